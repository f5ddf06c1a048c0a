/*
 * UNumbersBase subclass with a private constructor, so no instance can be created.
 */
package unnamed;

public final class UNumbers extends UNumbersBase {
    private UNumbers() {
    }
}

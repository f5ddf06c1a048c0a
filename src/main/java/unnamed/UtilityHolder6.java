/*
 * Declares an empty final class whose private constructor blocks any instantiation.
 */
package unnamed;

public final class UtilityHolder6 {
    private UtilityHolder6() {
    }
}

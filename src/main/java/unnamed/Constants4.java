/*
 * Holder class with no members; its private constructor blocks any instantiation.
 */
package unnamed;

public final class Constants4 {

    private Constants4() {
    }

}

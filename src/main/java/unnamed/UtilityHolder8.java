/*
 * Holds no members, and its private constructor blocks instantiation.
 */
package unnamed;

public final class UtilityHolder8 {
    private UtilityHolder8() {
    }
}

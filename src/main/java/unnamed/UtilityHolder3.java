package unnamed;

/**
 * Holds no members and cannot be instantiated from outside.
 */
public final class UtilityHolder3 {

    private UtilityHolder3() {
        // Private constructor to prevent instantiation
    }
}

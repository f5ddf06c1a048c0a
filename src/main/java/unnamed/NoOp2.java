package unnamed;

/**
 * This class has only a static method and keeps no state.
 */
public final class NoOp2 {
    /**
     * Calling this method is an empty operation.
     */
    public static void doNothing() {
        // no-op
    }
}

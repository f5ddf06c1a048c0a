package unnamed;

/**
 * Holds a static method that does nothing.
 */
public final class NoOpHelper4 {

    /**
     * Does nothing.
     */
    public static void doNothing() {
        //no operation
    }
}

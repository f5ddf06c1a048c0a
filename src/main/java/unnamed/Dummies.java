package unnamed;

/**
 * Holds a no-op method.
 */
public final class Dummies {

    /**
     * This has no effect and returns at once, for places that need an action to call.
     */
    public static void noOp() {
    }
}

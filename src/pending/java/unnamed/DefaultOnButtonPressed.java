package unnamed;

/**
 * Shared no-op callback, used as the default button action.
 */
final class DefaultOnButtonPressed extends or2 implements tE1 {
    public static final DefaultOnButtonPressed INSTANCE = new DefaultOnButtonPressed();

    @Override
    public Object invoke() {
        invokeBody();
        // Returns WF5.a as the callback's result value.
        return WF5.a;
    }

    // The default button callback does nothing.
    public final void invokeBody() {
    }

    DefaultOnButtonPressed() {
        // The argument 0 passed to or2 matches invoke taking no parameters.
        super(0);
    }
}

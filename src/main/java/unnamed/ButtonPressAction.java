package unnamed;

/**
 * Shared no-op callback; it is the default action of AppInfoButtonModule.
 */
final class ButtonPressAction extends Lambda implements Function0 {
    public static final ButtonPressAction INSTANCE = new ButtonPressAction();

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
    }

    ButtonPressAction() {
        super(0);
    }
}

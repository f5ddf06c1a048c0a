/*
 * Shared zero-argument function whose invocation runs an empty action and returns Unit;
 * ScreenshotButtonModule uses its INSTANCE as the default press handler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultPressAction extends Lambda implements Function0 {
    public static final DefaultPressAction INSTANCE = new DefaultPressAction();

    DefaultPressAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        this.perform();
        return Unit.INSTANCE;
    }

    // The default press action does nothing.
    public final void perform() {
    }
}

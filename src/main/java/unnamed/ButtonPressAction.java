/*
 * A stateless zero-argument Kotlin function: invoke runs the empty invokeAction and returns Unit,
 * and one shared INSTANCE serves all callers.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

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

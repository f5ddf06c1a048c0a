package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared no-op press handler. It is a single instance, so modules left with the default handler
 * compare equal.
 */
final class DefaultOnButtonPressed extends Lambda implements Function0<Unit> {

    public static final DefaultOnButtonPressed INSTANCE = new DefaultOnButtonPressed();

    @Override
    public Unit invoke() {
        invokeVoid();
        return Unit.INSTANCE;
    }

    public final void invokeVoid() {
    }

    DefaultOnButtonPressed() {
        super(0);
    }
}

/*
 * Supplies a single shared Boolean callback that ignores its argument and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpBooleanListener extends Lambda implements Function1 {
    public static final NoOpBooleanListener INSTANCE = new NoOpBooleanListener();

    public final void invoke(boolean checked) {
    }

    @Override
    public Object invoke(Object value) {
        // Casting and unboxing throw on a null or non-Boolean argument.
        invoke(((Boolean)value).booleanValue());
        return Unit.INSTANCE;
    }

    NoOpBooleanListener() {
        super(1);
    }
}

/*
 * A shared no-op listener: the generic invoke unboxes its Boolean argument, passes it to the empty
 * boolean overload and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class EmptyValueListener extends Lambda implements Function1 {
    public static final EmptyValueListener INSTANCE = new EmptyValueListener();

    public final void invoke(boolean value) {
    }

    EmptyValueListener() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        this.invoke(((Boolean) value).booleanValue());
        return Unit.INSTANCE;
    }
}

/*
 * A shared one-argument function that takes a Boolean, does nothing and returns Unit; its only
 * instance is built once in the static initializer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpValueChangeListener extends Lambda implements Function1 {
    public static final NoOpValueChangeListener INSTANCE;

    public void invoke(boolean it) {
    }

    @Override
    public Object invoke(Object value) {
        // Unboxes the argument, so a non-Boolean throws ClassCastException and null throws
        // NullPointerException.
        this.invoke(((Boolean) value).booleanValue());
        return Unit.INSTANCE;
    }

    NoOpValueChangeListener() {
        super(1);
    }

    static {
        NoOpValueChangeListener instance = new NoOpValueChangeListener();
        INSTANCE = instance;
    }
}

package unnamed;

import androidx.lifecycle.Observer;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

/**
 * Wraps a Function1 as a LiveData Observer. Equality and hash code follow the wrapped function, so
 * two wrappers around one function compare equal.
 */
final class FunctionObserver implements Observer, HasFunctionDelegate {
    private final Function1 function;

    FunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(@MaybeNull Object other) {
        // The other object must be both an Observer and a HasFunctionDelegate to be equal.
        if (other instanceof Observer && other instanceof HasFunctionDelegate) {
            return Intrinsics.areEqual(this.getFunctionDelegate(), ((HasFunctionDelegate)other).getFunctionDelegate());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    @NotNull
    public final TypedHolder<?> getFunctionDelegate() {
        return this.function;
    }
}

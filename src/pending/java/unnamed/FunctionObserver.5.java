package unnamed;

import androidx.lifecycle.Observer;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a Function1 to a LiveData Observer. Equality and hash follow the wrapped function, so two
 * wrappers around one function count as the same observer.
 */
final class FunctionObserver implements Observer, HasFunctionDelegate{

    /**
     * The delegate of FunctionObserver.
     * All calls will be delegated to this [Function1].
     */
    private final Function1 function;

    /**
     * Wrap an [Function1] processor into an [Observer]
     *
     * @param function Function to be wrapped into an Observer
     */
    FunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (other instanceof Observer && other instanceof HasFunctionDelegate) {
            return Intrinsics.areEqual(this.getFunctionDelegate(), ((HasFunctionDelegate)other).getFunctionDelegate());
        } else {
            return false;
        }
    }

    @Override
    @NotNull
    public final TypedHolder<?> getFunctionDelegate() {
        // Throws ClassCastException unless the function is a TypedHolder. equals and hashCode both
        // depend on this cast.
        return (TypedHolder<?>) this.function;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object t) {
        this.function.invoke(t);

    }
}

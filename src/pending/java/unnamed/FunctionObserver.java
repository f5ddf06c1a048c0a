package unnamed;

import androidx.lifecycle.Observer;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin function to a LiveData Observer; equality follows the wrapped function.
 */
final class FunctionObserver implements Observer, HasFunctionDelegate {
    private final Function1 function;

    FunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    public final boolean equals(@Nullable Object other) {
        // Equal to any observer that also exposes a function delegate equal to this one, so
        // removing by a new wrapper works.
        if ((other instanceof Observer) && (other instanceof HasFunctionDelegate)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((HasFunctionDelegate) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    @NotNull
    public final TypedHolder<?> getFunctionDelegate() {
        return function;
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        // Null values from LiveData are passed straight to the function.
        function.invoke(obj);
    }
}

/*
 * Adapts a Function1 to a LiveData Observer, passing each changed value to the wrapped function.
 * Equality and hash use the wrapped function, so two wrappers around the same function compare
 * equal.
 */
package tr.com.sysabex.ui.settings.brandambassador;

import androidx.lifecycle.Observer;

import unnamed.HasFunctionDelegate;
import unnamed.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import unnamed.TypedHolder;
import kotlin.jvm.functions.Function1;

final class FunctionObserver implements Observer, HasFunctionDelegate {
    private final Function1 function;

    FunctionObserver(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "function");
        this.function = function1;
    }

    @Override
    @NotNull
    public final TypedHolder<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // Null, or any object that is not both an Observer and a HasFunctionDelegate, is unequal.
        if (other == null || !(other instanceof Observer) || !(other instanceof HasFunctionDelegate)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((HasFunctionDelegate) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}

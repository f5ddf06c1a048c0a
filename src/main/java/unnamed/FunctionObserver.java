/*
 * Wraps a Kotlin one-argument function as a LiveData Observer, so each value passed to onChanged
 * goes straight to that function. Equality and hash code come from the wrapped function, not from
 * the wrapper. Two wrappers around the same function therefore compare equal.
 */
package unnamed;

import androidx.lifecycle.Observer;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver<T> implements Observer<T>, FunctionAdapter {
    private final Function1<? super T, Unit> function;

    public FunctionObserver(Function1<? super T, Unit> function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    /**
     * Matches any object that is both an Observer and a FunctionAdapter when its delegate equals
     * this one's function, so the other object need not be a FunctionObserver.
     */
    public final boolean equals(@Nullable Object other) {
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    @NotNull
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    /**
     * The function's Unit result is discarded.
     */
    @Override
    public final void onChanged(T obj) {
        function.invoke(obj);
    }
}

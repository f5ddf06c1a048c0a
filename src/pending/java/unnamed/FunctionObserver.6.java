package unnamed;

import androidx.lifecycle.Observer;

import java.util.Objects;

/**
 * Adapts a one-argument function to a LiveData Observer; two instances are equal when they wrap an
 * equal function, so the same function is treated as one observer.
 */
final class FunctionObserver implements Observer, HasFunctionDelegate {
    private final OneArgFunction function;

    FunctionObserver(OneArgFunction function) {
        this.function = function;
    }

    @Override
    public final FunctionBase<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object t) {
        this.function.invoke(t);
    }

    @Override
    public final boolean equals(Object other) {
        if ((other instanceof Observer) && other instanceof HasFunctionDelegate) {
            return Objects.equals(this.getFunctionDelegate(), ((HasFunctionDelegate) other).getFunctionDelegate());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the wrapped function to stay consistent with equals.
        return this.getFunctionDelegate().hashCode();
    }
}

package unnamed;

import androidx.lifecycle.Observer;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;

/**
 * LiveData observer that delegates to a function. Equality and hash follow that function, so two
 * wrappers of the same function are equal, which matters when an observer is removed or checked
 * for duplicates.
 */
final class FunctionObserver implements Observer, HasFunctionDelegate {
    private final Function1 function;

    FunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter((Object)function, "function");
        this.function = function;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        boolean bl;
        block1: {
            block0: {
                // Equal only to another Observer that also exposes a function delegate, and only
                // when both delegates are equal.
                if (!(other instanceof Observer) || !(other instanceof HasFunctionDelegate)) break block0;
                TypedHolder<?> function1 = this.getFunctionDelegate();
                TypedHolder<?> function1Local = ((HasFunctionDelegate)other).getFunctionDelegate();
                if (Intrinsics.areEqual((Object)function1, (Object)function1Local)) break block1;
            }
            bl = false;
            return bl;
        }
        bl = true;
        return bl;
    }

    @Override
    @NotNull
    public final TypedHolder<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object object) {
        this.function.invoke(object);
    }

}

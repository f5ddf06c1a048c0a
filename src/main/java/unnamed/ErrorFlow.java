/*
 * A flow collector that fails on every emission: emit rethrows the throwable given at
 * construction, unchecked, so sending any value to it raises that stored error.
 */
package unnamed;

import kotlin.jvm.JvmField;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

public final class ErrorFlow implements FlowCollector<Object> {
    @NotNull
    @JvmField
    public final Throwable error;

    public ErrorFlow(@NotNull Throwable error) {
        super();
        this.error = error;
    }

    @Override
    @Nullable
    public Object emit(@Nullable Object value, @NotNull Continuation<? super Unit> $completion) {
        // sneakyThrow never returns, so the outer throw is never reached and only gives emit a
        // type-correct exit; checked throwables escape without a throws clause.
        throw ErrorFlow.<RuntimeException>sneakyThrow(this.error);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Adapts a Future to a cancel handler: every invocation, whatever the cause, including null,
 * cancels the future without interrupting a task that is already running.
 */
package unnamed;

import java.util.concurrent.Future;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class CancelFutureOnCancel implements CancelHandler {
    public CancelFutureOnCancel(@NotNull Future<?> future) {
        this.future = future;
    }

    @Override
    public void invoke(@Nullable Throwable cause) {
        this.future.cancel(false);
    }

    @Override
    @NotNull
    public String toString() {
        return "CancelFutureOnCancel[" + this.future + "]";
    }

    @NotNull
    private final Future<?> future;
}

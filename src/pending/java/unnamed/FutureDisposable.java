/*
 * Adapts a Future into a dispose handle: disposing cancels the future without interrupting a task
 * that is already running, and toString shows the wrapped future.
 */
package unnamed;

import java.util.concurrent.Future;
import org.jetbrains.annotations.NotNull;

final class FutureDisposable implements DisposeHandle {
    @NotNull
    private final Future<?> future;

    public FutureDisposable(@NotNull Future<?> future) {
        this.future = future;
    }

    @Override
    public void dispose() {
        this.future.cancel(false);
    }

    @Override
    @NotNull
    public String toString() {
        return "DisposableFutureHandle[" + this.future + ']';
    }
}

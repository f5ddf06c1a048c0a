/*
 * Cancels one submitted task. cancel interrupts the task if it is running, sets the flag that
 * isCancelled reads, and asks the executor's queue to drop the future so a task that has not
 * started no longer waits there. isCancelled reports only that flag, not the future's own state.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorCancellable implements Cancellable {
    private final ThreadPoolExecutor executor;
    private final Future<?> future;
    private volatile boolean cancelled = false;

    public ExecutorCancellable(Future<?> future, ThreadPoolExecutor threadPoolExecutor) {
        this.future = future;
        this.executor = threadPoolExecutor;
    }

    @Override
    public void cancel() {
        this.future.cancel(true);
        this.cancelled = true;
        this.executor.getQueue().remove(this.future);
    }

    @Override
    public boolean isCancelled() {
        return this.cancelled;
    }
}

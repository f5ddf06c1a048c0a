/*
 * Wraps another Executor so that a failure to hand off a task is reported to a Tasks-API task
 * before the exception is rethrown. When the delegate throws a RuntimeException and cancellation
 * was already requested, the source is cancelled. Otherwise the exception is set on the
 * TaskCompletionSource.
 */
package unnamed;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

public final class CancellableExecutor implements Executor {
    public final Executor executor;
    public final CancellationToken cancellationToken;
    public final CancellationTokenSource source;
    public final TaskCompletionSource taskSource;

    public CancellableExecutor(Executor executor, CancellationToken cancellationToken, CancellationTokenSource source, TaskCompletionSource taskSource) {
        this.executor = executor;
        this.cancellationToken = cancellationToken;
        this.source = source;
        this.taskSource = taskSource;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        try {
            this.executor.execute(runnable);
        } catch (RuntimeException e) {
            if (this.cancellationToken.isCancellationRequested()) {
                this.source.cancel();
            } else {
                this.taskSource.setException(e);
            }
            // Rethrown in both branches, so the caller of execute still sees the failure.
            throw e;
        }
    }
}

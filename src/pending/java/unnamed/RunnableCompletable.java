/*
 * Runs the wrapped Runnable synchronously during each subscription, then signals completion or the
 * thrown error to the observer. If the task is disposed before the runnable returns, completion is
 * suppressed and an error goes to RxJavaPlugins.onError instead.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

public final class RunnableCompletable extends Completable {

    final Runnable runnable;

    public RunnableCompletable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Disposable task = LS0.b();

        // Hands over the disposable before running, so the observer can cancel while the runnable
        // is still executing.
        observer.onSubscribe(task);

        try {
            runnable.run();
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            if (!task.isDisposed()) {
                observer.onError(ex);
            } else {
                RxJavaPlugins.onError(ex);
            }
            return;
        }
        if (!task.isDisposed()) {
            observer.onComplete();
        }
    }
}

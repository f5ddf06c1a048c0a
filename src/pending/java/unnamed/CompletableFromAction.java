/*
 * Completable that runs the action once per subscription and signals onComplete if it returns, or
 * onError with the thrown exception.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

public final class CompletableFromAction extends Completable {

    final ThrowingRunnable action;

    public CompletableFromAction(ThrowingRunnable callable) {
        this.action = callable;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Disposable d = DisposableFactory.create();
        observer.onSubscribe(d);
        try {
            action.run();
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // If the observer disposed d while the action ran, the error goes to
            // RxJavaPlugins.onError instead, and completion is likewise skipped below.
            if (!d.isDisposed()) {
                observer.onError(ex);
            } else {
                RxJavaPlugins.onError(ex);
            }
            return;
        }
        if (!d.isDisposed()) {
            observer.onComplete();
        }
    }
}

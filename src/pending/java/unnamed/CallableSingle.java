/*
 * RxJava Single that runs its Callable once per subscription and emits the result as success, or
 * the thrown error as failure. Nothing reaches the observer once it disposes the handle it gets at
 * subscribe.
 */
package unnamed;

import java.util.concurrent.Callable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Single;

public final class CallableSingle<T> extends Single<T> {
    final Callable<? extends T> callable;

    public CallableSingle(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    protected void b1(CW4<? super T> observer) {
        // The handle is given to the observer before the call runs, so the observer can cancel
        // before any work starts.
        wS0 disposable = LS0.b();
        observer.onSubscribe(disposable);
        if (!disposable.isDisposed()) {
            Object result;
            try {
                result = hg3.g(this.callable.call(), "The callable returned a null value");
            } catch (Throwable e) {
                x71.b(e);
                if (!disposable.isDisposed()) {
                    observer.onError(e);
                } else {
                    // Once the observer has disposed, the error goes to RxJava's global handler
                    // instead of being lost.
                    RxJavaPlugins.onError(e);
                }
                return;
            }
            if (!disposable.isDisposed()) {
                observer.onSuccess((T) result);
            }
        }
    }
}

/*
 * Emits the callable's value through BaseObserver's complete, or sends a throw to onError,
 * checking disposal before the call and before the error. Implementing Callable lets the same
 * value be pulled synchronously through call without subscribing.
 */
package unnamed;

import java.util.concurrent.Callable;
import io.reactivex.Observable;

/**
 * Call a Callable and deliver its returned value or exception to an observer.
 *
 * @param <T> the value type
 */
public final class SingleFromCallable<T> extends Observable<T> implements Callable<T> {

    final Callable<? extends T> callable;

    public SingleFromCallable(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(Observer3<? super T> observer) {

        BaseObserver parent = new BaseObserver(observer);
        observer.onSubscribe(parent);

        // If downstream disposed inside onSubscribe, the callable is never invoked.
        if (parent.isDisposed()) {
            return;
        }

        T value;

        try {
            // The result passes through ObjectHelper.requireNonNull inside the try, so anything
            // thrown there takes the same error path as a callable failure.
            value = ObjectHelper.requireNonNull(callable.call(), "Callable returned null");
        } catch (Throwable ex) {
            Exceptions2.rethrowIfFatal(ex);
            if (!parent.isDisposed()) {
                observer.onError(ex);
            } else {
                // Disposed while the callable ran: the error has no receiver and goes to the
                // global handler.
                RxJavaPlugins.onError(ex);
            }
            return;
        }

        parent.complete(value);
    }

    @Override
    public T call() throws Exception {

        return ObjectHelper.requireNonNull(callable.call(), "The callable returned a null value");
    }
}

package unnamed;

import java.util.concurrent.Callable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

/**
 * Defers the creation of the actual SingleSource until a SingleObserver subscribes to
 * this Single.
 *
 * @param <T> the element type of the SingleSource
 */
public final class DeferredSingle<T> extends Single<T> {
    final Callable<? extends SingleSource<? extends T>> supplier;

    public DeferredSingle(Callable<? extends SingleSource<? extends T>> supplier) {
        this.supplier = supplier;
    }

    @Override
    protected void subscribeActual(Observer2<? super T> observer) {
        SingleSource<? extends T> next;

        try {
            // The supplier runs once per subscription. A null result is turned into an error for
            // that observer.
            next = ObjectHelper.requireNonNull(supplier.call(), "The singleSupplier returned a null SingleSource");
        } catch (Throwable e) {
            // Fatal errors propagate. Other errors go to the observer, and the early return skips
            // subscribing.
            Exceptions2.rethrowIfFatal(e);
            EmptyDisposable.error(e, observer);
            return;
        }

        next.subscribe(observer);
    }
}

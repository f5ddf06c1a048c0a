/*
 * Defers building an Observable until subscription time, and any failure to create it goes to the
 * observer instead of the subscriber's call.
 */
package unnamed;

import java.util.concurrent.Callable;
import io.reactivex.ObservableSource;
import io.reactivex.Observable;

/**
 * Asks the supplier for a new source on every subscription and subscribes the observer to it.
 */
public final class ObservableDefer<T> extends Observable<T> {
    final Callable<? extends ObservableSource<? extends T>> source;

    public ObservableDefer(Callable<? extends ObservableSource<? extends T>> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        ObservableSource pub;
        try {
            // The null check runs inside the try, so anything it throws is handled the same way as
            // a failing call.
            pub = Preconditions2.requireNonNull(this.source.call(),
                    "null ObservableSource supplied");
        } catch (Throwable e) {
            // Fatal errors propagate; any other error goes to EmptyDisposable.error with the
            // observer, and the return stops a subscribe on a source that was never set.
            Exceptions2.rethrowIfFatal(e);
            EmptyDisposable.error(e, observer);
            return;
        }
        pub.subscribe(observer);
    }
}

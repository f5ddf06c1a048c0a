/*
 * Observable that fails each subscriber with a throwable produced by errorSupplier, calling the
 * supplier again for every subscription.
 */
package unnamed;

import java.util.concurrent.Callable;
import io.reactivex.Observable;

public final class ErrorSupplierObservable<T> extends Observable<T> {
    final Callable<? extends Throwable> errorSupplier;

    public ErrorSupplierObservable(Callable<? extends Throwable> errorSupplier2) {
        this.errorSupplier = errorSupplier2;
    }

    @Override
    public void subscribeActual(Observer3<? super T> observer) {
        Throwable error;
        try {
            // A null from the supplier fails requireNonNull, and that failure, like any thrown
            // one, becomes the error sent; fatal ones are rethrown after assignment.
            error = ObjectHelper.requireNonNull(this.errorSupplier.call(), "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable ex) {
            error = ex;
            Exceptions2.rethrowIfFatal(ex);
        }
        EmptyDisposable.error(error, observer);
    }
}

/*
 * An Observable3 that gives each subscriber an empty disposal and then signals its stored error
 * right away.
 */
package unnamed;

public final class ErrorObservable<T> extends Observable3<T> {
    final Throwable error;

    public ErrorObservable(Throwable error) {
        this.error = error;
    }
    
    @Override
    protected void subscribeActual(ResultObserver<? super T> observer) {
        observer.onSubscribe(Disposals.empty());
        observer.onError(error);
    }
}

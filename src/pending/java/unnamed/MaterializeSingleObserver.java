/*
 * Wraps each upstream signal in a Notification and passes it downstream through onSuccess: a value
 * becomes next, an error becomes error and completion becomes complete, so the downstream onError
 * is never called. Disposal and the disposed check go to the upstream stored in onSubscribe.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

@Keep2
public final class MaterializeSingleObserver<T> implements Observer2<T>, SingleObserver<T>, CompletableObserver, Disposable {
    final Observer2<? super Notification<T>> downstream;
    Disposable upstream;

    public MaterializeSingleObserver(Observer2<? super Notification<T>> observer2) {
        this.downstream = observer2;
    }

    @Override
    public void dispose() {
        // Requires onSubscribe to have run first, since upstream is null until then.
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public void onComplete() {
        this.downstream.onSuccess(Notification.complete());
    }

    @Override
    public void onError(Throwable th) {
        this.downstream.onSuccess(Notification.error(th));
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // The disposable is stored, and the downstream handed this object, only when validate
        // accepts it.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(T t) {
        this.downstream.onSuccess(Notification.next(t));
    }
}

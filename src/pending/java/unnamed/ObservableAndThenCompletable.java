/*
 * Operator that subscribes the upstream with one AndThenObserver which forwards items and errors
 * downstream. The same object then serves as the CompletableObserver: the first onComplete marks
 * done and subscribes to the completable, and the next onComplete, from that completable,
 * completes the downstream. It keeps the current Disposable in its AtomicReference, so dispose
 * reaches whichever of the two sources is active.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.ObservableSource;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

/**
 * Relays the source's items and errors; once the source completes, subscribes to the
 * other CompletableSource and completes when that one does.
 *
 * @param <T> the value type
 */
public final class ObservableAndThenCompletable<T> extends AbstractObservableOperator<T, T> {

    final CompletableSource nextCompletable;

    public ObservableAndThenCompletable(ObservableSource<T> source, CompletableSource next) {
        super(source);
        this.nextCompletable = next;
    }

    @Override
    protected void subscribeActual(Observer<? super T> s) {
        source.subscribe(new AndThenObserver<T>(s, nextCompletable));
    }

    static final class AndThenObserver<T>
    extends AtomicReference<Disposable>
            implements Observer<T>, CompletableObserver, Disposable {

        private static final long serialVersionUID = -1953724749712440952L;

        final Observer<? super T> downstream;

        CompletableSource next;

        boolean done;

        AndThenObserver(Observer<? super T> downstream, CompletableSource next) {
            this.downstream = downstream;
            this.next = next;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.setOnce(this, d)) {

                // When the completable subscribes after done is set, its Disposable is stored but
                // downstream is not given onSubscribe a second time.
                if (!done) {

                    downstream.onSubscribe(this);
                }
            }
        }

        @Override
        public void onNext(T item) {
            downstream.onNext(item);
        }

        @Override
        public void onError(Throwable ex) {
            downstream.onError(ex);
        }

        @Override
        public void onComplete() {
            if (done) {
                downstream.onComplete();
            } else {
                done = true;
                // Clearing the held upstream Disposable first lets the completable's onSubscribe
                // store its own; next is nulled to drop the reference once it is used.
                DisposableHelper.replace(this, null);
                CompletableSource c = next;
                next = null;
                c.subscribe(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }
    }
}

/*
 * Delivers the source item at a zero-based position to a single-value observer and disposes the
 * source once that item arrives. On subscription, an inner observer that counts incoming items is
 * handed to the source. The same observer acts as the Disposable passed downstream and delegates
 * cancellation to the upstream. getSource instead wraps the same source and index in a separate
 * ElementAtObservable.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import io.reactivex.Observable;

/**
 * Signals the element at the given index (0-based) of the source, or completes
 * if the source ends before reaching that index.
 *
 * @param <T> the value type
 */
public final class ObservableElementAt<T> extends Observable3<T> implements PagingSourceProvider<T> {
    final ObservableSource<T> source;
    final long index;

    public ObservableElementAt(ObservableSource<T> source, long index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public Observable<T> getSource() {
        return ReactivePlugins.onAssembly(new ElementAtObservable<>(source, index, null, false));
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> t) {
        source.subscribe(new ElementAtObserver<>(t, index));
    }

    static final class ElementAtObserver<T> implements Observer3<T>, Disposable {
        final SingleObserver<? super T> downstream;
        final long index;
        Disposable upstream;
        long count;
        /**
         * Set on the first terminal event or on reaching the index. After that, further items are
         * ignored and late errors go to the global handler.
         */
        boolean done;

        ElementAtObserver(SingleObserver<? super T> actual, long index) {
            this.downstream = actual;
            this.index = index;
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            long c = count;
            // count holds the number of items seen so far. With index 2, items a and b raise it to
            // 2, so c matches: it sets done, disposes upstream and is delivered.
            if (c == index) {
                done = true;
                upstream.dispose();

                downstream.onSuccess(t);
            } else {
                count = c + 1;
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                ReactivePlugins.onError(t);
                return;
            }
            done = true;

            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;

                downstream.onComplete();
            }
        }
    }
}

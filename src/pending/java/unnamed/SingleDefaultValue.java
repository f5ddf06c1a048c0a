/*
 * Turns a Wi3 source into a Single that succeeds with the last non-null item seen, or with the
 * default when no item arrived, or fails with NoSuchElementException when both are null. Each
 * subscription wraps the downstream observer in a DefaultValueObserver, which only stores items
 * and emits once the source terminates.
 */
package unnamed;

import java.util.NoSuchElementException;
import io.reactivex.Single;

public final class SingleDefaultValue<T> extends Single<T> {

    final Wi3<T> source;

    final T defaultValue;

    public SingleDefaultValue(Wi3<T> source, T defaultValue) {
        this.source = source;
        this.defaultValue = defaultValue;
    }

    @Override
    protected void subscribeActual(Observer2<? super T> observer) {
        source.subscribe(new DefaultValueObserver<>(observer, defaultValue));
    }

    static final class DefaultValueObserver<T> implements Observer3<T>, wS0 {

        final Observer2<? super T> downstream;

        final T defaultValue;

        wS0 upstream;

        T value;

        DefaultValueObserver(Observer2<? super T> actual, T defaultValue) {
            this.downstream = actual;
            this.defaultValue = defaultValue;
        }

        @Override
        public void dispose() {
            upstream.dispose();
            upstream = CS0.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream == CS0.DISPOSED;
        }

        @Override
        public void onComplete() {
            upstream = CS0.DISPOSED;

            // If the source sends 1, then 2, then completes, only 2 is emitted, because onNext
            // overwrites value each time.
            T v = value;
            if (v != null) {
                value = null;
                downstream.onSuccess(v);
            } else {
                v = defaultValue;
                if (v != null) {
                    downstream.onSuccess(v);
                } else {
                    downstream.onError(new NoSuchElementException());
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            // Terminal events set upstream to DISPOSED, so isDisposed reports true afterwards.
            upstream = CS0.DISPOSED;
            value = null;
            downstream.onError(e);
        }

        @Override
        public void onNext(T t) {
            value = t;
        }

        @Override
        public void onSubscribe(wS0 d) {
            // The new upstream is stored, and this observer passed downstream, only when
            // CS0.validate accepts it.
            if (CS0.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }
    }
}

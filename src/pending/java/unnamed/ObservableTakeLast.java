/*
 * Operator that forwards every source item except the last count. A bounded queue holds the newest
 * count items, and each arrival beyond that pushes the oldest one downstream. Whatever is still
 * queued at completion is never emitted.
 */
package unnamed;

import java.util.ArrayDeque;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;

public final class ObservableTakeLast<T> extends AbstractObservableOperator<T, T> {
    final int count;

    public ObservableTakeLast(ObservableSource<T> source, int count) {
        super(source);
        this.count = count;
    }

    @Override
    public void subscribeActual(Observer3<? super T> t) {
        source.subscribe(new TakeLastObserver<T>(t, count));
    }

    /**
     * Extends ArrayDeque itself as the buffer, sized to count, and is the disposable handed
     * downstream, delegating to the upstream one.
     */
    static final class TakeLastObserver<T> extends ArrayDeque<T> implements Observer3<T>, Disposable {

        private static final long serialVersionUID = -3807491841935125653L;

        final Observer3<? super T> downstream;

        final int count;

        Disposable upstream;

        TakeLastObserver(Observer3<? super T> actual, int count) {
            super(count);
            this.downstream = actual;
            this.count = count;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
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
        public void onNext(T t) {
            // With count 2 and items 1 to 5, items 1, 2 and 3 are emitted as 3, 4 and 5 arrive; 4
            // and 5 stay queued and are dropped at onComplete.
            if (count == size()) {
                downstream.onNext(poll());
            }
            offer(t);
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
    }
}

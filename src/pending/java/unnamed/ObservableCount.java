/*
 * Counts the items an upstream source emits and, when it completes, emits that count as one Long
 * and then completes; an empty source yields 0. Each subscriber gets its own CountObserver, which
 * observes upstream and also serves as the downstream's Disposable. Upstream errors pass straight
 * through, and no count is emitted for them.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class ObservableCount<T> extends AbstractObservableWithUpstream<T, Long> {

    public ObservableCount(ObservableSource<T> source) {
        super(source);
    }


    @Override
    public void subscribeActual(Observer<? super Long> t) {
        source.subscribe(new CountObserver(t));
    }

    static final class CountObserver implements Observer<Object>, Disposable {

        final Observer<? super Long> downstream;

        Disposable upstream;

        long count;

        CountObserver(Observer<? super Long> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // A second onSubscribe is refused, so downstream.onSubscribe runs at most once and the
            // first upstream stays in place.
            if (DisposableHelper.validate(upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object t) {
            count++;
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            downstream.onNext(count);
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

    }
}

package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Single;

/**
 * Subscribes to the other Single first and, once it succeeds, subscribes to
 * the source, relaying the source's events to the downstream.
 *
 * @param <T> the source element type
 * @param <U> the other element type
 */
public final class SingleFlatMap<T, U> extends Single<T> {

    final RxSingleSource<T> source;

    final RxSingleSource<U> resultSource;

    public SingleFlatMap(RxSingleSource<T> source, RxSingleSource<U> resultSource) {
        this.source = source;
        this.resultSource = resultSource;
    }

    @Override
    protected void subscribeActual(RxSingleObserver<? super T> downstream) {
        // The other Single is subscribed first; the source is subscribed only after it succeeds,
        // so a failing other never starts the source.
        resultSource.subscribe(new FlatMapObserver<>(downstream, source));
    }

    static final class FlatMapObserver<T, U>
            extends AtomicReference<RxDisposable>
            implements RxSingleObserver<U>, RxDisposable {
        private static final long serialVersionUID = -8565274649390031272L;

        final RxSingleObserver<? super T> downstream;

        final RxSingleSource<T> source;

        FlatMapObserver(RxSingleObserver<? super T> downstream, RxSingleSource<T> source) {
            this.downstream = downstream;
            this.source = source;
        }

        @Override
        public void dispose() {
            RxDisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return RxDisposableHelper.isDisposed(get());
        }

        @Override
        public void onSuccess(U value) {
            // the other Single succeeded: now subscribe to the actual source
            source.subscribe(new ReplacingSingleObserver<>(this, downstream));
        }

        @Override
        public void onError(Throwable e) {
            // The error goes straight downstream, and the source is never subscribed.
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(RxDisposable d) {
            // Downstream receives this observer only when setOnce accepts d.
            if (RxDisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }
    }
}

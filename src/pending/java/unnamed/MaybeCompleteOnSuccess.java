/*
 * Turns a source that may emit one value into one that signals only completion or error.
 * subscribeActual wraps the downstream observer in HideObserver and subscribes that wrapper to the
 * source. The wrapper hands itself downstream as the Disposable, so disposing downstream reaches
 * the upstream through it.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class MaybeCompleteOnSuccess<T> extends SourceBackedBase<T, T> {

    public MaybeCompleteOnSuccess(DataSource2<T> source) {
        super(source);
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(new HideObserver<>(observer));
    }

    // Relays errors and completion; a success is passed on as a completion without its value.
    static final class HideObserver<T> implements MaybeObserver<T>, Disposable {
        final MaybeObserver<? super T> downstream;
        Disposable upstream;

        HideObserver(MaybeObserver<? super T> actual) {
            this.downstream = actual;
        }

        @Override
        public void dispose() {
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            upstream = DisposableHelper.DISPOSED;
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // d is stored and announced downstream only when DisposableHelper.validate accepts it.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            // The value is discarded, so downstream sees the same onComplete it would get from an
            // empty source.
            upstream = DisposableHelper.DISPOSED;
            downstream.onComplete();
        }
    }
}

/*
 * Turns a data source into a Single that reports whether the source produced a value. Success
 * gives 1, completion without a value gives 0, and errors pass through unchanged. subscribeActual
 * subscribes a fresh ValueObserver per subscriber. That observer hands itself downstream as the
 * disposable and forwards the single result.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.Single;

public final class UpstreamSingleWrapper<T> extends Single<Long> implements SourceOwner<T> {

    final DataSource2<T> upstream;

    /**
     * Each terminal callback swaps the stored disposable for DisposableHelper.DISPOSED before
     * signalling downstream, dropping its reference to the upstream.
     */
    static final class ValueObserver implements MaybeObserver<Object>, Disposable {
        Disposable upstreamDisposable;
        final Observer2<? super Long> downstream;
        ValueObserver(Observer2<? super Long> downstream) {
            super();
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            this.upstreamDisposable.dispose();
            this.upstreamDisposable = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return this.upstreamDisposable.isDisposed();
        }

        @Override
        public void onComplete() {
            this.upstreamDisposable = DisposableHelper.DISPOSED;
            this.downstream.onSuccess(0L);
        }

        @Override
        public void onError(Throwable throwable) {
            this.upstreamDisposable = DisposableHelper.DISPOSED;
            this.downstream.onError(throwable);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // A disposable is stored and announced downstream only if validate accepts it;
            // otherwise the call is ignored.
            if (!DisposableHelper.validate(this.upstreamDisposable, disposable)) {
                return;
            }
            this.upstreamDisposable = disposable;
            this.downstream.onSubscribe(this);
        }

        @Override
        public void onSuccess(Object object) {
            this.upstreamDisposable = DisposableHelper.DISPOSED;
            // The value itself is discarded; only the fact of success is reported, as 1L.
            this.downstream.onSuccess(1L);
        }
    }
    public UpstreamSingleWrapper(DataSource2<T> dataSource2) {
        super();
        this.upstream = dataSource2;
    }

    @Override
    protected void subscribeActual(Observer2<? super Long> observer) {
        this.upstream.subscribe(new ValueObserver(observer));
    }

    @Override
    public DataSource2<T> source() {
        return this.upstream;
    }
}

/*
 * A Completable that subscribes its source through an observer which relays onSubscribe,
 * onComplete and onError downstream. After a terminal event, or after dispose, the observer clears
 * its downstream reference and replaces upstream with DisposableHelper.DISPOSED, so nothing
 * further reaches the original observer.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.CompletableSource;

/**
 * Forwards the source's events and drops the reference to the downstream observer once disposed or terminated.
 */
public final class SubscribeWrapper extends Completable {

    final CompletableSource source;

    public SubscribeWrapper(CompletableSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver s) {
        source.subscribe(new WrappingCompletableObserver(s));
    }

    static final class WrappingCompletableObserver
    implements CompletableObserver, Disposable {

        CompletableObserver downstream;

        Disposable upstream;

        WrappingCompletableObserver(CompletableObserver actual) {
            this.downstream = actual;
        }

        @Override
        public void dispose() {
            // Clearing downstream first means a terminal event arriving after dispose finds null
            // and is dropped.
            downstream = null;
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            // Upstream is marked disposed before delivery, so isDisposed reports the finished
            // state from this point on.
            upstream = DisposableHelper.DISPOSED;

            CompletableObserver a = downstream;
            if (a != null) {
                // downstream is nulled before the call, so a second terminal signal finds null and
                // is ignored.
                downstream = null;
                a.onComplete();
            }
        }

        @Override
        public void onError(Throwable t) {
            upstream = DisposableHelper.DISPOSED;

            CompletableObserver a = downstream;
            if (a != null) {
                downstream = null;
                a.onError(t);
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Only when validate accepts d is it stored and this wrapper handed downstream as its
            // disposable.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

    }
}

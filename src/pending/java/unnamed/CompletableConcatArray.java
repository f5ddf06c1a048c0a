/*
 * Runs an array of completables one after another. It completes after the last one completes and
 * fails on the first error. The inner observer's integer counts drain requests, so a source that
 * completes synchronously inside subscribe makes the running loop continue instead of recursing.
 * The SequentialDisposable holds the disposable of the current source, so disposing downstream
 * cancels whichever source is active.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.CompletableSource;

public final class CompletableConcatArray extends Completable {

    final CompletableSource[] sources;

    public CompletableConcatArray(CompletableSource[] sources) {
        this.sources = sources;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        ConcatInnerObserver inner = new ConcatInnerObserver(observer, sources);
        observer.onSubscribe(inner.sequentialDisposable);
        inner.drain();
    }

    static final class ConcatInnerObserver extends AtomicInteger implements CompletableObserver {

        private static final long serialVersionUID = -7965400327305809232L;

        final CompletableObserver downstream;
        final SequentialDisposable sequentialDisposable;
        final CompletableSource[] sources;

        int index;

        ConcatInnerObserver(CompletableObserver observer, CompletableSource[] sources) {
            this.downstream = observer;
            this.sources = sources;
            this.sequentialDisposable = new SequentialDisposable();
        }

        void drain() {
            if (sequentialDisposable.isDisposed()) {
                return;
            }

            // Only the call that raises the count from 0 runs the loop; concurrent or reentrant
            // calls just add work for that loop to repeat.
            if (getAndIncrement() != 0) {
                return;
            }

            CompletableSource[] a = sources;

            do {
                if (sequentialDisposable.isDisposed()) {
                    return;
                }

                int idx = index;
                index = idx + 1;

                // When the index reaches the array length, every source has completed; an empty
                // array completes immediately.
                if (idx == a.length) {
                    downstream.onComplete();
                    return;
                }

                a[idx].subscribe(this);
            } while (decrementAndGet() != 0);
        }

        @Override
        public void onComplete() {
            drain();
        }

        @Override
        public void onError(Throwable e) {
            // An error is forwarded straight away and the remaining sources are never subscribed.
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            sequentialDisposable.replace(d);
        }
    }
}

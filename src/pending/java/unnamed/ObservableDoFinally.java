/*
 * Wraps a CompletableSource so that a final action runs once after the downstream receives
 * completion or an error, or when the subscription is disposed. Each subscription wraps the
 * downstream observer in a DoFinallyObserver that relays events before calling runFinally.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.disposables.Disposable;
import io.reactivex.CompletableSource;

public final class ObservableDoFinally extends Completable {
    final CompletableSource source;
    final ThrowingRunnable onFinally;

    public ObservableDoFinally(CompletableSource source, ThrowingRunnable onFinally) {
        super();
        this.source = source;
        this.onFinally = onFinally;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        this.source.subscribe(new DoFinallyObserver(observer, this.onFinally));
    }

    /**
     * The inherited int is the run-once state: 0 means the action has not run yet, and 1 means it
     * has run or is running.
     */
    static final class DoFinallyObserver extends AtomicInteger implements CompletableObserver, Disposable {
        private static final long serialVersionUID = 4109457741734051389L;
        Disposable upstream;
        final CompletableObserver downstream;
        final ThrowingRunnable onFinally;

        DoFinallyObserver(CompletableObserver downstream, ThrowingRunnable onFinally) {
            super();
            this.downstream = downstream;
            this.onFinally = onFinally;
        }

        // Runs the final action at most once, whichever terminal event or disposal comes first.
        void runFinally() {
            if(this.compareAndSet(0, 1)) {
                try {
                    this.onFinally.run();
                }
                catch(Throwable error) {
                    // A fatal throwable is rethrown. Any other failure from the action goes to the
                    // global error handler instead of the downstream, which has already finished.
                    FatalErrors.throwIfFatal(error);
                    ReactivePlugins.onError(error);
                }
            }
        }

        @Override
        public void dispose() {
            // The upstream is disposed before the action runs, so the action never overlaps
            // further work from the source.
            this.upstream.dispose();
            this.runFinally();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            // The downstream is notified first, so the action runs only after the terminal event
            // has been handled.
            this.downstream.onComplete();
            this.runFinally();
        }

        @Override
        public void onError(Throwable error) {
            this.downstream.onError(error);
            this.runFinally();
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // Only the first valid Disposable is accepted. Passing this wrapper downstream means
            // the downstream's dispose call also triggers the final action.
            if(DisposableValidator.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }
}

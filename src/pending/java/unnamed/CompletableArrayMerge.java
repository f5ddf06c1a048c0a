/*
 * A single shared observer subscribes to every source and holds a countdown set to the source
 * count plus one. The extra count belongs to the subscribing loop, so completion cannot reach
 * downstream before every source has been subscribed. An AtomicBoolean ensures only one terminal
 * signal goes downstream, and the CompositeDisposable, also handed downstream, collects each
 * source's disposable so one dispose call cancels all of them.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.CompletableSource;

/**
 * Subscribes to every CompletableSource of the array and completes once all of them
 * have completed; the first error is relayed and disposes the rest.
 */
public final class CompletableArrayMerge extends Completable {

    final CompletableSource[] sources;

    public CompletableArrayMerge(CompletableSource[] sources) {
        this.sources = sources;
    }

    @Override
    public void subscribeActual(final CompletableObserver observer) {
        final CompositeDisposable set = new CompositeDisposable();

        AtomicBoolean once = new AtomicBoolean();

        // Example: three sources start the counter at 4; each source completion takes it down by
        // one and the loop's final onComplete takes the last. An empty array starts at 1 and
        // completes straight away.
        CompletableMergeObserver shared = new CompletableMergeObserver(observer, once, set, sources.length + 1);

        // Handed downstream before any source is subscribed, so a dispose from downstream is seen
        // by the isDisposed check at the top of the loop.
        observer.onSubscribe(set);

        for (CompletableSource c : sources) {
            if (set.isDisposed()) {
                return;
            }
            if (c == null) {
                // Disposes the sources already subscribed, then reports through the shared
                // observer so the once flag still guards the terminal signal.
                set.dispose();
                NullPointerException npe = new NullPointerException("A completable source is null");
                shared.onError(npe);
                return;
            }

            c.subscribe(shared);
        }

        // Releases the extra count held since construction.
        shared.onComplete();
    }

    static final class CompletableMergeObserver extends AtomicInteger implements CompletableObserver {

        private static final long serialVersionUID = -8360547806504310570L;
        final CompositeDisposable set;

        final CompletableObserver downstream;

        final AtomicBoolean once;

        CompletableMergeObserver(CompletableObserver actual, AtomicBoolean once, CompositeDisposable set, int n) {
            this.downstream = actual;
            this.once = once;
            this.set = set;
            lazySet(n);
        }

        @Override
        public void onComplete() {
            // Only the call that brings the counter to zero may complete downstream.
            if (decrementAndGet() == 0) {
                if (once.compareAndSet(false, true)) {
                    downstream.onComplete();
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            // Every other source is disposed on the first error; later errors find once already
            // set and go to the global RxJavaPlugins handler instead.
            set.dispose();
            if (once.compareAndSet(false, true)) {
                downstream.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Each source's disposable joins the shared set, so disposing it from either side
            // cancels every subscription.
            set.add(d);
        }
    }
}

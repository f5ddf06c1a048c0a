/*
 * Completable that subscribes to every source right away and passes on whichever terminal event
 * arrives first, then disposes the rest. Sources come from the array when one is given, otherwise
 * from the iterable, copied into a growing array. All inner observers share one
 * CompositeDisposable and one AtomicBoolean, so only the first onComplete or onError reaches the
 * downstream observer; later errors go to RxJavaPlugins.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.CompletableSource;

public final class ConcatArraySource extends Completable {

    private final CompletableSource[] sources;
    private final Iterable<? extends CompletableSource> sourcesIterable;

    public ConcatArraySource(CompletableSource[] sources, Iterable<? extends CompletableSource> sourcesIterable) {
        this.sources = sources;
        this.sourcesIterable = sourcesIterable;
    }

    @Override
    public void subscribeActual(final CompletableObserver s) {//s就是下游观察者downstream


        CompletableSource[] completableArray = sources;

        int n;
        // No array: gather sources from the iterable. A null element or an exception while
        // iterating is sent to s as an error before anything is subscribed.
        if (completableArray == null) {
            completableArray = new CompletableSource[8];

            n = 0;
            try {
                for (CompletableSource c : sourcesIterable) {
                    if (c == null) {
                        EmptyDisposable.error(new NullPointerException("One of the sources is null"), s);
                        return;
                    }

                    if (n == completableArray.length) {
                        // Grows by a quarter when full, for example 8, then 10, then 12, then 15;
                        // since it starts at 8, n >> 2 is never zero.
                        CompletableSource[] b = new CompletableSource[n + (n >> 2)];
                        System.arraycopy(completableArray, 0, b, 0, n);
                        completableArray = b;
                    }
                    completableArray[n++] = c;
                }
            } catch (Throwable t) {
                // Fatal throwables are rethrown; only the others are turned into an error signal.
                Exceptions.rethrowIfFatal(t);
                EmptyDisposable.error(t, s);
                return;
            }
        } else {
            n = completableArray.length;
        }

        final CompositeDisposable disposables = new CompositeDisposable();

        // The downstream gets the composite before any source is subscribed, so disposing it stops
        // the loop at the next isDisposed check.
        s.onSubscribe(disposables);

        final AtomicBoolean once = new AtomicBoolean();

        for (int i = 0; i < n; i++) {

            if (disposables.isDisposed()) {
                return;
            }

            CompletableSource c = completableArray[i];

            // A null array element ends the operation with an NPE, unless a source has already
            // terminated, in which case the NPE goes to RxJavaPlugins.
            if (c == null) {
                NullPointerException npe = new NullPointerException("One of the sources is null");
                if (once.compareAndSet(false, true)) {
                    disposables.dispose();
                    s.onError(npe);
                } else {
                    RxJavaPlugins.onError(npe);
                }
                return;
            }
            c.subscribe(new ConcatInnerObserver(once, disposables, s));
        }

        // With no sources nothing could ever signal, so complete at once.
        if (n == 0) {
            s.onComplete();
        }

    }

    static final class ConcatInnerObserver implements CompletableObserver {

        /**
         * Shared by every inner observer of one subscription; the first to flip it from false to
         * true owns the terminal event.
         */
        final AtomicBoolean done;//原子状态
        final CompositeDisposable disposables;
        final CompletableObserver actual;
        Disposable disposable;

        ConcatInnerObserver(AtomicBoolean once, CompositeDisposable disposables, CompletableObserver s) {

            this.done = once;
            this.disposables = disposables;
            this.actual = s;
        }

        @Override
        public void onComplete() {
            // Only the first terminal event wins; later completions are dropped without any
            // report.
            if (done.compareAndSet(false, true)) {
                this.disposables.remove(disposable);
                disposables.dispose();
                actual.onComplete();
            }
        }

        @Override
        public void onError(Throwable e) {
            if (done.compareAndSet(false, true)) {
                this.disposables.remove(disposable);
                disposables.dispose();
                actual.onError(e);
            } else {
                // Errors that arrive after another source has already terminated cannot reach
                // downstream, so they go to the global handler.
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            this.disposable = d;
            this.disposables.add(d);
        }
    }

}

/*
 * Races single-value sources: every inner observer shares one AtomicBoolean that picks the winner
 * and one CompositeDisposable that the downstream receives. Sources come from the array when it is
 * given; otherwise the iterable is first copied into a growing array. A null source or a failing
 * iteration errors the downstream, before any subscription in the iterable case, or mid-loop in
 * the array case.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

// Subscribes to all sources and forwards the first signal; the rest are disposed.
public final class SingleAmb<T> extends Single<T>  {

    private final SingleSource<? extends T>[] sources;

    private final Iterable<? extends SingleSource<? extends T>> sourceIterable;

    public SingleAmb(SingleSource<? extends T>[] sources
            , Iterable<? extends SingleSource<? extends T>> sourceIterable) {
        this.sources = sources;
        this.sourceIterable = sourceIterable;
    }

    @Override
    protected void subscribeActual(Observer2<? super T> observer) {
        SingleSource<? extends T>[] array = sources;
        int count;

        if (array == null) {
            array = new SingleSource[8];
            try {
                count = 0;
                for (SingleSource<? extends T> s : sourceIterable) {

                    if (s == null) {
                        EmptyDisposable.error(new NullPointerException("One of the sources is null"), observer);
                        return;
                    }

                    // The array grows by a quarter of its size, so a full 8-slot array becomes 10,
                    // then 12, then 15.
                    if (count == array.length) {
                        SingleSource<? extends T>[] b = new SingleSource[count + (count >> 2)];
                        System.arraycopy(array, 0, b, 0, count);
                        array = b;
                    }
                    array[count++] = s;
                }
            } catch (Throwable e) {
                // Errors from iterating go to the observer through EmptyDisposable.error after
                // Exceptions2.rethrowIfFatal, and no source is subscribed.
                Exceptions2.rethrowIfFatal(e);
                EmptyDisposable.error(e, observer);
                return;
            }
        } else {
            // A given array is used with its full length, and its null slots are caught inside the
            // loop below.
            count = array.length;
        }

        final AtomicBoolean winner = new AtomicBoolean();
        final CompositeDisposable set = new CompositeDisposable();

        // The composite goes downstream before any subscription, so the observer can cancel the
        // race, and a cancel stops the loop at the next isDisposed check.
        observer.onSubscribe(set);

        for (int i = 0; i < count; i++) {
            SingleSource<? extends T> s1 = array[i];

            if (set.isDisposed()) {
                return;
            }

            if (s1 == null) {
                set.dispose();
                NullPointerException exception = new NullPointerException("One of the sources is null");
                // An earlier source may already have won synchronously, so the error goes
                // downstream only if it claims the flag; otherwise it goes to RxJavaPlugins.Y.
                if (winner.compareAndSet(false, true)) {
                    observer.onError(exception);
                } else {
                    RxJavaPlugins.Y(exception);
                }
                return;
            }

            s1.subscribe(new AmbObserver<T>(observer, set, winner));
        }
    }

    static final class AmbObserver<T> implements Observer2<T> {

        final Observer2<? super T> downstream;

        final CompositeDisposable parent;

        final AtomicBoolean done;

        /**
         * Set in onSubscribe and handed to parent.a by whichever callback wins.
         */
        Disposable upstream;

        AmbObserver(Observer2<? super T> actual, CompositeDisposable parent, AtomicBoolean done) {
            this.downstream = actual;
            this.parent = parent;
            this.done = done;
        }

        @Override
        public void onError(Throwable e) {
            // Only the first callback to flip done may signal downstream. Disposing the composite
            // before signalling cancels the other sources first.
            if (done.compareAndSet(false, true)) {
                parent.a(upstream);
                parent.dispose();
                downstream.onError(e);
            } else {
                RxJavaPlugins.Y(e);
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            this.upstream = d;
            // Keeps the disposable for the winning path and passes it to parent.b.
            parent.b(d);
        }

        @Override
        public void onSuccess(T t) {
            // A success that loses the race is dropped silently, unlike a losing error.
            if (done.compareAndSet(false, true)) {
                parent.a(upstream);
                parent.dispose();

                downstream.onSuccess(t);
            }
        }
    }
}

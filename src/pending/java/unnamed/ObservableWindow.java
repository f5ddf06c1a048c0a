/*
 * Turns a source sequence into a sequence of child observables (windows), each a UnicastSubject
 * emitted downstream before it receives items. With equal size and skip, each item goes to exactly
 * one window. Otherwise a new window opens every skip items and each closes after size items, so
 * windows overlap when skip < size and items are dropped between windows when skip > size. Errors
 * and completion reach open windows first, then downstream. Disposing only sets a flag; the
 * upstream is cut once no window is still open.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.ObservableSource;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * Splits a source sequence into windows of {@code size} items, a new window being opened
 * every {@code skip} items.
 *
 * @param <T> the value type
 */
public final class ObservableWindow<T> extends AbstractObservableOperator<T, Observable<T>> {
    final long size;
    final long skip;
    final int bufferSize;

    public ObservableWindow(ObservableSource<T> source, long size, long skip, int bufferSize) {
        super(source);
        this.size = size;
        this.skip = skip;
        this.bufferSize = bufferSize;
    }

    @Override
    public void subscribeActual(Observer3<? super Observable<T>> t) {
        // Equal size and skip need only one open window at a time, so the simpler observer without
        // a deque is used.
        if (size == skip) {
            source.subscribe(new WindowExactObserver<T>(t, size, bufferSize));
        } else {
            source.subscribe(new WindowOverlapObserver<T>(t, size, skip, bufferSize));
        }
    }

    static final class WindowExactObserver<T>
            extends AtomicInteger
            implements Observer3<T>, Disposable, Runnable {

        private static final long serialVersionUID = -7481782523886138128L;

        final Observer3<? super Observable<T>> downstream;

        final long size;

        final int bufferSize;

        long count;

        Disposable upstream;

        volatile boolean disposed;

        UnicastSubject<T> window;

        WindowExactObserver(Observer3<? super Observable<T>> actual, long size, int bufferSize) {
            this.downstream = actual;
            this.size = size;
            this.bufferSize = bufferSize;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            UnicastSubject<T> w = window;
            // A window opens lazily on the first item after the previous one closed, and never
            // after dispose, so an empty window is never emitted.
            if (w == null && !disposed) {
                // The subject calls run, passed here as this, when it terminates or its consumer
                // disposes.
                w = UnicastSubject.create(bufferSize, this);
                window = w;
                downstream.onNext(w);
            }

            if (w != null) {
                w.onNext(t);

                // Example with size 3: items 1 to 3 go to window A and the third completes it.
                // Item 4 opens window B.
                if (++count >= size) {
                    count = 0L;
                    window = null;
                    w.onComplete();

                    // After dispose, the upstream is cut at the first window boundary.
                    if (disposed) {
                        upstream.dispose();
                    }
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            UnicastSubject<T> w = window;
            if (w != null) {
                window = null;
                w.onError(t);
            }
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            UnicastSubject<T> w = window;
            if (w != null) {
                window = null;
                w.onComplete();
            }
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        /**
         * Invoked through a window's termination callback. If this observer was disposed, it cuts
         * the upstream.
         */
        @Override
        public void run() {
            if (disposed) {
                upstream.dispose();
            }
        }
    }

    static final class WindowOverlapObserver<T>
            extends AtomicBoolean
            implements Observer3<T>, Disposable, Runnable {
        private static final long serialVersionUID = 3366976432059579510L;
        final Observer3<? super Observable<T>> downstream;

        final long size;

        final long skip;

        final int bufferSize;

        /**
         * Open windows, oldest first. The oldest is always the next to reach size, so poll()
         * completes the right one.
         */
        final ArrayDeque<UnicastSubject<T>> windows;

        Disposable upstream;

        long count;

        volatile boolean disposed;

        long produced;

        /**
         * Counts windows created and not yet terminated. run decrements it, and only a drop to
         * zero after dispose cuts the upstream.
         */
        final AtomicInteger wip = new AtomicInteger();

        WindowOverlapObserver(Observer3<? super Observable<T>> actual, long size, long skip, int bufferSize) {
            this.downstream = actual;
            this.size = size;
            this.skip = skip;
            this.bufferSize = bufferSize;
            this.windows = new ArrayDeque<UnicastSubject<T>>();
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {

            ArrayDeque<UnicastSubject<T>> ws = windows;

            long i = produced;
            long s = skip;

            // produced counts items seen, and a window opens at each multiple of skip. Example
            // with size 3 and skip 2: windows open at items 0, 2 and 4.
            if (i % s == 0 && !disposed) {
                wip.getAndIncrement();
                UnicastSubject<T> w = UnicastSubject.create(bufferSize, this);
                ws.offer(w);
                downstream.onNext(w);
            }

            // count is the number of items the oldest open window has received, including this
            // one.
            long c = count + 1;

            for (UnicastSubject<T> w : ws) {
                w.onNext(t);
            }

            if (c >= size) {
                ws.poll().onComplete();
                // Once disposed with no window left, the upstream is cut and produced is no longer
                // advanced.
                if (ws.isEmpty() && disposed) {
                    upstream.dispose();
                    return;
                }
                // The next-oldest window opened skip items later, so its count is c - s. In the
                // size 3, skip 2 example, count goes from 3 to 1. A negative count marks items to
                // drop before the next window opens.
                count = c - s;
            } else {
                count = c;
            }

            produced = i + 1;
        }

        @Override
        public void onError(Throwable t) {
            ArrayDeque<UnicastSubject<T>> ws = windows;
            while (!ws.isEmpty()) {
                ws.poll().onError(t);
            }

            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            ArrayDeque<UnicastSubject<T>> ws = windows;
            while (!ws.isEmpty()) {
                ws.poll().onComplete();
            }

            downstream.onComplete();
        }

        @Override
        public void dispose() {
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public void run() {
            if (wip.decrementAndGet() == 0) {
                if (disposed) {
                    upstream.dispose();
                }
            }
        }
    }
}

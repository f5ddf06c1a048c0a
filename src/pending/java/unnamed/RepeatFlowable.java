/*
 * Re-subscribes to the wrapped source each time it completes, forwarding every item and error to
 * the observer unchanged. subscribeActual creates one SequentialDisposable, gives it to the
 * observer, and starts a RepeatSubscriber that counts the remaining resubscriptions. An error ends
 * the sequence without repeating, and the downstream completes only after the last allowed run.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import io.reactivex.Observable;

/**
 * Repeatedly re-subscribes to the source indefinitely if
 * {@code times == Long.MAX_VALUE} or a specific number of times.
 *
 * @param <T> the source and result value type
 */
public final class RepeatFlowable<T> extends AbstractObservableOperator<T, T> {
    final long times;
    public RepeatFlowable(Observable<T> source, long times) {
        super(source);
        this.times = times;
    }
    @Override
    public void subscribeActual(Observer3<? super T> observer) {
        SequentialDisposable disposable = new SequentialDisposable();
        observer.onSubscribe(disposable);
        // times is the total number of subscriptions, so the subscriber is given times - 1
        // repeats; Long.MAX_VALUE passes through unchanged to mean no limit. For times = 3,
        // remaining starts at 2.
        new RepeatFlowable.RepeatSubscriber<>(observer, times != Long.MAX_VALUE ? times - 1 : Long.MAX_VALUE, disposable, source).subscribeNext();
    }

    /**
     * The inherited AtomicInteger counts pending subscribeNext requests, so only one caller at a
     * time subscribes to the source.
     */
    static final class RepeatSubscriber<T> extends AtomicInteger implements Observer3<T> {
        private static final long serialVersionUID = -7098360935104053232L;
        final Observer3<? super T> downstream;
        final SequentialDisposable arbiter;
        final ObservableSource<? extends T> source;
        long remaining;

        RepeatSubscriber(Observer3<? super T> downstream, long remaining, SequentialDisposable arbiter, ObservableSource<? extends T> source) {
            this.downstream = downstream;
            this.arbiter = arbiter;
            this.source = source;
            this.remaining = remaining;
        }
        @Override
        public void onComplete() {
            // Tracing times = 3: the completions see r = 2, 1 and 0. The first two resubscribe and
            // the third completes downstream, giving three subscriptions in all. Long.MAX_VALUE is
            // never decremented.
            long r = remaining;
            if (r != Long.MAX_VALUE) {
                remaining = r - 1;
            }
            if (r != 0) {
                subscribeNext();
            } else {
                downstream.onComplete();
            }
        }
        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }
        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }
        /**
         * Each run's Disposable goes to the shared arbiter, whose disposed state stops further
         * runs in subscribeNext.
         */
        @Override
        public void onSubscribe(Disposable d) {
            arbiter.a(d);
        }
        // Loops instead of recursing when the source completes synchronously.
        void subscribeNext() {
            // Only the call that raises the counter from zero runs the loop. A resubscribe
            // requested from inside a synchronous onComplete just increments the counter and is
            // picked up by the running loop.
            if (getAndIncrement() == 0) {
                int missed = 1;
                for (;;) {
                    if (arbiter.isDisposed()) {
                        return;
                    }
                    source.subscribe(this);
                    // Subtracts the requests already handled; a nonzero result means more arrived
                    // while subscribing, so the loop subscribes again.
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                }
            }
        }
    }
}

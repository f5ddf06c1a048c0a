/*
 * Decides whether two observable sources emit equal sequences, comparing items pairwise with the
 * given predicate and emitting a single Boolean. Each source feeds its own EqualObserver, which
 * buffers items in a queue and calls the shared EqualCoordinator's drain; the coordinator pairs
 * the queue heads, answers false on the first mismatch or when both finish with one item left
 * over, and passes on an error from either source. getSource builds the same comparison as an
 * Observable.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.Observable;

/**
 * Compares two sources and emits true if they emit the same content.
 *
 * @param <T> the common element type
 */
public final class SequenceEqualSingle<T> extends Single<Boolean> implements PagingSourceProvider<Boolean> {
    
    final ObservableSource<? extends T> first;
    final ObservableSource<? extends T> second;
    final ThrowingBiPredicate<? super T, ? super T> comparer;
    final int bufferSize;
    
    public SequenceEqualSingle(final ObservableSource<? extends T> observableSource, final ObservableSource<? extends T> observableSource2, final ThrowingBiPredicate<? super T, ? super T> equalsPredicate, final int n) {
        this.first = observableSource;
        this.second = observableSource2;
        this.comparer = equalsPredicate;
        this.bufferSize = n;
    }
    
    @Override
    public Observable<Boolean> getSource() {
        return RxJavaPlugins.onAssembly(new SequenceEqualObservable<>(this.first, this.second, this.comparer, this.bufferSize));
    }
    
    @Override
    public void subscribeActual(final Observer2<? super Boolean> observer2) {
        final EqualCoordinator<T> equalCoordinator = new EqualCoordinator<>(observer2, this.bufferSize, this.first, this.second, this.comparer);
        // The coordinator is handed downstream before the sources are subscribed, so the observer
        // can dispose while subscription is under way.
        observer2.onSubscribe((Disposable)equalCoordinator);
        equalCoordinator.subscribe();
    }
    
    /**
     * The AtomicInteger value counts drain requests: only the caller that moves it from 0 runs the
     * loop, and the others just increment it so the running loop makes another pass.
     */
    static final class EqualCoordinator<T> extends AtomicInteger implements Disposable
    {
        private static final long serialVersionUID = -6178010334400373240L;
        volatile boolean cancelled;
        final ThrowingBiPredicate<? super T, ? super T> comparer;
        final Observer2<? super Boolean> downstream;
        final ObservableSource<? extends T> first;
        final EqualObserver<T>[] subscribers;
        final CompositeDisposable2 resources;
        final ObservableSource<? extends T> second;
        /**
         * v1 and v2 hold items already taken from the queues but not yet compared, so an item
         * waits across drain calls until the other side has something to pair with.
         */
        T v1;
        T v2;
        
        EqualCoordinator(final Observer2<? super Boolean> downstream, final int n, final ObservableSource<? extends T> first, final ObservableSource<? extends T> second, final ThrowingBiPredicate<? super T, ? super T> comparer) {
            super(0);
            this.downstream = downstream;
            this.first = first;
            this.second = second;
            this.comparer = comparer;
            (this.subscribers = (EqualObserver<T>[])new EqualObserver[2])[0] = new EqualObserver<T>(this, 0, n);
            this.subscribers[1] = new EqualObserver<T>(this, 1, n);
            this.resources = new CompositeDisposable2(2);
        }
        
        /**
         * Marks the pair cancelled, after which drain only clears the queues and dispose does
         * nothing, and empties both queues.
         */
        void cancel(final SpscQueue<T> spscQueue, final SpscQueue<T> spscQueue2) {
            this.cancelled = true;
            spscQueue.clear();
            spscQueue2.clear();
        }
        
        void drain() {
            if (this.getAndIncrement() != 0) {
                return;
            }
            final EqualObserver<T>[] subscribers = this.subscribers;
            final EqualObserver<T> equalObserver = subscribers[0];
            final SpscQueue<T> queue = equalObserver.queue;
            final EqualObserver<T> equalObserver2 = subscribers[1];
            final SpscQueue<T> queue2 = equalObserver2.queue;
            int n = 1;
            while (!this.cancelled) {
                // done is read before the queue is polled, so when it was true the queue already
                // holds every item of that source and an empty poll means that source is
                // exhausted.
                final boolean done = equalObserver.done;
                if (done) {
                    final Throwable error = equalObserver.error;
                    if (error != null) {
                        this.cancel(queue, queue2);
                        this.downstream.onError(error);
                        return;
                    }
                }
                final boolean done2 = equalObserver2.done;
                if (done2) {
                    final Throwable error = equalObserver2.error;
                    if (error != null) {
                        this.cancel(queue, queue2);
                        this.downstream.onError(error);
                        return;
                    }
                }
                if (this.v1 == null) {
                    this.v1 = queue.poll();
                }
                final boolean empty1 = this.v1 == null;
                if (this.v2 == null) {
                    this.v2 = queue2.poll();
                }
                final T v2 = this.v2;
                final boolean empty2 = v2 == null;
                // Both sources finished with nothing left unpaired, so the sequences are equal.
                if (done && done2 && empty1 && empty2) {
                    this.downstream.onSuccess(Boolean.TRUE);
                    return;
                }
                // Both finished but one still has an item, so the lengths differ; for example [1,
                // 2] against [1, 2, 3] ends here with 3 left over once the second source
                // completes.
                if (done && done2 && empty1 != empty2) {
                    this.cancel(queue, queue2);
                    this.downstream.onSuccess(Boolean.FALSE);
                    return;
                }
                if (!empty1 && !empty2) {
                    boolean test;
                    try {
                        test = this.comparer.test(this.v1, v2);
                    }
                    catch (Throwable t) {
                        // A fatal error is rethrown; any other predicate failure cancels and is
                        // delivered through onError.
                        Exceptions2.rethrowIfFatal(t);
                        this.cancel(queue, queue2);
                        this.downstream.onError(t);
                        return;
                    }
                    if (!test) {
                        this.cancel(queue, queue2);
                        this.downstream.onSuccess(Boolean.FALSE);
                        return;
                    }
                    // Clearing both slots lets the next pass poll fresh items; while pairs keep
                    // matching, the loop continues without touching the counter.
                    this.v1 = null;
                    this.v2 = null;
                }
                if (!empty1 && !empty2) {
                    continue;
                }
                // Subtracts the requests handled so far; a result above 0 means more signals
                // arrived meanwhile, so the loop runs again with that value as the next amount to
                // subtract.
                n = this.addAndGet(-n);
                if (n == 0) {
                    return;
                }
            }
            // Reached only through cancellation, dropping any items still buffered.
            queue.clear();
            queue2.clear();
        }
        
        boolean setSubscription(final Disposable disposable, final int n) {
            return this.resources.setResource(n, disposable);
        }
        
        @Override
        public void dispose() {
            // Disposes both upstream subscriptions, then clears the queues only if no drain is
            // running; if one is, its loop sees cancelled and clears them itself on exit.
            if (!this.cancelled) {
                this.cancelled = true;
                this.resources.dispose();
                if (this.getAndIncrement() == 0) {
                    final EqualObserver<T>[] subscribers = this.subscribers;
                    subscribers[0].queue.clear();
                    subscribers[1].queue.clear();
                }
            }
        }
        
        void subscribe() {
            final EqualObserver<T>[] subscribers = this.subscribers;
            this.first.subscribe(subscribers[0]);
            this.second.subscribe(subscribers[1]);
        }
        
        @Override
        public boolean isDisposed() {
            return this.cancelled;
        }
    }
    
    static final class EqualObserver<T> implements Observer3<T>
    {
        volatile boolean done;
        /**
         * Written before the volatile done, so a drain that sees done true also sees this error.
         */
        Throwable error;
        final EqualCoordinator<T> parent;
        final int index;
        final SpscQueue<T> queue;
        
        EqualObserver(final EqualCoordinator<T> parent, final int index, final int n) {
            super();
            this.parent = parent;
            this.index = index;
            // Each queue is created with the bufferSize given to the operator.
            this.queue = new SpscQueue<T>(n);
        }
        
        @Override
        public void onComplete() {
            this.done = true;
            this.parent.drain();
        }
        
        @Override
        public void onError(final Throwable error) {
            this.error = error;
            this.done = true;
            this.parent.drain();
        }
        
        @Override
        public void onNext(final T t) {
            this.queue.offer(t);
            this.parent.drain();
        }
        
        @Override
        public void onSubscribe(final Disposable disposable) {
            // Index 0 or 1 picks which slot of the coordinator's CompositeDisposable2 holds this
            // source's subscription.
            this.parent.setSubscription(disposable, this.index);
        }
    }
}

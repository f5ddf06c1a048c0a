/*
 * Merges a stream of Completable sources into one Completable that ends when the outer Publisher
 * and every inner source have finished. The subscriber requests at most maxConcurrency inners up
 * front and asks for one more each time an inner finishes. One AtomicInteger counts the outer
 * source plus each running inner, and the signal to the observer goes out once that count reaches
 * zero. Errors either stop everything at once or are collected until all sources end, depending on
 * delayErrors. A CompositeDisposable holds the inner observers so that disposing or failing fast
 * can reach them.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import unnamed.SubscriptionHelper;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

/**
 * Subscribes to the CompletableSources emitted by the source, at most
 * maxConcurrency at a time, and completes once the source and all of
 * them have completed.
 */
public final class CompletableMerge extends Completable {

    final Publisher<? extends CompletableSource> source;

    /**
     * Bounds how many inner sources run at once, through the request amounts sent upstream;
     * Integer.MAX_VALUE means an unbounded request and no refill requests.
     */
    final int maxConcurrency;

    /**
     * When false, the first error cancels the outer source and disposes the inners; when true,
     * errors are collected and reported after every source has finished.
     */
    final boolean delayErrors;

    public CompletableMerge(Publisher<? extends CompletableSource> source, int maxConcurrency, boolean delayErrors) {
        this.source = source;
        this.maxConcurrency = maxConcurrency;
        this.delayErrors = delayErrors;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        // A fresh subscriber is built for each observer, so the counter, error holder and inner
        // set belong to one subscription only.
        CompletableMergeSubscriber parent = new CompletableMergeSubscriber(observer, maxConcurrency, delayErrors);
        source.subscribe(parent);
    }

    /**
     * Its int value is the number of parties still running: one for the outer source plus one for
     * each inner that has not finished; zero means the downstream has been or is being signalled.
     */
    static final class CompletableMergeSubscriber extends AtomicInteger implements FlowableSubscriber<CompletableSource>, Disposable {

        final CompletableObserver downstream;

        final int maxConcurrency;
        final boolean delayErrors;

        /**
         * Holds every live inner observer, so disposing this set disposes them all.
         */
        final CompositeDisposable set;

        /**
         * Collects errors from the outer source and the inners; terminate() hands back the
         * gathered error and closes the holder, after which addThrowable returns false and later
         * errors go to RxJavaPlugins.
         */
        final AtomicThrowable error;

        Subscription upstream;

        private static final long serialVersionUID = -2108443387387077490L;

        CompletableMergeSubscriber(CompletableObserver downstream, int maxConcurrency, boolean delayErrors) {
            this.downstream = downstream;
            this.maxConcurrency = maxConcurrency;
            this.delayErrors = delayErrors;
            this.set = new CompositeDisposable();
            this.error = new AtomicThrowable();
            // The count starts at 1 to stand for the outer source itself, so the downstream cannot
            // finish before the outer source has completed.
            lazySet(1);
        }

        @Override
        public void onSubscribe(Subscription upstream) {
            if (SubscriptionHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;

                // The downstream receives this as its Disposable before any request, so it can
                // cancel before any inner is subscribed.
                downstream.onSubscribe(this);

                int m = maxConcurrency;
                // Example: maxConcurrency 2 requests 2 sources, and each finished inner later
                // requests 1 more, so at most 2 run at once.
                if (m == Integer.MAX_VALUE) {
                    upstream.request(Long.MAX_VALUE);
                } else {
                    upstream.request(m);
                }
            }
        }

        @Override
        public void onNext(CompletableSource value) {
            // The count goes up before subscribing so that an inner which completes synchronously
            // cannot bring it to zero early.
            getAndIncrement();

            MergeInnerObserver inner = new MergeInnerObserver();
            // Added before subscribing so that a dispose racing with this call still reaches the
            // new inner.
            set.add(inner);

            value.subscribe(inner);
        }

        @Override
        public void onError(Throwable e) {
            if (!delayErrors) {
                set.dispose();

                if (error.addThrowable(e)) {
                    // getAndSet(0) lets only the first terminal path signal the downstream; any
                    // later path finds the count already at 0.
                    if (getAndSet(0) > 0) {
                        downstream.onError(error.terminate());
                    }
                } else {
                    RxJavaPlugins.onError(e);
                }
            } else {
                if (error.addThrowable(e)) {
                    // Only the outer source's share of the count is released here; the collected
                    // error goes out when the last running inner ends.
                    if (decrementAndGet() == 0) {
                        downstream.onError(error.terminate());
                    }
                } else {
                    RxJavaPlugins.onError(e);
                }
            }
        }

        @Override
        public void onComplete() {
            // Example: outer completes with two inners still running, count 3 to 2; the inners
            // finish, 2 to 1 to 0, and only the last step signals.
            if (decrementAndGet() == 0) {
                Throwable ex = error.get();
                if (ex != null) {
                    downstream.onError(error.terminate());
                } else {
                    downstream.onComplete();
                }
            }
        }

        @Override
        public void dispose() {
            // Cancelling the outer source first stops new inners from arriving while the existing
            // ones are disposed.
            upstream.cancel();
            set.dispose();
        }

        @Override
        public boolean isDisposed() {
            return set.isDisposed();
        }

        void innerError(MergeInnerObserver inner, Throwable e) {
            // Removes the finished inner from the set without disposing it, so the set does not
            // grow with finished sources.
            set.delete(inner);
            if (!delayErrors) {
                upstream.cancel();
                set.dispose();

                if (error.addThrowable(e)) {
                    if (getAndSet(0) > 0) {
                        downstream.onError(error.terminate());
                    }
                } else {
                    RxJavaPlugins.onError(e);
                }
            } else {
                if (error.addThrowable(e)) {
                    if (decrementAndGet() == 0) {
                        downstream.onError(error.terminate());
                    }
                    else {
                        // and request the next, if available
                        if (maxConcurrency != Integer.MAX_VALUE) {
                            // The failed inner freed a slot, so one more source is requested, as
                            // on completion.
                            upstream.request(1);
                        }
                    }
                } else {
                    RxJavaPlugins.onError(e);
                }
            }
        }

        void innerComplete(MergeInnerObserver inner) {
            set.delete(inner);
            // Example with delayErrors: one inner failed earlier, count reaches 0 here, and the
            // stored error goes out instead of completion.
            if (decrementAndGet() == 0) {
                Throwable ex = error.get();
                if (ex != null) {
                    downstream.onError(ex);
                    return;
                } else {
                    downstream.onComplete();
                }
                return;
            }
            // and request the next, if available
            if (maxConcurrency != Integer.MAX_VALUE) {
                upstream.request(1);
            }
        }

        /**
         * Observer for one inner source; the AtomicReference holds that source's Disposable so the
         * outer set can dispose it.
         */
        final class MergeInnerObserver
                extends AtomicReference<Disposable>
                implements CompletableObserver, Disposable {

            private static final long serialVersionUID = 251330541679988317L;

            @Override
            public void onSubscribe(Disposable d) {
                // setOnce keeps only the first Disposable; if this observer was already disposed,
                // the incoming one is disposed at once.
                DisposableHelper.setOnce(this, d);
            }

            @Override
            public void onError(Throwable e) {
                innerError(this, e);
            }

            @Override
            public void onComplete() {
                innerComplete(this);
            }

            @Override
            public void dispose() {
                DisposableHelper.dispose(this);
            }

            @Override
            public boolean isDisposed() {
                return DisposableHelper.isDisposed(get());
            }
        }
    }
}

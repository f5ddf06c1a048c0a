/*
 * Emits one Boolean saying whether every item of a Reactive Streams publisher passes a predicate.
 * subscribeActual attaches an AllMatchSubscriber to the source, and that subscriber tests each
 * item as it arrives. The first failing item makes it cancel upstream and answer false; completion
 * answers true, and errors are forwarded. getValue instead wraps the same source and predicate in
 * an AllMatchPublisher.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.Single;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

public final class ObservableAllMatch<T> extends Single<Boolean> implements ValueProvider3<Boolean> {
    final Publisher<T> source;
    final ThrowingPredicate<? super T> predicate;

    public ObservableAllMatch(Publisher<T> publisher, ThrowingPredicate<? super T> throwingPredicate) {
        this.source = publisher;
        this.predicate = throwingPredicate;
    }

    @Override
    protected void subscribeActual(Observer2<? super Boolean> observer2) {
        this.source.subscribe(new AllMatchSubscriber<>(observer2, this.predicate));
    }

    @Override // unnamed.ValueProvider3
    public Publisher<Boolean> getValue() {
        return RxJavaPlugins.onAssembly(new AllMatchPublisher<>(this.source, this.predicate));
    }

    /**
     * Bridges the item stream to a single-result observer. The done flag guarantees that at most
     * one result or error reaches downstream.
     */
    static final class AllMatchSubscriber<T> implements FlowSubscriber<T>, Disposable {
        Subscription upstream;
        boolean done;
        final Observer2<? super Boolean> downstream;
        final ThrowingPredicate<? super T> predicate;

        AllMatchSubscriber(Observer2<? super Boolean> observer2, ThrowingPredicate<? super T> throwingPredicate) {
            this.downstream = observer2;
            this.predicate = throwingPredicate;
        }

        @Override
        public void dispose() {
            this.upstream.cancel();
            this.upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return this.upstream == SubscriptionHelper.CANCELLED;
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            if (SubscriptionHelper.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                this.downstream.onSubscribe(this);
                // Requests an unbounded amount, because every item must be tested until one fails
                // or the source completes.
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            if (this.done) {
                return;
            }
            boolean test;
            try {
                test = this.predicate.test(t);
            } catch (Throwable th) {
                // A fatal error is rethrown. Any other error from the predicate cancels upstream
                // and is turned into an error signal for downstream.
                Exceptions2.rethrowIfFatal(th);
                this.upstream.cancel();
                this.upstream = SubscriptionHelper.CANCELLED;
                onError(th);
                return;
            }
            // Example: for items 2, 4 and 5 with an "is even" predicate, 2 and 4 pass and 5 fails.
            // Downstream then gets false, and any later item is dropped by the done check.
            if (!test) {
                this.done = true;
                this.upstream.cancel();
                this.upstream = SubscriptionHelper.CANCELLED;
                this.downstream.onSuccess(Boolean.FALSE);
            }
        }

        @Override
        public void onError(Throwable th) {
            // An error that arrives after a result has been sent goes to RxJavaPlugins.onError,
            // keeping downstream to a single terminal signal.
            if (this.done) {
                RxJavaPlugins.onError(th);
                return;
            }
            this.done = true;
            this.upstream = SubscriptionHelper.CANCELLED;
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            this.upstream = SubscriptionHelper.CANCELLED;
            // An empty source completes without sending any items, so it yields true.
            this.downstream.onSuccess(Boolean.TRUE);
        }
    }
}

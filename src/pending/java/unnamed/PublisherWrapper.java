/*
 * Passes every upstream signal through unchanged. A ForwardingSubscriber sits in between, and the
 * downstream sees it as its subscription instead of the upstream one. After onError, onComplete or
 * cancel, the forwarder replaces its downstream and subscription references with
 * CancelledSubscription values. It then no longer holds the real subscriber or upstream, and any
 * later signal goes to CancelledSubscription.asSubscriber().
 */
package unnamed;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class PublisherWrapper<T> extends UpstreamOperator<T, T> {
    public PublisherWrapper(Publisher<T> publisher) {
        super(publisher);
    }

    @Override
    protected void subscribeActual(final Subscriber<? super T> s) {
        upstream.subscribe(new ForwardingSubscriber<T>(s));
    }

    static final class ForwardingSubscriber<T>
            implements FlowSubscriber<T>, Subscription {

        Subscriber<? super T> downstream;

        Subscription subscription;

        ForwardingSubscriber(Subscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Subscription s) {
            // The subscription is stored, and this forwarder passed downstream, only when
            // SubscriptionHelper.validate accepts the old and new pair.
            if (SubscriptionHelper.validate(this.subscription, s)) {
                this.subscription = s;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            // The real subscriber is taken into a local before the fields are reset, so the
            // terminal signal still reaches it while the fields already point at the cancelled
            // values.
            Subscriber<? super T> a = downstream;
            subscription = CancelledSubscription.INSTANCE;
            downstream = CancelledSubscription.asSubscriber();

            a.onError(t);
        }

        @Override
        public void onComplete() {
            Subscriber<? super T> a = downstream;
            subscription = CancelledSubscription.INSTANCE;
            downstream = CancelledSubscription.asSubscriber();

            a.onComplete();
        }

        @Override
        public void request(long n) {
            // Forwards the demand unchanged. Downstream only gets this object after the
            // subscription field is set, so a request has a target.
            subscription.request(n);
        }

        @Override
        public void cancel() {
            // The current upstream is captured before it is overwritten, so the real subscription
            // is the one cancelled. A cancel after termination goes to
            // CancelledSubscription.INSTANCE.
            Subscription s = subscription;

            subscription = CancelledSubscription.INSTANCE;
            downstream = CancelledSubscription.asSubscriber();

            s.cancel();
        }
    }
}

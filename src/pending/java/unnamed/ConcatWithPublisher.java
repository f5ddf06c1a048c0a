/*
 * Relays the upstream items to the subscriber. If the upstream completes without emitting
 * anything, it subscribes the same relay to `other`, and it completes the downstream on the
 * completion after that. If the upstream emitted at least one item, its completion goes straight
 * down and `other` is never subscribed. The downstream receives the arbiter as its subscription,
 * and each source's subscription is handed to that arbiter.
 */
package unnamed;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class ConcatWithPublisher<T> extends UpstreamOperator<T, T> {

    final Single2<? extends T> other;

    public ConcatWithPublisher(Publisher<T> source, Single2<? extends T> other) {
        super(source);
        this.other = other;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        ConcatSubscriber<T> wrapper = new ConcatSubscriber<T>(s, other);
        // The downstream is given the arbiter rather than the upstream subscription, so the object
        // it holds stays the same after switching to the fallback.
        s.onSubscribe(wrapper.arbiter);
        upstream.subscribe(wrapper);
    }

    static final class ConcatSubscriber<T> implements FlowSubscriber<T> {
        final Subscriber<? super T> downstream;

        final SubscriptionArbiter arbiter;

        final Single2<? extends T> fallback;

        /**
         * True until the first item or the first completion. Trace: an upstream that emits A then
         * completes sends A and then onComplete; an empty upstream that completes switches to the
         * fallback.
         */
        boolean once;

        ConcatSubscriber(Subscriber<? super T> actual, Single2<? extends T> fallback) {
            this.downstream = actual;
            this.fallback = fallback;
            this.once = true;
            this.arbiter = new SubscriptionArbiter(false);
        }

        @Override
        public void onSubscribe(Subscription s) {
            arbiter.setSubscription(s);
        }

        @Override
        public void onNext(T t) {
            if (once) {
                once = false;
            }
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            // Errors from the upstream or the fallback go straight down, with no switch.
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (once) {
                once = false;
                // Subscribes this same relay, so the fallback's subscription reaches the arbiter
                // through onSubscribe and its items pass through onNext. Because once is now
                // false, the fallback's completion ends the stream.
                fallback.subscribe(this);
            } else {
                downstream.onComplete();
            }
        }
    }
}

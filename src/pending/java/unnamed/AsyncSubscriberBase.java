/*
 * Base subscriber that keeps its upstream subscription after a valid onSubscribe, then requests
 * Long.MAX_VALUE items; subclasses can change that by overriding requestUnbounded.
 */
package unnamed;

public abstract class AsyncSubscriberBase<T> implements FlowSubscriber<T> {
    Subscription upstream;

    protected final void cancelUpstream() {
        Subscription s = this.upstream;
        this.upstream = SubscriptionHelper.CANCELLED;
        s.cancel();
    }

    protected void requestUnbounded() {
        requestUpstream(Long.MAX_VALUE);
    }

    protected final void requestUpstream(long n) {
        Subscription s = this.upstream;
        // A request made before subscription is dropped.
        if (s != null)
            s.request(n);
    }

    @Override
    public final void onSubscribe(Subscription s) {
        if (SubscriptionValidator.validate(this.upstream, s, getClass())) {
            this.upstream = s;
            requestUnbounded();
        }
    }
}

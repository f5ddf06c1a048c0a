/*
 * Base for subscribers that reduce an upstream stream to one value, which complete emits
 * downstream. The inherited AtomicLong packs the state: the sign bit means a value is waiting, the
 * low bits count downstream requests, and COMPLETE_MASK + 1 means the value was sent. complete and
 * request race through compareAndSet loops so that onNext and onComplete go out once, whichever
 * call comes last.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public abstract class SingleValueSubscriber<T, R> extends AtomicLong implements FlowSubscriber<T>, Subscription {

    private static final long serialVersionUID = 7917814472626990048L;

    protected final Subscriber<? super R> downstream;

    protected R value;

    protected Subscription upstream;

    protected long produced;

    static final long COMPLETE_MASK = Long.MIN_VALUE;

    static final long REQUEST_MASK = Long.MAX_VALUE;

    public SingleValueSubscriber(Subscriber<? super R> downstream) {
        this.downstream = downstream;
    }

    protected final void complete(R v) {
        long p = produced;
        if (p != 0L) {
            BackpressureMath.subtractProduced(this, p);
        }

        for (;;) {
            long state = get();

            if ((state & COMPLETE_MASK) != 0) {
                onDropped(v);
                return;
            }
            else if ((state & REQUEST_MASK) != 0) {
                lazySet(COMPLETE_MASK + 1);
                downstream.onNext(v);
                downstream.onComplete();
                return;
            }

            value = v;
            // The value is stored before COMPLETE_MASK is published, so a request that sees the
            // bit finds it; if a request slipped in first, the value is cleared and the loop
            // retries into the emit-now branch.
            if (compareAndSet(0L, COMPLETE_MASK)) {
                break;
            }

            value = null;
        }
    }

    protected void onDropped(R v) {
        // default is no-op
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

    @Override
    public void onSubscribe(Subscription b) {
        if (SubscriptionHelper.validate(upstream, b)) {
            upstream = b;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            for (;;) {
                long state = get();

                if ((state & COMPLETE_MASK) != 0) {
                    // Only the caller that moves COMPLETE_MASK to COMPLETE_MASK + 1 emits, so
                    // concurrent requests deliver the value once.
                    if (compareAndSet(COMPLETE_MASK, COMPLETE_MASK + 1)) {
                        downstream.onNext(value);
                        downstream.onComplete();
                    }
                    return;
                }

                long u = BackpressureMath.saturatedAdd(state, n);

                if (compareAndSet(state, u)) {
                    break;
                }

            }
            upstream.request(n);
        }
    }
}

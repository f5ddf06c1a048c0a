/*
 * Base for operators that sit between an upstream subscription and a downstream ItemPredicate,
 * passing requests and cancellation up and terminal signals down. On a valid onSubscribe it keeps
 * the upstream, adopts it as the queue if it is a SimpleQueue, and registers itself downstream
 * only when beforeDownstream allows, followed by afterDownstream. The done flag lets only the
 * first terminal event reach downstream; later errors go to RxJavaPlugins.onError. clear and
 * isEmpty act on the upstream queue, and offer is never supported.
 */
package unnamed;

import io.reactivex.rxjava3.operators.SimpleQueue;

public abstract class BasicFuseableSubscriber<T, R> implements ItemPredicate<T>, SimpleQueue<R> {
    protected final ItemPredicate<? super R> downstream;

    protected Subscription upstream;

    protected SimpleQueue<T> queue;

    protected boolean done;

    protected int sourceMode;

    public BasicFuseableSubscriber(ItemPredicate<? super R> downstream) {
        this.downstream = downstream;
    }

    protected void afterDownstream() {
    }

    protected boolean beforeDownstream() {
        return true;
    }

    protected final void fail(Throwable t) {
        // Fatal errors are rethrown; any other error cancels the upstream and is then routed
        // through onError.
        Exceptions2.rethrowIfFatal(t);
        this.upstream.cancel();
        onError(t);
    }

    @Override
    public void cancel() {
        this.upstream.cancel();
    }

    @Override
    public void clear() {
        this.queue.clear();
    }

    protected final int transitiveBoundaryFusion(int mode) {
        QueueFuseable qs = this.queue;
        // A mode with bit 0x4 set returns 0 without asking the queue; for example, mode 3 is
        // forwarded, but mode 7 is not.
        if (qs != null && (mode & 0x4) == 0) {
            int m = qs.requestFusion(mode);
            if (m != 0)
                this.sourceMode = m;
            return m;
        }
        return 0;
    }

    @Override
    public boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override
    public void onComplete() {
        if (this.done)
            return;
        this.done = true;
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable t) {
        if (this.done) {
            RxJavaPlugins.onError(t);
            return;
        }
        this.done = true;
        this.downstream.onError(t);
    }

    @Override
    public final void onSubscribe(Subscription s) {
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            if (s instanceof SimpleQueue)
                this.queue = (SimpleQueue<T>)s;
            if (beforeDownstream()) {
                this.downstream.onSubscribe(this);
                afterDownstream();
            }
        }
    }

    @Override
    public void request(long n) {
        this.upstream.request(n);
    }

    @Override
    public final boolean offer(R e) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean offer(R v1, R v2) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}

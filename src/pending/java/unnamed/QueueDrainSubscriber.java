/*
 * Base for subscribers that emit queued values to a downstream subscriber under backpressure. The
 * wip counter serializes emission: the caller that moves it from 0 to 1 emits directly, while
 * others enqueue and QueueDrainHelper's drain loop catches up. The requested counter tracks
 * outstanding demand. done, error and cancelled are reported to that loop through isFinished,
 * getFailure and isOrdered.
 */
package unnamed;

import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.disposables.Disposable;

public abstract class QueueDrainSubscriber<T, U, V> extends LongPaddingHolder implements FlowSubscriber<T>, CheckedSource<U, V> {
    protected final Subscriber<? super V> actual;
    protected volatile boolean cancelled;
    protected volatile boolean done;
    protected Throwable error;
    protected final Queue2<U> queue;

    public QueueDrainSubscriber(Subscriber<? super V> subscriber, Queue2<U> queue) {
        this.actual = subscriber;
        this.queue = queue;
    }

    @Override
    public final boolean isFinished() {
        return this.done;
    }

    @Override
    public final Throwable getFailure() {
        return this.error;
    }

    @Override
    public final int tryAdvanceInt(int n) {
        return this.wip.addAndGet(n);
    }

    @Override
    public final boolean isParallel() {
        // Returns true only for the call that raised wip from 0, which is the one allowed to
        // drain.
        return this.wip.getAndIncrement() == 0;
    }

    @Override
    public final boolean isOrdered() {
        return this.cancelled;
    }

    @Override
    public final long getSizeHint() {
        // Current outstanding demand; Long.MAX_VALUE is treated as unbounded and is never
        // decremented.
        return this.requested.get();
    }

    @Override
    public final long skipElements(long j) {
        return this.requested.addAndGet(-j);
    }

    @Override
    public boolean tryAdvance(Subscriber<? super V> subscriber, U u) {
        // The default emits nothing and returns false, so the fast paths use up no demand unless a
        // subclass overrides this.
        return false;
    }

    public final boolean tryEnter() {
        // The plain read first avoids a compare-and-set when another thread already holds wip.
        return this.wip.get() == 0 && this.wip.compareAndSet(0, 1);
    }

    protected final void emitFastPath(U u, boolean z, Disposable disposable) {
        Subscriber<? super V> subscriber = this.actual;
        Queue2<U> queue = this.queue;
        if (tryEnter()) {
            long j = this.requested.get();
            // With no demand, the fast path disposes the upstream and signals
            // MissingBackpressureException instead of buffering.
            if (j == 0) {
                disposable.dispose();
                subscriber.onError(new MissingBackpressureException("Could not emit buffer due to lack of requests"));
                return;
            }
            if (tryAdvance(subscriber, u) && j != Long.MAX_VALUE) {
                skipElements(1);
            }
            // Returns if no other emitter arrived meanwhile, leaving wip at 0; otherwise it drains
            // what they queued.
            if (tryAdvanceInt(-1) == 0) {
                return;
            }
        } else {
            queue.offer(u);
            if (!isParallel()) {
                return;
            }
        }
        QueueDrainHelper.drainLoop(queue, subscriber, z, disposable, this);
    }

    protected final void emitFastPathOrdered(U u, boolean z, Disposable disposable) {
        Subscriber<? super V> subscriber = this.actual;
        Queue2<U> queue = this.queue;
        if (tryEnter()) {
            long j = this.requested.get();
            if (j == 0) {
                this.cancelled = true;
                disposable.dispose();
                subscriber.onError(new MissingBackpressureException("Could not emit buffer due to lack of requests"));
                return;
            }
            // If older values are still queued, this one is queued behind them so it is not
            // emitted first, and then the queue is drained.
            if (queue.isEmpty()) {
                if (tryAdvance(subscriber, u) && j != Long.MAX_VALUE) {
                    skipElements(1);
                }
                if (tryAdvanceInt(-1) == 0) {
                    return;
                }
            } else {
                queue.offer(u);
            }
        } else {
            queue.offer(u);
            if (!isParallel()) {
                return;
            }
        }
        QueueDrainHelper.drainLoop(queue, subscriber, z, disposable, this);
    }

    public final void request(long j) {
        // Only amounts accepted by SubscriptionHelper.validate are added to requested.
        if (SubscriptionHelper.validate(j)) {
            BackpressureMath.addRequest(this.requested, j);
        }
    }
}

/*
 * Subscriber that turns every signal into an entry on a shared queue, so a separate consumer can
 * handle the signals in order. The upstream Subscription is held in this AtomicReference.
 * SubscriptionHelper makes onSubscribe and cancel each take effect once, and a successful cancel
 * enqueues CANCELLED_SIGNAL. onSubscribe enqueues this object, wrapped, rather than the upstream
 * subscription.
 */
package unnamed;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicReference;

public final class QueueSubscriber2<T> extends AtomicReference<Subscription> implements jt1<T>, Subscription {
    private static final long serialVersionUID = -4875965440900746268L;
    /**
     * Sentinel compared by identity, so no other queue entry can be mistaken for it.
     */
    public static final Object CANCELLED_SIGNAL = new Object();
    final Queue<Object> queue;

    public QueueSubscriber2(Queue<Object> queue) {
        this.queue = queue;
    }

    public boolean isCancelled() {
        return get() == SubscriptionHelper.CANCELLED;
    }

    @Override
    public void cancel() {
        if (SubscriptionHelper.cancel(this)) {
            this.queue.offer(CANCELLED_SIGNAL);
        }
    }

    @Override
    public void onComplete() {
        this.queue.offer(NotificationLite.complete());
    }

    @Override
    public void onError(Throwable th) {
        this.queue.offer(NotificationLite.error(th));
    }

    @Override
    public void onNext(T obj) {
        this.queue.offer(NotificationLite.next(obj));
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        if (SubscriptionHelper.setOnce(this, subscription)) {
            this.queue.offer(NotificationLite.subscription(this));
        }
    }

    @Override
    public void request(long j) {
        ((Subscription) get()).request(j);
    }
}

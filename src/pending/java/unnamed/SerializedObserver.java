/*
 * Wraps another SerializedNotification so that its onSubscribe, onNext, onError and onComplete are
 * not run concurrently. The caller that finds emitting false claims it under the lock and calls
 * actual directly. Callers arriving meanwhile store their signal in a queue, and drainQueue
 * replays queued signals through test until none are left. Once done is set, later signals are
 * dropped, errors go to RxJavaPlugins and new disposables are disposed.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

final class SerializedObserver<T> extends SerializedNotification<T> implements NotificationQueue.Predicate<Object> {

    final SerializedNotification<T> actual;
    /**
     * Volatile so the unlocked early checks see termination; each method rechecks it inside the
     * lock, because two callers can pass the first check together.
     */
    volatile boolean done;
    /**
     * True while one caller is delivering to actual; it is only read and written under the lock on
     * this.
     */
    boolean emitting;
    NotificationQueue<Object> queue;

    @Override
    @CheckForNull
    public Throwable getThrowable() {
        return this.actual.getThrowable();
    }

    @Override
    public boolean isOnNext() {
        return this.actual.isOnNext();
    }

    @Override
    public boolean isOnError() {
        return this.actual.isOnError();
    }

    @Override
    public boolean isOnComplete() {
        return this.actual.isOnComplete();
    }

    SerializedObserver(SerializedNotification<T> actual) {
        this.actual = actual;
    }

    void drainQueue() {
        NotificationQueue<Object> notificationQueue;
        while (true) {
            // The queue is detached under the lock and replayed outside it, so other threads can
            // keep enqueuing. emitting is cleared only when no queue remains, which ends this
            // caller's turn.
            synchronized (this) {
                notificationQueue = this.queue;
                if (notificationQueue == null) {
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }
            notificationQueue.forEachWhile(this);
        }
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            this.done = true;
            // Another caller is delivering, so completion is queued for that caller's drain
            // instead of reaching actual now.
            if (this.emitting) {
                NotificationQueue<Object> notificationQueue = this.queue;
                if (notificationQueue == null) {
                    notificationQueue = new NotificationQueue<>(4);
                    this.queue = notificationQueue;
                }
                notificationQueue.add(NotificationLite.complete());
                return;
            }
            this.emitting = true;
        }
        // No drain follows: with emitting false on entry the queue was empty, and once done is set
        // no later signal gets queued.
        this.actual.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        boolean dropped;
        if (this.done) {
            RxJavaPlugins.onError(e);
            return;
        }
        synchronized (this) {
            // dropped starts true, so a caller that passed the unlocked check but lost the race to
            // set done still sends its error to RxJavaPlugins.
            dropped = true;
            if (!this.done) {
                this.done = true;
                if (this.emitting) {
                    NotificationQueue<Object> notificationQueue = this.queue;
                    if (notificationQueue == null) {
                        notificationQueue = new NotificationQueue<>(4);
                        this.queue = notificationQueue;
                    }
                    notificationQueue.setFirst(NotificationLite.error(e));
                    return;
                }
                this.emitting = true;
                dropped = false;
            }
        }
        if (dropped) {
            RxJavaPlugins.onError(e);
        } else {
            this.actual.onError(e);
        }
    }

    @Override
    public void onNext(T value) {
        if (this.done) {
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            if (this.emitting) {
                NotificationQueue<Object> notificationQueue = this.queue;
                if (notificationQueue == null) {
                    notificationQueue = new NotificationQueue<>(4);
                    this.queue = notificationQueue;
                }
                notificationQueue.add(NotificationLite.next(value));
                return;
            }
            this.emitting = true;
        }
        this.actual.onNext(value);
        // Replays signals that other threads queued while actual.onNext ran, then releases
        // emitting.
        drainQueue();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        boolean dispose;
        if (this.done) {
            dispose = true;
        } else {
            synchronized (this) {
                if (this.done) {
                    dispose = true;
                } else {
                    if (this.emitting) {
                        NotificationQueue<Object> notificationQueue = this.queue;
                        if (notificationQueue == null) {
                            notificationQueue = new NotificationQueue<>(4);
                            this.queue = notificationQueue;
                        }
                        notificationQueue.add(NotificationLite.disposable(disposable));
                        return;
                    }
                    this.emitting = true;
                    dispose = false;
                }
            }
        }
        if (dispose) {
            // A subscription arriving after termination is disposed at once rather than handed to
            // actual.
            disposable.dispose();
        } else {
            this.actual.onSubscribe(disposable);
            drainQueue();
        }
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        this.actual.subscribe(observer);
    }

    @Override
    public boolean test(Object obj) {
        // Hands each queued object to actual through NotificationLite.acceptFull; the boolean it
        // returns is what forEachWhile receives.
        return NotificationLite.acceptFull(obj, this.actual);
    }
}

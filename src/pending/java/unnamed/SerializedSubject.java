/*
 * Wraps another subject so that onSubscribe, onNext, onError and onComplete reach it one at a
 * time, even when callers are on different threads. The first caller becomes the emitter and calls
 * the wrapped subject directly. Concurrent callers append their signal to a queue under the lock,
 * and the emitter replays the queue after its own call. Once done is set, later signals are
 * dropped, cancelled or sent to the global error handler. Status queries and subscriptions go
 * straight to the wrapped subject.
 */
package unnamed;

final class SerializedSubject<T>
        extends BaseSubject<T> {
    final BaseSubject<T> actual;
    /**
     * True while some thread is delivering to actual; it is read and written only under the lock.
     */
    boolean emitting;
    /**
     * Created on demand with capacity 4; it holds signals that arrive while another thread is
     * emitting.
     */
    AppendOnlyLinkedArrayList<Object> queue;
    /**
     * Volatile, so each method can return early without taking the lock; it is checked again
     * inside the lock.
     */
    volatile boolean done;

    SerializedSubject(BaseSubject<T> actual) {
        this.actual = actual;
    }

    @Override
    public @Nullable3 Throwable getThrowable() {
        return this.actual.getThrowable();
    }

    @Override
    public boolean hasValue() {
        return this.actual.hasValue();
    }

    @Override
    public boolean hasComplete() {
        return this.actual.hasComplete();
    }

    @Override
    public boolean hasThrowable() {
        return this.actual.hasThrowable();
    }

    /**
     * Takes the whole queue under the lock and replays it outside the lock, repeating until none
     * is left. emitting is cleared inside the same lock, so no signal queued after the last check
     * is stranded.
     */
    void drainQueue() {
        while (true) {
            AppendOnlyLinkedArrayList<Object> q;
            synchronized (this) {
                q = this.queue;
                if (q == null) {
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }
            q.accept(this.actual);
        }
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> observer) {
        this.actual.subscribe(observer);
    }

    @Override
    public void onSubscribe(Subscription s) {
        boolean needCancel = true;
        if (!this.done) {
            synchronized (this) {
                if (!this.done) {
                    if (this.emitting) {
                        AppendOnlyLinkedArrayList<Object> e = this.queue;
                        if (e == null) {
                            e = new AppendOnlyLinkedArrayList<>(4);
                            this.queue = e;
                        }
                        // The emitting thread passes this subscription on when it drains.
                        e.add(NotificationLite.subscription(s));
                        return;
                    }
                    this.emitting = true;
                    needCancel = false;
                }
            }
        }
        if (needCancel) {
            // Once terminated, there is nothing left to deliver, so the new subscription is
            // cancelled.
            s.cancel();
        } else {
            this.actual.onSubscribe(s);
            this.drainQueue();
        }
    }

    @Override
    public void onNext(T t) {
        if (this.done) {
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            if (this.emitting) {
                AppendOnlyLinkedArrayList<Object> e = this.queue;
                if (e == null) {
                    e = new AppendOnlyLinkedArrayList<>(4);
                    this.queue = e;
                }
                e.add(NotificationLite.next(t));
                return;
            }
            this.emitting = true;
        }
        this.actual.onNext(t);
        this.drainQueue();
    }

    @Override
    public void onError(Throwable t) {
        AppendOnlyLinkedArrayList<Object> object;
        if (this.done) {
            // An error after termination goes to the global handler instead of being lost.
            RxJavaPlugins.onError(t);
            return;
        }
        boolean notifyNow = true;
        synchronized (this) {
            if (this.done) {
                // Another thread terminated between the two checks, so this error also goes to the
                // global handler.
                notifyNow = true;
            } else {
                this.done = true;
                if (this.emitting) {
                    object = this.queue;
                    if (object == null) {
                        object = new AppendOnlyLinkedArrayList<>(4);
                        this.queue = object;
                    }
                    // The error is queued with setFirst, not add; the emitting thread delivers it
                    // while draining.
                    object.setFirst(NotificationLite.error(t));
                    return;
                }
                this.emitting = true;
                notifyNow = false;
            }
        }
        if (notifyNow) {
            RxJavaPlugins.onError(t);
        } else {
            // emitting was false, so the queue is empty; done now blocks new entries, so no drain
            // is needed.
            this.actual.onError(t);
        }
    }

    @Override
    public void onComplete() {
        AppendOnlyLinkedArrayList<Object> object;
        if (this.done) {
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            this.done = true;
            if (this.emitting) {
                object = this.queue;
                if (object == null) {
                    object = new AppendOnlyLinkedArrayList<>(4);
                    this.queue = object;
                }
                object.add(NotificationLite.complete());
                return;
            }
            this.emitting = true;
        }
        // As in onError, the queue is empty here and done blocks new entries, so no drain follows.
        this.actual.onComplete();
    }
}

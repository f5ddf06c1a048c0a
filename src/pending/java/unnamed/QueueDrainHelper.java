package unnamed;

import io.reactivex.exceptions.MissingBackpressureException;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Utility methods to perform the work-in-progress management, failure and completion handling,
 * and various complete versus backpressure handling.
 */
public final class QueueDrainHelper {
    /**
     * The sign bit marks completion and the low 63 bits hold the outstanding request count, so one
     * atomic long carries both.
     */
    static final long COMPLETED_FLAG = Long.MIN_VALUE;
    static final long REQUEST_MASK = Long.MAX_VALUE;

    private QueueDrainHelper() {
        throw new IllegalStateException("No instances!");
    }

    /**
     * Check whether the delayError flag is true or not and dispose
     * resource or route error and complete to the child subscriber.
     * @param done set to {@code true} to indicate the source is done delivering values
     * @param empty set to {@code true} to indicate the queue backing the source is empty
     * @param a the actual subscriber
     * @param delayError if {@code true}, errors are delivered after all values have been consumed
     * @param q the queue backing the source
     * @param disposable resource to dispose if the drain terminates
     * @param emitter the helper callback
     * @return {@code true} if the drain process terminated
     */
    public static <T, U> boolean checkTerminated(boolean done, boolean empty, Observer3<?> a,
            boolean delayError, DrainQueue<?> q, DisposableResource disposable, ResultEmitter<T, U> emitter) {
        // When emitter.isEmpty() reports true, the queue is cleared and the resource disposed
        // without signalling the subscriber.
        if (emitter.isEmpty()) {
            q.clear();

            disposable.dispose();
            return true;
        }

        // With delayError, the terminal signal waits until the queue is drained. Without it, an
        // error is delivered at once and queued items are dropped.
        if (done) {
            if (delayError) {
                if (empty) {
                    if (disposable != null) {
                        disposable.dispose();
                    }

                    Throwable err = emitter.getError();
                    if (err != null) {
                        a.onError(err);
                    } else {
                        a.onComplete();
                    }
                    return true;
                }
            } else {
                Throwable err = emitter.getError();
                if (err != null) {
                    q.clear();

                    if (disposable != null) {
                        disposable.dispose();
                    }
                    a.onError(err);
                    return true;
                } else
                if (empty) {
                    if (disposable != null) {
                        disposable.dispose();
                    }

                    a.onComplete();
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Check whether the delayError flag is true or not and dispose
     * resource or route error and complete to the child subscriber.
     * @param done set to {@code true} to indicate the source is done delivering values
     * @param empty set to {@code true} to indicate the queue backing the source is empty
     * @param s the actual subscriber
     * @param delayError if {@code true}, errors are delivered after all values have been consumed
     * @param q the queue backing the source
     * @param state the helper callback
     * @return {@code true} if the drain process terminated
     */
    public static <T, U> boolean checkTerminatedChecked(boolean done, boolean empty, ItemSubscriber<?> s,
            boolean delayError, DrainQueue<?> q, CheckedSource<T, U> state) {
        // Unlike checkTerminated, this variant never disposes anything; the caller does that after
        // it returns true.
        if (state.isOrdered()) {
            q.clear();

            return true;
        }

        if (done) {
            if (delayError) {
                if (empty) {
                    Throwable err = state.getFailure();
                    if (err != null) {
                        s.onError(err);
                    } else {
                        s.onComplete();
                    }
                    return true;
                }
            } else {
                Throwable err = state.getFailure();
                if (err != null) {
                    q.clear();
                    s.onError(err);
                    return true;
                } else
                if (empty) {
                    s.onComplete();
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Creates the queue for the given prefetch amount; a negative value selects
     * the {@link SpscQueue} variant sized by its absolute value.
     * @param prefetch the indicator how many elements will be queued
     * @return the created queue
     */
    public static <T> DrainQueue<T> createQueue(int prefetch) {
        // For example, -16 yields an SpscQueue sized 16, while 16 yields a BoundedArrayQueue of
        // 16.
        if (prefetch < 0) {
            return new SpscQueue<T>(-prefetch);
        } else {
            return new BoundedArrayQueue<T>(prefetch);
        }
    }

    public static <T, U> void drainLoop(Queue2<T> q, Observer3<? super U> a, boolean delayError,
            DisposableResource disposable, ResultEmitter<T, U> qd) {
        // Work-in-progress counter. The outer loop repeats until requestFusion(-missed) returns 0.
        int missed = 1;

        for (;;) {
            if (checkTerminated(qd.isDone(), q.isEmpty(), a, delayError, q, disposable, qd)) {
                return;
            }

            for (;;) {

                // Done is read before polling so that done together with an empty poll proves no
                // item arrived in between.
                boolean d = qd.isDone();
                T v = q.poll();
                boolean empty = v == null;

                if (checkTerminated(d, empty, a, delayError, q, disposable, qd)) {
                    return;
                }

                if (empty) {
                    break;
                }

                qd.emit(a, v);
            }

            missed = qd.requestFusion(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    /**
     * Drains the queue to the subscriber within the requested amount.
     * @param q the queue
     * @param a the subscriber
     * @param delayError delay errors or not
     * @param disposable the resource to dispose in case the drain terminates
     * @param state the helper callback
     */
    public static <T, U> void drainLoopChecked(Queue2<T> q, ItemSubscriber<? super U> a, boolean delayError,
            DisposableResource disposable, CheckedSource<T, U> state) {
        int missed = 1;

        for (;;) {

            boolean d = state.isFinished();
            T v = q.poll();
            boolean empty = v == null;

            if (checkTerminatedChecked(d, empty, a, delayError, q, state)) {
                break;
            }

            if (empty) {
                // The queue is empty but not terminated; stop only once tryAdvanceInt(-missed)
                // returns 0.
                missed = state.tryAdvanceInt(-missed);
                if (missed == 0) {
                    return;
                }
                continue;
            }

            long r = state.getSizeHint();
            // No outstanding requests while an item is waiting is a backpressure violation. The
            // stream is torn down and the error is signalled.
            if (r == 0L) {
                q.clear();
                if (disposable != null) {
                    disposable.dispose();
                }
                a.onError(new MissingBackpressureException("Could not emit value due to lack of requests."));
                return;
            } else {
                // A request of Long.MAX_VALUE means unbounded, so the count is not decremented.
                if (state.tryAdvance(a, v) && r != Long.MAX_VALUE) {
                    state.skipElements(1L);
                }
            }

        }
        // Reached only through the break after a terminal signal.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * A non-fatal exception from the predicate is treated as cancellation.
     */
    static boolean callPredicate(ThrowingPredicate2 predicate) {
        try {
            return predicate.test();
        } catch (Throwable e) {
            Exceptions2.rethrowIfFatal(e);
            return true;
        }
    }

    public static <T> void drain(
            final ItemSubscriber<? super T> subscriber,
            final Queue<T> queue,
            final AtomicLong requested,
            final ThrowingPredicate2 onCancelled) {
        // An empty queue completes immediately without touching the request counter.
        final boolean drained = queue.isEmpty();
        if (drained) {
            subscriber.onComplete();
            return;
        }

        final boolean completed = drainRequested(requested.get(), subscriber, queue, requested, onCancelled);
        if (!completed) {
            long currentCapacity;
            long markedStartedCapacity;
            do {
                currentCapacity = requested.get();
                // Another caller already set the flag, so this call does nothing further.
                if ((currentCapacity & COMPLETED_FLAG) != 0L) {
                    return; // flag already set
                }

                markedStartedCapacity = currentCapacity | COMPLETED_FLAG;
            } while (!requested.compareAndSet(currentCapacity, markedStartedCapacity));

            // Requests that arrived before the flag was set are served now, with the flag carried
            // in the capacity.
            if (currentCapacity != 0L) {
                drainRequested(markedStartedCapacity, subscriber, queue, requested, onCancelled);
            }
        }
    }

    static <T> boolean drainRequested(
            long capacity,
            final ItemSubscriber<? super T> subscriber,
            final Queue<T> queue,
            final AtomicLong requested,
            final ThrowingPredicate2 onCancelled) {

        // Counting starts at the flag bit so it compares equal to a flagged capacity. For example,
        // capacity FLAG|3 emits 3 items.
        long completed = capacity & COMPLETED_FLAG;

        while (true) {
            while (capacity != completed) {
                if (callPredicate(onCancelled)) {
                    return true;
                }

                final T next = queue.poll();

                if (next == null) {
                    subscriber.onComplete();
                    return true;
                }

                subscriber.onNext(next);
                completed++;
            }

            if (callPredicate(onCancelled)) {
                return true;
            }

            if (queue.isEmpty()) {
                subscriber.onComplete();
                return true;
            }

            capacity = requested.get();

            if (capacity == completed) {
                // Only the emitted count is subtracted, with the flag masked off. Concurrent
                // additions survive, and a remainder of 0 ends this pass.
                capacity = requested.addAndGet(-(completed & REQUEST_MASK));

                if ((capacity & REQUEST_MASK) == 0L) {
                    return false;
                }

                completed = capacity & COMPLETED_FLAG;
            }
        }
    }

    public static <T> boolean addRequestAndDrain(
            final long delta,
            final ItemSubscriber<? super T> subscriber,
            final Queue<T> queue,
            final AtomicLong requested,
            final ThrowingPredicate2 onCancelled) {
        long currentCapacity;
        long newCapacityWithMarker;
        do {
            currentCapacity = requested.get();

            final long currentCapacityNoMarker = currentCapacity & REQUEST_MASK;
            // The addition saturates rather than overflowing into the flag bit, and the existing
            // flag is kept.
            final long newCapacity = BackpressureMath.saturatedAdd(currentCapacityNoMarker, delta);
            newCapacityWithMarker = newCapacity | (currentCapacity & COMPLETED_FLAG);
        } while (!requested.compareAndSet(currentCapacity, newCapacityWithMarker));

        // The value was exactly the flag, meaning completion with no outstanding requests, so this
        // caller starts draining with its own delta.
        if (currentCapacity == COMPLETED_FLAG) {
            drainRequested(delta | COMPLETED_FLAG, subscriber, queue, requested, onCancelled);
            return true;
        }
        return false;
    }

    public static void request(UpstreamSubscription s, int prefetch) {
        // A negative prefetch requests everything.
        s.request(prefetch < 0 ? Long.MAX_VALUE : prefetch);
    }
}

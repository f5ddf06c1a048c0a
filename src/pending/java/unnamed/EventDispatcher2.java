/*
 * Offers three ways to deliver an event to an iterator of subscribers behind one abstract dispatch
 * method. The immediate strategy loops straight through, and its factory returns one shared
 * instance. The per-thread strategy keeps a thread-local queue and flag, so events posted during a
 * dispatch on the same thread wait until the current one ends. The queued strategy splits each
 * event into event and subscriber pairs in a concurrent queue shared by all threads using that
 * instance. The queued and per-thread factories build a new instance on each call.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.Queues;

import java.util.Iterator;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 调度程序负责将事件实际分派给订阅者。
 *
 * <p>
 * 定义了三种方法: {@link #queued}，{@link #perThread}，{@link #immediate}。
 */
@ConcurrencyMarker
abstract class EventDispatcher2 {

    /**
     * 返回一个立即将事件依次分派给每个订阅者的调度程序，不使用任何队列。
     */
    static EventDispatcher2 immediate() {
        // No state is held, so one instance serves all callers.
        return ImmediateDispatcher.INSTANCE;
    }

    /**
     * 返回一个调度程序：事件与订阅者先加入该调度程序共享的队列，再按先进先出顺序依次分派。
     */
    static EventDispatcher2 queued() {
        // Each call yields a separate queue, shared only by threads that use this instance.
        return new QueuedDispatcher();
    }

    /**
     * 返回一个按线程排队分派事件的调度程序：分派期间在同一线程上发布的事件，会在当前事件分派完成后再处理。
     */
    static EventDispatcher2 perThread() {
        return new PerThreadQueuedDispatcher();
    }

    /**
     * 将事件分派给订阅者。
     *
     * @param event 要分派的事件。
     * @param subscribers 将收到此事件的订阅者。
     */
    abstract void dispatch(Object event, Iterator<EventSubscriber> subscribers);

    private static final class ImmediateDispatcher extends EventDispatcher2 {

        private static final ImmediateDispatcher INSTANCE = new ImmediateDispatcher();
        @Override
        void dispatch(Object event, Iterator<EventSubscriber> subscribers) {
            // A null event fails here, before any subscriber is called.
            Preconditions.checkNotNull(event);
            while (subscribers.hasNext()) {
                // If a handler triggers another dispatch, that nested call finishes before the
                // remaining subscribers here get this event.
                subscribers.next().handleEvent(event);
            }
        }
    }

    private static final class PerThreadQueuedDispatcher extends EventDispatcher2 {

        /**
         * Each thread lazily gets its own ArrayDeque, so no locking is needed.
         */
        private final ThreadLocal<Queue<PendingDispatch>> queue =
                new ThreadLocal<Queue<PendingDispatch>>() {

                    @Override
                    protected Queue<PendingDispatch> initialValue() {
                        return Queues.newArrayDeque();
                    }
                };

        /**
         * True only while an outermost dispatch on this thread is draining the queue.
         */
        private final ThreadLocal<Boolean> dispatching =
                new ThreadLocal<Boolean>() {
                    @Override
                    protected Boolean initialValue() {
                        return false;
                    }
                };

        @Override
        void dispatch(Object event, Iterator<EventSubscriber> subscribers) {
            Preconditions.checkNotNull(event);
            Preconditions.checkNotNull(subscribers);
            Queue<PendingDispatch> queueForThread = Objects.requireNonNull(queue.get());
            // Enqueuing before the flag check lets nested calls add work without delivering it
            // themselves.
            queueForThread.offer(new PendingDispatch(event, subscribers));

            // 如果该线程已在分派中，事件只加入队列，由正在进行的分派处理。
            if (!dispatching.get()) {
                dispatching.set(true);
                try {
                    PendingDispatch nextEventDispatch;
                    // Example: A goes to s1 and s2, and s1 posts B. The nested call enqueues B and
                    // returns, s2 then gets A, and the next poll delivers B.
                    while ((nextEventDispatch = queueForThread.poll()) != null) {
                        while (nextEventDispatch.subscribers.hasNext()) {
                            nextEventDispatch.subscribers.next().handleEvent(nextEventDispatch.event);
                        }
                    }
                } finally {
                    // Runs even if a handler throws, so the flag resets, and any dispatches still
                    // queued are dropped along with the queue.
                    dispatching.remove();
                    // 清除线程局部状态，下次分派时重新初始化。
                    queue.remove();
                }
            }
        }

        // 待分派的事件及其订阅者。
        private static final class PendingDispatch {
            private final Object event;
            private final Iterator<EventSubscriber> subscribers;

            private PendingDispatch(Object event, Iterator<EventSubscriber> subscribers) {
                this.event = event;
                this.subscribers = subscribers;
            }
        }
    }

    private static final class QueuedDispatcher extends EventDispatcher2 {

        /**
         * Shared by every thread that calls dispatch on this instance; poll hands each pair to
         * just one of them.
         */
        private final ConcurrentLinkedQueue<SubscriberEvent> queue = Queues.newConcurrentLinkedQueue();

        @Override
        void dispatch(Object event, Iterator<EventSubscriber> subscribers) {
            Preconditions.checkNotNull(event);
            // All pairs for this event are queued before any are delivered.
            while (subscribers.hasNext()) {
                queue.add(new SubscriberEvent(event, subscribers.next()));
            }

            SubscriberEvent e;
            // Example: A's pairs (A,s1) and (A,s2) are queued, and s1 posts B to t1. The nested
            // call adds (B,t1) and drains (A,s2), then (B,t1), which keeps FIFO order.
            while ((e = queue.poll()) != null) {
                e.subscriber.handleEvent(e.event);
            }
        }

        private static final class SubscriberEvent {
            private final Object event;
            private final EventSubscriber subscriber;

            private SubscriberEvent(Object event, EventSubscriber subscriber) {
                this.event = event;
                this.subscriber = subscriber;
            }
        }
    }
}

/*
 * Passes upstream items downstream while downstream has outstanding demand, and hands every other
 * item to a consumer. Each subscriber asks upstream for unbounded items and tracks downstream
 * requests in the AtomicLong it extends. It lowers that count once per delivered item and sends
 * items to the consumer while the count is zero. With the one-argument constructor the consumer is
 * this operator, whose accept discards the item.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class ConsumingFlowable<T> extends UpstreamOperator<T, T> implements ThrowingConsumer2<T> {

    /**
     * Receives the items that arrive while downstream has no demand.
     */
    final ThrowingConsumer2<? super T> consumer;

    public ConsumingFlowable(FlowSource<T> source) {
        super(source);
        this.consumer = this;
    }

    public ConsumingFlowable(FlowSource<T> source, ThrowingConsumer2<? super T> consumer) {
        super(source);
        this.consumer = consumer;
    }

    @Override
    public void accept(T t) {
        // Drops the item; used when no consumer is supplied
    }

    @Override
    protected void subscribeActual(DownstreamSubscriber<? super T> subscriber) {
        upstream.subscribe(new ConsumingSubscriber<T>(subscriber, consumer));
    }

    /**
     * The inherited long value is the downstream's outstanding request count.
     */
    static final class ConsumingSubscriber<T> extends AtomicLong implements FlowSubscriber<T>, UpstreamSubscription {
        private static final long serialVersionUID = -6246093802440953054L;

        final DownstreamSubscriber<? super T> downstream;
        final ThrowingConsumer2<? super T> consumer;

        UpstreamSubscription upstream;

        boolean done;

        ConsumingSubscriber(DownstreamSubscriber<? super T> downstream,
                            ThrowingConsumer2<? super T> consumer) {
            this.downstream = downstream;
            this.consumer = consumer;
        }

        @Override
        public void cancel() {
            upstream.cancel();
        }

        @Override
        public void onSubscribe(UpstreamSubscription s) {
            if (SubscriptionChecks.validate(this.upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);
                // Upstream is never throttled; backpressure is handled here by diverting excess
                // items instead.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void request(long n) {
            if (SubscriptionChecks.validate(n)) {
                // Amounts rejected by SubscriptionChecks.validate leave the count unchanged.
                BackpressureMath.addRequest(this, n);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            // Example: downstream requests 2 and upstream sends 3 items. The first two go
            // downstream and bring the count to 0, and the third goes to the consumer.
            if (get() != 0) {
                downstream.onNext(t);
                BackpressureMath.subtractProduced(this, 1);
            } else {
                try {
                    consumer.accept(t);
                } catch (Throwable ex) {
                    // A failing consumer cancels upstream and ends the stream with its error; done
                    // then causes later items to be ignored.
                    Exceptions2.rethrowIfFatal(ex);
                    cancel();
                    onError(ex);
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            // A second terminal error cannot reach downstream, so it goes to
            // ReactivePlugins.onError.
            if (done) {
                ReactivePlugins.onError(t);
            } else {
                done = true;
                downstream.onError(t);
            }
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }

            done = true;
            downstream.onComplete();
        }
    }
}

/*
 * Emits the item at a zero-based position of a flow as a single result. The observer counts items,
 * and at the target index it cancels upstream, marks itself done and delivers that item. If
 * upstream ends first, it forwards completion or the error. getValue returns a flow form of the
 * same operation through ReactivePlugins.onAssembly.
 */
package unnamed;

public final class SingleElementAt<T> extends Observable3<T> implements ValueProvider3<T> {

    final FlowSource<T> source;

    final long index;

    public SingleElementAt(FlowSource<T> source, long index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public FlowSource<T> getValue() {
        return ReactivePlugins.onAssembly(new ElementAtFlow<T>(source, index, null, false));
    }

    @Override
    protected void subscribeActual(SingleResultObserver<? super T> t) {
        source.subscribe(new ElementAtObserver<T>(t, index));
    }

    static final class ElementAtObserver<T> implements FlowSubscriber<T>, DisposableResource {

        final SingleResultObserver<? super T> downstream;

        final long targetIndex;

        UpstreamSubscription upstream;

        /**
         * Counts the items passed over before the target; it is compared before it is incremented.
         */
        long count;

        boolean done;

        ElementAtObserver(SingleResultObserver<? super T> actual, long index) {
            this.downstream = actual;
            this.targetIndex = index;
        }

        @Override
        public void dispose() {
            upstream.cancel();
            // The CANCELLED marker is the value that isDisposed tests.
            upstream = SubscriptionChecks.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return upstream == SubscriptionChecks.CANCELLED;
        }

        @Override
        public void onSubscribe(UpstreamSubscription s) {
            if (SubscriptionChecks.validate(this.upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            long c = count;
            // Example: with index 2 and items a, b, c, items a and b raise count to 2, then c
            // matches and is delivered.
            if (c == targetIndex) {
                done = true;
                upstream.cancel();
                upstream = SubscriptionChecks.CANCELLED;
                downstream.onSuccess(t);
                return;
            }

            count = c + 1;
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // An error arriving after the result cannot be delivered, so it goes to
                // ReactivePlugins.onError.
                ReactivePlugins.onError(t);
            } else {
                done = true;
                upstream = SubscriptionChecks.CANCELLED;
                downstream.onError(t);
            }
        }

        @Override
        public void onComplete() {
            upstream = SubscriptionChecks.CANCELLED;
            // Completion before the target index reaches downstream as onComplete with no value;
            // after a success it is ignored.
            if (!done) {
                done = true;
                downstream.onComplete();
            }
        }
    }

}

/*
 * Observable emitting the Long values from start up to, but not including, start plus count. Each
 * subscription builds a RangeSubscription whose atomic value is 0 while live and 1 once disposed
 * or finished. That subscription either pushes every value itself in run or, when a consumer has
 * asked for fusion, leaves the consumer to pull values through poll.
 */
package unnamed;

import io.reactivex.Observable;

public final class RangeObservable extends Observable<Long> {
    private final long end;
    private final long start;

    public RangeObservable(long start2, long count) {
        this.start = start2;
        // The end is exclusive: start 5 with count 3 gives end 8, emitting 5, 6 and 7, while a
        // count of 0 emits nothing and only completes.
        this.end = start2 + count;
    }

    @Override
    protected void subscribeActual(Observer3<? super Long> observer) {
        RangeSubscription parent = new RangeSubscription(observer, this.start, this.end);
        // onSubscribe comes first so that the observer can dispose early or request fusion before
        // run decides whether to emit.
        observer.onSubscribe(parent);
        parent.run();
    }

    static final class RangeSubscription extends BaseAtomicQueue<Long> {
        private static final long serialVersionUID = 396518478098735504L;
        boolean fusionRequested;
        final Observer3<? super Long> downstream;
        long index;
        final long end;

        RangeSubscription(Observer3<? super Long> actual, long start, long end2) {
            this.downstream = actual;
            this.index = start;
            this.end = end2;
        }

        @Override
        @CheckForNull
        public Long poll() throws Exception {
            long i = this.index;
            if (i != this.end) {
                this.index = 1 + i;
                return Long.valueOf(i);
            }
            // Once the range is drained, the state is marked as finished so that isDisposed
            // reports true afterward.
            lazySet(1);
            return null;
        }

        @Override
        public void clear() {
            this.index = this.end;
            lazySet(1);
        }

        @Override
        public void dispose() {
            set(1);
        }

        @Override
        public boolean isDisposed() {
            return get() != 0;
        }

        @Override
        public boolean isEmpty() {
            return this.index == this.end;
        }

        @Override
        public int requestFusion(int mode) {
            // Only a requested mode with bit 1 set is accepted; the flag then makes run do nothing
            // and values flow through poll.
            if ((mode & 1) == 0) {
                return 0;
            }
            this.fusionRequested = true;
            return 1;
        }

        void run() {
            if (!this.fusionRequested) {
                Observer3<? super Long> actual = this.downstream;
                long e = this.end;
                // Disposal is checked before each value, so disposing during onNext stops the
                // loop, and then no onComplete is sent either.
                for (long i = this.index; i != e && get() == 0; i++) {
                    actual.onNext(Long.valueOf(i));
                }
                if (get() == 0) {
                    lazySet(1);
                    actual.onComplete();
                }
            }
        }
    }
}

/*
 * Operator that passes each item to the downstream observer and then hands the same item to the
 * consumer b. In onNext the consumer runs only when e is 0, and a Throwable it raises is passed to
 * c(ex); in poll the consumer runs on each non-null item taken from c.
 */
package unnamed;

public final class mh3<T> extends M1<T, T> {

    final sp0<? super T> b;

    public mh3(Wi3<T> source,
                                sp0<? super T> b) {
        super(source);
        this.b = b;
    }

    @Override
    protected void subscribeActual(Gj3<? super T> observer) {
        a_4.subscribe(new mh3.a<T>(observer, b));
    }

    static final class a<T> extends PI<T, T> {

        final sp0<? super T> f;

        a(Gj3<? super T> actual, sp0<? super T> f) {
            super(actual);
            this.f = f;
        }

        @Override
        public void onNext(T item) {
            a.onNext(item);
            if (this.e == 0) {
                try {
                    // The item has already gone downstream, so a failure here cannot undo its
                    // delivery.
                    f.accept(item);
                } catch (Throwable ex) {
                    c(ex);
                }
            }
        }

        @Kf3
        @Override
        public T poll() throws Exception {
            T item = c.poll();
            if (item != null) {
                // Unlike onNext, an exception from the consumer here propagates out of poll to its
                // caller.
                f.accept(item);
            }
            return item;
        }

        @Override
        public int requestFusion(int mode) {
            return g(mode);
        }
    }
}

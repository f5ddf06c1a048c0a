/*
 * Maps each item from a source stream through a mapper function before it reaches the downstream
 * observer. subscribeActual wraps the downstream observer in a MapObserver and subscribes that to
 * the stored source, so every subscription gets its own wrapper. Pushed items are mapped in
 * onNext. When values are pulled instead, poll takes them from a queue and maps each one as it is
 * taken.
 */
package unnamed;

import io.reactivex.functions.Function;

public final class ObservableMap<T, U> extends M1<T, U> {
    final Function<? super T, ? extends U> mapper;

    public ObservableMap(Wi3<T> source, Function<? super T, ? extends U> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Gj3<? super U> t) {
        this.a_4.subscribe(new MapObserver<>(t, this.mapper));
    }

    static final class MapObserver<T, U> extends PI<T, U> {
        final Function<? super T, ? extends U> mapper;

        MapObserver(Gj3<? super U> actual, Function<? super T, ? extends U> mapper) {
            super(actual);
            this.mapper = mapper;
        }

        @Override
        public void onNext(T t) {
            U v;
            // Once this.d is set, any further item is dropped without being mapped.
            if (this.d) {
                return;
            }
            // With a nonzero this.e, only a null signal goes downstream here; the values
            // themselves are mapped when poll is called.
            if (this.e != 0) {
                this.a.onNext(null);
                return;
            }
            try {
                v = hg3.g(this.mapper.apply(t), "The mapper function returned a null value.");
            } catch (Throwable ex) {
                c(ex);
                return;
            }
            this.a.onNext(v);
        }

        @Override
        @Kf3
        public U poll() throws Exception {
            T t = this.c.poll();
            // A null from the queue means nothing is available, so it is returned as is and the
            // mapper is not called.
            if (t != null) {
                return hg3.g(this.mapper.apply(t), "The mapper function returned a null value.");
            }
            return null;
        }

        @Override
        public int requestFusion(int mode) {
            return g(mode);
        }
    }
}

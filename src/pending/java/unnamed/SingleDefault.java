/*
 * Reduces a source stream to one result: subscribing wraps the downstream observer in a
 * DefaultValueObserver, which requests every item, keeps only the latest, and on completion emits
 * it, else the default value, else a NoSuchElementException. Source errors are forwarded
 * unchanged.
 */
package unnamed;

import java.util.NoSuchElementException;
import io.reactivex.Single;

public final class SingleDefault<T> extends Single<T> {

    final Single2<T> source;

    final T defaultValue;

    public SingleDefault(Single2<T> source, T defaultValue) {
        this.source = source;
        this.defaultValue = defaultValue;
    }

    @Override
    protected void subscribeActual(final Observer2<? super T> observer) {
        source.subscribe(new DefaultValueObserver<>(observer, defaultValue));
    }

    static final class DefaultValueObserver<T> implements FlowSubscriber<T>, DisposableResource {
        final Observer2<? super T> downstream;

        final T defaultValue;

        StreamSubscription upstream;

        T value;

        DefaultValueObserver(Observer2<? super T> actual, T defaultValue) {
            this.downstream = actual;
            this.defaultValue = defaultValue;
        }

        @Override
        public void dispose() {
            upstream.cancel();
            upstream = StreamSubscriptions.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return upstream == StreamSubscriptions.CANCELLED;
        }


        @Override
        public void onSubscribe(StreamSubscription s) {
            // Proceeds only when validate accepts the new subscription against the current one.
            if (StreamSubscriptions.validate(this.upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);
                // Requests Long.MAX_VALUE so demand never limits the source, since every item must
                // be seen to know the last.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            // Each item overwrites the previous one: items 1, 2, 3 leave 3 to be emitted.
            value = t;
        }

        @Override
        public void onError(Throwable t) {
            upstream = StreamSubscriptions.CANCELLED;
            // Discards any held item, so an error wins over received values.
            value = null;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            upstream = StreamSubscriptions.CANCELLED;

            T v = value;
            // A null held value means no item arrived, so the default is used; a null default
            // turns an empty source into NoSuchElementException.
            if (v != null) {
                value = null;
                downstream.onSuccess(v);
            } else {
                v = defaultValue;
                if (v != null) {
                    downstream.onSuccess(v);
                } else {
                    downstream.onError(new NoSuchElementException());
                }
            }
        }
    }
}

/*
 * Wraps a single-value source so that its success value passes through a mapper before it reaches
 * the subscriber. On subscribe, the source gets an inner observer that forwards the subscription
 * and errors unchanged. On success, that observer applies the mapper and turns a thrown exception
 * or a null result into an error signal.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import io.reactivex.disposables.Disposable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

/**
 * Maps the success value of the source SingleSource into a single value via a mapper function.
 *
 * @param <T> the input value type
 * @param <R> the output value type
 */

public final class SingleMap<T, R> extends Single<R> {

    final SingleSource<? extends T> source;

    final Function2<? super T, ? extends R> mapper;

    public SingleMap(SingleSource<? extends T> source, Function2<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Observer2<? super R> t) {
        // Each call creates a new inner observer around the given downstream.
        source.subscribe(new MapSingleObserver<T, R>(t, mapper));
    }

    static final class MapSingleObserver<T, R> implements Observer2<T> {

        final Observer2<? super R> downstream;

        final Function2<? super T, ? extends R> mapper;

        MapSingleObserver(Observer2<? super R> t, Function2<? super T, ? extends R> mapper) {
            this.downstream = t;
            this.mapper = mapper;
        }
        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T value) {
            R v;
            try {
                // A null mapper result fails here and takes the same error path as an exception
                // thrown by the mapper.
                v = ObjectHelper.requireNonNull(mapper.apply(value), "The mapper function returned a null value.");
            } catch (Throwable e) {
                Exceptions2.rethrowIfFatal(e);
                onError(e);
                // Returning here keeps the downstream from also receiving a success after the
                // error.
                return;
            }

            downstream.onSuccess(v);
        }
    }

}

/*
 * Turns a single-value source into a maybe-style result. Each upstream success is mapped by the
 * selector to a Signal, which is then unpacked into a downstream success, completion or error.
 * Subscribing wraps the downstream observer in DematerializeObserver and subscribes that wrapper
 * to the source. Upstream errors pass straight through, and dispose and isDisposed are forwarded
 * to the upstream handle kept from onSubscribe.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import io.reactivex.Single;

@Keep2
public final class SingleDematerialize<T, R> extends MaybeStream<R>  {

   final Single<T> source;

    final Function2<? super T, Signal<R>> selector;

    public SingleDematerialize(Single<T> source, Function2<? super T, Signal<R>> selector) {
        this.source = source;
        this.selector = selector;
    }

    @Override
    protected void subscribeActual(MaybeResultObserver<? super R> observer) {
        source.subscribe(new DematerializeObserver<T, R>(observer, selector));
    }

    static final class DematerializeObserver<T, R> implements Observer2<T>, DisposeHandle {

        final MaybeResultObserver<? super R> downstream;

        final Function2<? super T, Signal<R>> selector;

        DisposeHandle upstream;

        DematerializeObserver(MaybeResultObserver<? super R> downstream, Function2<? super T, Signal<R>> selector) {
            this.downstream = downstream;
            this.selector = selector;
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(DisposeHandle d) {
            // The handle is stored, and the downstream receives this wrapper, only when
            // DisposeHandles.validate accepts d; downstream disposal then reaches that stored
            // handle.
            if (DisposeHandles.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T t) {
            Signal<R> notification;
            try {
                // A selector that throws, or returns null, which requireNonNull turns into a
                // NullPointerException, is sent to downstream.onError after
                // FatalErrors.throwIfFatal has seen the throwable.
                notification = java.util.Objects.requireNonNull(selector.apply(t), "The selector returned a null Notification");
            } catch (Throwable ex) {
                FatalErrors.throwIfFatal(ex);
                downstream.onError(ex);
                return;
            }

            // Checks run in the order value, complete, error, so any signal that has no value and
            // is not complete is delivered as an error.
            if (notification.hasValue()) {
                downstream.onSuccess(notification.getValue());
            } else
            if (notification.isComplete()) {
                downstream.onComplete();
            } else {
                downstream.onError(notification.getError());
            }
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }
    }
}

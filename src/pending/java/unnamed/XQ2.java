/*
 * Wraps a Maybe source so that it ends early with onComplete once a second source signals, in the
 * manner of RxJava's takeUntil. subscribeActual hands the coordinating observer to downstream
 * first, subscribes the other source next, and subscribes the main source last, so an early
 * trigger can terminate before the main source starts. The main observer and the nested a_2
 * observer share one atomic Disposable slot. Whichever side swaps in DISPOSED first delivers the
 * single terminal event and cancels the other side.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;

public final class XQ2<T, U> extends AbstractMaybeWithUpstream<T, T> {
    final p64<U> other;

    public XQ2(MaybeSource<T> source, p64<U> other) {
        super(source);
        this.other = other;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        // The coordinating observer is created and passed to downstream before any subscription,
        // so downstream can dispose it at any point.
        a<T, U> parent = new a<T, U>(observer);
        observer.onSubscribe(parent);
        other.subscribe(parent.other);
        source.subscribe(parent);
    }

    static final class a<T, U>
            extends AtomicReference<Disposable>
            implements MaybeObserver<T>, Disposable {
        private static final long serialVersionUID = -2187421758664251153L;

        final MaybeObserver<? super T> downstream;

        final a_2<U> other;

        a(MaybeObserver<? super T> downstream) {
            this.downstream = downstream;
            this.other = new a_2<U>(this);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce accepts only the first upstream Disposable for this subscription.
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onSuccess(T value) {
            SubscriptionHelper.cancel(other);
            // getAndSet makes delivery one-shot: if the trigger has already disposed this
            // observer, the success value is dropped.
            if (getAndSet(DisposableHelper.DISPOSED) != DisposableHelper.DISPOSED) {
                downstream.onSuccess(value);
            }
        }

        @Override
        public void onError(Throwable e) {
            SubscriptionHelper.cancel(other);
            if (getAndSet(DisposableHelper.DISPOSED) != DisposableHelper.DISPOSED) {
                downstream.onError(e);
            } else {
                // An error that arrives after termination goes to the global RxJava error handler
                // instead of being lost.
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onComplete() {
            SubscriptionHelper.cancel(other);
            if (getAndSet(DisposableHelper.DISPOSED) != DisposableHelper.DISPOSED) {
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
            // Disposing also cancels the other subscription, so neither source keeps running.
            SubscriptionHelper.cancel(other);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        void complete() {
            // DisposableHelper.dispose returns true only for the caller that actually disposes, so
            // the main source and the trigger cannot both terminate downstream.
            if (DisposableHelper.dispose(this)) {
                downstream.onComplete();
            }
        }

        void error(Throwable e) {
            if (DisposableHelper.dispose(this)) {
                downstream.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
        }

        static final class a_2<U>
                extends AtomicReference<Subscription>
                implements jt1<U> {

            private static final long serialVersionUID = -1266041316834525931L;

            final a<?, U> parent;

            a_2(a<?, U> parent) {
                this.parent = parent;
            }

            @Override
            public void onSubscribe(Subscription s) {
                // Requests Long.MAX_VALUE, an unbounded demand, since any single item is enough to
                // stop the sequence.
                SubscriptionHelper.setOnce(this, s, Long.MAX_VALUE);
            }

            @Override
            public void onNext(Object t) {
                // The first item ends the trigger: cancel it, then complete downstream.
                SubscriptionHelper.cancel(this);
                parent.complete();
            }

            @Override
            public void onError(Throwable t) {
                parent.error(t);
            }

            @Override
            public void onComplete() {
                // If the other source completes without emitting anything, downstream is completed
                // as well.
                parent.complete();
            }
        }

    }

}

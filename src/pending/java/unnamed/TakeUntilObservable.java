/*
 * Relays the single Maybe-style result of the source unless a second source, other, signals first.
 * Whichever side ends first wins, and the other side is disposed. TakeUntilMainObserver serves as
 * both the downstream's Disposable and the source's observer, and it keeps the source's upstream
 * Disposable in its own atomic reference. OtherObserver keeps the other's Disposable and reports
 * back to the parent. Before any terminal signal is passed on, the parent's reference is swapped
 * to DISPOSED. A later signal that finds it already DISPOSED is dropped, or, if it is an error,
 * sent to RxJavaPlugins.onError.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;

public final class TakeUntilObservable<T, U> extends SourceBackedBase<T, T> {

    final DataSource2<U> other;

    public TakeUntilObservable(DataSource2<T> source, DataSource2<U> other) {
        super(source);
        this.other  = other;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        // The order matters here. The downstream gets its Disposable before either source starts,
        // and other is subscribed before source so that a signal from other can end the sequence
        // before the source emits.
        TakeUntilMainObserver<T, U> parent = new TakeUntilMainObserver<>(observer);
        observer.onSubscribe(parent);
        other.subscribe(parent.other);
        source.subscribe(parent);
    }

    static final class TakeUntilMainObserver<T, U>
    extends AtomicReference<Disposable>
            implements MaybeObserver<T>, Disposable {

        private static final long serialVersionUID = -2187421758664251153L;

        final MaybeObserver<? super T> downstream;

        final OtherObserver<U> other;

        TakeUntilMainObserver(MaybeObserver<? super T> downstream) {
            this.downstream = downstream;
            this.other = new OtherObserver<>(this);
        }

        /**
         * Called when other succeeds or completes. The downstream completes only if disposing the
         * parent's reference reports true, so once the source side has already finished, this does
         * nothing.
         */
        void complete() {
            if (DisposableHelper.dispose(this)) {
                downstream.onComplete();
            }
        }

        /**
         * An error from other that arrives after the parent is disposed cannot reach the
         * downstream, so it goes to RxJavaPlugins.onError.
         */
        void error(Throwable e) {
            if (DisposableHelper.dispose(this)) {
                downstream.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
        }

        /**
         * Disposes both references so that neither source keeps running after the downstream
         * cancels.
         */
        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
            DisposableHelper.dispose(other);
        }

        @Override
        public boolean isDisposed() {
            // Reflects only the source side's reference; other's state is not checked.
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onComplete() {
            // Other is disposed first so it cannot signal during or after this completion.
            // getAndSet then lets only the first terminal event through to the downstream.
            DisposableHelper.dispose(other);
            if (getAndSet(DisposableHelper.DISPOSED) != DisposableHelper.DISPOSED) {
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable e) {
            DisposableHelper.dispose(other);
            if (getAndSet(DisposableHelper.DISPOSED) != DisposableHelper.DISPOSED) {
                downstream.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Stores the source's upstream Disposable in the parent's own reference, which is the
            // reference that dispose and the terminal swaps act on.
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onSuccess(T value) {
            DisposableHelper.dispose(other);
            if (getAndSet(DisposableHelper.DISPOSED) != DisposableHelper.DISPOSED) {
                downstream.onSuccess(value);
            }
        }

        static final class OtherObserver<U> extends AtomicReference<Disposable> implements MaybeObserver<U> {
            private static final long serialVersionUID = -1266041316834525931L;

            final TakeUntilMainObserver<?, U> parent;

            OtherObserver(TakeUntilMainObserver<?, U> parent) {
                this.parent = parent;
            }

            @Override
            public void onComplete() {
                parent.complete();
            }

            @Override
            public void onError(Throwable e) {
                parent.error(e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                DisposableHelper.setOnce(this, d);
            }

            /**
             * Any value from other counts as the stop signal. The value itself is ignored, and the
             * downstream is completed.
             */
            @Override
            public void onSuccess(Object value) {
                parent.complete();
            }
        }
    }
}

/*
 * Adapts a Maybe-style source so its success, error or completion signal reaches the downstream on
 * a given scheduler. subscribeActual wraps the downstream in an inner observer. That observer
 * stores the value or error and schedules itself as a Runnable. run then emits the stored signal
 * on the scheduler's thread. The inner observer holds one Disposable that is first the upstream
 * and then the scheduled task.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

/**
 * Delivers the upstream success, error or completion signal to the downstream on the given scheduler.
 * @param <T> the value type of the source
 */

public final class MaybeObserveOn<T> extends SourceBackedBase<T, T>  {

    final Scheduler scheduler;

    public MaybeObserveOn(DataSource2<T> source, Scheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(new ObserveOnMaybeObserver<>(observer, scheduler));
    }


    /**
     * The AtomicReference slot holds the upstream Disposable until a signal arrives, then the
     * scheduled task's Disposable. dispose therefore cancels whichever stage is active.
     */
    static final class ObserveOnMaybeObserver<T> extends AtomicReference<Disposable>
            implements MaybeObserver<T>, Disposable, Runnable {

        private static final long serialVersionUID = 8571289934935992137L;

        final MaybeObserver<? super T> downstream;

        final Scheduler scheduler;

        /**
         * These are plain fields. Each is written on the signalling thread before scheduleDirect
         * and read back in run.
         */
        T value;
        Throwable error;

        ObserveOnMaybeObserver(MaybeObserver<? super T> actual, Scheduler scheduler) {
            this.downstream = actual;
            this.scheduler = scheduler;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onComplete() {
            // replace swaps the upstream Disposable for the scheduled task without disposing the
            // old one. Disposing later then cancels the pending delivery.
            DisposableHelper.replace(this, scheduler.scheduleDirect(this));
        }

        @Override
        public void onError(Throwable e) {
            error = e;
            DisposableHelper.replace(this, scheduler.scheduleDirect(this));
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce accepts only the first upstream Disposable, so the downstream receives
            // onSubscribe at most once.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            this.value = value;
            DisposableHelper.replace(this, scheduler.scheduleDirect(this));
        }

        @Override
        public void run() {
            // Error is checked first. With no error, a non-null value means success, and a null
            // value means completion. Each field is cleared before emitting so the observer drops
            // its reference.
            Throwable ex = error;
            if (ex != null) {
                error = null;
                downstream.onError(ex);
            } else {
                T v = value;
                if (v != null) {
                    value = null;
                    downstream.onSuccess(v);
                } else {
                    downstream.onComplete();
                }
            }
        }
    }

}

/*
 * Makes disposal of the upstream happen on the given Scheduler. Each subscriber is wrapped in an
 * UnsubscribeOnObserver, an AtomicBoolean whose true value means the wrapper has been disposed.
 * After disposal, onNext and onComplete are dropped, and onError goes to RxJavaPlugins.onError
 * instead of downstream. The first dispose call schedules a DisposeTask, which disposes the
 * upstream on the scheduler.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;

public final class UnsubscribeOnObservable<T> extends AbstractObservableOperator<T, T> {
    final Scheduler worker;

    public UnsubscribeOnObservable(ObservableSource<T> source, Scheduler worker) {
        super(source);
        this.worker = worker;
    }

    @Override
    public void subscribeActual(Observer3<? super T> s) {
        source.subscribe(new UnsubscribeOnObserver<T>(s, worker));
    }

    static final class UnsubscribeOnObserver<T>
            extends AtomicBoolean
            implements Observer3<T>, Disposable {

        /**
         * Required because AtomicBoolean is Serializable.
         */
        private static final long serialVersionUID = 1015244841293359600L;

        final Observer3<? super T> downstream;
        final Scheduler worker;

        Disposable upstream;

        UnsubscribeOnObserver(Observer3<? super T> actual, Scheduler worker) {
            this.downstream = actual;
            this.worker = worker;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Only when validation passes does it store the upstream and give downstream this
            // wrapper. Downstream disposal therefore goes through dispose() below and never
            // reaches the upstream directly.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (!get()) {
                downstream.onNext(t);
            }
        }

        @Override
        public void onError(Throwable e) {
            // An error that arrives after disposal goes to the global handler, so it is not lost.
            if (get()) {
                RxJavaPlugins.onError(e);
            } else {
                downstream.onError(e);
            }
        }

        @Override
        public void onComplete() {
            if (!get()) {
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            // Only the call that flips the flag from false to true schedules the task, so repeated
            // calls do nothing.
            if (compareAndSet(false, true)) {
                worker.scheduleDirect(new DisposeTask());
            }
        }

        @Override
        public boolean isDisposed() {
            return get();
        }

        final class DisposeTask implements Runnable {
            @Override
            public void run() {
                // Runs on the scheduler's thread. Downstream can only dispose after onSubscribe
                // has handed it this wrapper, and by then upstream has been set.
                upstream.dispose();
            }
        }
    }
}

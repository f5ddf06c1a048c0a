/*
 * Emits 0, 1, 2 and so on to one observer per subscription, first after initialDelay and then
 * every period on the configured scheduler. Each subscription gets its own IntervalObserver, which
 * serves as the subscriber's disposable, holds the scheduled task as its resource, and counts
 * ticks.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Scheduler;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * Emits an increasing count periodically on the given scheduler.
 */
public final class ObservableInterval extends Observable<Long> {
    final Scheduler scheduler;
    final long initialDelay;
    final long period;
    final TimeUnit unit;

    public ObservableInterval(long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer3<? super Long> observer) {
        IntervalObserver is = new IntervalObserver(observer);
        // The observer receives its disposable before anything is scheduled, so disposing it makes
        // later ticks skip emission.
        observer.onSubscribe(is);

        Scheduler s = scheduler;

        // A TrampolineScheduler gets a dedicated worker held as the resource; other schedulers
        // return a direct periodic task handle instead.
        if (s instanceof TrampolineScheduler) {
            Scheduler.Worker worker = s.createWorker();
            is.setResource(worker);
            worker.schedulePeriodically(is, initialDelay, period, unit);
        } else {
            is.setResource(s.schedulePeriodicallyDirect(is, initialDelay, period, unit));
        }
    }

    static final class IntervalObserver
            extends AtomicReference<Disposable>
            implements Disposable, Runnable {

        private static final long serialVersionUID = 346773832286157679L;

        final Observer3<? super Long> downstream;

        long count;

        IntervalObserver(Observer3<? super Long> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return get() == DisposableHelper.DISPOSED;
        }

        @Override
        public void run() {
            if (get() != DisposableHelper.DISPOSED) {
                // The count is emitted before it is incremented, so the first tick sends 0.
                downstream.onNext(count++);
            }
        }

        public void setResource(Disposable d) {
            DisposableHelper.setOnce(this, d);
        }
    }
}

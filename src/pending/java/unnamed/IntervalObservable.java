/*
 * Emits the Long values 0, 1, 2 and so on, the first after initialDelay and then once every
 * period, to a downstream that requests values. j6 creates an IntervalObserver and hands it to the
 * downstream through onSubscribe before any tick is scheduled. The observer itself is the
 * AtomicLong request counter, and its resource reference holds the scheduled task so cancel can
 * stop it.
 */
package unnamed;

import io.reactivex.exceptions.MissingBackpressureException;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Scheduler;

public final class IntervalObservable extends yq1<Long> {
    final Scheduler scheduler;
    final long initialDelay;
    final long period;
    final TimeUnit unit;

    public IntervalObservable(long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void j6(G85<? super Long> s) {
        IntervalObserver is = new IntervalObserver(s);
        s.onSubscribe(is);

        Scheduler sch = scheduler;
        // For a bz5 scheduler, the worker from d() becomes the resource and runs the periodic
        // task. Any other scheduler schedules it through h, and the returned handle becomes the
        // resource.
        if (sch instanceof bz5) {
            Scheduler.c worker = sch.d();
            is.setResource(worker);

            worker.d(is, initialDelay, period, unit);
        } else {
            wS0 d = sch.h(is, initialDelay, period, unit);

            is.setResource(d);
        }
    }

    static final class IntervalObserver
            extends AtomicLong
            implements V85, Runnable {

        private static final long serialVersionUID = -2809475196591179431L;
        final AtomicReference<wS0> resource = new AtomicReference<>();
        final G85<? super Long> downstream;
        /**
         * Next value to emit. It starts at 0, is changed only in run, and is incremented after
         * each delivery.
         */
        long count;

        IntervalObserver(G85<? super Long> downstream) {
            this.downstream = downstream;
        }

        public void setResource(wS0 d) {
            // Uses CS0.setOnce, so the reference is set only once and a later call cannot swap the
            // task.
            CS0.setOnce(resource, d);
        }

        @Override
        public void cancel() {
            CS0.dispose(resource);
        }

        @Override
        public void request(long n) {
            // Amounts rejected by e95.validate leave the counter unchanged.
            if (e95.validate(n)) {
                HA.a(this, n);
            }
        }

        @Override
        public void run() {
            // Ticks that still fire after the resource is disposed do nothing.
            if (resource.get() != CS0.DISPOSED) {

                // With requests outstanding, the current count is delivered and then HA.e is
                // applied with 1. With none, the stream fails and the task is disposed; after
                // three deliveries the message reads "Can't deliver value 3".
                if (get() != 0) {
                    downstream.onNext(count++);

                    HA.e(this, 1L);
                } else {
                    downstream.onError(new MissingBackpressureException("Can't deliver value " + count + " due to lack of requests"));
                    CS0.dispose(resource);
                }
            }
        }
    }
}

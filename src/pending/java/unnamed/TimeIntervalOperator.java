/*
 * Pairs each upstream item with the time since the previous item, or since subscription for the
 * first one, read from the given scheduler's clock in the given unit. subscribeActual wraps the
 * downstream observer in a TimeIntervalSubscriber. That subscriber records a start time in
 * onSubscribe and refreshes it on each onNext. It forwards completion, errors and disposal
 * unchanged.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;

public final class TimeIntervalOperator<T> extends AbstractObservableOperator<T, TimedValue2<T>> {
    final Scheduler scheduler;

    final TimeUnit unit;


    public TimeIntervalOperator(ObservableSource<T> source, TimeUnit unit, Scheduler scheduler) {

        super(source);
        this.scheduler = scheduler;
        this.unit = unit;
    }


    @Override
    public void subscribeActual(Observer3<? super TimedValue2<T>> observer) {
        source.subscribe(new TimeIntervalSubscriber<>(observer, unit, scheduler));
    }

    static final class TimeIntervalSubscriber<T> implements Observer3<T>, Disposable {

        long lastTime;
        Disposable upstreamDisposable;
        final Observer3<? super TimedValue2<T>> downstream;

        final Scheduler scheduler;

        final TimeUnit unit;

        TimeIntervalSubscriber(Observer3<? super TimedValue2<T>> downstream, TimeUnit unit, Scheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
            this.unit = unit;
        }

        @Override
        public void dispose() {
            upstreamDisposable.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstreamDisposable.isDisposed();
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onNext(T o) {
            long now = scheduler.now(unit);
            // The previous timestamp is read before being overwritten. For example, lastTime 100
            // and now 250 give an interval of 150, and the next item is then measured from 250.
            long last = lastTime;
            lastTime = now;
            downstream.onNext(new TimedValue2<>(o, now - last, unit));
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Only when validate accepts d are the baseline time set and downstream given this
            // subscriber, whose dispose and isDisposed then act on d.
            if (DisposableHelper.validate(this.upstreamDisposable, d)) {
                this.upstreamDisposable = d;

                // Baseline for the first item's interval, so it measures the wait from
                // subscription.
                lastTime = scheduler.now(unit);

                downstream.onSubscribe(this);
            }
        }
    }

}

/*
 * Wraps a CompletableSource so that it must terminate within the given time; otherwise it fails
 * with a TimeoutException or switches to the fallback. subscribeActual shares one
 * CompositeDisposable and one AtomicBoolean between the scheduled TimeoutTask and the
 * TimeoutObserver on the source. Whichever side wins the compareAndSet on that boolean delivers
 * the terminal signal, and the other side's later events are dropped. Downstream receives the
 * composite, so disposing it cancels the timer, the source and any fallback subscription.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.CompletableSource;

public final class ObservableTimeout extends Completable {
    final CompletableSource source;

    final long timeout;

    final TimeUnit unit;

    final Scheduler scheduler;

    final CompletableSource fallback;

    public ObservableTimeout(CompletableSource source, long timeout, TimeUnit unit, Scheduler scheduler,
                             CompletableSource fallback) {
        this.source = source;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
        this.fallback = fallback;
    }

    @Override
    public void subscribeActual(CompletableObserver s) {
        CompositeDisposable set = new CompositeDisposable();
        // Downstream gets the composite before anything is scheduled, so it can dispose early.
        s.onSubscribe(set);

        final AtomicBoolean once = new AtomicBoolean();

        // The timer is added to the set before the source is subscribed. A source that completes
        // during subscribe then still finds the timer in the set and disposes it.
        set.add(scheduler.scheduleDirect(new TimeoutTask(once, set, s), timeout, unit));

        source.subscribe(new TimeoutObserver(set, once, s));
    }

    final class TimeoutTask implements Runnable {
        final CompositeDisposable set;

        final CompletableObserver downstream;

        private final AtomicBoolean once;

        TimeoutTask(AtomicBoolean once, CompositeDisposable set, CompletableObserver observer) {
            this.once = once;
            this.set = set;
            this.downstream = observer;
        }

        @Override
        public void run() {
            if (once.compareAndSet(false, true)) {
                // clear rather than dispose: the source subscription is cancelled but the set
                // stays usable, so the fallback's disposable can still be added and downstream
                // disposal still reaches it.
                set.clear();
                CompletableSource c = fallback;
                // With no fallback the timeout becomes an error whose message is built from
                // timeout and unit.
                if (c == null) {
                    downstream.onError(new TimeoutException(ExceptionHelper.timeoutMessage(timeout, unit)));
                } else {
                    c.subscribe(new FallbackObserver());
                }
            }
        }

        final class FallbackObserver implements CompletableObserver {

            @Override
            public void onSubscribe(Disposable d) {
                set.add(d);
            }

            @Override
            public void onError(Throwable e) {
                // once is already true here, so no race check is needed; disposing the set
                // releases the fallback subscription.
                set.dispose();
                downstream.onError(e);
            }

            @Override
            public void onComplete() {
                set.dispose();
                downstream.onComplete();
            }

        }
    }

    static final class TimeoutObserver implements CompletableObserver {
        private final CompositeDisposable set;

        private final AtomicBoolean once;

        private final CompletableObserver downstream;

        TimeoutObserver(CompositeDisposable set, AtomicBoolean once, CompletableObserver observer) {
            this.set = set;
            this.once = once;
            this.downstream = observer;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The source's disposable joins the timer in the set, so a clear or dispose by either
            // winner cancels it.
            set.add(d);
        }

        @Override
        public void onError(Throwable e) {
            // Loses the race if the timer has already fired; downstream then gets the timeout
            // outcome instead, so this error goes to RxJavaPlugins.
            if (once.compareAndSet(false, true)) {
                set.dispose();
                downstream.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onComplete() {
            // A completion after the timer has fired is dropped without any signal.
            if (once.compareAndSet(false, true)) {
                set.dispose();
                downstream.onComplete();
            }
        }

    }

}

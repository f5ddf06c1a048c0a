/*
 * Wraps an upstream Flowable so that cancelling runs the upstream's cancel as a task on the given
 * Scheduler, while values, requests and terminal signals pass straight through on the calling
 * thread. subscribeActual wraps each downstream in an UnsubscribeSubscriber, whose AtomicBoolean
 * value is the cancelled flag: once set, onNext and onComplete are dropped and onError goes to
 * RxJavaPlugins instead of the downstream.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;

/**
 * Cancels the upstream's Subscription on the specified Scheduler.
 *
 * @param <T> the value type
 */
public final class FlowableUnsubscribeOn<T> extends AbstractFlowableWithUpstream<T, T> {

	final Scheduler scheduler;

	public FlowableUnsubscribeOn(Flowable<T> source, Scheduler scheduler) {
		super(source);
		this.scheduler = scheduler;
	}

	@Override
	protected void subscribeActual(Subscriber<? super T> subscriber) {
		source.subscribe(
				new UnsubscribeSubscriber<T>(subscriber, scheduler)
		);
	}

	static final class UnsubscribeSubscriber<T>
			extends AtomicBoolean
			implements FlowableSubscriber<T>, Subscription {


		private static final long serialVersionUID = 1015244841293359600L;

		final Subscriber<? super T> downstream;

		final Scheduler scheduler;

		Subscription upstream;

		UnsubscribeSubscriber(Subscriber<? super T> downstream, Scheduler scheduler) {
			this.downstream = downstream;
			this.scheduler = scheduler;
		}

		@Override
		public void onSubscribe(Subscription s) {
			if (SubscriptionHelper.validate(this.upstream, s)) {
				// upstream is assigned before the downstream receives this Subscription, so a
				// request made inside downstream.onSubscribe already finds it set.
				this.upstream = s;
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
		public void onError(Throwable t) {
			if (get()) {
				RxJavaPlugins.onError(t);
			} else {
				downstream.onError(t);
			}
		}

		@Override
		public void onComplete() {
			if (!get()) {
				downstream.onComplete();
			}
		}

		@Override
		public void request(long n) {
			upstream.request(n);
		}

		final class CancelTask implements Runnable {
			@Override
			public void run() {
				upstream.cancel();
			}
		}

		@Override
		public void cancel() {
			// compareAndSet lets only the first of repeated or concurrent cancel calls schedule a
			// CancelTask.
			if (compareAndSet(false, true)) {
				// Cancel the upstream only once, on the scheduler.
				scheduler.scheduleDirect(new CancelTask());
			}
		}
	}
}

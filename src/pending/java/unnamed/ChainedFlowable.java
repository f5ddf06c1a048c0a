/*
 * Places a ChainedSubscriber between the upstream and the downstream. It forwards requests, items
 * and errors, and on upstream completion marks the upstream cancelled and subscribes itself to the
 * completable. The completable's own completion re-enters onComplete and completes the downstream.
 * The subscriber also acts as the completable's observer and keeps its Disposable in the
 * AtomicReference it extends, so cancel releases both the subscription and the completable.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Flowable;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;

/**
 * Relays the upstream items and, once the upstream completes, subscribes to a completable
 * before completing the downstream.
 *
 * @param <T> the value type
 */
public final class ChainedFlowable<T> extends UpstreamOperator<T, T> {
	final CompletableSource upstreamCompleteAction;

	public ChainedFlowable(Flowable<T> upstream, CompletableSource upstreamCompleteAction) {
		super(upstream);
		this.upstreamCompleteAction = upstreamCompleteAction;
	}

	@Override
	protected void subscribeActual(Subscriber<? super T> downstream) {
		upstream.subscribe(new ChainedSubscriber<>(downstream, upstreamCompleteAction));
	}

	static final class ChainedSubscriber<T> extends AtomicReference<Disposable> implements FlowSubscriber<T>, CompletableObserver,
			Subscription {

		private static final long serialVersionUID = -7346385463600070225L;

		final Subscriber<? super T> downstream;

		/**
		 * Cleared before subscribing, so the completable is referenced only until it is used.
		 */
		CompletableSource onCompleteAction;

		Subscription upstream;

		/**
		 * False while the upstream runs. The first onComplete sets it, so the second onComplete,
		 * coming from the completable, goes straight to the downstream.
		 */
		boolean done;

		ChainedSubscriber(Subscriber<? super T> downstream, CompletableSource onCompleteAction) {
			this.downstream = downstream;
			this.onCompleteAction = onCompleteAction;
		}

		@Override
		public void request(long n) {
			upstream.request(n);
		}

		@Override
		public void cancel() {
			upstream.cancel();
			DisposableHelper.dispose(this);
		}

		@Override
		public void onSubscribe(Subscription s) {
			if (SubscriptionHelper.validate(upstream, s)) {
				upstream = s;
				downstream.onSubscribe(this);
			}
		}

		@Override
		public void onNext(T t) {
			downstream.onNext(t);
		}

		@Override
		public void onError(Throwable t) {
			// Errors from both the upstream and the completable reach the downstream here.
			downstream.onError(t);
		}

		@Override
		public void onComplete() {
			if (done) {
				downstream.onComplete();
				return;
			}
			done = true;
			upstream = SubscriptionHelper.CANCELLED;

			CompletableSource action = onCompleteAction;
			onCompleteAction = null;
			action.subscribe(this);
		}

		@Override
		public void onSubscribe(Disposable d) {
			// The completable's Disposable is stored in this AtomicReference, which cancel
			// disposes.
			DisposableHelper.setOnce(this, d);
		}
	}
}

package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * A CompletableObserver that relays its terminal signals to a downstream Subscriber
 * and hands itself to that Subscriber as a Subscription whose cancel disposes the
 * upstream Disposable.
 *
 * @param <T> the value type of the downstream Subscriber
 */
public final class ForwardingSubscriber<T> implements CompletableObserver, Subscription {
	
	/**
	 * Set once, by the first accepted onSubscribe; cancel relies on it being set.
	 */
	Disposable upstream;
	
    final Subscriber<? super T> downstream;

    public ForwardingSubscriber(Subscriber<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void cancel() {
        upstream.dispose();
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
    public void onSubscribe(Disposable d) {
        // Only the first Disposable is accepted, so downstream receives onSubscribe at most once.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void request(long n) {
        // ignored, no values emitted
    }
}

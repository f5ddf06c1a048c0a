/*
 * The subscriber is itself the AtomicReference holding the upstream Disposable, so onSubscribe
 * stores it through setOnce, and dispose swaps in the DISPOSED value that isDisposed checks.
 * Signals are wrapped with NotificationLite and offered to the shared queue in arrival order.
 */
package unnamed;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;

/**
 * Observer that puts every notification into a queue, and a marker once disposed.
 *
 * @param <T> the value type
 */
public final class QueueSubscriber<T> extends AtomicReference<Disposable> implements Observer3<T>, Disposable {

	private static final long serialVersionUID = -4875965440900746268L;

	public static final Object DISPOSED_MARKER = new Object();

	final Queue<Object> queue;

	public QueueSubscriber(Queue<Object> queue) {
		this.queue = queue;
	}

	@Override
	public void dispose() {
		// The marker is offered only when DisposableHelper.dispose returns true for this call.
		if (DisposableHelper.dispose(this)) {
			queue.offer(DISPOSED_MARKER);
		}
	}

	@Override
	public boolean isDisposed() {
		return get() == DisposableHelper.DISPOSED;
	}

	@Override
	public void onSubscribe(Disposable s) {
		DisposableHelper.setOnce(this, s);
	}

	@Override
	public void onNext(T t) {
		queue.offer(NotificationLite.next(t));
	}

	@Override
	public void onError(Throwable t) {
		queue.offer(NotificationLite.error(t));
	}

	@Override
	public void onComplete() {
		queue.offer(NotificationLite.complete());
	}

}

/*
 * Wraps a throwing supplier so that its call runs under a preemptive timeout through
 * TimeoutExecutor. On expiry, the executor calls back into createTimeoutException. That callback
 * builds the exception from the stored description and timeout, lets the pre-interrupt callback
 * report on the running thread, and then attaches the given throwable as cause.
 */
package unnamed;

import java.time.Duration;
import java.util.concurrent.TimeoutException;
import java.util.function.Supplier;

class TimeoutCallable<T> implements Callables.ThrowingSupplier<T> {
	private final Callables.ThrowingSupplier<T> delegate;
	private final Timeout2 timeout;
	private final Supplier<String> descriptionSupplier;
	private final InterruptCallback preInterruptCallback;

	TimeoutCallable(Callables.ThrowingSupplier<T> delegate,
					Timeout2 timeout,
					Supplier<String> descriptionSupplier,
					InterruptCallback preInterruptCallback) {
		this.delegate = delegate;
		this.timeout = timeout;
		this.descriptionSupplier = descriptionSupplier;
		this.preInterruptCallback = preInterruptCallback;
	}

	/**
	 * The message is built from the fields, not from the timeout and descriptionSupplier
	 * arguments. The callback step runs only when a thread is given.
	 */
	private TimeoutException createTimeoutException(Duration timeout, Supplier descriptionSupplier, Throwable throwable, Thread thread) {
		// exceptions reported by the interrupt callback are attached as suppressed, the original failure as cause
		TimeoutException exception = Timeouts.newTimeoutException(this.descriptionSupplier.get(), this.timeout, null);
		if (thread != null) {
			preInterruptCallback.executeFor(thread, exception::addSuppressed);
		}
		exception.initCause(throwable);
		return exception;
	}

	@Override
	public T get() throws Throwable {
		// The timeout is converted to a Duration on each call, and each call runs the delegate
		// afresh.
		return TimeoutExecutor.runPreemptively(timeout.toDuration(), delegate::get, descriptionSupplier, this::createTimeoutException);
	}

}

/*
 * Exceptional completion record for a continuation that can be claimed for resumption once.
 * tryResume atomically moves the resumed flag from 0 to 1, so only the first caller gets true.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResumeGuard extends CompletedExceptionally {

	/**
	 * The updater finds the field by this name string, so renaming the field without changing the
	 * string fails when the class is initialised.
	 */
	private static final AtomicIntegerFieldUpdater RESUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ResumeGuard.class, "_resumed$volatile");
	private volatile int _resumed$volatile;

	private final int getResumed() {
		return _resumed$volatile;
	}

	private final void setResumed(int n) {
		_resumed$volatile = n;
	}

	private static final AtomicIntegerFieldUpdater getUpdater() {
		return RESUMED_UPDATER;
	}

	public ResumeGuard(@NotNull Continuation<?> continuation, @Nullable Throwable cause, boolean handled) {
		// A null cause is replaced by a CancellationException whose message names the
		// continuation.
		super(cause != null ? cause : (Throwable) ((new CancellationException("Continuation " + continuation + " was cancelled normally"))), handled);
	}

	public final boolean tryResume() {
		return getUpdater().compareAndSet(this, 0, 1);
	}
}

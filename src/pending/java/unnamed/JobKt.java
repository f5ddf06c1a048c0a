/*
 * Exposes the job API as static methods that hold no state of their own and check no arguments, so
 * null handling, ordering and every side effect belong to the callees. The methods fall into
 * context lookups (getJob, isActive, ensureActive), completion and cancellation hooks, and cancel
 * operations on a context, on a job, or on a job's children. Most current operations sit beside a
 * hidden binary-compatibility overload and a Default companion that carries the Kotlin
 * default-argument mask and marker. Only cancelFutureOnCancellation calls FutureJobFunctions;
 * every other method calls JobFunctions.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.Future;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

/**
 * Static entry points that delegate to the job helper functions.
 */
public final class JobKt {
	/**
	 * Every method forwards unchanged to JobFunctions or FutureJobFunctions. Parameters named
	 * $this$ are the receivers of Kotlin extension functions.
	 */
	@NotNull
	public static final Job getJob(@NotNull CoroutineContext $this$job) {
		return JobFunctions.getJob($this$job);
	}

	/**
	 * The onCancelling flag and handler go through as given, so when the handler fires is decided
	 * entirely by JobFunctions.
	 */
	@NotNull
	public static final CoroutineContextElement invokeOnCompletion(@NotNull Job $this$invokeOnCompletion, boolean onCancelling, @NotNull CancelHandlerBase handler) {
		return JobFunctions.invokeOnCompletion($this$invokeOnCompletion, onCancelling, handler);
	}

	/**
	 * The *Default methods pass mask and marker through unchanged. In the Kotlin default-argument
	 * pattern, each set bit in mask marks one argument to be replaced by its default.
	 */
	public static CoroutineContextElement invokeOnCompletionDefault(Job job, boolean onCancelling, CancelHandlerBase handler, int mask, Object marker) {
		return JobFunctions.invokeOnCompletionDefault(job, onCancelling, handler, mask, marker);
	}

	public static final boolean isActive(@NotNull CoroutineContext $this$isActive) {
		return JobFunctions.isActive($this$isActive);
	}

	@NotNull
	public static final CompletableJob attachChild(@Nullable Job $this$attachChild) {
		return JobFunctions.attachChild($this$attachChild);
	}

	/**
	 * JvmName gives this overload the JVM method name Job, so callers compiled against that name
	 * still link, while the HIDDEN level keeps it out of reach of Kotlin source.
	 */
	@KotlinDeprecated(
			level = DeprecationLevel.HIDDEN,
			message = "Since 1.2.0, binary compatibility with versions <= 1.1.x"
	)
	@JvmName(
			name = "Job"
	)
	public static final Job attachChildCompat(Job parent) {
		return JobFunctions.attachChildCompat(parent);
	}

	/**
	 * Besides mask and marker, parent is the only argument, so it is the only one the mask can
	 * mark for replacement.
	 */
	public static CompletableJob attachChildDefault(Job parent, int mask, Object marker) {
		return JobFunctions.attachChildDefault(parent, mask, marker);
	}

	public static Job attachChildCompatDefault(Job parent, int mask, Object marker) {
		return JobFunctions.attachChildCompatDefault(parent, mask, marker);
	}

	/**
	 * Same hidden binary-compatibility form as above. Kotlin source must call cancel with an
	 * explicit CancellationException argument instead.
	 */
	@KotlinDeprecated(
			level = DeprecationLevel.HIDDEN,
			message = "Since 1.2.0, binary compatibility with versions <= 1.1.x"
	)
	public static final void cancelCompat(CoroutineContext $this$cancel) {
		JobFunctions.cancelCompat($this$cancel);
	}

	/**
	 * A null cause is passed on as null; this wrapper supplies no default cause of its own.
	 */
	public static final void cancel(@NotNull CoroutineContext $this$cancel, @Nullable CancellationException cause) {
		JobFunctions.cancel($this$cancel, cause);
	}

	/**
	 * The message must be non-null while the cause may be null; both reach JobFunctions unchanged.
	 */
	public static final void cancelWithMessage(@NotNull Job $this$cancel, @NotNull String message, @Nullable Throwable cause) {
		JobFunctions.cancelWithMessage($this$cancel, message, cause);
	}

	/**
	 * This hidden overload returns a boolean, unlike the void cancel forms, and that value comes
	 * straight from JobFunctions.
	 */
	@KotlinDeprecated(
			level = DeprecationLevel.HIDDEN,
			message = "Since 1.2.0, binary compatibility with versions <= 1.1.x"
	)
	public static final boolean cancelWithCauseCompat(CoroutineContext $this$cancel, Throwable cause) {
		return JobFunctions.cancelWithCauseCompat($this$cancel, cause);
	}

	/**
	 * Pairs with cancel above; mask and marker decide whether cause is replaced by its default.
	 */
	public static void cancelDefault(CoroutineContext context, CancellationException cause, int mask, Object marker) {
		JobFunctions.cancelDefault(context, cause, mask, marker);
	}

	public static void cancelWithMessageDefault(Job job, String message, Throwable cause, int mask, Object marker) {
		JobFunctions.cancelWithMessageDefault(job, message, cause, mask, marker);
	}

	public static boolean cancelWithCauseCompatDefault(CoroutineContext context, Throwable cause, int mask, Object marker) {
		return JobFunctions.cancelWithCauseCompatDefault(context, cause, mask, marker);
	}

	/**
	 * This is the compiled form of a suspend function. It may return a suspension marker and
	 * resume the continuation later, so the Object return is not always a plain result.
	 */
	@Nullable
	public static final Object join(@NotNull Job $this$join, @NotNull Continuation<? super Unit> continuation) {
		// Whatever JobFunctions returns, including a suspension marker, must be handed back up the
		// caller's own suspend chain unchanged.
		return JobFunctions.join($this$join, continuation);
	}

	/**
	 * In these hidden forms the cause is typed Throwable, while the current cancel-children forms
	 * below only accept a CancellationException.
	 */
	@KotlinDeprecated(
			level = DeprecationLevel.HIDDEN,
			message = "Since 1.2.0, binary compatibility with versions <= 1.1.x"
	)
	public static final void cancelContextChildrenCompat(CoroutineContext $this$cancelChildren) {
		JobFunctions.cancelContextChildrenCompat($this$cancelChildren);
	}

	@KotlinDeprecated(
			level = DeprecationLevel.HIDDEN,
			message = "Since 1.2.0, binary compatibility with versions <= 1.1.x"
	)
	public static final void cancelContextChildrenWithCauseCompat(CoroutineContext $this$cancelChildren, Throwable cause) {
		JobFunctions.cancelContextChildrenWithCauseCompat($this$cancelChildren, cause);
	}

	/**
	 * Context counterpart of cancelChildrenWithException; the cause may be null and is not
	 * replaced here.
	 */
	public static final void cancelContextChildren(@NotNull CoroutineContext $this$cancelChildren, @Nullable CancellationException cause) {
		JobFunctions.cancelContextChildren($this$cancelChildren, cause);
	}

	@KotlinDeprecated(
			level = DeprecationLevel.HIDDEN,
			message = "Since 1.2.0, binary compatibility with versions <= 1.1.x"
	)
	public static final void cancelChildrenCompat(Job $this$cancelChildren) {
		JobFunctions.cancelChildrenCompat($this$cancelChildren);
	}

	@KotlinDeprecated(
			level = DeprecationLevel.HIDDEN,
			message = "Since 1.2.0, binary compatibility with versions <= 1.1.x"
	)
	public static final void cancelChildrenWithCauseCompat(Job $this$cancelChildren, Throwable cause) {
		JobFunctions.cancelChildrenWithCauseCompat($this$cancelChildren, cause);
	}

	/**
	 * Job counterpart of cancelContextChildren, taking the same nullable CancellationException.
	 */
	public static final void cancelChildrenWithException(@NotNull Job $this$cancelChildren, @Nullable CancellationException cause) {
		JobFunctions.cancelChildrenWithException($this$cancelChildren, cause);
	}

	/**
	 * Default companions for the four children-cancelling forms, each passing mask and marker
	 * through unchanged.
	 */
	public static void cancelContextChildrenWithCauseDefault(CoroutineContext context, Throwable cause, int mask, Object marker) {
		JobFunctions.cancelContextChildrenWithCauseDefault(context, cause, mask, marker);
	}

	public static void cancelContextChildrenDefault(CoroutineContext context, CancellationException cause, int mask, Object marker) {
		JobFunctions.cancelContextChildrenDefault(context, cause, mask, marker);
	}

	public static void cancelChildrenWithCauseDefault(Job job, Throwable cause, int mask, Object marker) {
		JobFunctions.cancelChildrenWithCauseDefault(job, cause, mask, marker);
	}

	public static void cancelChildrenWithExceptionDefault(Job job, CancellationException cause, int mask, Object marker) {
		JobFunctions.cancelChildrenWithExceptionDefault(job, cause, mask, marker);
	}

	/**
	 * As its own message says, this does not cancel the future after a plain cancel(). The
	 * replaceWith expression cancels the future on any cancellation, without interrupting a
	 * running task.
	 */
	@KotlinDeprecated(
			level = DeprecationLevel.WARNING,
			message = "This function does not do what its name implies: it will not cancel the future if just cancel() was called.",
			replaceWith = @ReplaceWith(
					expression = "this.invokeOnCancellation { future.cancel(false) }",
					imports = {}
			)
	)
	public static final void cancelFutureOnCancellation(@NotNull CancellableContinuation<?> $this$cancelFutureOnCancellation, @NotNull Future<?> future) {
		// The receiver here is a CancellableContinuation rather than a Job.
		FutureJobFunctions.cancelFutureOnCancellation($this$cancelFutureOnCancellation, future);
	}

	/**
	 * Returns the handle from JobFunctions; this class adds no disposal of its own.
	 */
	@NotNull
	public static final CoroutineContextElement disposeOnCancellation(@NotNull Job $this$disposeOnCancellation, @NotNull CoroutineContextElement handle) {
		return JobFunctions.disposeOnCancellation($this$disposeOnCancellation, handle);
	}

	/**
	 * Nothing is returned, so the only way this call can report an inactive context to its caller
	 * is by throwing from JobFunctions.
	 */
	public static final void ensureActive(@NotNull CoroutineContext $this$ensureActive) {
		JobFunctions.ensureActive($this$ensureActive);
	}

	/**
	 * One-argument form with no cause parameter; which cause, if any, reaches the children is
	 * decided by JobFunctions.
	 */
	public static final void cancelChildren(@NotNull Job $this$cancelChildren) {
		JobFunctions.cancelChildren($this$cancelChildren);
	}
}

/*
 * Adapts an RxJava Scheduler into a coroutine dispatcher that supports delays. Dispatched blocks,
 * delayed resumptions and timeouts are all submitted with scheduleDirect on the one wrapped
 * scheduler. A delayed resumption is tied to its continuation, so cancelling the continuation
 * disposes the pending task, and a timeout returns a handle that disposes its task. Equality and
 * hashing follow the identity of the wrapped scheduler.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DisposableHandle;

/**
 * Dispatches execution onto a [Scheduler].
 **/
@SourceDebugExtension("SMAP\nRxScheduler.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RxScheduler.kt\nkotlinx/coroutines/rx2/SchedulerCoroutineDispatcher\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,178:1\n1#2:179\n*E\n")
public final class SchedulerDispatcher2 extends Dispatcher3 implements Delay {
    @NotNull
    private final Scheduler scheduler;

    /**
     * Construct new instance with a given [scheduler].
     * @param scheduler scheduler to schedule coroutines to
     */
    public SchedulerDispatcher2(@NotNull Scheduler scheduler) {
        super();
        this.scheduler = scheduler;
    }

    @Override
    public void dispatch(@NotNull CoroutineContext context, @NotNull Runnable block) {
        // The context is not read, and every block goes straight to the scheduler with no delay.
        this.scheduler.scheduleDirect(block);
    }

    @Override
    @NotNull
    public String toString() {
        String name = this.scheduler.toString();
        return name;
    }


    @KotlinDeprecated(
            level = DeprecationLevel.ERROR,
            message = "Deprecated without replacement as an internal method never intended for public use"
    )
    @Override
    @Nullable
    public Object delay(long timeMillis, @NotNull Continuation<? super Unit> continuation) {
        // Delegates to the Delay interface's default implementation.
        return Delay.DefaultImpls.delay(this, timeMillis, continuation);
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, @NotNull CancellableContinuation<? super Unit> continuation) {
        final SchedulerDispatcher2 dispatcher = this;
        // Example: a timeMillis of 500 schedules resumeTask half a second later. If the
        // continuation is cancelled first, the returned Disposable is disposed and the pending
        // resume is cancelled.
        CancellationSupport.disposeOnCancellation(continuation,
                this.scheduler.scheduleDirect(() -> resumeTask(continuation, dispatcher), timeMillis, TimeUnit.MILLISECONDS));
    }

    @Override
    @NotNull
    public DisposableHandle invokeOnTimeout(long timeMillis, @NotNull Runnable block, @NotNull CoroutineContext context) {
        final Disposable handle = this.scheduler.scheduleDirect(block, timeMillis, TimeUnit.MILLISECONDS);
        // Calling the returned handle disposes the scheduled block.
        return () -> disposeTask(handle);
    }

    @Override
    public int hashCode() {
        // Uses the scheduler's identity hash, which matches equals comparing schedulers by
        // reference.
        return System.identityHashCode(this.scheduler);
    }

    @NotNull
    public final Scheduler getScheduler() {
        return this.scheduler;

    }

    @Override
    public boolean equals(@Nullable Object other) {
        return other instanceof SchedulerDispatcher2 && ((SchedulerDispatcher2) other).scheduler == this.scheduler;
    }

    private static final void disposeTask(Disposable handle) {
        handle.dispose();
    }

    private static final void resumeTask(CancellableContinuation<? super Unit> continuation, SchedulerDispatcher2 dispatcher) {
        // Passes this dispatcher so that the continuation, if it uses this dispatcher, resumes in
        // the current thread instead of being dispatched again.
        continuation.resumeUndispatched(dispatcher, Unit.INSTANCE);
    }
}

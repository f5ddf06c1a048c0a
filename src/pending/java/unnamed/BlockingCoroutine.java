/*
 * Runs a coroutine to completion on a thread that blocks until the result is ready. joinBlocking
 * registers that thread with the current ExecutionContext if there is one, then acquires the
 * optional event loop. It then repeats three steps: run one event, stop if complete, otherwise
 * park for the time the loop returned. onCompleted is the counterpart: when the coroutine finishes
 * on another thread, it wakes the stored blocked thread so the loop can see completion. Both sides
 * pick the ExecutionContext when the holder supplies one and fall back to LockSupport otherwise.
 * After the loop, the final state is unwrapped, and an exceptional completion is rethrown as its
 * cause.
 */
package unnamed;

import kotlin.jvm.internal.SourceDebugExtension;

import java.util.concurrent.locks.LockSupport;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.coroutines.EventLoop;

@SourceDebugExtension("SMAP\nBuilders.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Builders.kt\nkotlinx/coroutines/BlockingCoroutine\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,112:1\n1#2:113\n*E\n")
final class BlockingCoroutine<T> extends AbstractCoroutine<T> {
    @Nullable
    private final EventLoop eventLoop;
    @NotNull
    private final Thread blockedThread;

    // Runs the event loop on the blocked thread until this coroutine completes, then returns its result.
    public final T joinBlocking() {
        try {
            // Registration is balanced by the unregister in the outer finally, which runs even if
            // the loop throws.
            ExecutionContext context = ExecutionContextHolder.current();
            if (context != null) {
                context.registerBlockingThread();
            }
            CompletedExceptionally failure;
            try {
                EventLoop loop = this.eventLoop;
                // Stays null unless the unwrapped final state turns out to be exceptional.
                failure = null;
                if (loop != null) {
                    // Acquires the loop for this thread, and the finally block below releases it
                    // on every exit path.
                    EventLoop.acquire$default(loop, false, 1, null);
                }
                try {
                    while (true) {
                        EventLoop currentLoop = this.eventLoop;
                        long parkTime;
                        if (currentLoop != null) {
                            // The loop's return value becomes the park duration in nanoseconds.
                            // With no loop the thread parks indefinitely and relies on onCompleted
                            // to wake it.
                            parkTime = currentLoop.runNextEvent();
                        } else {
                            parkTime = Long.MAX_VALUE;
                        }
                        // Completion is checked after running an event and before parking, so a
                        // result produced by that event is seen without waiting out a park.
                        if (isCompleted()) {
                            break;
                        }
                        ExecutionContext parkContext = ExecutionContextHolder.current();
                        if (parkContext != null) {
                            // Parking can also end early or spuriously, so the loop simply runs
                            // again and rechecks completion.
                            parkContext.parkNanos(this, parkTime);
                        } else {
                            LockSupport.parkNanos(this, parkTime);
                        }
                        // Thread.interrupted clears the flag, so each interrupt cancels the
                        // coroutine once. The loop keeps running until the cancelled coroutine
                        // reaches a completed state.
                        if (Thread.interrupted()) {
                            cancelCoroutine(new InterruptedException());
                        }
                    }
                } finally {
                    EventLoop currentLoop = this.eventLoop;
                    if (currentLoop != null) {
                        EventLoop.release$default(currentLoop, false, 1, null);
                    }
                }
            } finally {
                ExecutionContext exitContext = ExecutionContextHolder.current();
                if (exitContext != null) {
                    exitContext.unregisterBlockingThread();
                }
            }
            // A normal result is cast to T. An exceptional one throws its stored cause instead of
            // returning.
            Object result = CompletionUtils.unwrapResult(getState());
            if (result instanceof CompletedExceptionally) {
                failure = (CompletedExceptionally) result;
            }
            if (failure != null) {
                throw failure.cause;
            }
            return (T) result;
        } catch (Throwable undeclared$) {
            // rethrow$ always throws itself, so the throw here only satisfies the compiler.
            // Checked exceptions reach the caller unchanged and undeclared.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    protected boolean isBlocking() {
        return true;
    }

    public BlockingCoroutine(@NotNull CoroutineContext parentContext, @NotNull Thread blockedThread, @Nullable EventLoop eventLoop) {
        super(parentContext, true, true);
        this.blockedThread = blockedThread;
        this.eventLoop = eventLoop;
    }

    @Override
    protected void onCompleted(@Nullable Object state) {
        // If the blocked thread completes the coroutine itself, it is not parked and will see
        // isCompleted on its next check, so no wake-up is sent.
        if (!Intrinsics.areEqual(Thread.currentThread(), this.blockedThread)) {
            Thread thread = this.blockedThread;
            ExecutionContext context = ExecutionContextHolder.current();
            if (context != null) {
                // Mirrors the park path: a thread parked through the ExecutionContext is resumed
                // through it, and otherwise it is unparked directly.
                context.attachThread(thread);
            } else {
                LockSupport.unpark(thread);
            }
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

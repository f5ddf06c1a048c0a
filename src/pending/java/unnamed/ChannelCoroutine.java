/*
 * Couples a coroutine to an inner channel: cancelling the coroutine cancels that channel, and job
 * exceptions go to the context's coroutine exception handler.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

class ChannelCoroutine<E> extends BaseChannelCoroutine<E> implements ChannelScope<E> {
    public ChannelCoroutine(@NotNull CoroutineContext coroutineContext, @NotNull Channel<E> channel, boolean z) {
        super(coroutineContext, channel, false, z);
        // Links to the Job element of the context, which is null when the context has none.
        initParentJob(coroutineContext.get(Job.Key));
    }

    @Override
    protected void onCancelling(@Nullable Throwable th) {
        CancellableChannel channel = getInnerChannel();
        CancellationException cancellationException = null;
        // A null cause cancels the channel with null; any other non-cancellation cause is wrapped,
        // so the channel still receives a CancellationException carrying it.
        if (th != null) {
            if (th instanceof CancellationException) {
                cancellationException = (CancellationException) th;
            }
            if (cancellationException == null) {
                // For example, a non-cancellation cause is wrapped with a message naming this
                // instance's simple class name plus " was cancelled", keeping that cause attached.
                cancellationException = CancellationExceptions.create(DebugStrings.simpleClassName(this) + " was cancelled", th);
            }
        }
        channel.cancel(cancellationException);
    }

    @Override
    protected boolean handleJobException(@NotNull Throwable th) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), th);
        // Returning true marks the exception as handled once the handler has received it.
        return true;
    }
}

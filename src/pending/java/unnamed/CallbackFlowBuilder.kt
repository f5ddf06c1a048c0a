/*
 * Builds a channel-backed flow that runs a producer block and, after the block returns, requires
 * that the send side of its channel is already closed. If it is not, collection fails with an
 * IllegalStateException. The create override rebuilds the same builder type with new context,
 * capacity or overflow settings, so fused operators keep the check.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow

internal class CallbackFlowBuilder<T>(
    private val block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.BUFFERED,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
) : ChannelFlowBuilder<T>(block, context, capacity, onBufferOverflow) {

    // Once the block has run, its channel must already be closed for send (the block ends in awaitClose).
    override suspend fun collectTo(scope: ProducerScope<T>) {
        // The parent runs the block first, so the check below only sees the channel's state after
        // the block has returned.
        super.collectTo(scope)

        check(scope.isClosedForSend) {
            "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                "See callbackFlow API documentation for the details."
        }
    }

    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow,
    ): ChannelFlow<T> = CallbackFlowBuilder(block, context, capacity, onBufferOverflow)
}

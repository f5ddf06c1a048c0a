/*
 * Builds a broadcast channel whose elements come from a coroutine, and offers a helper that
 * rebroadcasts every element read from an existing receive channel. broadcast merges the given
 * context into the scope, creates the channel with the requested capacity, and wraps it in a
 * coroutine that is itself returned as the channel. broadcastIterable calls broadcast from a
 * global, unconfined scope that ignores uncaught exceptions, and cancels the source channel once
 * broadcasting ends.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.plus
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed
import kotlin.Deprecated

@Deprecated(message = "BroadcastChannel is deprecated in the favour of SharedFlow and is no longer supported", level = DeprecationLevel.ERROR)
fun <E> CoroutineScope.broadcast(
  context: CoroutineContext = EmptyCoroutineContext,
  capacity: Int = 1,
  start: CoroutineStart = CoroutineStart.LAZY,
  onCompletion: ((cause: Throwable?) -> Unit)? = null,
  @BuilderInference block: suspend ProducerScope<E>.() -> Unit
): BroadcastChannel<E> {
  val newContext = newCoroutineContext(context)
  val channel = BroadcastChannel<E>(capacity)
  // With lazy start the block is also handed to the coroutine object; otherwise the coroutine is
  // created already active.
  val coroutine = if (start.isLazy)
    LazyBroadcastCoroutine(newContext, channel, block) else
    BroadcastCoroutine(newContext, channel, active = true)

  // The completion callback is attached before start, so it is in place before the block can run.
  onCompletion?.let { coroutine.invokeOnCompletion(it) }
  // The coroutine is both the started job and the receiver of the block.
  coroutine.start(start, coroutine, block)
  return coroutine
}

@Deprecated(message = "BroadcastChannel is deprecated in the favour of SharedFlow and is no longer supported", level = DeprecationLevel.ERROR)
fun <E> broadcastIterable(receiveChannel: ReceiveChannel<E>,
                          capacity: Int = 1,
                          start: CoroutineStart = CoroutineStart.LAZY): BroadcastChannel<E> {
  val scope = GlobalScope + Dispatchers.Unconfined
  // Uncaught exceptions of the broadcasting coroutine are ignored
  val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {}
  }

  val context = scope + exceptionHandler
  // When broadcasting completes normally, fails or is cancelled, the source channel is cancelled
  // with that cause.
  return context.broadcast(capacity = capacity,
                           start = start,
                           onCompletion = { receiveChannel.cancelConsumed(it) }) {
    // The loop ends when the source channel is closed.
    for (e in receiveChannel) send(e)
  }
}

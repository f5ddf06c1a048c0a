/*
 * Adapts a coroutine channel into a Reactive Streams Publisher by forwarding its items inside a
 * publish coroutine.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.reactive.publish
import org.reactivestreams.Publisher
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.Deprecated

/**
 * Publishes every element received from this channel.
 */
@Deprecated(
  "Deprecated in the favour of consumeAsFlow()",
  ReplaceWith("this.consumeAsFlow().asPublisher(context)", "kotlinx.coroutines.flow.consumeAsFlow"),
  DeprecationLevel.HIDDEN,
)
public fun <T : Any> ReceiveChannel<T>.asPublisher(context: CoroutineContext = EmptyCoroutineContext): Publisher<T> = publish(context) {
  // Iterating consumes the channel until it closes, and send suspends until subscribers request
  // more, so downstream demand paces the draining.
  for (o in this@asPublisher) send(o)
}

/*
 * Builds a producer coroutine that owns a channel and returns it as a ReceiveChannel. produce
 * merges the scope's context with the given one, creates the channel for the requested capacity,
 * picks a lazy or eager coroutine by start mode, attaches the optional completion handler and
 * starts block. produceDefault fills in defaults, chosen by bits in mask, before calling produce.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExperimentalCoroutinesApi;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlin.Unit;

public final class ChannelBuilders {

   @ExperimentalCoroutinesApi
   @NotNull
   public static final <E> ReceiveChannel<E> produce(@NotNull CoroutineScope $this$produce,
         @NotNull CoroutineContext context,
         int capacity,
         @NotNull CoroutineStart start,
         @Nullable Function1<? super Throwable, Unit> onCompletion,
         @NotNull Function2<? super ProducerScope<E>, ? super Continuation<? super Unit>, ? extends Object> block) {
      CoroutineContext newContext = CoroutineContexts.newCoroutineContext($this$produce, context);

      ChannelCoroutine coroutine;
      Channel channel = ChannelFactory.createDefault(capacity, null, null, 6, null);
      // Only the lazy variant receives block in its constructor; the eager coroutine gets block
      // solely through start below.
      if (start.isLazy()) {
         coroutine = new LazyProducerCoroutine(newContext, channel, block);
      } else {
         coroutine = new ChannelCoroutine(newContext, channel, true);
      }

      // The handler is attached before start, so it is in place even if block finishes at once.
      if (onCompletion != null) {
         coroutine.invokeOnCompletion(onCompletion);
      }

      coroutine.start(start, coroutine, block);
      return coroutine;
   }

   public static ReceiveChannel produceDefault(CoroutineScope scope, CoroutineContext context, int capacity, CoroutineStart start, Function1 onCompletion, Function2 block, int mask, Object marker) {
      // Each set bit in mask selects a default: 1 gives an empty context, 2 gives capacity 0, 4
      // gives CoroutineStart.DEFAULT and 8 gives no completion handler. For example, mask 6 keeps
      // the given context and handler but uses capacity 0 and the default start.
      if ((mask & 1) != 0) {
         context = EmptyCoroutineContext.INSTANCE;
      }

      if ((mask & 2) != 0) {
         capacity = 0;
      }

      if ((mask & 4) != 0) {
         start = CoroutineStart.DEFAULT;
      }

      if ((mask & 8) != 0) {
         onCompletion = null;
      }

      return produce(scope, context, capacity, start, onCompletion, block);
   }
}

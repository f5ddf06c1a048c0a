/*
 * Producer coroutine that owns a channel and closes it when it ends. Normal completion closes the
 * channel with no cause, and cancellation closes it with the cancellation cause.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;

final class BufferedCoroutine<E> extends ChannelCoroutine<E> implements ProducerScope<E> {
   public BufferedCoroutine(@NotNull CoroutineContext parentContext, @NotNull Channel<E> channel) {
      super(parentContext, channel, true, true);
   }

   @Override
   public boolean isActive() {
      return super.isActive();
   }

   @Override
   protected void onCancelled(@NotNull Throwable cause, boolean handled) {
      // close returns false when the channel was already closed. If the cause was also not
      // handled, it goes to the context's exception handler so it is not dropped.
      if (!this.get_channel().close(cause) && !handled) {
         kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(this.getContext(), cause);
      }
   }

   @Override
   protected void onCompleted(@NotNull Unit value) {
      SendChannel.DefaultImpls.close$default(this.get_channel(), null, 1, null);
   }
}

/*
 * Combines a coroutine scope with a send channel for elements of type E, and exposes that channel
 * through getSendChannel.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ProducerScope<E> extends CoroutineScope, SendChannelBase<E> {
    @NotNull
    SendChannelBase<E> getSendChannel();

    final class DefaultImpls {
        /**
         * Calling this is a compile error. The body just forwards to SendChannelBase's offer.
         */
        @DeprecatedApi(level = DeprecationLevel.ERROR, message = "Deprecated in the favour of 'trySend' method", replaceWith = @ReplaceWith(expression = "trySend(element).isSuccess", imports = {}))
        public static <E> boolean offerDefault(@NotNull ProducerScope<? super E> scope, E element) {
            // The scope itself is passed as the channel, which works because ProducerScope extends
            // SendChannelBase.
            return SendChannelBase.DefaultImpls.offer(scope, element);
        }
    }
}

/*
 * Declares a broadcast send channel, deprecated at error level, whose subscribers each read from
 * their own ReceiveChannel returned by openSubscription. The nested Defaults class holds static
 * helpers that fill in omitted arguments before forwarding to the interface methods, and its offer
 * helper forwards to the SendChannelBase helper.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlin.Deprecated;

@Deprecated(level = DeprecationLevel.ERROR, message = "BroadcastChannel is deprecated in the favour of SharedFlow and is no longer supported")
@BinaryRetainedMarker
public interface BroadcastChannel<E> extends SendChannelBase<E> {
    /**
     * Cancels with an optional cause. Null is accepted, and it is what the defaulting helper
     * passes when the cause is omitted.
     */
    void cancel(@Nullable CancellationException cancellationException);

    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Binary compatibility only")
    boolean cancel(Throwable cause);

    @NotNull
    ReceiveChannel<E> openSubscription();

    final class Defaults {
        /**
         * Bit 0 of mask marks the cause as omitted: mask 1 passes null and mask 0 passes the given
         * cause. A non-null handler means a super call, which is rejected with
         * UnsupportedOperationException before the channel is touched.
         */
        public static void cancel$default(BroadcastChannel channel, CancellationException cause, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: cancel");
            }
            channel.cancel((mask & 1) != 0 ? null : cause);
        }

        public static boolean cancel$default(BroadcastChannel channel, Throwable cause, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: cancel");
            }
            // Follows the same mask rule as the helper above, but calls the Throwable overload and
            // returns its result.
            return channel.cancel((mask & 1) != 0 ? null : cause);
        }

        @Deprecated(level = DeprecationLevel.ERROR, message = "Deprecated in the favour of 'trySend' method", replaceWith = @ReplaceWith(expression = "trySend(element).isSuccess", imports = {}))
        public static <E> boolean offer(@NotNull BroadcastChannel<E> channel, E element) {
            return SendChannelBase.Defaults.offer(channel, element);
        }
    }
}

/*
 * Channel type that both sends and receives elements of type E, with named integer capacity
 * constants and a Factory singleton holding the default buffer size. UNLIMITED equals
 * Integer.MAX_VALUE, while RENDEZVOUS, CONFLATED, BUFFERED and OPTIONAL_CHANNEL take the values 0
 * down to -3, which keeps them apart from any positive buffer size. DefaultImpls only forwards
 * deprecated members to the ReceiveChannel and SendChannel helpers.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.coroutines.selects.SelectClause1;

public interface Channel<E> extends SendChannel<E>, ReceiveChannel<E> {
    int UNLIMITED = 2147483647;
    int RENDEZVOUS = 0;
    int CONFLATED = -1;
    int BUFFERED = -2;
    int OPTIONAL_CHANNEL = -3;
    @NotNull
    String DEFAULT_BUFFER_PROPERTY_NAME = "kotlinx.coroutines.channels.defaultBuffer";
    @NotNull
    Factory FACTORY = Factory.INSTANCE;

    /**
     * Each static method passes the channel straight to the matching ReceiveChannel or SendChannel
     * DefaultImpls method and adds no logic of its own.
     */
    final class DefaultImpls {
        @KotlinDeprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
        public static void cancel(Channel channel) {
            ReceiveChannel.DefaultImpls.cancel(channel);
        }

        @NotNull
        public static <E> SelectClause1<E> getOnReceiveOrNull(@NotNull Channel<E> channel) {
            return ReceiveChannel.DefaultImpls.getOnReceiveOrNull(channel);
        }

        @KotlinDeprecated(level = DeprecationLevel.ERROR, message = "Deprecated in the favour of 'trySend' method", replaceWith = @ReplaceWith(expression = "trySend(element).isSuccess", imports = {}))
        public static <E> boolean offer(@NotNull Channel<E> channel, E element) {
            return SendChannel.DefaultImpls.offer(channel, element);
        }

        @KotlinDeprecated(level = DeprecationLevel.ERROR, message = "Deprecated in the favour of 'tryReceive'. Please note that the provided replacement does not rethrow channel's close cause as 'poll' did, for the precise replacement please refer to the 'poll' documentation", replaceWith = @ReplaceWith(expression = "tryReceive().getOrNull()", imports = {}))
        @Nullable
        public static <E> E poll(@NotNull Channel<E> channel) {
            return ReceiveChannel.DefaultImpls.poll(channel);
        }

        /**
         * The return type is Object because, in the continuation-passing form, the call may return
         * a suspension marker instead of the element.
         */
        @KotlinDeprecated(level = DeprecationLevel.ERROR, message = "Deprecated in favor of 'receiveCatching'. Please note that the provided replacement does not rethrow channel's close cause as 'receiveOrNull' did, for the detailed replacement please refer to the 'receiveOrNull' documentation", replaceWith = @ReplaceWith(expression = "receiveCatching().getOrNull()", imports = {}))
        @Nullable
        @LowPriorityOverload
        public static <E> Object receiveOrNull(@NotNull Channel<E> channel, @NotNull Continuation<? super E> continuation) {
            return ReceiveChannel.DefaultImpls.receiveOrNull(channel, continuation);
        }
    }

    /**
     * Repeats the interface constants and adds the default buffer; its constructor is private, so
     * INSTANCE is the only instance.
     */
    final class Factory {
        public static final int UNLIMITED = 2147483647;
        public static final int RENDEZVOUS = 0;
        public static final int CONFLATED = -1;
        public static final int BUFFERED = -2;
        public static final int OPTIONAL_CHANNEL = -3;
        @NotNull
        public static final String DEFAULT_BUFFER_PROPERTY_NAME = "kotlinx.coroutines.channels.defaultBuffer";
        static final Factory INSTANCE = new Factory();
        /**
         * Read once, at class initialization, from the system property named by
         * DEFAULT_BUFFER_PROPERTY_NAME, with a default of 64 and bounds of 1 to 2147483646. Those
         * bounds exclude zero, the negative markers and UNLIMITED.
         */
        private static final int defaultBuffer = SystemProps.systemProp("kotlinx.coroutines.channels.defaultBuffer", 64, 1, 2147483646);

        private Factory() {
        }

        // Empty holder that only carries the annotation
        @InternalApi
        public static void getDefaultBufferPropertyNameAnnotations() {
        }

        public final int getDefaultBuffer() {
            return defaultBuffer;
        }
    }
}

package unnamed;

import java.nio.ByteBuffer;
import org.jetbrains.annotations.NotNull;

/***
 * Wraps the byte array as-is in a ByteBuffer.
 */
public final class ByteArrayBufferConverter implements BufferConverter<byte[], ByteBuffer> {
    @Override
    @NotNull
    public ByteBuffer toByteBuffer(@NotNull byte[] bytes, @NotNull Dispatcher2 dispatcherToRunOn) {
       // The buffer shares the array, so later writes to bytes show through it. The dispatcher is
       // not used.
       return ByteBuffer.wrap(bytes);
    }
}

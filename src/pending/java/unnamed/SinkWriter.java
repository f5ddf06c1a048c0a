/*
 * Adapts a BufferSink to ByteSinkBase by forwarding whole-array writes, length-limited writes and
 * flushes straight to the sink.
 */
package unnamed;

import java.io.IOException;
import org.jetbrains.annotations.NotNull;

public final class SinkWriter extends ByteSinkBase {

    @NotNull
    private final BufferSink sink;

    public SinkWriter(@NotNull BufferSink mSink) {
        Intrinsics.checkNotNullParameter(mSink, "mSink");
        super();
        this.sink = mSink;
    }

    @Override
    public void write(@NotNull byte[] bytes) throws IOException {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        this.sink.write(bytes);
    }

    @Override
    public void write(@NotNull byte[] bytes, int length) throws IOException {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        // Always starts at offset 0, so only a leading prefix of the array can be written.
        this.sink.write(bytes, 0, length);
    }


    @Override
    public void flush() throws IOException {
        this.sink.flush();
    }

}

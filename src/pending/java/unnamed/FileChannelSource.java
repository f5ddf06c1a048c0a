/*
 * Backs a random-access source with a FileChannel; each read or write first positions the channel
 * and then transfers bytes. Every method is synchronized on the instance, so another call on the
 * same object cannot move the position between the seek and the transfer.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import org.jetbrains.annotations.NotNull;

public final class FileChannelSource extends RandomAccessSource {
    @NotNull
    private final FileChannel fileChannel;

    public FileChannelSource(boolean writable, @NotNull FileChannel fileChannel) {
        super(writable);
        Intrinsics.p(fileChannel, "fileChannel");
        this.fileChannel = fileChannel;
    }

    @Override // unnamed.RandomAccessSource
    protected synchronized void doClose() throws IOException {
        this.fileChannel.close();
    }

    @Override // unnamed.RandomAccessSource
    protected synchronized void doFlush() throws IOException {
        // force(true) writes both file content and metadata to storage.
        this.fileChannel.force(true);
    }

    @Override // unnamed.RandomAccessSource
    protected synchronized int doRead(long fileOffset, @NotNull byte[] array, int arrayOffset, int byteCount) throws IOException {
        // Keeps reading until byteCount bytes arrive or the channel reaches its end. At the end it
        // returns -1 only if nothing was read, and otherwise the partial count. Example: asking
        // for 8 bytes with 5 left returns 5, and the next call at that end returns -1.
        int bytesRead;
        Intrinsics.p(array, "array");
        this.fileChannel.position(fileOffset);
        ByteBuffer buffer = ByteBuffer.wrap(array, arrayOffset, byteCount);
        bytesRead = 0;
        while (bytesRead < byteCount) {
            int read = this.fileChannel.read(buffer);
            if (read != -1) {
                bytesRead += read;
            } else if (bytesRead == 0) {
                return -1;
            } else {
                break;
            }
        }
        return bytesRead;
    }

    @Override // unnamed.RandomAccessSource
    protected synchronized void doSetSize(long newSize) throws IOException {
        // Growing appends zero bytes at the old end through doWrite; shrinking, or keeping the
        // same size, truncates. Example: size 10 and newSize 16 writes 6 zeros at offset 10.
        long size = size();
        long sizeDelta = newSize - size;
        if (sizeDelta > 0) {
            doWrite(size, new byte[(int) sizeDelta], 0, (int) sizeDelta);
        } else {
            this.fileChannel.truncate(newSize);
        }
    }

    @Override // unnamed.RandomAccessSource
    protected synchronized long doSize() throws IOException {
        return this.fileChannel.size();
    }

    @Override // unnamed.RandomAccessSource
    protected synchronized void doWrite(long fileOffset, @NotNull byte[] array, int arrayOffset, int byteCount) throws IOException {
        Intrinsics.p(array, "array");
        this.fileChannel.position(fileOffset);
        this.fileChannel.write(ByteBuffer.wrap(array, arrayOffset, byteCount));
    }
}

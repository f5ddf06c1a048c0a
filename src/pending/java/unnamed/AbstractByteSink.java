/*
 * Reduces every write on the hash sink to single-byte writes that subclasses supply through
 * writeSingleByte. Arrays, ranges and heap buffers go through writeRange, whose default loop hands
 * over one byte at a time, so subclasses can override writeRange or writeBuffer for bulk handling.
 * Multi-byte primitives are first encoded little-endian into an 8-byte scratch buffer, then copied
 * out through writeRange. That scratch buffer is per-instance state reused by every primitive
 * write and is reset after each one.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import com.google.common.base.Preconditions;

@NonnullElements
abstract class AbstractByteSink extends AbstractHashSink {
    /**
     * Eight bytes fits the widest value written, a long; little-endian order fixes the byte order
     * of every short, int, long and char.
     */
    private final ByteBuffer scratch = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);

    protected abstract void writeSingleByte(byte b);

    protected void writeBuffer(ByteBuffer bytes) {
        // Heap buffers skip the per-byte loop; the array offset plus position locates the first
        // unread byte in the backing array.
        if (bytes.hasArray()) {
            writeRange(bytes.array(), bytes.arrayOffset() + bytes.position(), bytes.remaining());
            // Moving position to limit marks the buffer fully consumed, matching what the get()
            // loop below leaves behind for direct buffers.
            BufferCompat.position(bytes, bytes.limit());
            return;
        }
        for (int i = bytes.remaining(); i > 0; i--) {
            writeSingleByte(bytes.get());
        }
    }

    protected void writeArray(byte[] bytes) {
        writeRange(bytes, 0, bytes.length);
    }

    protected void writeRange(byte[] bytes, int off, int len) {
        for (int i = off; i < off + len; i++) {
            writeSingleByte(bytes[i]);
        }
    }

    @Override
    @IgnorableResult
    public HashSink writeByte(byte b) {
        writeSingleByte(b);
        return this;
    }

    @Override
    @IgnorableResult
    public HashSink writeBytes(byte[] bytes) {
        Preconditions.checkNotNull(bytes);
        writeArray(bytes);
        return this;
    }

    @Override
    @IgnorableResult
    public HashSink writeBytesRange(byte[] bytes, int off, int len) {
        // Requires 0 <= off <= off + len <= bytes.length; for example off 2 and len 3 on a 4-byte
        // array fails because 5 exceeds 4.
        Preconditions.checkPositionIndexes(off, off + len, bytes.length);
        writeRange(bytes, off, len);
        return this;
    }

    @Override
    @IgnorableResult
    public HashSink writeByteBuffer(ByteBuffer buf) {
        writeBuffer(buf);
        return this;
    }

    @Override
    @IgnorableResult
    public HashSink putShort(short s) {
        // The scratch buffer starts at position 0 after each clear, so 0x1234 lands as bytes 0x34
        // then 0x12.
        this.scratch.putShort(s);
        return flushScratch(2);
    }

    @Override
    @IgnorableResult
    public HashSink putInt(int i) {
        this.scratch.putInt(i);
        return flushScratch(4);
    }

    @Override
    @IgnorableResult
    public HashSink putLong(long l) {
        this.scratch.putLong(l);
        return flushScratch(8);
    }

    @Override
    @IgnorableResult
    public HashSink writeChar(char c) {
        this.scratch.putChar(c);
        return flushScratch(2);
    }

    @IgnorableResult
    private HashSink flushScratch(int numBytes) {
        try {
            writeRange(this.scratch.array(), 0, numBytes);
            return this;
        } finally {
            BufferCompat.clear(this.scratch);
        }
    }
}

/*
 * Gathers hash input in a little-endian buffer and hands it to a subclass in fixed-size chunks,
 * keeping any partial chunk until more input arrives. Primitive writes go into the buffer, and
 * whole chunks are drained once fewer than 8 bytes stay free. Large byte runs are chunked straight
 * from their source. hash drains the buffer, zero-pads any remainder to one chunk, processes it
 * and returns finalizeHash. processChunk must advance the buffer's position, or the drain loops
 * never end.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.common.hash.HashCode;

@NonnullByDefault
abstract class AbstractChunkedHasher extends AbstractHasher {
    private final ByteBuffer buffer;
    private final int bufferSize;
    private final int chunkSize;

    @Override
    @CanIgnoreReturnValue
    public final HashSink putByte(byte b) {
        this.buffer.put(b);
        flushIfNearlyFull();
        return this;
    }

    @Override
    @CanIgnoreReturnValue
    public final HashSink putChar(char c) {
        this.buffer.putChar(c);
        flushIfNearlyFull();
        return this;
    }

    @Override
    @CanIgnoreReturnValue
    public final HashSink putBytes(byte[] bytes, int off, int len) {
        return putBufferBytes(ByteBuffer.wrap(bytes, off, len).order(ByteOrder.LITTLE_ENDIAN));
    }

    @Override
    @CanIgnoreReturnValue
    public final HashSink putBuffer(ByteBuffer readBuffer) {
        ByteOrder order = readBuffer.order();
        try {
            // Little-endian order makes chunks read directly from the caller's buffer decode like
            // bytes from the internal buffer. The finally restores the caller's order even if
            // processing throws.
            readBuffer.order(ByteOrder.LITTLE_ENDIAN);
            return putBufferBytes(readBuffer);
        } finally {
            readBuffer.order(order);
        }
    }

    @Override
    @CanIgnoreReturnValue
    public final HashSink putInt(int value) {
        this.buffer.putInt(value);
        flushIfNearlyFull();
        return this;
    }

    @Override
    @CanIgnoreReturnValue
    public final HashSink putLong(long value) {
        this.buffer.putLong(value);
        flushIfNearlyFull();
        return this;
    }

    @Override
    @CanIgnoreReturnValue
    public final HashSink putShort(short value) {
        this.buffer.putShort(value);
        flushIfNearlyFull();
        return this;
    }

    protected abstract HashCode finalizeHash();

    protected abstract void processChunk(ByteBuffer readBuffer);

    protected AbstractChunkedHasher(int chunkSize) {
        this(chunkSize, chunkSize);
    }

    protected AbstractChunkedHasher(int chunkSize, int bufferSize) {
        // The condition requires bufferSize to be a whole multiple of chunkSize; for example, 64
        // with 16 passes and 64 with 24 does not. This lets a full buffer drain to empty.
        com.google.common.base.J.d(bufferSize % chunkSize == 0);
        // The 7 spare bytes leave room for an 8-byte write after the last check and let
        // padAndProcess overshoot chunkSize with whole longs.
        this.buffer = ByteBuffer.allocate(bufferSize + 7).order(ByteOrder.LITTLE_ENDIAN);
        this.bufferSize = bufferSize;
        this.chunkSize = chunkSize;
    }

    private void drainFullChunks() {
        BufferCompat.flip(this.buffer);
        while (this.buffer.remaining() >= this.chunkSize) {
            processChunk(this.buffer);
        }
        this.buffer.compact();
    }

    private void flushIfNearlyFull() {
        if (this.buffer.remaining() < 8) {
            drainFullChunks();
        }
    }

    @CanIgnoreReturnValue
    private HashSink putBufferBytes(ByteBuffer readBuffer) {
        if (readBuffer.remaining() <= this.buffer.remaining()) {
            this.buffer.put(readBuffer);
            flushIfNearlyFull();
            return this;
        }
        // Fill the internal buffer up to bufferSize, then process the rest directly from readBuffer
        int position = this.bufferSize - this.buffer.position();
        for (int i = 0; i < position; i++) {
            this.buffer.put(readBuffer.get());
        }
        drainFullChunks();
        while (readBuffer.remaining() >= this.chunkSize) {
            processChunk(readBuffer);
        }
        this.buffer.put(readBuffer);
        return this;
    }

    @Override
    public final HashCode hash() {
        drainFullChunks();
        BufferCompat.flip(this.buffer);
        if (this.buffer.remaining() > 0) {
            padAndProcess(this.buffer);
            BufferCompat.position(this.buffer, this.buffer.limit());
        }
        return finalizeHash();
    }

    protected void padAndProcess(ByteBuffer bb) {
        BufferCompat.position(bb, bb.limit());
        // Example with 5 bytes held and chunkSize 16: two zero longs bring the position to 21,
        // within the limit of 23. Cutting the limit to 16 and then flipping leaves exactly one
        // chunk.
        BufferCompat.limit(bb, this.chunkSize + 7);
        while (bb.position() < this.chunkSize) {
            bb.putLong(0L);
        }
        BufferCompat.limit(bb, this.chunkSize);
        BufferCompat.flip(bb);
        processChunk(bb);
    }
}

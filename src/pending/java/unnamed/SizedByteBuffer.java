/*
 * Pairs a ByteBuffer with metadata built once in the constructor from format 2 and the given
 * rotation; getMessageInfo returns that same object and invalidate does nothing.
 */
package unnamed;

import java.nio.ByteBuffer;

final class SizedByteBuffer implements MessageInfoHolder {
    private final ByteBuffer buffer;
    private final ImageMetadata descriptor;

    public SizedByteBuffer(ByteBuffer buffer, int rotation) {
        this.buffer = buffer;
        ImageMetadataBuilder builder = new ImageMetadataBuilderImpl();
        builder.setFormat(2);
        builder.setRotation(rotation);
        this.descriptor = builder.build();
    }

    public final ByteBuffer getBuffer() {
        return this.buffer;
    }

    @Override
    public final ImageMetadata getMessageInfo() {
        return this.descriptor;
    }

    @Override
    public final void invalidate() {
    }
}

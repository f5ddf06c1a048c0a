package unnamed;

import android.graphics.Rect;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

/**
 * Defaults are a rotation of 0 and a crop covering the whole width by height frame.
 */
public class FrameReaderBuilder {

    private final ByteBuffer buffer;

    private final int width;
    private final int height;

    private final int rowStride;

    /** @see FrameReaderBuilder#setRotation(int) */
    private int rotation;

    private Rect cropRect;

    public FrameReaderBuilder(@NonNull ByteBuffer buffer, int width, int height, int rowStride) {
        this.buffer = buffer;
        this.width = width;
        this.height = height;
        this.rowStride = rowStride;
        rotation = 0;
        cropRect = new Rect(0, 0, width, height);
    }

    /**
     * Create {@link FrameReader} with builder configuration.
     *
     * @return {@link FrameReader} with builder configuration
     */
    @NonNull
    public FrameReader createReader() {
        // Every call wraps the same buffer in a new SizedByteBuffer, so readers made from one
        // builder share the underlying bytes.
        SizedByteBuffer sizedByteBuffer = new SizedByteBuffer(buffer, rowStride);
        return new FrameReader(sizedByteBuffer, rotation, cropRect, 0L, width, height);
    }

    /**
     * Set rotation for frame reader.
     *
     * @param rotation rotation of the frame
     * @return this builder
     */
    @NonNull
    public FrameReaderBuilder setRotation(int rotation) {
        // The rotation is validated before it is stored.
        FrameReader.checkRotation(rotation);
        this.rotation = rotation;

        return this;
    }
}

package unnamed;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

/**
 * Writes encoded samples from MediaCodec output, with a start state and resources to release.
 */
public interface SampleWriter {
    /**
     * Set the {@link SampleCallback}.
     */
    void setCallback(SampleCallback callback);

    /**
     * @return True if this sample writer has already started.
     */
    boolean isStarted();

    /**
     * Release the resources.
     */
    void release();

    /**
     * Write a sample.
     *
     * @param encodedByteBuffer The encoded data.
     * @param bufferInfo        The buffer info.
     */
    void writeSample(ByteBuffer encodedByteBuffer, MediaCodec.BufferInfo bufferInfo);
}

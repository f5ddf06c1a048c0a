/*
 * Muxes encoded samples into one MPEG-4 track, building timestamps from a running frame count
 * instead of taking them from the encoder. setCallback must run before writeSample: it adds the
 * track from the codec's output format and starts the muxer. release stops the muxer only if that
 * start happened.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import androidx.annotation.RequiresApi;

import java.io.FileDescriptor;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * SampleWriter that writes an MP4 with a single track using MediaMuxer.
 */
public class MediaMuxerWriter implements SampleWriter {
    private final MediaMuxer muxer;
    /**
     * Spacing between synthetic timestamps in microseconds, fixed from the frame rate at
     * construction.
     */
    private final long frameDurationUs;
    private boolean started;
    /**
     * Holds the index returned by addTrack; it is 0 and meaningless until setCallback runs.
     */
    private int trackIndex;

    private int frameCount;

    public MediaMuxerWriter(String filePath, float frameRate) throws IOException {
        frameDurationUs = SampleCallback.frameDurationFor(frameRate);
        muxer = new MediaMuxer(filePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
    }

    @RequiresApi(26)
    public MediaMuxerWriter(FileDescriptor fd, float frameRate) throws IOException {
        frameDurationUs = SampleCallback.frameDurationFor(frameRate);
        muxer = new MediaMuxer(fd, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
    }

    @Override public void setCallback(SampleCallback callback) {
        MediaFormat format = callback.getCodec().getOutputFormat();
        trackIndex = muxer.addTrack(format);
        muxer.start();
        started = true;
    }

    /**
     * Position and limit are set from bufferInfo's offset and size, so the muxer reads exactly
     * this sample's bytes.
     */
    @Override public void writeSample(ByteBuffer buffer, MediaCodec.BufferInfo bufferInfo) {
        ((Buffer) buffer).position(bufferInfo.offset);
        ((Buffer) buffer).limit(bufferInfo.offset + bufferInfo.size);
        // Overwrites the encoder's timestamp. With a frameDurationUs of 40000, the first three
        // samples get 0, 40000 and 80000, since frameCount is incremented after use.
        bufferInfo.presentationTimeUs = frameCount++ * frameDurationUs;

        muxer.writeSampleData(trackIndex, buffer, bufferInfo);
    }

    @Override public boolean isStarted() {
        return started;
    }

    /**
     * stop throws if the muxer was never started, so it is only called after setCallback has run.
     */
    @Override public void release() {
        if (started) muxer.stop();
        muxer.release();
    }
}

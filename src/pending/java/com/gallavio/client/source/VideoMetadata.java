package com.gallavio.client.source;

/**
 * The metadata table of the video source: the base media columns (duration among them), with no
 * video-specific ones.
 */
public class VideoMetadata extends MediaMetadata {

    public VideoMetadata(SourcePlugin sourcePlugin) {
        super(sourcePlugin);
    }
}

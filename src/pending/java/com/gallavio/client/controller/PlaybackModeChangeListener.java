package com.gallavio.client.controller;

/**
 * Told by a {@link Playback} when its playback mode has changed (the background music player
 * waits for this before it plays).
 */
public interface PlaybackModeChangeListener {
    void onPlaybackModeChange(Playback playback);
}

package com.gallavio.client.ui.view;

/** A view of a playable item that shows whether it is playing, getting ready or idle. */
public interface MarkableAsPlaying {
    void markAsPlaying();

    /**
     * Marks the wait between a request to play and the start of playback.
     */
    void markAsPreparing();

    void markAsNonPlaying();
}

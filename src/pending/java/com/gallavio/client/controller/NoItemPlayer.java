package com.gallavio.client.controller;

import com.gallavio.client.configuration.Configuration;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.client.ui.OpenItemScreen;
import com.gallavio.util.Log;

/**
 * Empty implementation of a Player. It is used as a placeholder in those cases 
 * there isn't anything to be played.
 */
public class NoItemPlayer extends ItemPlayer {
    
    protected static final String TAG_LOG = NoItemPlayer.class.getSimpleName();
    
    /**
     * @param sourcePlugin the SourcePlugin which owns the item
     * @param configuration contains the configuration information for the source
     */
    public NoItemPlayer(SourcePlugin sourcePlugin, Configuration configuration) {
        // Created with status -2, the same value seek and pause set.
        super(sourcePlugin, -2, configuration);
    }

    /**
     * Seek the playback to the given position.
     * @param requestedPosition requested position
     */
    public void seek(Playback.Position requestedPosition) {
        super.seek(requestedPosition);
        // Seeking leaves the player in status -2 whatever state the parent seek sets.
        setStatus(-2);
    }
    
    /**
     * Cannot play anything: logs an error and sets the stopped status
     * @param itemPlayerScreen the screen on which the item is shown
     */
    public boolean play(OpenItemScreen itemPlayerScreen) {
        Log.error(TAG_LOG, "This dummy player cannot play");
        // Reports success with status 0 even though nothing is played, so callers do not treat it
        // as a failure.
        setStatus(0);
        return true;
    }

    /**
     * Pause the player
     */
    public boolean pause() {
        setStatus(-2);
        // Returns false because there is no playback to pause.
        return false;
    }
}

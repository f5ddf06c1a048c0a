package com.gallavio.client.controller;

import com.gallavio.client.configuration.Configuration;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.client.ui.OpenItemScreen;
import com.gallavio.platform.NetworkStatus;
import com.gallavio.util.Log;
import com.gallavio.util.bus.Bus;
import com.gallavio.util.bus.BusMessage;

/**
 * An abstract item player. Each instance of an item player has a status which
 * keeps the state of the player. Every status change is broadcast on the bus
 * through an ItemPlayerStatusChangeMessage.
 */
public abstract class ItemPlayer {

    protected static final String TAG_LOG = ItemPlayer.class.getSimpleName();
    
    // The item player status. The values for the status. In detail:
    //  -2 - IDLE - the ItemPlayer is not moving/playing and no attempt is made
    //              to move/play any item.
    //  -1 - MOVING - the ItemPlayer is not playing at the moment, but an attempt
    //                is made to move to and play another item.
    //   0 - BROKEN - the ItemPlayer is in an error state and does not progress
    //   1 - PREPARING - the ItemPlayer is playing, but preparations to move to
    //                   another slide are going on.
    //   2 - PLAYING - the ItemPlayer is playing and no attempt is made to move
    //                 to the other items.
    public final static int STATUS_BROKEN = 0;
    /**
     * Ordering matters: isPlayRequested relies on PREPARING and PLAYING being the play states,
     * IDLE and MOVING the negative ones.
     */
    public final static int STATUS_PREPARING = 1;
    public final static int STATUS_PLAYING = 2;
    public final static int STATUS_MOVING = -1;
    public final static int STATUS_IDLE = -2;
    
    // The playback being played
    protected Playback playback; 

    // The source plugin managing the item
    protected SourcePlugin sourcePlugin;
    
    private int status;

    /** Is this the first item in the playlist? */
    private boolean isFirst = true;
    
    private Configuration configuration;

    /**
     * Interface that defines a status observer. The onStatusChange method is
     * meant to be called at each status change.
     */
    public interface StatusChangeListener {
        public void onStatusChange(int status);
    }

    /**
     * Creates an item player.
     * 
     * @param sourcePlugin
     * @param status the initial status
     * @param configuration
     */
    public ItemPlayer(SourcePlugin sourcePlugin, int status,
            Configuration configuration) {
        this.sourcePlugin = sourcePlugin;
        this.configuration = configuration;
        this.status = status;
        this.isFirst = true;
    }
    
    /** 
     * Returns the currently associated playback.
     * 
     * @return
     */
    public Playback getPlayback() {
        return playback;
    }
    
    /**
     * Sets the current playback to be applied during the playback of the
     * current  item. This method can be overridden by programmers in order to
     * avoid loading of Playback items into the player unless needed.
     * 
     * @param playback
     */
    public void setPlayback(Playback playback) {
        // avoid (re)loading the iterator unless necessary
        if (!playback.equals(getPlayback()) ||
                playback.getPosition().getTrack() != getPlayback().getPosition().getTrack()) {
            // The old playback is unregistered and playback paused before switching, so the old
            // one stops delivering events. The check dereferences getPlayback(), so a first call
            // with no current playback throws.
            if (getPlayback() != null) {
                // Unregister the current playback if any since we are now
                // setting a new one
                getPlayback().unregister();
            }            
            // A new playback restarts end-of-playlist detection.
            isFirst = true;
            pause();
            this.playback = playback;
        }
    }

    /**
     * Seek to the given slide
     * 
     * @param pos
     */
    public void seek(Playback.Position pos) {
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "seek to " + pos);
        }
        // Assumes a playback was set; otherwise this throws.
        playback.moveTo(pos);
        
        switch(getStatus()) {
        // From a stopped state a seek emits MOVING then IDLE, so listeners see the move while the
        // player stays stopped.
        case STATUS_IDLE:
        case STATUS_MOVING:
            setStatus(STATUS_MOVING);
            setStatus(STATUS_IDLE);
            break;
        case STATUS_PREPARING:
            // if status is PREPARING seek is treated as a resetting request
            // which means going to IDLE and than again to PREPARING
            setStatus(STATUS_IDLE);
            // note: this code line fall through into the next
        case STATUS_BROKEN:
        case STATUS_PLAYING:
            // if status is BROKEN or PLAYING - fall back to PREPARING
            setStatus(STATUS_PREPARING);
            break;
        // Unknown status values leave the status unchanged.
        default:
            // inhibits unseeking
        }
    }
    
    /**
     * Returns true if the player is playing or preparing to play
     * @return
     */
    public boolean isPlayRequested() {
        return getStatus() == STATUS_PLAYING || getStatus() == STATUS_PREPARING;
    }

    /** 
     * Move to previous item.
     * 
     */
    public void previous() {
        move(-1);
    }

    /** 
     * Move to next item.
     */
    public void next() {
        move(1);
    }

    /**
     * Reload item at the given position
     * @param current
     */
    public void reload(Playback.Position current) {
        // Out-of-range tracks wrap to 0; e.g. track 5 with size 5 reloads track 0.
        current = (current.getTrack() >= playback.size()) ? new Playback.Position(0) : current;
        seek(current);
    }
    
    /**
     * Gets if the current item has just finished its presentation and is the
     * last element of the playback (e.g. a playlist wrapped around)
     * @param newTrack the new track
     * @return
     */
    public boolean isEndOfPlaylist(Integer newTrack) {
        // True only when track 0 is reached after at least one earlier call since the playback was
        // set; every call clears isFirst.
        boolean response = (!isFirst && newTrack == 0);
        isFirst = false;
        return response; 
    }

    /** 
     * 
     * @param offset
     */
    protected void move(int offset) {
        Playback.Position p = playback.getPosition();
    
        // Identity comparison with the UNKNOWN_POSITION constant; an unknown position counts as
        // track 0 before the offset.
        if (Playback.UNKNOWN_POSITION == p) {
            p = new Playback.Position(0);
        }
        p = computePosition(p, offset);
        seek(p);
    }
    
    /**
     * TODO: Find a better place for this logic 
     * @param p
     * @param i
     * @return
     */
    protected Playback.Position computePosition(Playback.Position p, int i) {
        // Wraps in both directions: size 5, track 0, offset -1 gives -1 % 5 = -1, then 4. A size
        // of 0 throws ArithmeticException.
        int track = p.getTrack() + i;
        track %= playback.size();
        if (track < 0) {
            track += playback.size();
        }
        return new Playback.Position(track);
    }

    // ================================================================
    // Status management methods
    // ================================================================
 
    /**
     * Prepare the item player for playing. After the prepare call the length of
     * the media can be obtained.
     */
    public void prepareToPlay() {
        setStatus(STATUS_PREPARING);
    }

    /** 
     * Starts the player returning control just after the media is playing (or
     * gone into error). This is an asunchronous call: actual playing can
     * happen any time later (and depending on the status).
     * 
     * @param screen allows access to the current screen being used.
     * @return true if the call is successful, false otherwise (e.g. the call
     * was done while the status was not consistent with the request).
     */
    public abstract boolean play(OpenItemScreen screen);  

    /** 
     * Pause the currently playing item. Must be called in the
     * PlayerStatus.PLAYING status, otherwise no operation is performed/
     * 
     * @return true if the call is successful, false otherwise (e.g. the call
     * was done while the status was not consistent with the request).
     */
    public abstract boolean pause();
    
    /**  
     * Get the status
     *  
     * @return the player status
     */
    public int getStatus() {
        return status;
    }

    /** 
     * Return the item currently being played.
     * 
     * @return the location of the current item
     */
    public ItemLocation getCurrentItem() {        
        return (getPlayback() == null) ? ItemLocation.NO_ITEM_LOCATION : playback.getCurrentItemLocation();
    }
    
    /**
     * Sets the new player status specifying the previously assumed one. If
     * newStatus is STATUS_BROKEN the item player has an error and we log that
     * at ERROR level. Also the status refers to the item player state, not the
     * associated Playback state. Due to multitasking the two may differ
     * for a while. 
     * 
     * @param newStatus the new player status
     */
    protected void setStatus(final int newStatus) {
        
        String tagLog = this.getClass().getSimpleName();

        // Previous status, used both for logging and to decide whether to notify.
        int trackedStatus = getStatus();
        
        // logging
        if (newStatus == STATUS_BROKEN) {
            if (Log.isLoggable(Log.ERROR)) {
                Log.error(tagLog, "setStatus " + newStatus + " (entering BROKEN status)");
            }
        }
        else {
            if (trackedStatus == STATUS_BROKEN) {
                if (Log.isLoggable(Log.INFO)) {
                    Log.info(tagLog, "setStatus " + newStatus + " (recovering from BROKEN status)");
                }
            }
            else {
                if (Log.isLoggable(Log.TRACE)) {
                    Log.trace(tagLog, "setStatus " + newStatus);
                }
            }
        }
        if (Log.isLoggable(Log.DEBUG)) {
            Log.debug(tagLog, "Status: internal=" + status + ", tracked=" + trackedStatus + ", new=" + newStatus);
        }
            
        // update status
        status = newStatus;
         
        // The change is notified comparing against the status tracked before
        // the update
        if (trackedStatus != newStatus) {
            ItemPlayerStatusChangeMessage message = new ItemPlayerStatusChangeMessage(sourcePlugin, trackedStatus, newStatus);
            sendMessage(message);
        }
    }

    public class ItemPlayerStatusChangeMessage extends BusMessage {

        private int status = STATUS_BROKEN;
        private int previousStatus = STATUS_BROKEN;
        private SourcePlugin sourcePlugin;

        /**
         * @param sourcePlugin the plugin that generates the event
         * @param from the previous status
         * @param to the current status
         */
        public ItemPlayerStatusChangeMessage(SourcePlugin sourcePlugin, int from, int to) {
            // Without a source plugin the message is still created, but toString would throw.
            super(null);
            setPreviousStatus(from);
            setStatus(to);

            if (sourcePlugin == null) {
               Log.error(ItemPlayer.TAG_LOG, "Creating generic " +
                       "ItemPlayerStatusChangeMessage without a reference to any sourcePlugin");
            } else {
               setSourcePlugin(sourcePlugin);
            }
        }

        private void setPreviousStatus(int status) {
            this.previousStatus = status;
        }
        
        public int getPreviousStatus() {
            return previousStatus;
        }

        private void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public void setSourcePlugin(SourcePlugin sourcePlugin) {
           this.sourcePlugin = sourcePlugin;
        }

        public SourcePlugin getSourcePlugin() {
            return sourcePlugin;
        }

        /**
         * Throws if created without a source plugin.
         */
        public String toString() {
            // this is meant to be used for debug purpose only
            return getPreviousStatus() + " --> " + getStatus() + " for " + sourcePlugin.getTag();
        }
    }

    /**
     * Put the item player message in the bus. We make it protected in order to
     * be able to test that the messages get sent
     * 
     * @param message
     */
    protected void sendMessage(ItemPlayerStatusChangeMessage message) {
        Bus.getInstance().sendMessage(message);
    }

    /** 
     * List of operations made by the item player when the screen is going to
     * be closed.
     * 
     * @param screen
     */
    public void quit(OpenItemScreen screen) {
        // Pausing only when a play was requested, so an idle player gets no pause.
        if (isPlayRequested()) {
            // we pause the player
            pause();
        }
    }    

    /** 
     * List of operations made by the item player when the screen is being
     * opened.
     * 
     * @param screen
     * @return
     */
    public boolean attach(OpenItemScreen screen) {
        return false;
    }
    
    /**
     * Gets if all items should be skipped due either previus to not being
     * available in the current profile (e.g. remote items in local only
     * profile) or to not being available in the current context (e.g. remote
     * items while on roaming).
     * 
     * @return
     */
    public boolean isAllToBeSkipped() {
        return isToBeSkipped(getPlayback().getItemLocations());
    }

    /**
     * Same as isAllToBeSkipped but considers only the supplied items
     * @param items items to be considered
     * @return
     */
    public boolean isToBeSkipped(ItemLocation... items) {
        // Created lazily and reused, so the roaming check is done at most once per call.
        NetworkStatus networkStatus = null;
        
        // Returns false at the first playable item; an empty list returns true.
        for (ItemLocation item : items) {
            // Remote-only items are skipped in LOCAL_ONLY mode, or when roaming saver status is 2
            // and data goes over roaming; local items are never skipped.
            if ((item.getFullItem().isRemoteOnly())) {
                // Check if the item can be user according to the current profile
                if (getPlaybackMode() == Playback.PlaybackMode.LOCAL_ONLY) {
                    continue;
                }

                // Check networks
                if (2 == configuration.getRoamingSaverStatus()) {
                    if (networkStatus == null) networkStatus = new NetworkStatus();
                    if (networkStatus.isDataConnectionOverNetworkRoaming()) {
                        continue;
                    }
                }
            }
            
            return false;
        }
        
        return true;
    }

    /**
     * Override to return the PlaybackMode used by the associated Playback
     * @return
     */
    protected Playback.PlaybackMode getPlaybackMode() {
        return getPlayback().getPlaybackMode();
    }
}

package com.gallavio.client.controller;

import com.gallavio.client.source.MetadataBusMessage;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.util.Log;
import com.gallavio.util.bus.Bus;
import com.gallavio.util.bus.BusMessage;
import com.gallavio.util.bus.BusMessageHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A playback is a sequence of items that should be played sequentially.
 * Most typically, this is used to handle music playing: when a song finishes
 * playing, the next should start. However, this can use this concept also to
 * change the open items while viewing some pictures. The <i>Playback.Position</i>
 * class indicates the position of the currently played item, and possibly the
 * point in time within the item. The first item in the sequence is found at
 * position 0, the second at position 1, and so on.
 *
 */
public class Playback implements BusMessageHandler {

	/**
	 * Tag for this class's log lines.
	 */
	private static final String TAG_LOG = Playback.class.getSimpleName();

    /** Position has no known meaning */
    public static final Position UNKNOWN_POSITION = new Position(null, null);

    /**
     * This PlaybackMode indicates how the next items in the playback shall be
     * found. This can be any of the possibilities outlined by PlaybackMode.
     */
    public enum PlaybackMode {
        /** Playback order is not defined yet and its meaning depends on the specific context */
        UNDEFINED,

        /** Playback order is being determined and some files are yet unknown */
        PENDING,

        /** Only locally available files are played */
        LOCAL_ONLY,

        /** Both remote and locally available files are played */
        LOCAL_AND_REMOTE
    }

    /**
     * The position of an item in the sequence. Which item is found at which
     * position is determined by the Playback object it belongs.
     */
    public static class Position {

        /** The track this position refers to */
        private Integer track;

        /**
         * and time stamp for the position within the track in ms, or null
         * if irrelevant
         */
        private Long milliseconds;

        public Position(Integer track, Long milliseconds) {
            this.track = track;
            this.milliseconds = milliseconds;
        }

        /**
         * A position built from a bare sequence number starts at 0 ms.
         */
        public Position(int sequence) {
            this.track = sequence;
            this.milliseconds = new Long(0);
        }

        public Integer getTrack() {
            return track;
        }
        
        /**
         * Returns the new track value as an Integer.
         */
        public Integer setTrack(int newTrack) {
            return this.track = newTrack;
        }

        public Long getMilliseconds() {
            return milliseconds;
        }

        public boolean isUnknown() {
            // UNKNOWN_POSITION's track is null, so this is true only when this position's track is
            // null.
            return this.track == Playback.UNKNOWN_POSITION.track;
        }

        @Override
        public String toString() {
            return new StringBuilder()
                .append("#").append(track)
                .append(" @ ").append(milliseconds).append("ms")
                .toString();
        }
    }
    
    /** How will the next items found after this playback reaches its end*/ 
    private PlaybackMode playbackMode;

    /** The where we are right now */
    private Position where = UNKNOWN_POSITION;
    
    /** All the tracks in the sequence */
    private List<ItemLocation> script;
    
    /** Who shall be notified of playback change requests */
    private PlaybackModeChangeListener playbackChangeListener;

    // Constructors and integration
    // --------------------------------------------------------------------------------
    public Playback() {
        // Each instance registers itself on the bus. unregister() must be called to stop receiving
        // metadata messages.
        playbackMode = PlaybackMode.UNDEFINED;
        script = new ArrayList<ItemLocation>();

        Bus.getInstance().registerMessageHandler(MetadataBusMessage.class, this);
    }

    public Playback(ItemLocation ... tracks) {
        this();

        for (ItemLocation track : tracks) {
            script.add(track);
        }
    }

    public void setOnPlaybackModeChangeListener(PlaybackModeChangeListener l) {
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "setting playbackmodechangelistener to " + l);
        }
        this.playbackChangeListener = l;
    }

    // Navigation
    // --------------------------------------------------------------------------------

    /**
     * Returns the ItemLocation instance mapped to the current location or
     *         <i>ItemLocation.NO_ITEM_LOCATION</i> if the playback was never positioned on a item
     *         or its sequence is empty.
     *
     * @see Playback.moveTo(Position)
     */
    public ItemLocation getCurrentItemLocation() {
        // This is an identity check. Only the UNKNOWN_POSITION instance itself is treated as
        // unpositioned.
        if (where == UNKNOWN_POSITION) {
            return ItemLocation.NO_ITEM_LOCATION;
        }

        // if no item, return an empty ItemLocation
        if (script.size() == 0) {
            return ItemLocation.NO_ITEM_LOCATION;
        }

        // In the case where we already were on the last position of this playback,
        // we need to wrap around.
        if (where.getTrack() == script.size()) {
            where = new Position(0);
        }

        // The index comes from a position accepted by moveTo, or from the wrap to 0 above.
        return script.get(where.getTrack());
    }

    public Long getCurrentPositionWithinItem() {
        return where.getMilliseconds();
    }

    /**
     * Add an ItemLocation to the sequence. Notice that you MUST add the item
     *         in the the position they should be played, from left to right.
     *
     * @param tracks ItemLocation instances that will be
     *         added to the sequence
     */
    public void add(ItemLocation ... tracks) {
        for (ItemLocation track : tracks) {
            script.add(track);
        }
    }

    public Position getPosition() {
        return where;
    }

    public void add(Collection<ItemLocation> tracks) {
        script.addAll(tracks);
    }

    public void moveTo(Position where) {
        // Only the upper bound is checked here.
        if (where.getTrack() >= script.size()) {
            throw new IllegalArgumentException(
                    "Invalid position: " +
                    where + " script size is " + script.size());
        }

        this.where = where;
    }

    public PlaybackMode getPlaybackMode() {
        return playbackMode;
    }

    public void setPlaybackMode(PlaybackMode mode) {
        this.playbackMode = mode;
        // The listener is notified after every set, even when the mode is unchanged.
        if (playbackChangeListener != null) {
            playbackChangeListener.onPlaybackModeChange(this);
        }
    }

    /**
     * Returns the ItemLocation instance mapped to the given position. Positions
     *         beyond the sequence wrap around it; for the unknown position
     *         <i>ItemLocation.NO_ITEM_LOCATION</i> is returned.
     */
    public ItemLocation getItemAt(Position p) {
        if (p == UNKNOWN_POSITION) {
            return ItemLocation.NO_ITEM_LOCATION;
        }

        // Positions wrap around the script. With size 3, track 4 maps to 1, and track -1 gives -1
        // % 3 = -1, which becomes 2. The script must not be empty, or the modulo divides by zero.
        Integer index = p.getTrack() % script.size();
        if (index < 0) {
            index += script.size();
        }

        return script.get(index);
    }

    public Position getPositionOfItem(Long itemId, SourcePlugin sourcePlugin) {

        // Get the index of the item based on the itemId
        for (int i = 0; i < script.size(); i++) {
            ItemLocation e = script.get(i);
            // Both the id and the source plugin must match. The first match wins when an item
            // appears more than once.
            if (itemId.equals(e.getId()) && sourcePlugin.equals(e.getSourcePlugin())) {
                return new Position(i);
            }
        }

        return UNKNOWN_POSITION;
    }

    public int size() {
        return script.size();
    }

    public void removeItem(Long itemId, SourcePlugin sourcePlugin) {
    	if (Log.isLoggable(Log.TRACE)) {
    		Log.trace(TAG_LOG, "removeItem " + itemId + " in " + sourcePlugin.getTag());
    	}
        // A not-found item yields UNKNOWN_POSITION, whose track is null.
        Integer index = getPositionOfItem(itemId, sourcePlugin).getTrack();

        if (Log.isLoggable(Log.DEBUG)) {
        	if (index == null) {
        		Log.debug(TAG_LOG, "Item not found in this playback object");
        	} else {
        		Log.debug(TAG_LOG, "It's track #" + index);
        	}
        }
        
        // Since the unknown track is null, this comparison acts as a found check.
        if (index != UNKNOWN_POSITION.getTrack()) {
        	if (Log.isLoggable(Log.DEBUG)) {
        		Log.debug(TAG_LOG, "Size before removal: " + script.size());
        		Log.debug(TAG_LOG, "Removing item " + itemId);
        	}
            if (!where.isUnknown()) {
                itemId = script.get(where.getTrack()).getId();
                sourcePlugin  = script.get(where.getTrack()).getSourcePlugin();
            }

            // intValue() selects remove-by-index rather than remove-by-object on the list.
            script.remove(index.intValue());
            // If the current item itself was removed, the position keeps its index and so points
            // at the item that followed it (getCurrentItemLocation wraps past the end).
            if (!where.isUnknown()) {
                Position moved = getPositionOfItem(itemId, sourcePlugin);
                if (!moved.isUnknown()) {
                    where = new Position(moved.getTrack(), where.getMilliseconds());
                }
            }
            if (Log.isLoggable(Log.DEBUG)) {
                Log.debug(TAG_LOG, "Size after removal: " + script.size());
            }
        }
    }

    public void unregister() {
        Bus.getInstance().unregisterMessageHandler(MetadataBusMessage.class, this);
    }

    public void receiveMessage(BusMessage message) {

        if (message instanceof MetadataBusMessage) {
            MetadataBusMessage mbm = (MetadataBusMessage) message;

            // For action 1 the matching item reloads its locations from the DB. For action 2 it is
            // removed from the script. Other actions are ignored.
            if (mbm.getAction() == 1) {
                ItemLocation il = getItemAt(getPositionOfItem((Long) mbm.getKey(),
                                                              mbm.getSource()));

                if (il != ItemLocation.NO_ITEM_LOCATION) {
                    if (Log.isLoggable(Log.DEBUG)) {
                        Log.debug(TAG_LOG, "Refreshing from DB the position of item " + il.getId());
                    }

                    il.refreshLocationsFromDB();
                }
            } else if (mbm.getAction() == 2) {
                if (Log.isLoggable(Log.DEBUG)) {
                    Log.debug(TAG_LOG, "Removing the deleted item " + mbm.getKey());
                }

                removeItem((Long) mbm.getKey(), mbm.getSource());
            }
        }
    }

    /**
     * Messages are handled on the thread that delivers them.
     */
    public boolean runOnSeparateThread() {
        return false;
    }

    public ItemLocation[] getItemLocations() {
        // Returns a new array, so changing it does not alter the script.
        return script.toArray(new ItemLocation[script.size()]);
    }

    public int countLocalItems() {
        int count = 0;
        for (ItemLocation l : script) {
            // Only items whose full-sized file is local are counted.
            if (l.getFullItem().isLocal()) {
                count++;
            }
        }
        return count;
    }

    @Override
    public boolean equals(Object obj) {

        // Identity short-circuits the comparison. Otherwise another Playback must have the same
        // size and place each item at the same position.
        boolean superEquals = super.equals(obj);
        if (superEquals) {
            return true;
        }

        if (!(obj instanceof Playback)) {
            return false;
        }

        Playback rhs = (Playback) obj;

        // First, same dimensions
        if (size() != rhs.size()) {
            return false;
        }

        // Then, check if every item is in the right location
        for (ItemLocation l : script) {
            // Positions are looked up by id and source. With duplicates, both sides resolve to the
            // first occurrence.
            Position lp = getPositionOfItem(l.getId(), l.getSourcePlugin());
            Position rp = rhs.getPositionOfItem(l.getId(), l.getSourcePlugin());
            if (!lp.getTrack().equals(rp.getTrack())) {
                return false;
            }
        }

        return true;
    }
}

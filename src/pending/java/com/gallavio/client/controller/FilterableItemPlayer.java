package com.gallavio.client.controller;

import com.gallavio.client.configuration.Configuration;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.util.Log;

/**
 * This class handles the playback logic for filterable items playing. It extends simple
 * ItemPlayer but skips Items, which cannot passthroughts filters
 *
 */
public abstract class FilterableItemPlayer extends ItemPlayer {

    protected static final String TAG_LOG = FilterableItemPlayer.class.getSimpleName();

    public FilterableItemPlayer(SourcePlugin sourcePlugin, int type, Configuration configuration) {
        super(sourcePlugin, type, configuration);
    }

    @Override
    protected Playback.Position computePosition(Playback.Position position, int offset) {

        // This doesn't assume that offset is between -1 and 1, but it
        // assumes that the numbers of tracks is < Integer.MAX_VALUE
        int step = (offset < 0) ? -1 : 1;
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "Compute position: start position is " + position.getTrack() + ", offset is " + offset + ", step is " + step);
        }

        Playback.Position computedPosition;
        int numberOfPlayableItemsPassed = 0;
        // A new Position is built so that the caller's position object is not changed while the
        // loop steps.
        computedPosition = new Playback.Position(position.getTrack().intValue());
        // The loop counts only items that are not skipped. With offset 0 it never runs and the
        // start position is returned unchanged.
        while (numberOfPlayableItemsPassed != Math.abs(offset)) {
            computedPosition = super.computePosition(computedPosition, step);
            if (Log.isLoggable(Log.TRACE)) {
                Log.trace(TAG_LOG, "Compute position for " + sourcePlugin.getLabel() + ": after step new position is " + computedPosition.getTrack());
            }

            if (!isToBeSkipped(playback.getItemAt(computedPosition))) {
                ++numberOfPlayableItemsPassed;
            }
            // prevent the infinite loop in case the item is one and it cannot
            // be played
            if (computedPosition.getTrack().equals(position.getTrack()) && numberOfPlayableItemsPassed == 0) {
                // This check only works on a complete lap when nothing was playable. If some items
                // pass, the loop keeps going until the offset is reached.
                computedPosition = super.computePosition(computedPosition, step);
                break;
            }
        }
        Log.trace(TAG_LOG, "Compute position: returning " + computedPosition.getTrack());
        return computedPosition;
    }

}

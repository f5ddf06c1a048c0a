package com.gallavio.client.source;

import java.util.Vector;

/**
 * This class represents an ordered view of the media items, backed by a
 * vector of item ids.
 */
public class MediaSetView {

    /**
     * -1 matches the value Vector.indexOf returns for a missing element.
     */
    public final static int NO_POSITION = -1;
    private static final String TAG_LOG = MediaSetView.class.getSimpleName();

    /** Identifier used to specify an invalid id in this set */
    public static final Long NO_ID = new Long(NO_POSITION);

    /**
     * The vector is held by reference, not copied. Changes made by the caller show up here, and
     * removeItemById changes the caller's vector.
     */
    private Vector subset;

    public MediaSetView(Vector subsetView) {
        this.subset = subsetView;
    }

    /**
     * Return the position of the given media item in the ordered view.
     *
     * @param id the key for the media item.
     * @return the position of the item as an integer.
     */
    public int getItemPosition(Long id) {
        // indexOf compares with equals, so a different Long instance with the same value is still
        // found.
        int position = subset.indexOf(id);
        if (position == -1)
            return NO_POSITION;
        return position;
    }

    /**
     * Get the first (or most recent) element in the ordered view.
     *
     * @return the key of the most recent item.
     */
    public Long getFirst() {
        // An empty set gives NO_ID instead of throwing NoSuchElementException.
        return (subset.isEmpty()) ? NO_ID : (Long) subset.firstElement();
    }

    /**
     * Get the last (or least recent) element in the ordered view.
     *
     * @return the key of the least recent item.
     */
    public Long getLast() {
        return (subset.isEmpty()) ? NO_ID : (Long) subset.lastElement();
    }

    /** Return the ID of the item at the given position starting from 0. */
    public Long getItemAt(int position) {
        // Out-of-range positions return NO_ID instead of throwing. For example, with 3 items,
        // position 3 or -1 gives NO_ID.
        if (position < 0 || position >= subset.size())
            return NO_ID;
        return (Long) subset.get(position);
    }

    /**
     * Return the number of elements in the current set.
     *
     * @return the number of items.
     */
    public int getCount() {
        return subset.size();
    }

    /**
     * Remove an item from the set.
     *
     * @param key the key of the item to be removed.
     */
    public void removeItemById(Long key) {
        // The Object overload of Vector.remove is chosen because key is a Long, not an int index.
        // Only the first equal element is removed, and a missing key is ignored.
        subset.remove(key);
    }

}

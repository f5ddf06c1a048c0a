package com.gallavio.client.ui.view;

/**
 * This interface extends ThumbnailView to add a method to set the size
 * of the underlying thumbnail (in chronological mode, the thumbnail size
 * may be decreased to leave room to the timeframe separator when needed)
 */
public interface ChronologicalThumbnailView extends ThumbnailView {

    /**
     * Size of the underlying thumbnail, which may be lowered to make room for a separator.
     */
    public void setSize(int size);
}

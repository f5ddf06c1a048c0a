package com.gallavio.client.ui.view;

import com.gallavio.storage.Tuple;

/**
 * An ImageView bound to a Tuple, with click handling, marks, highlight and selection.
 */
public interface ThumbnailView extends ImageView {

    /**
     * Define a listener interface for mouse clicks
     */
    public interface OnClickListener {
        public void onClick();
    }

    /**
     * Define a listener interface for mouse long clicks
     */
    public interface OnLongClickListener {
        public void onLongClick();
    }

    /**
     * Sets the thumb file.
     * 
     * @param item the thumb Tuple
     */
    public void setItem(Tuple item);
    
    /**
     * Gets the thumb file.
     * 
     * @return item the thumb Tuple
     */
    public Tuple getItem();
    
    /**
     * Returns the concrete Object implementing the thumbnail view
     */
    public Object getThumbnailView();

    /**
     * Add a click listener
     * @param listener
     */
    public void setOnClickListener(OnClickListener listener);

    /**
     * Add a longclick listener
     * @param listener
     */
    public void setOnLongClickListener(OnLongClickListener listener);

    /**
     * Set the item marks visibility
     * @param enabled
     */
    public void setMarksEnabled(boolean enabled);

    /**
     * Enables/disables the cloud mark
     */
    public void setCloudMarkEnabled(boolean enabled);

    /**
     * Enables/disables the device mark
     */
    public void setDeviceMarkEnabled(boolean enabled);

    /**
     * Set the item highlight
     * @param enabled
     */
    public void setHighlighted(boolean enabled);

    /**
     * Set the item selected status
     * @param selected
     */
    public void setSelected(boolean selected);

    /**
     * Return true if the selected status corresponds to the selected 
     * item/accumulator information, false otherwise.
     */
    public boolean isSelected(); 

    /**
     * Set the padding to the thumbnail
     * @param left
     * @param top
     * @param right
     * @param bottom
     */
    public void setPadding(int left, int top, int right, int bottom);

    /**
     * Investigate if the thumbnail corresponding to the item reported
     * needs to be reloaded. The method can be used in the case when
     * the status of an item is changed, and depending on the status the
     * update a thumbnail view needs to react differently. Like the addon
     * thumbnail that needs to be changed depending on the upload status
     */
    public boolean isThumbnailUpdated(Tuple item);
}

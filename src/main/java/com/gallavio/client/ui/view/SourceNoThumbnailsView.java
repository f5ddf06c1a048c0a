package com.gallavio.client.ui.view;

/**
 * Source bar for sources without thumbnails, showing an item count instead.
 */
public interface SourceNoThumbnailsView extends SourceBarView {
    
    /**
     * Set the items count to show.
     * 
     * @param count the count value
     * @param reloadRequired true if refreshing the list view is required
     */
    public void setItemsCount(int count, boolean reloadRequired);
}

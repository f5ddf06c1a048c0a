package com.gallavio.client.ui.view;

import com.gallavio.storage.Tuple;

/**
 * Row showing one music file through a ThumbnailView.
 */
public interface MusicFullViewItem extends FullSourceViewItem {

    /**
     * Associate the given file to the file view.
     */ 
    public ThumbnailView setItem(Tuple fileItem);

    /**
     * Returns the underlying ThumbnailView.
     */ 
    public ThumbnailView getThumbnailView();
}

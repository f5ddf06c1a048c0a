package com.gallavio.client.engine;

import com.gallavio.storage.Tuple;

/** An upload task's event (ItemTaskMessage codes); a failed one may name the item now refused. */
public class UploadTaskMessage extends ItemTaskMessage {
    /**
     * Stays null unless setBlackListedItem is called after construction.
     */
    private Tuple blackListedItem;

    /**
     * belongsToSync tells listeners whether the upload ran within a synchronization.
     */
    public UploadTaskMessage(int code, boolean belongsToSync) {
        super(code, belongsToSync);
    }

    /** The item the upload put on the black list (not to be tried again), or null. */
    public void setBlackListedItem(Tuple blackListedItem) {
        this.blackListedItem = blackListedItem;
    }

    public Tuple getBlackListedItem() {
        return blackListedItem;
    }
}

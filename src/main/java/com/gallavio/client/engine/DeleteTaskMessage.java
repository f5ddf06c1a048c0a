package com.gallavio.client.engine;

/** A delete task's event (ItemTaskMessage codes) for the item it removes from the server. */
public class DeleteTaskMessage extends ItemTaskMessage {

    /**
     * belongsToSync tells listeners whether the delete ran within a synchronization.
     */
    public DeleteTaskMessage(int code, boolean belongsToSync) {
        super(code, belongsToSync);
    }
}

package com.gallavio.client.engine;

/** An upload task's event (ItemTaskMessage codes). */
public class UploadTaskMessage extends ItemTaskMessage {

    public UploadTaskMessage(int code, boolean belongsToSync) {
        super(code, belongsToSync);
    }
}

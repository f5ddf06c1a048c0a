package com.gallavio.client.engine;

import com.gallavio.sync.SyncSource;
import com.gallavio.util.bus.BusMessage;

/**
 *
 * handles messages of uploading or creating upload for an item
 *
 */
public abstract class ItemTaskMessage extends BusMessage {
    public static final int MESSAGE_SCHEDULED   = 0;        //message to tell 1 or more item upload task have been created and scheduled
    public static final int MESSAGE_STARTED     = 1;        //message to tell that 1 or more item upload task have been started
    public static final int MESSAGE_SUCCESS     = 2;        //message to tell that 1 or more item upload task have terminated with successful result
    public static final int MESSAGE_FAILURE     = 3;        //message to tell that 1 or more item upload task have terminated with failure result
    public static final int MESSAGE_RESUME      = 4;        //message to tell that 1  or more item upload task should try again

    protected int messageCode;
    protected int errorCode;
    protected Long id;
    protected SyncSource ss;
    protected boolean belongsToSync;

    public int getMessageCode() {
        return messageCode;
    }
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
    public int getErrorCode() {
        return errorCode;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public Long getId() {
        return id;
    }
    public void setSyncSource(SyncSource ss) {
        this.ss = ss;
    }
    public SyncSource getSyncSource() {
        return ss;
    }

    public boolean belongsToSync() {
        return belongsToSync;
    }

    /**
     * The bus message is built with a null payload. Receivers read the typed fields through the
     * getters, not the bus payload.
     */
    public ItemTaskMessage(int code, boolean belongsToSync) {
        super(null);
        messageCode = code;
        this.belongsToSync = belongsToSync;
    }
    
}

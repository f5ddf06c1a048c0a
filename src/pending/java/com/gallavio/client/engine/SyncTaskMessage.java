package com.gallavio.client.engine;

import com.gallavio.client.source.SourcePlugin;
import com.gallavio.sync.SyncException;
import com.gallavio.util.bus.BusMessage;

/**
 * A sync task's event for a source: its code (2 started, 3 failed, 10 remote changes counted, ...),
 * the source's plugin, and the sync type, failure and remote change count that the sender sets.
 */
public class SyncTaskMessage extends BusMessage {
    private final int messageCode;
    private final SourcePlugin sourcePlugin;
    private String syncType;
    private SyncException syncException;
    private int remoteChangesCount;

    public SyncTaskMessage(int messageCode, SourcePlugin sourcePlugin) {
        super(null);
        this.messageCode = messageCode;
        this.sourcePlugin = sourcePlugin;
    }

    public int getMessageCode() {
        return messageCode;
    }

    public SourcePlugin getSourcePlugin() {
        return sourcePlugin;
    }

    public void setSyncType(String syncType) {
        this.syncType = syncType;
    }

    public String getSyncType() {
        return syncType;
    }

    public void setSyncException(SyncException syncException) {
        this.syncException = syncException;
    }

    public SyncException getSyncException() {
        return syncException;
    }

    public void setRemoteChangesCount(int remoteChangesCount) {
        this.remoteChangesCount = remoteChangesCount;
    }

    public int getRemoteChangesCount() {
        return remoteChangesCount;
    }
}

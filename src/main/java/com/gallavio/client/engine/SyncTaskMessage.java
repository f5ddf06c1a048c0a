package com.gallavio.client.engine;

import com.gallavio.client.source.SourcePlugin;
import com.gallavio.util.bus.BusMessage;

/** A sync task's event for a source: its code (e.g. 2 = started) and the source's plugin. */
public class SyncTaskMessage extends BusMessage {
    private final int messageCode;
    private final SourcePlugin sourcePlugin;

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
}

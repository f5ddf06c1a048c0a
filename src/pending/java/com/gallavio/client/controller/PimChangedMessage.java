package com.gallavio.client.controller;

import com.gallavio.client.source.SourcePlugin;
import com.gallavio.util.bus.BusMessage;

/**
 * BusMessage notifying that the PIM data of a source has changed
 * (so that for example any managers that rely on PIM data
 * can update themselves)
 */
public class PimChangedMessage extends BusMessage {
    private SourcePlugin sourcePlugin;

    public PimChangedMessage(SourcePlugin sourcePlugin) {
        // No payload is passed to the bus message. The source is carried in its own field.
        super(null);
        this.sourcePlugin = sourcePlugin;
    }

    public SourcePlugin getSource() {
        return this.sourcePlugin;
    }
}

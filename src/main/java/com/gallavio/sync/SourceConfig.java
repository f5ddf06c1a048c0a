package com.gallavio.sync;

/**
 * The configuration that a SourcePlugin shares between its plugin config and its SyncSource.
 * Each kind of source (SyncML, SAPI) gives its anchor; the encoding of the items is common.
 */
public abstract class SourceConfig {

    private String encoding;

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    public String getEncoding() {
        return encoding;
    }

    public abstract SyncAnchor getSyncAnchor();
}

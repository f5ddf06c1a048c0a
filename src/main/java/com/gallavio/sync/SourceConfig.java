package com.gallavio.sync;

/**
 * The configuration that a SourcePlugin shares between its plugin config and its SyncSource.
 * Each kind of source (SyncML, SAPI) gives its anchor; the remote uri and the encoding of the
 * items are common.
 */
public abstract class SourceConfig {

    /**
     * Fixed at construction; only the encoding can change later.
     */
    private final String remoteUri;
    /**
     * Not set by the constructor, so null until setEncoding is called.
     */
    private String encoding;

    protected SourceConfig(String remoteUri) {
        this.remoteUri = remoteUri;
    }

    /** The uri of the source on the server. */
    public String getRemoteUri() {
        return remoteUri;
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    public String getEncoding() {
        return encoding;
    }

    public abstract SyncAnchor getSyncAnchor();
}

package com.gallavio.sync;

/**
 * A source of items synchronized with the server: its name, its remote uri, the configuration
 * it was set up with (which holds its sync anchor), and the listener told of its sync events.
 */
public interface SyncSource {

    String getName();

    String getSourceUri();

    SourceConfig getConfig();

    SyncAnchor getSyncAnchor();

    void setListener(SyncListener listener);
}

package com.gallavio.sync;

/**
 * The sync anchor of a source: where the last synchronization with the server stopped.
 * reset() forgets it, so that the next sync starts from scratch.
 */
public interface SyncAnchor {

    void reset();
}

package com.gallavio.sync.client;

/** Follows a source's local changes since its last sync. */
public interface ChangesTracker {
    /** Whether there are local changes the server has not had yet. */
    boolean hasChanges();
}

package com.gallavio.sync;

/**
 * Receives the events of a SyncSource's synchronization (GallavioSourceMonitor is the one the
 * source plugins attach with SyncSource.setListener).
 */
public interface SyncListener {
}

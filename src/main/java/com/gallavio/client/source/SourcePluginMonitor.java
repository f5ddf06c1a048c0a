package com.gallavio.client.source;

/**
 * Follows the synchronization of one source plugin: begin() marks the start of a sync,
 * hasStarted() and isSynchronizing() tell its state.
 */
public interface SourcePluginMonitor {

    /**
     * Marks a sync's start, after which hasStarted reports it.
     */
    void begin();

    boolean hasStarted();

    boolean isSynchronizing();
}

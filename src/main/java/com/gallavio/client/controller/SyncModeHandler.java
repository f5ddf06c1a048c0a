package com.gallavio.client.controller;

import com.gallavio.client.configuration.Configuration;

/**
 * Handles the requests of a synchronization mode (configuration.getSyncMode()). The platform
 * subclass schedules or cancels the automatic sync; this base one, which the Controller builds
 * when none is given, only holds the configuration.
 */
public class SyncModeHandler {

    /**
     * Protected, so the platform subclass can read the sync mode from it.
     */
    protected final Configuration configuration;

    public SyncModeHandler(Configuration configuration) {
        this.configuration = configuration;
    }
}

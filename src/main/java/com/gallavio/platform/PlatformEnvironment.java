package com.gallavio.platform;

import android.content.ContentResolver;

/** Device-wide settings that bear on syncing. */
public class PlatformEnvironment {
    /**
     * This instance is created eagerly and holds no state.
     */
    private static final PlatformEnvironment instance = new PlatformEnvironment();

    public static PlatformEnvironment getInstance() {
        return instance;
    }

    /** Whether the user switched off automatic sync for the whole device. */
    public boolean isGlobalAutoSyncDisabled() {
        // The setting is on when automatic sync is allowed, so it is negated here. It applies to
        // all accounts at once.
        return !ContentResolver.getMasterSyncAutomatically();
    }
}

package com.gallavio.client.engine;

/** Something whose progress can be followed: one listener at a time, null for none. */
public interface ProgressNotifier {

    /**
     * Replaces any earlier listener; null stops the reports.
     */
    void setProgressListener(ProgressListener listener);
}

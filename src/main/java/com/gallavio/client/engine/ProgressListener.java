package com.gallavio.client.engine;

/** Told how a transfer goes. */
public interface ProgressListener {

    /**
     * The percentage it carries is 0 while the total is unknown or zero.
     */
    void notifyProgress(Progress progress);
}

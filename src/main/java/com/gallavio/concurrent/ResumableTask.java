package com.gallavio.concurrent;

/** A task that can be suspended while it runs and resumed later. */
public interface ResumableTask extends Task {
    /** Asks the running task to stop; false if it cannot be suspended. */
    boolean suspend();

    /**
     * Continues a task after suspend has answered true for it.
     */
    void resume();
}

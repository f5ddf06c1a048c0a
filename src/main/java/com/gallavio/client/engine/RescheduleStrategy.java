package com.gallavio.client.engine;

/** When a failed operation is tried again: -1 means never. Attempts count from 0. */
public interface RescheduleStrategy {
    /** The wait in milliseconds before the given attempt, or -1 to give up. */
    long computeNextRescheduleDelay(int attempt);

    /** The time (epoch milliseconds) of the given attempt, or -1 to give up. */
    long computeNextRescheduleTime(int attempt);
}

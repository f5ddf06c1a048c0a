package com.gallavio.client.engine;

/**
 * Retries with a growing wait (30 s, 1, 2, 5, 10 and 30 minutes) and gives up after the last one.
 */
public class DefaultRescheduleStrategy implements RescheduleStrategy {
    /**
     * Values are in milliseconds and indexed by attempt: attempt 0 waits 30 000 ms, attempt 5
     * waits 1 800 000 ms.
     */
    private static final long[] DELAYS = {30000L, 60000L, 120000L, 300000L, 600000L, 1800000L};

    @Override
    public long computeNextRescheduleDelay(int attempt) {
        // A negative attempt, or attempt 6 and above, gives up.
        if (attempt < 0 || attempt >= DELAYS.length) {
            return -1;
        }
        return DELAYS[attempt];
    }

    @Override
    public long computeNextRescheduleTime(int attempt) {
        long delay = computeNextRescheduleDelay(attempt);
        return delay == -1 ? -1 : System.currentTimeMillis() + delay;
    }
}

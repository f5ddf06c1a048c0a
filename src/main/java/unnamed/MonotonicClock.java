package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Monotonic clock with nanosecond precision, based on {@link System#nanoTime()}.
 */
public final class MonotonicClock {

    /**
     * This is the only instance, because the constructor is private.
     */
    @NotNull
    public static final MonotonicClock INSTANCE = new MonotonicClock();

    private MonotonicClock() {
    }

    /**
     * The value is useful only as a difference between two calls, not as wall-clock time.
     */
    public final long nanoTime() {
        return System.nanoTime();
    }
}

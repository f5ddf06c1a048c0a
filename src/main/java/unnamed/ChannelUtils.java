/*
 * Supplies two shared marker objects, labelled REMOVED_TASK and CLOSED_EMPTY, and converts between
 * nanoseconds and milliseconds. The static initializer creates each marker once, and the getters
 * return it.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ChannelUtils {

    public static final Marker3 getClosedEmptyMarker() {
        return closedEmptyMarker;
    }

    public static final Marker3 getRemovedTaskMarker() {
        return removedTaskMarker;
    }

    /**
     * Integer division truncates toward zero, so 1,999,999 gives 1 and -1,500,000 gives -1.
     */
    public static final long toMillis(long $receiver) {
        return $receiver / 1000000L;
    }

    /**
     * Clamps instead of overflowing: 0 or less gives 0, 5 gives 5,000,000, and MAX_MILLIS or more
     * gives Long.MAX_VALUE.
     */
    public static final long toNanos(long $receiver) {
        return $receiver <= 0L ? 0L : ($receiver < MAX_MILLIS ? $receiver * 1000000L : Long.MAX_VALUE);
    }

    private static final int FLAG_NONE = 0;
    private static final int FLAG_ONE = 1;
    private static final int FLAG_TWO = 2;

    private static final long NANOS_PER_MILLI = 1000000;

    @NotNull
    private static final Marker3 removedTaskMarker;
    @NotNull
    private static final Marker3 closedEmptyMarker;

    // Largest millisecond value that converts to nanoseconds without overflow.
    private static final long MAX_MILLIS = 9223372036854L;

    private static final long MAX_DURATION_NANOS = 4611686018427387903L;

    static {
        removedTaskMarker = new Marker3("REMOVED_TASK");
        closedEmptyMarker = new Marker3("CLOSED_EMPTY");
    }

}

package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A time mark that can be compared with other marks and moved by a duration.
 * Durations are passed and returned as {@code long} values.
 */
@SinceVersion(version = "1.9")
@WasExperimentalApi(markerClass = {ExperimentalTimeApi.class})
public abstract interface TimePoint extends TimeMark, Comparable<TimePoint> {
    /**
     * Returns a time mark that is [duration] later than this one.
     */
    @NotNull
    TimePoint  plus(long duration);

    /**
     * Returns a time mark that is [duration] earlier than this one.
     */
    @NotNull
    TimePoint minus(long duration);

    /**
     * Returns the duration between this time mark and [other].
     */
    long differenceTo(@NotNull TimePoint other);

    /**
     * Compares this time mark with the specified [other] time mark.
     */
    int compareTo(@NotNull TimePoint other);

    @Override
    boolean equals(@Nullable Object obj);

    @Override
    int hashCode();

    // Static forms of the default behavior, each taking the receiving mark as its first argument.
    public static final class DefaultImpls {
        // Compares the difference between the two marks with zero.
        public static int compareTo(@NotNull TimePoint mark, @NotNull TimePoint other) {
            // Only the sign of the result matters: negative, zero or positive as the difference is
            // below, at or above zero.
            return Durations.compare(mark.differenceTo(other), Durations.Companion.getZero());
        }
        public static boolean hasPassed(@NotNull TimePoint mark) {
            return TimeMark.Defaults.hasPassedNow(mark);
        }
        public static boolean hasNotPassed(@NotNull TimePoint mark) {
            return TimeMark.Defaults.hasNotPassedNow(mark);
        }
        /** Moves the mark back by adding the negated duration. */
        @NotNull
        public static TimePoint plusNanosValue(@NotNull TimePoint mark, long nanos) {
            // For example, passing 5 yields plus(-5), the same move as minus(5) rather than
            // plus(5).
            return mark.plus(Durations.negate(nanos));
        }
    }
}

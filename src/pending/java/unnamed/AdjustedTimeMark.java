/*
 * Wraps another time mark and shifts it by a fixed nanosecond offset: elapsed time is the wrapped
 * mark's elapsed time minus the offset. Shifting forward creates a new wrapper around the same
 * underlying mark with the combined offset, rather than nesting one wrapper inside another.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

final class AdjustedTimeMark implements TimeMark {
    @NotNull
    private final TimeMark mark;
    private final long offset;

    public AdjustedTimeMark(TimeMark mark, long offset, DefaultConstructorMarker marker) {
        this(mark, offset);
    }

    private AdjustedTimeMark(TimeMark mark, long offset) {
        Intrinsics.checkNotNullParameter(mark, "mark");
        this.mark = mark;
        this.offset = offset;
    }

    public final long getOffset() {
        return this.offset;
    }

    @NotNull
    public final TimeMark getMark() {
        return this.mark;
    }

    @Override
    public long elapsedNanos() {
        // Example: with an offset of 200 ns and 500 ns elapsed on the wrapped mark, Duration.minus
        // yields 300 ns.
        return Duration.minus(this.mark.elapsedNanos(), this.offset);
    }

    @Override
    public boolean hasPassed() {
        return TimeMark.Defaults.hasPassedNow(this);
    }

    @Override
    public boolean hasNotPassed() {
        return TimeMark.Defaults.hasNotPassedNow(this);
    }

    @NotNull
    @Override
    public TimeMark plusNanos(long nanos) {
        return new AdjustedTimeMark(this.mark, Duration.plus(this.offset, nanos), null);
    }

    @NotNull
    @Override
    public TimeMark minusNanos(long nanos) {
        return TimeMark.Defaults.plusNanosValue(this, nanos);
    }
}

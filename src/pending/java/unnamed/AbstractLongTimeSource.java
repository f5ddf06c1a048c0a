/*
 * A time source that reads a raw long clock in one fixed DurationUnit and hands out comparable
 * time marks. A lazily computed zero point captures one raw reading the first time an elapsed
 * value is needed, and later readings are taken relative to it. markNow turns such a relative
 * reading into a LongTimeMark with a zero offset. Each mark stores a whole-unit start plus a
 * Duration offset for the finer remainder. The mark's arithmetic runs through SaturatedMath and
 * Duration2 helpers, and marks from different sources are rejected when compared or subtracted.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Lazy;
import kotlin.LazyKt;

@SinceKotlin(version = "1.9")
@WasExperimental(markerClass = {ExperimentalTime.class})
public abstract class AbstractLongTimeSource implements TimeSource.WithComparableMarks {

    @NotNull
    private final DurationUnit unit;

    @NotNull
    private final Lazy zeroPoint;

    @SourceDebugExtension("SMAP\nTimeSources.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TimeSources.kt\nkotlin/time/AbstractLongTimeSource$LongTimeMark\n+ 2 longSaturatedMath.kt\nkotlin/time/LongSaturatedMathKt\n*L\n1#1,202:1\n80#2:203\n*S KotlinDebug\n*F\n+ 1 TimeSources.kt\nkotlin/time/AbstractLongTimeSource$LongTimeMark\n*L\n67#1:203\n*E\n")
    private static final class LongTimeMark implements TimePoint {
        private final long start;

        @NotNull
        private final AbstractLongTimeSource timeSource;
        private final long offset;

        private LongTimeMark(long start, AbstractLongTimeSource timeSource, long offset) {
            Intrinsics.checkNotNullParameter(timeSource, "timeSource");
            this.start = start;
            this.timeSource = timeSource;
            this.offset = offset;
        }

        public LongTimeMark(long start, AbstractLongTimeSource timeSource, long offset, DefaultConstructorMarker marker) {
            this(start, timeSource, offset);
        }

        @Override
        public int compareTo(@NotNull TimePoint other) {
            return TimePoint.Defaults.compareTo(this, other);
        }

        @Override
        public long differenceTo(@NotNull TimePoint other) {
            Intrinsics.checkNotNullParameter(other, "other");
            // Only another LongTimeMark whose source is equal to this one can be subtracted. Every
            // other case falls through to the IllegalArgumentException below.
            if (other instanceof LongTimeMark) {
                AbstractLongTimeSource abstractLongTimeSource = this.timeSource;
                LongTimeMark longTimeMark = (LongTimeMark) other;
                if (Intrinsics.areEqual(abstractLongTimeSource, longTimeMark.timeSource)) {
                    // The start gap converted from the unit, plus the offset difference. For
                    // example, with a millisecond source, starts 10 and 4 and offsets 0.3ms and
                    // 0.1ms give 6ms + 0.2ms = 6.2ms.
                    return Duration2.plus(SaturatedMath.originsDiff(this.start, longTimeMark.start, this.timeSource.getUnit()), Duration2.minus(this.offset, longTimeMark.offset));
                }
            }
            throw new IllegalArgumentException("Subtracting or comparing time marks from different time sources is not possible: " + this + " and " + other);
        }

        @Override
        public long elapsedNanos() {
            // The current source-relative reading minus start, converted from the unit, then minus
            // offset. A mark moved forward with plusNanos therefore reports a negative value until
            // the clock reaches it.
            return Duration2.minus(SaturatedMath.originsDiff(AbstractLongTimeSource.elapsedNow(this.timeSource), this.start, this.timeSource.getUnit()), this.offset);
        }

        @Override
        public boolean hasPassed() {
            return TimePoint.Defaults.hasPassed(this);
        }

        @Override
        public boolean hasNotPassed() {
            return TimePoint.Defaults.hasNotPassed(this);
        }

        @Override
        @NotNull
        public TimePoint minusNanos(long duration) {
            return TimePoint.Defaults.minusNanos(this, duration);
        }

        @Override
        @NotNull
        public TimePoint plusNanos(long duration) {
            DurationUnit unit = this.timeSource.getUnit();
            // For an infinite duration the start takes the saturated sum and the offset is dropped
            // to zero, because a finite remainder adds nothing to an infinite point.
            if (Duration2.isInfinite(duration)) {
                long infiniteStart = SaturatedMath.add(this.start, unit, duration);
                return new LongTimeMark(infiniteStart, this.timeSource, Duration2.Companion.zero(), null);
            }
            // The duration is split into whole units and a remainder, and the remainder is merged
            // with the existing offset. For example, with a millisecond unit, 2.5ms added to a
            // mark with offset 0.7ms gives inUnit 2ms, rest 1.2ms and restInUnit 1ms, so total is
            // start+3 and restBelowUnit is 0.2ms.
            long inUnit = Duration2.truncateTo(duration, unit);
            long rest = Duration2.plus(Duration2.minus(duration, inUnit), this.offset);
            long sum = SaturatedMath.add(this.start, unit, inUnit);
            long restInUnit = Duration2.truncateTo(rest, unit);
            long total = SaturatedMath.add(sum, unit, restInUnit);
            long restBelowUnit = Duration2.minus(rest, restInUnit);
            long restNanos = Duration2.inWholeNanos(restBelowUnit);
            // keep the remaining offset on the same side of zero as the new start
            if (total != 0L && restNanos != 0L && (total ^ restNanos) < 0L) {
                // One unit with the sign of restNanos moves from the offset into the start. For
                // example, with milliseconds, total 5 and a remainder of -0.3ms become total 4 and
                // offset +0.7ms, so both are positive.
                long correction = Durations.ofUnits(MathUtils.sign(restNanos), unit);
                total = SaturatedMath.add(total, unit, correction);
                restBelowUnit = Duration2.minus(restBelowUnit, correction);
            }
            // a saturated start carries no offset
            long newOffset = (1L | total - 1L) == Long.MAX_VALUE ? Duration2.Companion.zero() : restBelowUnit;
            return new LongTimeMark(total, this.timeSource, newOffset, null);
        }

        @Override
        @NotNull
        public String toString() {
            return "LongTimeMark(" + this.start + DurationUnits.shortName(this.timeSource.getUnit()) + " + " + Duration2.format(this.offset) + ", " + this.timeSource + ")";
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            // Equality depends on the same source and a zero difference, not on matching fields,
            // so marks with different start and offset splits that denote one instant compare
            // equal.
            return (obj instanceof LongTimeMark) && Intrinsics.areEqual(this.timeSource, ((LongTimeMark) obj).timeSource) && Duration2.areEqual(differenceTo((TimePoint) obj), Duration2.Companion.zero());
        }

        @Override
        public int hashCode() {
            return Duration2.hash(this.offset) * 37 + Long.hashCode(this.start);
        }
    }

    public AbstractLongTimeSource(@NotNull DurationUnit unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.unit = unit;
        AbstractLongTimeSource source = this;
        // Because the read is deferred into the lazy value, readRawNow is not called while this
        // constructor runs, before subclass fields are assigned.
        this.zeroPoint = LazyKt.lazy(() -> readZeroPoint(source));
    }

    public static final long elapsedNow(AbstractLongTimeSource source) {
        return source.elapsedSinceOrigin();
    }

    private final long elapsedSinceOrigin() {
        // Java evaluates readRawNow() before originOffset(). On the very first call the zero point
        // is read after the current value, so the result can be zero or slightly negative.
        return readRawNow() - originOffset();
    }

    private final long originOffset() {
        return ((Number) this.zeroPoint.getValue()).longValue();
    }

    private static final long readZeroPoint(AbstractLongTimeSource source) {
        return source.readRawNow();
    }

    @NotNull
    protected final DurationUnit getUnit() {
        return this.unit;
    }

    protected abstract long readRawNow();

    @Override
    @NotNull
    public TimePoint markNow() {
        // The mark's start is the source-relative reading in raw units, with no sub-unit offset.
        return new LongTimeMark(elapsedSinceOrigin(), this, Duration2.Companion.zero(), null);
    }
}

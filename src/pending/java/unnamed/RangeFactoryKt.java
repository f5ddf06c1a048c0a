/*
 * Static helpers that build numeric and comparable ranges and check range arguments. The rangeTo
 * overloads return closed ranges that include the end, and the rangeUntil overloads return
 * open-end ranges that exclude it. The generic overloads run a null check on both bounds before
 * wrapping them. The two private contains helpers treat a null element as absent and otherwise
 * pass it to the range's own contains.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

class RangeFactoryKt {
    public RangeFactoryKt() {}

    /**
     * Returns quietly when positive is true; otherwise throws with the step in the message, so a
     * step of 0 gives "Step must be positive, was: 0."
     */
    public static final void checkStepPositive(boolean positive, @NotNull Number step) {
        Intrinsics.checkNotNullParameter(step, "step");
        if (positive) {
            return;
        }
        throw new IllegalArgumentException("Step must be positive, was: " + step + '.');
    }

    @InlineOnly
    @SinceKotlin(version = "1.3")
    private static final <T, R extends ClosedRange<T> & Iterable<? extends T>> boolean containsInRange(R r, T t) {
        Intrinsics.checkNotNullParameter(r, "<this>");
        // The null test runs first, so a null element yields false and never reaches contains.
        return t != null && r.contains((Comparable) t);
    }

    @InlineOnly
    @SinceKotlin(version = "1.9")
    @WasExperimental(markerClass = {ExperimentalApi.class})
    private static final <T, R extends OpenEndRange<T> & Iterable<? extends T>> boolean containsInOpenEndRange(R r, T t) {
        Intrinsics.checkNotNullParameter(r, "<this>");
        return t != null && r.contains((Comparable) t);
    }

    @SinceKotlin(version = "1.1")
    @NotNull
    public static final ClosedFloatingPointRange<Double> rangeTo(double $this$rangeTo, double endInclusive) {
        return new DoubleRange($this$rangeTo, endInclusive);
    }

    @SinceKotlin(version = "1.1")
    @NotNull
    public static ClosedFloatingPointRange<Float> rangeTo(float $this$rangeTo, float endInclusive) {
        return new FloatRange($this$rangeTo, endInclusive);
    }

    @NotNull
    public static final <T extends Comparable<? super T>> ClosedRange<T> rangeTo(@NotNull T t, @NotNull T that) {
        Intrinsics.checkNotNullParameter(t, "<this>");
        Intrinsics.checkNotNullParameter(that, "that");
        return new ComparableRange<>(t, that);
    }

    @SinceKotlin(version = "1.9")
    @WasExperimental(markerClass = {ExperimentalApi.class})
    @NotNull
    public static final OpenEndRange<Double> rangeUntil(double $this$rangeUntil, double endExclusive) {
        return new OpenEndDoubleRange($this$rangeUntil, endExclusive);
    }

    @SinceKotlin(version = "1.9")
    @WasExperimental(markerClass = {ExperimentalApi.class})
    @NotNull
    public static final OpenEndRange<Float> rangeUntil(float $this$rangeUntil, float endExclusive) {
        return new OpenEndFloatRange($this$rangeUntil, endExclusive);
    }

    @SinceKotlin(version = "1.9")
    @WasExperimental(markerClass = {ExperimentalApi.class})
    @NotNull
    public static final <T extends Comparable<? super T>> OpenEndRange<T> rangeUntil(@NotNull T t, @NotNull T that) {
        Intrinsics.checkNotNullParameter(t, "<this>");
        Intrinsics.checkNotNullParameter(that, "that");
        return new OpenEndComparableRange<>(t, that);
    }
}

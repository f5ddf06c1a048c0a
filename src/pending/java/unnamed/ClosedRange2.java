/*
 * Comparable range with an inclusive end, plus static helpers that decide containment and
 * emptiness purely by comparing against start and endInclusive.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@SinceVersion(version = "1.9")
@MarkedExperimental(markerClass = {ExperimentalApi.class})
public interface ClosedRange2<T extends Comparable<? super T>> {
    @NotNull
    T getEndInclusive2();

    boolean contains(@NotNull T value);

    @NotNull
    T getStart();

    boolean isEmpty();

    public final class ClosedRangeKt {
        public static <T extends Comparable<? super T>> boolean containsValue(@NotNull ClosedRange2<T> $this$contains, @NotNull T value) {
            Intrinsics.checkNotNullParameter(value, "value");
            // Inclusive on both ends: range 3..5 contains 3 and 5 but not 6.
            return value.compareTo($this$contains.getStart()) >= 0 && value.compareTo($this$contains.getEndInclusive2()) <= 0;
        }

        public static <T extends Comparable<? super T>> boolean isEmptyRange(@NotNull ClosedRange2<T> $this$isEmpty) {
            // Empty only when start exceeds end, so 5..5 holds one value and 5..3 holds none.
            return $this$isEmpty.getStart().compareTo($this$isEmpty.getEndInclusive2()) > 0;
        }
    }
}

/*
 * Immutable closed range from start to endInclusive over a Comparable type, with containment and
 * emptiness delegated to ClosedRange.DefaultImpls. Equality and hashing treat every empty range as
 * one value whatever its bounds, and otherwise compare both bounds.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A range of values of a type [T] that is [Comparable], providing containment check operation.
 *
 * @param T the type of the range bounds.
 */
 class ComparableRange<T extends Comparable<? super T>>
implements ClosedRange<T> {
    private  final T start;
    private  final T endInclusive;

    public ComparableRange( @NotNull T start,  @NotNull T endInclusive) {
        super();
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(endInclusive, "endInclusive");
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    @NotNull
    public T getEndInclusive() {
        return endInclusive;
    }

    @Override
    @NotNull
    public T getStart() {
        return start;
    }

    @Override
    public boolean contains(@NotNull T value) {
        return ClosedRange.DefaultImpls.contains(this, value);
    }

    @Override
    public boolean equals( @Nullable Object other) {
        if (other instanceof ComparableRange) {
            // Bounds are compared unless both ranges are empty; two empty ranges are equal even
            // when their bounds differ.
            if (!isEmpty() || !((ComparableRange)other).isEmpty()) {
                T start = getStart();
                Object object = (ComparableRange)other;
                if (!Intrinsics.areEqual(start, ((ComparableRange)object).getStart()) || !Intrinsics.areEqual(getEndInclusive(), ((ComparableRange)object).getEndInclusive())) return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Empty ranges all hash to -1 to stay consistent with equals; for Integer bounds 1..3 this
        // gives 1 * 31 + 3 = 34.
        return isEmpty() ? -1 : getStart().hashCode() * 31 + getEndInclusive().hashCode();
    }

    @Override
    public boolean isEmpty() {
        return ClosedRange.DefaultImpls.isEmpty(this);
    }

    @Override
    @NotNull
    public String toString() {
        // Renders as start..end, for example "1..3".
        return getStart() + ".." + getEndInclusive();
    }
}

/*
 * Closed integer range with step 1, built on IntProgression2. The first and last values are
 * inclusive bounds, and a range is empty when first exceeds last. Membership, emptiness, equality,
 * hashing and the string form all read getFirst and getLast from the base class. A single shared
 * empty instance, 1..0, is exposed through the static getInstance and through COMPANION.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IntRange2 extends IntProgression2 implements ClosedRange, ClosedRange2 {

    @NotNull
    private static final IntRange2 EMPTY = new IntRange2(1, 0);
    @NotNull
    public static final Companion COMPANION = new Companion(null);

    @NotNull
    @Override
    public Integer getEndExclusive() {
        // Adding one to MAX_VALUE would overflow to MIN_VALUE, so that case throws instead. For
        // example, 3..7 returns 8.
        if (getLast() == Integer.MAX_VALUE)
            throw new IllegalStateException("Cannot return the exclusive upper bound of a range that includes MAX_VALUE.");
        return getLast() + 1;
    }

    @Override
    public boolean contains(Comparable comparable) {
        // Any Number is narrowed with intValue before the check, so 4.9 is tested as 4. An
        // argument that is not a Number fails the cast with ClassCastException.
        return contains2(((Number)comparable).intValue());
    }

    public boolean contains2(int value) {
        return getFirst() <= value && value <= getLast();
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (o instanceof IntRange2) {
            // Any two empty ranges are equal whatever their bounds, so 1..0 equals 5..3. Otherwise
            // both first and last must match.
            if (!isEmpty() || !((IntRange2)o).isEmpty()) {
                IntProgression2 other = (IntRange2)o;
                if (getFirst() != other.getFirst() || getLast() != other.getLast()) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Every empty range hashes to -1, which keeps hashing consistent with equals. For example,
        // 2..5 hashes to 31*2+5 = 67.
        return isEmpty() ? -1 : (31 * getFirst() + getLast());
    }

    @Override
    public boolean isEmpty() {
        return getFirst() > getLast();
    }

    @NotNull
    @Override
    public Integer getEndInclusive() {
        return getLast();
    }

    @NotNull
    @Override
    public Integer getStart() {
        return getFirst();
    }

    @NotNull
    @Override
    public String toString() {
        // Empty ranges print their raw bounds, such as 1..0.
        return getFirst()+".."+getLast();
    }

    public IntRange2(int start, int endInclusive) {
        // The step is fixed at 1, so the range covers every int from start through endInclusive.
        super(start, endInclusive, 1);
    }

    public static final IntRange2 getInstance() {
        return EMPTY;
    }

    // Carries the deprecation annotations of the exclusive end bound.
    @ApiDeprecated(
            message = "Can throw an exception when it's impossible to represent the value with Int type, for example, when the range includes MAX_VALUE. It's recommended to use 'endInclusive' property that doesn't throw."
    )
    @SinceVersion(
            version = "1.9"
    )
    @WasExperimentalWith(
            markerClass = {ExperimentalStdlibMarker.class}
    )
    public static void reserved() {
    }

    public static final class Companion {
        @NotNull
        public final IntRange2 getInstance() {
            // Returns the same shared empty instance as the static method.
            return IntRange2.getInstance();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

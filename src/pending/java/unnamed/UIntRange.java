/*
 * Closed range of unsigned 32-bit values with step 1, stored in the signed int bounds of its
 * parent progression and compared with Integer.compareUnsigned. The boxed Comparable accessors
 * wrap the unsigned getters. Equality, hashing and emptiness all treat every empty range as a
 * single value.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Deprecated;

@SinceKotlin(version = "1.5")
@WasExperimental(markerClass = {ExperimentalUnsignedApi.class})
public final class UIntRange extends UIntProgression implements ClosedRange, OpenEndRange {
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private static final UIntRange EMPTY = new UIntRange(-1, 0, null);

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final UIntRange getEmptyRange() {
            return UIntRange.getEmpty();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public UIntRange(int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(i, i2);
    }

    private UIntRange(int i, int i2) {
        super(i, i2, 1, null);
    }

    public static final UIntRange getEmpty() {
        return EMPTY;
    }

    @Deprecated(message = "Can throw an exception when it's impossible to represent the value with UInt type, for example, when the range includes MAX_VALUE. It's recommended to use 'endInclusive' property that doesn't throw.")
    @SinceKotlin(version = "1.9")
    @WasExperimental(markerClass = {ExperimentalApi.class})
    public static void getEndExclusive$annotations() {
    }

    @Override
    public Comparable getEndExclusive() {
        return UInt.box(getEndExclusiveUnsigned());
    }

    @Override
    public boolean contains(Comparable comparable) {
        // The argument must be a boxed UInt; anything else fails the cast.
        return contains(((UInt) comparable).unbox());
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof UIntRange) {
            // Two empty ranges are equal whatever their bounds; otherwise first and last must both
            // match.
            if (!isEmpty() || !((UIntRange) obj).isEmpty()) {
                UIntRange uIntRange = (UIntRange) obj;
                if (getFirst() != uIntRange.getFirst() || getLast() != uIntRange.getLast()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            // Agrees with equals, since all empty ranges share the hash -1.
            return -1;
        }
        return (getFirst() * 31) + getLast();
    }

    @Override
    public boolean isEmpty() {
        // The unsigned comparison matters: first 0 with last -1 is the full range, not the empty
        // range a signed check would report.
        return Integer.compareUnsigned(getFirst(), getLast()) > 0;
    }

    @Override
    public Comparable getStart() {
        return UInt.box(getStartUnsigned());
    }

    @Override
    public Comparable getEndInclusive() {
        return UInt.box(getEndInclusiveUnsigned());
    }

    public int getEndInclusiveUnsigned() {
        return getLast();
    }

    public int getEndExclusiveUnsigned() {
        // A last bound of -1 is the unsigned maximum, and adding 1 would wrap to 0. The exclusive
        // end cannot be represented in that case, so an exception is thrown.
        if (getLast() != -1) {
            return UInt.of(getLast() + 1);
        }
        throw new IllegalStateException("Cannot return the exclusive upper bound of a range that includes MAX_VALUE.");
    }

    public int getStartUnsigned() {
        return getFirst();
    }

    public boolean contains(int i) {
        return Integer.compareUnsigned(getFirst(), i) <= 0 && Integer.compareUnsigned(i, getLast()) <= 0;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints both bounds in unsigned form; for example, EMPTY shows as 4294967295..0.
        return UInt.toString(getFirst()) + ".." + UInt.toString(getLast());
    }
}

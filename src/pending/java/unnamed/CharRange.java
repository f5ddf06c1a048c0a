package unnamed;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CharRange extends CharProgression implements ClosedRange, ClosedRange2 {
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private static final CharRange EMPTY = new CharRange('\u0001', '\0');

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final CharRange getEMPTY() {
            return CharRange.getEMPTY();
        }
    }

    public CharRange(char start, char endInclusive) {
        super(start, endInclusive, 1);
    }

    public static final CharRange getEMPTY() {
        return EMPTY;
    }

    @DeprecatedInfo(message = "Can throw an exception when it's impossible to represent the value with Char type, for example, when the range includes MAX_VALUE. It's recommended to use 'endInclusive' property that doesn't throw.")
    @SinceVersion(version = "1.9")
    @MarkerRequirement(markerClass = {ExperimentalApi.class})
    public static void getEndInclusive2Annotations() {}

    @Override
    public boolean contains(Comparable comparable) {
        return containsChar((Character) comparable);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof CharRange)) {
            return false;
        }
        if (!isEmpty() || !((CharRange) obj).isEmpty()) {
            if (getStart3() != ((CharRange) obj).getStart3() || getEndInclusive4() != ((CharRange) obj).getEndInclusive4()) {
                return false;
            }
        }
        return true;
    }

    public boolean containsChar(char value) {
        return Intrinsics.compare(getStart3(), value) <= 0 && Intrinsics.compare(value, getEndInclusive4()) <= 0;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (getStart3() * 31) + getEndInclusive4();
    }

    @Override
    @NotNull
    public Character getEndInclusive2() {
        if (getEndInclusive4() != '\uffff') {
            return Character.valueOf((char) (getEndInclusive4() + 1));
        }
        throw new IllegalStateException("Cannot return the exclusive upper bound of a range that includes MAX_VALUE.");
    }

    @Override
    public boolean isEmpty() {
        return Intrinsics.compare(getStart3(), getEndInclusive4()) > 0;
    }

    @Override
    @NotNull
    public Character getEndInclusive() {
        return Character.valueOf(getEndInclusive4());
    }

    @Override
    @NotNull
    public Character getStart() {
        return Character.valueOf(getStart3());
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getStart3());
        sb.append("..");
        sb.append(getEndInclusive4());
        return sb.toString();
    }
}

/*
 * String-backed Koin qualifier with a non-null value. toString returns that value, and equality
 * and hashing use only it, so two instances with the same text act as the same qualifier.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.koin.core.qualifier.Qualifier;
import org.jetbrains.annotations.Nullable;

public final class StringValue implements Qualifier {
    @NotNull
    private final String value;

    public StringValue(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    @NotNull
    public String getValue() {
        return this.value;
    }

    @NotNull
    public final String getRawValue() {
        return this.value;
    }

    @NotNull
    public final StringValue withValue(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return new StringValue(value);
    }

    /**
     * Copies in data-class style: bit 1 of mask means no new value was given, so the original's
     * value is kept. Mask 1 returns an equal copy, mask 0 uses the value passed in, and marker is
     * ignored.
     */
    public static StringValue copy(StringValue original, String value, int mask, Object marker) {
        if ((mask & 1) != 0) {
            value = original.value;
        }

        return original.withValue(value);
    }

    @Override
    @NotNull
    public String toString() {
        return this.getValue();
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StringValue)) {
            return false;
        } else {
            StringValue otherValue = (StringValue)other;
            return Intrinsics.areEqual(this.value, otherValue.value);
        }
    }
}

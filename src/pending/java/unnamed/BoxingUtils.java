/*
 * Static helpers that box each Kotlin primitive into its Java wrapper object.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class BoxingUtils {
    @SinceKotlin(version = "1.3")
    @NotNull
    @PublishedApi
    public static final Boolean boxBoolean(boolean obj) {
        // Autoboxing goes through Boolean.valueOf, so every call returns one of the two shared
        // instances; boxByte likewise uses Byte's cache, which covers every byte.
        return obj;
    }

    @SinceKotlin(version = "1.3")
    @NotNull
    @PublishedApi
    public static final Byte boxByte(byte obj) {
        return obj;
    }

    @SinceKotlin(version = "1.3")
    @NotNull
    @PublishedApi
    public static final Character boxChar(char obj) {
        // The wrapper constructors used from here on create a new object per call, so two boxes of
        // equal values are equal but not identical under ==.
        return new Character(obj);
    }

    @SinceKotlin(version = "1.3")
    @NotNull
    @PublishedApi
    public static final Double boxDouble(double obj) {
        return new Double(obj);
    }

    @SinceKotlin(version = "1.3")
    @NotNull
    @PublishedApi
    public static final Float boxFloat(float obj) {
        return new Float(obj);
    }

    @SinceKotlin(version = "1.3")
    @NotNull
    @PublishedApi
    public static final Integer boxInt(int obj) {
        return new Integer(obj);
    }

    @SinceKotlin(version = "1.3")
    @NotNull
    @PublishedApi
    public static final Long boxLong(long obj) {
        return new Long(obj);
    }

    @SinceKotlin(version = "1.3")
    @NotNull
    @PublishedApi
    public static final Short boxShort(short obj) {
        return new Short(obj);
    }
}

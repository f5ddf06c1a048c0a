/*
 * Unsigned conversions between text and byte, short, int and long values held in signed Java
 * primitives. Formatting widens the value with a bit mask and prints it in the requested radix.
 * Parsing runs through two core routines, one for int and one for long, which accept an optional
 * leading '+' and return null on any bad digit or overflow. Byte and short parsing reuse the int
 * routine and add a range check. The plain variants default to radix 10, and the non-null variants
 * turn a null result into an invalid-number exception.
 */
package unnamed;

import kotlin.KotlinNothingValueException;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UnsignedStringsKt {
    @SinceKotlin(version = "1.5")
    @NotNull
    @WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
    public static final String unsignedLongToString(long value, int radix) {
        // The long already holds all 64 bits, so it is passed unchanged with the radix returned by
        // RadixUtils.checkRadix.
        return UnsignedKt.ulongToString(value, RadixUtils.checkRadix(radix));
    }

    @SinceKotlin(version = "1.5")
    @NotNull
    @WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
    public static final String unsignedByteToString(byte b, int radix) {
        // Masking with 255 drops sign extension, so byte -1 prints as 255, or ff in radix 16.
        String unsignedString = Integer.toString(b & 255, RadixUtils.checkRadix(radix));
        Intrinsics.checkNotNullExpressionValue(unsignedString, "toString(...)");
        return unsignedString;
    }

    @SinceKotlin(version = "1.5")
    @NotNull
    @WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
    public static final String unsignedIntToString(int value, int radix) {
        // The mask keeps only the low 32 bits in a long, so -1 becomes 4294967295 before
        // formatting.
        return UnsignedKt.ulongToString(value & 4294967295L, RadixUtils.checkRadix(radix));
    }

    @SinceKotlin(version = "1.5")
    @NotNull
    @WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
    public static final String unsignedShortToString(short value, int radix) {
        // The same masking at 16 bits turns short -1 into 65535.
        String unsignedString = Integer.toString(65535 & value, RadixUtils.checkRadix(radix));
        Intrinsics.checkNotNullExpressionValue(unsignedString, "toString(...)");
        return unsignedString;
    }

    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
    public static final byte parseUnsignedByte(@NotNull String parseUnsignedByte) {
        byte result;
        Intrinsics.checkNotNullParameter(parseUnsignedByte, "<this>");
        // Parses in radix 10; null means empty text, a bad character or a value over 255.
        UnsignedByte parseUnsignedByteOrNull = parseUnsignedByteOrNull(parseUnsignedByte);
        if (parseUnsignedByteOrNull != null) {
            result = parseUnsignedByteOrNull.getData();
        } else {
            NumberParsing.throwInvalidNumber(parseUnsignedByte);
            // Only reached if throwInvalidNumber returns normally, so this branch still ends in an
            // exception.
            throw new KotlinNothingValueException();
        }
        return result;
    }

    /**
     * Same as parseUnsignedByte, but with the caller's radix.
     */
    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
    public static final byte parseUnsignedByteWithRadix(@NotNull String parseUnsignedByte, int radix) {
        byte result;
        Intrinsics.checkNotNullParameter(parseUnsignedByte, "<this>");
        UnsignedByte parseUnsignedByteOrNull = parseUnsignedByteOrNullWithRadix(parseUnsignedByte, radix);
        if (parseUnsignedByteOrNull != null) {
            result = parseUnsignedByteOrNull.getData();
        } else {
            NumberParsing.throwInvalidNumber(parseUnsignedByte);
            throw new KotlinNothingValueException();
        }
        return result;
    }

    /**
     * Decimal shortcut for the radix form; it returns null instead of throwing.
     */
    @SinceKotlin(version = "1.5")
    @Nullable
    @WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
    public static final UnsignedByte parseUnsignedByteOrNull(@NotNull String parseUnsignedByteOrNull) {
        Intrinsics.checkNotNullParameter(parseUnsignedByteOrNull, "<this>");
        return parseUnsignedByteOrNullWithRadix(parseUnsignedByteOrNull, 10);
    }

    @SinceKotlin(version = "1.5")
    @Nullable
    @WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
    public static final UnsignedByte parseUnsignedByteOrNullWithRadix(@NotNull String parseUnsignedByteOrNull, int radix) {
        Intrinsics.checkNotNullParameter(parseUnsignedByteOrNull, "<this>");
        // Parses as a full unsigned int first, then rejects anything above 255. For example, "256"
        // gives null, while "255" is stored as byte -1.
        UnsignedInt parseUnsignedIntOrNullWithRadix = parseUnsignedIntOrNullWithRadix(parseUnsignedByteOrNull, radix);
        if (parseUnsignedIntOrNullWithRadix != null) {
            int data = parseUnsignedIntOrNullWithRadix.getData();
            if (Integer.compareUnsigned(data, UnsignedInt.constructorImpl(255)) <= 0) {
                return UnsignedByte.box(UnsignedByte.constructorImpl((byte) data));
            }
            return null;
        }
        return null;
    }

    /**
     * Throwing form of parseUnsignedIntOrNull: a null parse becomes an invalid-number exception
     * naming the input.
     */
    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
    public static final int parseUnsignedInt(@NotNull String parseUnsignedInt) {
        int result;
        Intrinsics.checkNotNullParameter(parseUnsignedInt, "<this>");
        UnsignedInt parseUnsignedIntOrNull = parseUnsignedIntOrNull(parseUnsignedInt);
        if (parseUnsignedIntOrNull != null) {
            result = parseUnsignedIntOrNull.getData();
        } else {
            NumberParsing.throwInvalidNumber(parseUnsignedInt);
            throw new KotlinNothingValueException();
        }
        return result;
    }

    /**
     * As parseUnsignedInt, but with the caller's radix.
     */
    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
    public static final int parseUnsignedIntWithRadix(@NotNull String parseUnsignedInt, int radix) {
        int result;
        Intrinsics.checkNotNullParameter(parseUnsignedInt, "<this>");
        UnsignedInt parseUnsignedIntOrNullWithRadix = parseUnsignedIntOrNullWithRadix(parseUnsignedInt, radix);
        if (parseUnsignedIntOrNullWithRadix != null) {
            result = parseUnsignedIntOrNullWithRadix.getData();
        } else {
            NumberParsing.throwInvalidNumber(parseUnsignedInt);
            throw new KotlinNothingValueException();
        }
        return result;
    }

    @SinceKotlin(version = "1.5")
    @Nullable
    @WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
    public static final UnsignedInt parseUnsignedIntOrNull(@NotNull String parseUnsignedIntOrNull) {
        Intrinsics.checkNotNullParameter(parseUnsignedIntOrNull, "<this>");
        return parseUnsignedIntOrNullWithRadix(parseUnsignedIntOrNull, 10);
    }

    @SinceKotlin(version = "1.5")
    @Nullable
    @WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
    public static final UnsignedInt parseUnsignedIntOrNullWithRadix(@NotNull String parseUnsignedIntOrNullWithRadix, int radix) {
        Intrinsics.checkNotNullParameter(parseUnsignedIntOrNullWithRadix, "<this>");
        RadixUtils.checkRadix(radix);
        int length = parseUnsignedIntOrNullWithRadix.length();
        int index = 0;
        if (length == 0) {
            // Empty input has no digits and parses to null, which the throwing forms report as
            // invalid.
            return null;
        }
        char charAt = parseUnsignedIntOrNullWithRadix.charAt(0);
        // a leading character below '0' is only allowed as a '+' sign
        if (Intrinsics.compare(charAt, 48) < 0) {
            // A lone "+" is rejected since a digit must follow it, and "-5" returns null.
            if (length != 1 && charAt == '+') {
                index = 1;
            } else {
                return null;
            }
        }
        int unsignedRadix = UnsignedInt.constructorImpl(radix);
        int limit = 119304647;
        int result = 0;
        while (index < length) {
            int digitOf = RadixUtils.digitOf(parseUnsignedIntOrNullWithRadix.charAt(index), radix);
            if (digitOf < 0) {
                return null;
            }
            // The limit starts at a fixed value. The first time result exceeds it, the exact bound
            // (the unsigned int maximum divided by radix) replaces it. If result is still above
            // that exact bound, or exceeds a bound already replaced, multiplying by radix would
            // overflow, so null is returned.
            if (Integer.compareUnsigned(result, limit) > 0) {
                if (limit != 119304647) {
                    return null;
                }
                limit = Integer.divideUnsigned(-1, unsignedRadix);
                if (Integer.compareUnsigned(result, limit) > 0) {
                    return null;
                }
            }
            // Result is at most the bound here, so the multiply cannot wrap; only adding the digit
            // can, and the unsigned compare after the add detects it. For example, in radix 10
            // with "4294967296", result is 429496729 after nine digits. shifted is then
            // 4294967290, and adding 6 wraps to 0, below shifted, giving null. With "4294967295"
            // the add gives 4294967295 instead, which is accepted.
            int shifted = UnsignedInt.constructorImpl(result * unsignedRadix);
            result = UnsignedInt.constructorImpl(UnsignedInt.constructorImpl(digitOf) + shifted);
            if (Integer.compareUnsigned(result, shifted) < 0) {
                return null;
            }
            index++;
        }
        // Boxing keeps a valid zero, from "0" or "+0", distinct from the null failure result.
        return UnsignedInt.box(result);
    }

    /**
     * Throwing decimal form of the long parser.
     */
    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
    public static final long parseUnsignedLong(@NotNull String parseUnsignedLong) {
        long result;
        Intrinsics.checkNotNullParameter(parseUnsignedLong, "<this>");
        UnsignedLong parseUnsignedLongOrNull = parseUnsignedLongOrNull(parseUnsignedLong);
        if (parseUnsignedLongOrNull != null) {
            result = parseUnsignedLongOrNull.getData();
        } else {
            NumberParsing.throwInvalidNumber(parseUnsignedLong);
            throw new KotlinNothingValueException();
        }
        return result;
    }

    /**
     * Throwing long parser with the caller's radix.
     */
    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
    public static final long parseUnsignedLongWithRadix(@NotNull String parseUnsignedLong, int radix) {
        long result;
        Intrinsics.checkNotNullParameter(parseUnsignedLong, "<this>");
        UnsignedLong parseUnsignedLongOrNullWithRadix = parseUnsignedLongOrNullWithRadix(parseUnsignedLong, radix);
        if (parseUnsignedLongOrNullWithRadix != null) {
            result = parseUnsignedLongOrNullWithRadix.getData();
        } else {
            NumberParsing.throwInvalidNumber(parseUnsignedLong);
            throw new KotlinNothingValueException();
        }
        return result;
    }

    @SinceKotlin(version = "1.5")
    @Nullable
    @WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
    public static final UnsignedLong parseUnsignedLongOrNull(@NotNull String parseUnsignedLongOrNull) {
        Intrinsics.checkNotNullParameter(parseUnsignedLongOrNull, "<this>");
        return parseUnsignedLongOrNullWithRadix(parseUnsignedLongOrNull, 10);
    }

    /**
     * Long counterpart of the int routine, with the same sign handling, bound replacement and wrap
     * check done in 64 bits.
     */
    @SinceKotlin(version = "1.5")
    @Nullable
    @WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
    public static final UnsignedLong parseUnsignedLongOrNullWithRadix(@NotNull String parseUnsignedLongOrNullWithRadix, int radix) {
        Intrinsics.checkNotNullParameter(parseUnsignedLongOrNullWithRadix, "<this>");
        RadixUtils.checkRadix(radix);
        int length = parseUnsignedLongOrNullWithRadix.length();
        int index = 0;
        if (length == 0) {
            return null;
        }
        char charAt = parseUnsignedLongOrNullWithRadix.charAt(0);
        // a leading character below '0' is only allowed as a '+' sign
        if (Intrinsics.compare(charAt, 48) < 0) {
            // Same sign rule as the int routine: "+" alone, or "-" first, gives null.
            if (length != 1 && charAt == '+') {
                index = 1;
            } else {
                return null;
            }
        }
        long unsignedRadix = UnsignedLong.constructorImpl(radix);
        long result = 0L;
        // Starts at a fixed bound and is replaced once by the unsigned long maximum divided by
        // radix, exactly as in the int routine.
        long limit = 512409557603043100L;
        while (index < length) {
            int digitOf = RadixUtils.digitOf(parseUnsignedLongOrNullWithRadix.charAt(index), radix);
            if (digitOf < 0) {
                return null;
            }
            if (Long.compareUnsigned(result, limit) > 0) {
                if (limit != 512409557603043100L) {
                    return null;
                }
                limit = Long.divideUnsigned(-1L, unsignedRadix);
                if (Long.compareUnsigned(result, limit) > 0) {
                    return null;
                }
            }
            long shifted = UnsignedLong.constructorImpl(result * unsignedRadix);
            // The digit is widened through a 32-bit mask before the add; digitOf is non-negative
            // here, so the mask leaves it unchanged.
            result = UnsignedLong.constructorImpl(UnsignedLong.constructorImpl(UnsignedInt.constructorImpl(digitOf) & 4294967295L) + shifted);
            // For example, in radix 10 with "18446744073709551616", shifted is
            // 18446744073709551610 and adding 6 wraps below it, so null is returned.
            // "18446744073709551615" is accepted and stored as -1.
            if (Long.compareUnsigned(result, shifted) < 0) {
                return null;
            }
            index++;
        }
        return UnsignedLong.box(result);
    }

    /**
     * Throwing decimal form of the short parser.
     */
    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
    public static final short parseUnsignedShort(@NotNull String parseUnsignedShort) {
        short result;
        Intrinsics.checkNotNullParameter(parseUnsignedShort, "<this>");
        UnsignedShort parseUnsignedShortOrNull = parseUnsignedShortOrNull(parseUnsignedShort);
        if (parseUnsignedShortOrNull != null) {
            result = parseUnsignedShortOrNull.getData();
        } else {
            NumberParsing.throwInvalidNumber(parseUnsignedShort);
            throw new KotlinNothingValueException();
        }
        return result;
    }

    /**
     * Throwing short parser with the caller's radix.
     */
    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
    public static final short parseUnsignedShortWithRadix(@NotNull String parseUnsignedShort, int radix) {
        short result;
        Intrinsics.checkNotNullParameter(parseUnsignedShort, "<this>");
        UnsignedShort parseUnsignedShortOrNullWithRadix = parseUnsignedShortOrNullWithRadix(parseUnsignedShort, radix);
        if (parseUnsignedShortOrNullWithRadix != null) {
            result = parseUnsignedShortOrNullWithRadix.getData();
        } else {
            NumberParsing.throwInvalidNumber(parseUnsignedShort);
            throw new KotlinNothingValueException();
        }
        return result;
    }

    /**
     * Decimal shortcut that returns null instead of throwing.
     */
    @SinceKotlin(version = "1.5")
    @Nullable
    @WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
    public static final UnsignedShort parseUnsignedShortOrNull(@NotNull String parseUnsignedShortOrNull) {
        Intrinsics.checkNotNullParameter(parseUnsignedShortOrNull, "<this>");
        return parseUnsignedShortOrNullWithRadix(parseUnsignedShortOrNull, 10);
    }

    @SinceKotlin(version = "1.5")
    @Nullable
    @WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
    public static final UnsignedShort parseUnsignedShortOrNullWithRadix(@NotNull String parseUnsignedShortOrNullWithRadix, int radix) {
        Intrinsics.checkNotNullParameter(parseUnsignedShortOrNullWithRadix, "<this>");
        // Parses as an unsigned int, then keeps it only if it is at most 65535. "65536" gives
        // null, and "65535" is stored as short -1.
        UnsignedInt parseUnsignedIntOrNullWithRadix = parseUnsignedIntOrNullWithRadix(parseUnsignedShortOrNullWithRadix, radix);
        if (parseUnsignedIntOrNullWithRadix != null) {
            int data = parseUnsignedIntOrNullWithRadix.getData();
            if (Integer.compareUnsigned(data, UnsignedInt.constructorImpl(65535)) <= 0) {
                return UnsignedShort.box(UnsignedShort.constructorImpl((short) data));
            }
            return null;
        }
        return null;
    }
}

/*
 * Unsigned 32- and 64-bit arithmetic carried in the raw bits of signed int and long values,
 * covering conversion to and from double, float and long, comparison, division, remainder and text
 * rendering. Most results pass through UnsignedInt.fromRaw or UnsignedLong.fromRaw. Signed
 * overflow is avoided in one of two ways: the int operations widen to long with a 0xFFFFFFFF mask,
 * and the long operations halve with an unsigned shift, compute in the signed range, then correct
 * by at most one step.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class UnsignedKt {
    @Metadata5
    public static final int doubleToUInt(double d) {
        // NaN and anything at or below 0 saturate to 0, and anything at or above 4294967295
        // saturates to -1, the all-ones word.
        if (Double.isNaN(d)) {
            return 0;
        }
        if (d <= UnsignedKt.uintToDouble(0)) {
            return 0;
        }
        if (d >= UnsignedKt.uintToDouble(-1)) {
            return -1;
        }
        // Values up to Integer.MAX_VALUE fit a signed cast directly.
        if (d <= 2.147483647E9) {
            return UnsignedInt.fromRaw((int)d);
        }
        // For example, 3e9 minus MAX_VALUE is 852516353, and adding MAX_VALUE back wraps to the
        // int bits that read as unsigned 3000000000.
        return UnsignedInt.fromRaw(UnsignedInt.fromRaw((int)(d - (double)Integer.MAX_VALUE)) + UnsignedInt.fromRaw(Integer.MAX_VALUE));
    }

    @Metadata5
    public static final long doubleToULong(double d) {
        if (Double.isNaN(d)) {
            return 0L;
        }
        // NaN and values at or below 0 give 0, and values at or above 2^64 give -1, the all-ones
        // word.
        if (d <= UnsignedKt.ulongToDouble(0L)) {
            return 0L;
        }
        if (d >= UnsignedKt.ulongToDouble(-1L)) {
            return -1L;
        }
        // Below 2^63 the signed cast is exact.
        if (d < 9.223372036854776E18) {
            return UnsignedLong.fromRaw((long)d);
        }
        // Subtract 2^63, cast, then add Long.MIN_VALUE to set the top bit; for example, 2^63 +
        // 2048 becomes 2048 with the sign bit set.
        return UnsignedLong.fromRaw(UnsignedLong.fromRaw((long)(d - 9.223372036854776E18)) + Long.MIN_VALUE);
    }

    @Metadata5
    @InlineOnly
    private static final int floatToUInt(float f) {
        // Widening float to double is exact, so rounding and saturation follow doubleToUInt.
        return UnsignedKt.doubleToUInt(f);
    }

    @Metadata5
    @InlineOnly
    private static final long floatToULong(float f) {
        return UnsignedKt.doubleToULong(f);
    }

    /**
     * For example, -1 versus 1: after flipping, 0x7FFFFFFF exceeds 0x80000001, so -1 ranks above 1
     * as 4294967295.
     */
    @Metadata5
    public static final int uintCompare(int value, int other) {
        // flipping the sign bit maps unsigned order onto signed order
        return Intrinsics.compare(value ^ 0x80000000, Integer.MIN_VALUE ^ other);
    }

    @Metadata5
    public static final int uintDivide(int dividend, int divisor) {
        // Masking gives both operands their unsigned value in a long, so the signed long division
        // is exact; a zero divisor throws ArithmeticException.
        return UnsignedInt.fromRaw((int)(((long)dividend & 0xFFFFFFFFL) / ((long)divisor & 0xFFFFFFFFL)));
    }

    @Metadata5
    public static final int uintRemainder(int dividend, int divisor) {
        return UnsignedInt.fromRaw((int)(((long)dividend & 0xFFFFFFFFL) % ((long)divisor & 0xFFFFFFFFL)));
    }

    @Metadata5
    public static final double uintToDouble(int value) {
        // The top bit becomes 2^30 and is then doubled to 2^31 without overflow, and the low 31
        // bits are added; for example, -1 gives 2147483648 + 2147483647 = 4294967295.
        return (double)(value >>> 31 << 30) * 2.0 + (double)(value & Integer.MAX_VALUE);
    }

    @Metadata5
    @InlineOnly
    private static final float uintToFloat(int value) {
        return (float)UnsignedKt.uintToDouble(value);
    }

    @Metadata5
    @InlineOnly
    private static final long uintToLong(int value) {
        // The mask drops sign extension, so the long holds the unsigned value.
        return (long)value & 0xFFFFFFFFL;
    }

    @InlineOnly
    private static final String uintToString(int value) {
        return String.valueOf((long)value & 0xFFFFFFFFL);
    }

    @InlineOnly
    private static final String uintToStringRadix(int value, int radix) {
        return UnsignedKt.ulongToStringRadix((long)value & 0xFFFFFFFFL, radix);
    }

    @Metadata5
    @InlineOnly
    private static final long uintToULong(int value) {
        return UnsignedLong.fromRaw((long)value & 0xFFFFFFFFL);
    }

    @Metadata5
    public static final int ulongCompare(long value, long other) {
        // flipping the sign bit maps unsigned order onto signed order
        return Intrinsics.compare(value ^ Long.MIN_VALUE, Long.MIN_VALUE ^ other);
    }

    @Metadata5
    public static final long ulongDivide(long dividend, long divisor) {
        // A divisor with its top bit set is at least 2^63, so the quotient can only be 0 or 1.
        if (divisor < 0L) {
            if (Long.compareUnsigned(dividend, divisor) < 0) {
                return UnsignedLong.fromRaw(0L);
            }
            return UnsignedLong.fromRaw(1L);
        }
        // Both operands are in signed range here, so signed division is exact.
        if (dividend >= 0L) {
            return UnsignedLong.fromRaw(dividend / divisor);
        }
        // Halving, dividing and doubling undershoots by at most one; for example, -1 divided by 10
        // first gives 1844674407370955160, the remainder 15 is at least 10, and the result becomes
        // 1844674407370955161.
        long quotient = (dividend >>> 1) / divisor << 1;
        return UnsignedLong.fromRaw(quotient + (Long.compareUnsigned(UnsignedLong.fromRaw(dividend - quotient * divisor), UnsignedLong.fromRaw(divisor)) < 0 ? 0L : 1L));
    }

    @Metadata5
    public static final long ulongRemainder(long dividend, long divisor) {
        // A divisor of at least 2^63 leaves either the dividend itself or the dividend minus the
        // divisor once.
        if (divisor < 0L) {
            if (Long.compareUnsigned(dividend, divisor) < 0) {
                return dividend;
            }
            return UnsignedLong.fromRaw(dividend - divisor);
        }
        if (dividend >= 0L) {
            return UnsignedLong.fromRaw(dividend % divisor);
        }
        // Uses the same halved quotient estimate as ulongDivide, and a single conditional
        // subtraction of the divisor finishes the remainder.
        long rem = dividend - ((dividend >>> 1) / divisor << 1) * divisor;
        return UnsignedLong.fromRaw(rem - (Long.compareUnsigned(UnsignedLong.fromRaw(rem), UnsignedLong.fromRaw(divisor)) < 0 ? 0L : divisor));
    }

    @Metadata5
    public static final double ulongToDouble(long value) {
        // Splitting off the low 11 bits keeps the high part nonnegative; for example, -1 gives
        // (2^53 - 1) * 2048 + 2047, which rounds to 2^64, the bound doubleToULong tests against.
        return (double)(value >>> 11) * 2048.0 + (double)(value & 0x7FFL);
    }

    @Metadata5
    @InlineOnly
    private static final float ulongToFloat(long value) {
        return (float)UnsignedKt.ulongToDouble(value);
    }

    @InlineOnly
    private static final String ulongToString(long value) {
        return UnsignedKt.ulongToStringRadix(value, 10);
    }

    @NotNull
    public static final String ulongToStringRadix(long value, int radix) {
        if (value >= 0L) {
            // Nonnegative values print directly with the signed formatter.
            String string2 = Long.toString(value, ConstantsHolder.checkRadix(radix));
            Intrinsics.checkNotNullExpressionValue(string2, "toString(...)");
            return string2;
        }
        // split into a quotient and a last digit so both halves fit a signed long
        long base = radix;
        long quotient = (value >>> 1) / base << 1;
        long remainder = value - quotient * base;
        // For example, -1 in radix 10 gives a quotient of 1844674407370955160 and a remainder of
        // 15, which becomes 5 with the quotient incremented, printing 18446744073709551615.
        if (remainder >= base) {
            remainder -= base;
            quotient += 1L;
        }
        String head = Long.toString(quotient, ConstantsHolder.checkRadix(radix));
        Intrinsics.checkNotNullExpressionValue(head, "toString(...)");
        String string3 = Long.toString(remainder, ConstantsHolder.checkRadix(radix));
        Intrinsics.checkNotNullExpressionValue(string3, "toString(...)");
        return head + string3;
    }
}

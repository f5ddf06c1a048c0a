/*
 * Static helpers that treat a long's 64 bits as an unsigned value: comparing, dividing, parsing
 * decimal text and printing. The static block fills per-radix tables with the unsigned maximum's
 * quotient, its remainder and a safe digit count. It builds them with divide and remainder, which
 * in turn rely on compare. parseUnsignedLong and isOverflow then read those tables to find the
 * point where one more digit would pass 2^64 - 1.
 */
package unnamed;

import java.math.BigInteger;

public final class UnsignedLongs {
    private static final long MAX_VALUE = -1;
    // maximum unsigned value divided by each radix
    private static final long[] maxQuotients = new long [37];
    // remainder of the maximum unsigned value divided by each radix
    private static final int[] maxRemainders = new int [37];

    // number of digits that can always be parsed without overflow, per radix
    private static final int[] maxDigits = new int [37];

    private UnsignedLongs() {
    }

    public static int compare(long x, long y) {
        // Adding Long.MIN_VALUE flips the sign bit, so signed order of the shifted values matches
        // unsigned order of the originals. For example, -1 (the unsigned maximum) becomes
        // Long.MAX_VALUE and compares above 0.
        return compareSigned(x + -9223372036854775808L, y + Long.MIN_VALUE);
    }

    private static int compareSigned(long x, long y) {
        if (x < y) {
            return -1;
        }
        if (x == y) {
            return 0;
        }
        return 1;
    }

    /**
     * A negative current is already at least 2^63 unsigned, so one more digit must overflow.
     * Otherwise current*radix+digit fits only while current is below the quotient, or equals it
     * with a digit no larger than the remainder.
     */
    private static boolean isOverflow(long current, int digit, int radix) {
        if (current < 0) {
            return true;
        }
        long maxQuotient = maxQuotients[radix];
        return current > maxQuotient || (current == maxQuotient && digit > maxRemainders[radix]);
    }

    public static long parseUnsignedLong(String string) {
        if (string.length() == 0) {
            throw new NumberFormatException("empty string");
        }
        // maxDigits[10] is 19, since 2^64 has 20 decimal digits. The first 19 digits (indexes 0 to
        // 18) therefore cannot overflow and skip the check.
        int safeDigits = maxDigits[10] - 1;
        long value = 0;
        for (int index = 0; index < string.length(); index++) {
            int digit = Character.digit(string.charAt(index), 10);
            if (digit == -1) {
                throw new NumberFormatException(string);
            }
            if (index > safeDigits && isOverflow(value, digit, 10)) {
                throw new NumberFormatException("Too large for unsigned long: ".concat(string));
            }
            value = (value * 10) + digit;
        }
        return value;
    }

    public static String toUnsignedString(long value) {
        if (value >= 0) {
            return Long.toString(value);
        }
        // For values at or above 2^63, halving unsigned and then dividing by 5 gives value/10. For
        // example, -1 yields quotient 1844674407370955161, and -1 minus ten times that wraps to a
        // last digit of 5.
        long quotient = (value >>> 1) / 5L;
        return Long.toString(quotient) + (value - 10L * quotient);
    }

    static {
        BigInteger bigInteger = new BigInteger("10000000000000000", 16);
        int radix = 2;
        while (radix <= 36) {
            long radixValue = radix;
            maxQuotients[radix] = divide(-1L, radixValue);
            maxRemainders[radix] = (int) remainder(-1L, radixValue);
            // The hex literal is 2^64; one less than its digit count in each radix is how many
            // digits can never overflow.
            maxDigits[radix] = bigInteger.toString(radix).length() - 1;
            radix++;
        }
    }

    private static long remainder(long dividend, long divisor) {
        if (divisor < 0) {
            return compare(dividend, divisor) < 0 ? dividend : dividend - divisor;
        }
        if (dividend >= 0) {
            return dividend % divisor;
        }
        long rem = dividend - (((dividend >>> 1) / divisor) << 1) * divisor;
        return rem - (compare(rem, divisor) < 0 ? 0L : divisor);
    }

    private static long divide(long dividend, long divisor) {
        if (divisor < 0) {
            return compare(dividend, divisor) < 0 ? 0L : 1L;
        }
        if (dividend >= 0) {
            return dividend / divisor;
        }
        // Halving unsigned makes the dividend non-negative so signed division works; doubling back
        // may leave the quotient one short, which the unsigned compare of the remainder corrects.
        long quotient = ((dividend >>> 1) / divisor) << 1;
        return quotient + (compare(dividend - quotient * divisor, divisor) < 0 ? 0 : 1);
    }
}

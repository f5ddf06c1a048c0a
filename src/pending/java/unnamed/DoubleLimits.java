/*
 * Holds the IEEE 754 double limits and special values as constants, plus a singleton whose getters
 * return the matching Double values. The empty static marker methods carry only an availability
 * annotation and do nothing when called.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;


public final class DoubleLimits {
    /**
     * 4.9E-324 is the smallest positive subnormal double, equal to Double.MIN_VALUE, not the most
     * negative double.
     */
    public static final double MIN_VALUE = 4.9E-324;
    public static final double MAX_VALUE = Double.MAX_VALUE;
    /**
     * Floating-point division by zero yields an infinity or NaN instead of throwing, so these are
     * compile-time constants.
     */
    public static final double POSITIVE_INFINITY = 1.0 / 0.0;
    public static final double NEGATIVE_INFINITY = -1.0 / 0.0;
    public static final double NaN = 0.0 / 0.0;
    public static final int SIZE_BYTES = 8;
    public static final int SIZE_BITS = 64;
    @NotNull
    public static final DoubleLimits instance = new DoubleLimits();

    /**
     * Private, so instance is the only object of this class.
     */
    private DoubleLimits() {
    }

    @AvailableSince(version="1.4")
    public static void maxValueMarker() {
    }

    @AvailableSince(version="1.4")
    public static void negativeInfinityMarker() {
    }

    @AvailableSince(version="1.4")
    public static void positiveInfinityMarker() {
    }

    @AvailableSince(version="1.4")
    public static void minValueMarker() {
    }

    @AvailableSince(version="1.4")
    public static void nanMarker() {
    }

    @AvailableSince(version="1.4")
    public static void sizeBitsMarker() {
    }

    @AvailableSince(version="1.4")
    public static void sizeBytesMarker() {
    }

    public final double getMaxValue() {
        return Double.MAX_VALUE;
    }

    public final double getMinValue() {
        return Double.MIN_VALUE;
    }

    public final double getNegativeInfinity() {
        return Double.NEGATIVE_INFINITY;
    }

    public final double getNaN() {
        return Double.NaN;
    }

    public final double getPositiveInfinity() {
        return Double.POSITIVE_INFINITY;
    }
}

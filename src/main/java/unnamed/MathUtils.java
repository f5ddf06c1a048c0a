/*
 * Static bit tricks on int powers of two.
 */
package unnamed;

public final class MathUtils {
    private MathUtils() {
        throw new IllegalStateException("No instances!");
    }

    public static final boolean isPowerOfTwo(int x) {
        return ((x - 1) & x) == 0;
    }

    public static final int nextPowerOfTwo(int x) {
        // For x=5: x-1 is 4, which has 29 leading zeros, and 1<<3 gives 8.
        return 1 << (32 - Integer.numberOfLeadingZeros(x - 1));
    }
}

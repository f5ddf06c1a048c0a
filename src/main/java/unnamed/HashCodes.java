/*
 * Combines a flag, a prior hash and two objects in 31-multiplier order, where a null object
 * contributes zero.
 */
package unnamed;

import java.util.Objects;

public final class HashCodes {
    public static int hashCombine(boolean bit, int prev, Object first, Object second) {
        int h = Boolean.hashCode(bit);
        h = h * 31 + prev;
        h = h * 31 + Objects.hashCode(first);
        h = h * 31 + Objects.hashCode(second);

        return h;
    }
}

/*
 * Combines eight values into one order-sensitive int hash.
 */
package unnamed;

import java.util.Objects;

public final class HashUtils {
    /**
     * Multiplies by 31, wrapping on int overflow, before adding each next hash; Objects.hashCode
     * gives 0 for null. Example: hash1=1 and hash2=2 give 1*31+2=33 after two steps.
     */
    public static int combineHash(int hash1, int hash2, int hash3, int hash4, long hash5, long hash6, Object obj5, Object obj6) {
        int numHash1 = hash1;
        numHash1 = numHash1 * 31 + hash2;
        numHash1 = numHash1 * 31 + hash3;
        numHash1 = numHash1 * 31 + hash4;
        numHash1 = numHash1*31 + Long.hashCode(hash5);
        numHash1 = numHash1*31 + Long.hashCode(hash6);
        numHash1 = numHash1*31 + Objects.hashCode(obj5);
        numHash1 = numHash1*31 + Objects.hashCode(obj6);
        return numHash1;
    }
}

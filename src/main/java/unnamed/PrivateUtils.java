/*
 * Utility holder that cannot be instantiated and declares nothing beyond its private constructor.
 */
package unnamed;

public final class PrivateUtils {

    private PrivateUtils() {
        // no instances
    }


}

/*
 * Final utility class declaring one static, no-argument reset method.
 */
package unnamed;

public final class ViewUtils {

    public static void reset() {

    }

}

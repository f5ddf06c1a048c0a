/*
 * A BaseUtils subclass that cannot be instantiated because its only constructor is private.
 */
package unnamed;

public final class ApplicationUtils extends BaseUtils {
    private ApplicationUtils() {
    }
}

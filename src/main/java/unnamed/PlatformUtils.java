/*
 * Final class with a private constructor that blocks instantiation, and no other members.
 */
package unnamed;

public final class PlatformUtils {
    private PlatformUtils() {}
}

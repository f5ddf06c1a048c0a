/*
 * Holds nothing; the private constructor prevents any instance.
 */
package unnamed;

public final class EmptyUtils {

    private EmptyUtils() {
    }
}

/*
 * Holds no members, and the private constructor stops any instance from being created.
 */
package unnamed;

public final class Utils2 {

  private Utils2() {}
}

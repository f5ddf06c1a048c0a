/*
 * Declares an empty final class in this package with no members.
 */
package unnamed;

public final class Placeholder8 {
}

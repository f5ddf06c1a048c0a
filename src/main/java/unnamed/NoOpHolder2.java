/*
 * A final class with no members beyond the implicit constructor.
 */
package unnamed;

public final class NoOpHolder2 {
}

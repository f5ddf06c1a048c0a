/*
 * Empty final class with no members and no behaviour.
 */
package unnamed;

public final class Placeholder4 {
}

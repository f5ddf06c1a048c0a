/*
 * A final class with no members or behavior of its own.
 */
package unnamed;

public final class EmptyMarker12 {
}

/*
 * Final class with no members; it only provides a type.
 */
package unnamed;

public final class UnusedMarker2 {
}

/*
 * Final class with no members, fields or behavior; it cannot be subclassed.
 */
package unnamed;

public final class Placeholder24 {
}

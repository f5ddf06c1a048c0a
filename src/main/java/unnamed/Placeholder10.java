/*
 * Final class with no fields or methods; it cannot be extended.
 */
package unnamed;

public final class Placeholder10 {
}

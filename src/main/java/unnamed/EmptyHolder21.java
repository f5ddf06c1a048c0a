/*
 * Final class with no members, so only its type can be used.
 */
package unnamed;

public final class EmptyHolder21 {
}

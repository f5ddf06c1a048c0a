/*
 * A final class with no members besides the implicit public constructor.
 */
package unnamed;

public final class EmptyHolder11 {}

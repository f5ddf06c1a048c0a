/*
 * A final class with no members: it can be instantiated but not extended.
 */
package unnamed;

public final class EmptyClass {}

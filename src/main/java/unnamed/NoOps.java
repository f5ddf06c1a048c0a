/*
 * Holds a static method that does nothing when called.
 */
package unnamed;

public final class NoOps {

    public static void doNothing() { }
}

/*
 * Holds a static method that does nothing and returns immediately.
 */
package unnamed;

public final class NoOpHook {

    public static void noop() {
    }
}

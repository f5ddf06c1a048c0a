/*
 * Holds a static no-op method to pass where an action is required.
 */
package unnamed;

public final class EmptyActions {
    public static void doNothing() {
    }
}

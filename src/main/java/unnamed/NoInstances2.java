/*
 * Empty final class whose private constructor blocks any instantiation.
 */
package unnamed;

public final class NoInstances2 {
    private NoInstances2() {
    }
}

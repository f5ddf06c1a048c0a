/*
 * Has no members; the private constructor blocks instantiation from outside.
 */
package unnamed;

public final class NoInstances {
    private NoInstances() {
    }
}

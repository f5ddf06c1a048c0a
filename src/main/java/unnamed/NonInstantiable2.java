/*
 * Holds no members; the private constructor stops any instance being created outside the class.
 */
package unnamed;

public final class NonInstantiable2 {
    private NonInstantiable2() {
    }
}

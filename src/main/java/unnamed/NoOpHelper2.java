/*
 * Offers one static method whose body does nothing when called.
 */
package unnamed;

public final class NoOpHelper2 {

    public static void noOp() {}
}

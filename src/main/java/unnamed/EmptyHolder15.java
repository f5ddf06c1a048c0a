/*
 * Final class that holds no state and has only an explicit public no-argument constructor.
 */
package unnamed;

public final class EmptyHolder15 {
    public EmptyHolder15() {
    }
}

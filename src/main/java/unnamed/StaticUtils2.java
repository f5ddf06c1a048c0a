/*
 * Holds no members, and the private constructor keeps the class from being instantiated.
 */
package unnamed;

public final class StaticUtils2 {

    private StaticUtils2() {
    }
}

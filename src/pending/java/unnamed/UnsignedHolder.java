/*
 * UnsignedBase subclass whose private constructor prevents any instances.
 */
package unnamed;

public final class UnsignedHolder extends UnsignedBase {
    private UnsignedHolder() {
    }
}

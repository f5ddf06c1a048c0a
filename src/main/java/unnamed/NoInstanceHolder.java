/*
 * Final class whose private constructor blocks instantiation; it declares no other members.
 */
package unnamed;

public final class NoInstanceHolder {
    private NoInstanceHolder() {
    }
}

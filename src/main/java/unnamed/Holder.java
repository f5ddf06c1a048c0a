/*
 * Declares an empty final class, visible only inside its package, whose one public constructor
 * does nothing.
 */
package unnamed;

final class Holder {
    public Holder() {
    }
}

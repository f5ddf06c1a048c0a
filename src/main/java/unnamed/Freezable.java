/*
 * Single-method contract that produces a value of type T from freeze.
 */
package unnamed;

public interface Freezable<T> {
    public T freeze();
}

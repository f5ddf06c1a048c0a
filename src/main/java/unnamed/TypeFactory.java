/*
 * Supplies a value together with the Class object for its type.
 */
package unnamed;

public interface TypeFactory<T> {

    T getValue();

    Class<T> getType();
}

/*
 * Interface for reading and writing a T value on an object whose type each call picks.
 */
package unnamed;

public interface Accessor<T> {
    <S> T get(S obj);

    <S> void set(S obj, T value);
}

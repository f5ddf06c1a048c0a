/*
 * Finds the Codec for a given class type.
 */
package unnamed;

public interface ServiceLocator {
    <T> Codec<T> get(Class<T> type);
}

/*
 * Contract for reading an entry by key and storing a typed value under a key.
 */
package unnamed;

public interface ConfigStore {

    ErrorHandler2 getEntry(String key);

    <T> ValueHolder2<T> putValue(String key, T value);
}

/*
 * Writes one value of type T into the given JsonObjectWriter.
 */
package unnamed;

public interface Serializer<T> {
    void accept(T value, JsonObjectWriter writer);
}

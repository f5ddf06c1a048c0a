/*
 * Turns a LoadRequest into a Codec for values of type T.
 */
package unnamed;

public interface Loader<T> {
    Codec<T> load(LoadRequest request);
}

/*
 * Declares one hook that builds a Codec for a TypeDescriptor, given a CodecContext.
 */
package unnamed;

public interface TypeAdapterProvider {
    <T> Codec<T> createAdapter(TypeDescriptor<T> type, CodecContext options);
}

/*
 * Writes a T into an Encoder and exposes the ElementDescriptor describing it.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface Serializer2<T> {
    @NotNull
    ElementDescriptor getDescriptor();

    void serialize(@NotNull Encoder encoder, T t);
}

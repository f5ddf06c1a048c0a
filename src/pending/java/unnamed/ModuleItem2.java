package unnamed;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

/**
 * An item with an identifier.
 *
 * @param <T> the specific item type
 */
public interface ModuleItem2<T extends ModuleItem2<T>> {
    /**
     * Returns a builder based on the current instance.
     *
     * @return a builder instance
     */
    @NotNull
    Buildable.Builder<T> newBuilder();

    /**
     * Checks equality with another object.
     *
     * @param other the other object
     * @return <code>true</code> if both are equal
     */
    @Override
    boolean equals(@Nullable Object other);

    /**
     * The identifier of this instance.
     *
     * @return the identifier
     */
    @NotNull
    String getId();

    /**
     * Calculates a hash from this instance.
     *
     * @return the hash
     */
    @Override
    int hashCode();
}

package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Push source. subscribe takes a non-null observer that receives its items.
 */
public interface Wi3<T> {

    /**
     * Subscribes the given observer to this source.
     *
     * @param observer the observer to subscribe
     */
    void subscribe(@NotNull Observer3<? super T> observer);
}

/*
 * Declares one conversion from a StreamPublisher of T to a non-null R.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface Transformer2<T, R> {

    @NotNull
    R transform(@NotNull StreamPublisher<T> upstream);

}

/*
 * Single-method test on a non-null value that may throw a checked exception.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ThrowingPredicate<T> {
    boolean test(@NotNull T t) throws Exception;
}

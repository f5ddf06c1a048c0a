/*
 * Two-argument predicate whose test method may throw any checked Exception.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ThrowingBiPredicate<T1, T2> {
  boolean test(@NotNull T1 value1, @NotNull T2 value2) throws Exception;
}

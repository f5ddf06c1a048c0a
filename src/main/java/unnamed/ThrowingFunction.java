/*
 * Maps an int to a non-null T and may throw any exception.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ThrowingFunction<T> {

  @NotNull
  T apply(int value) throws Exception;
}

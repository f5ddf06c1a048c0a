/*
 * Factory of Resource<T> factories that also creates a Strategy from Options.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface Factory3<T> extends Factory2<Resource<T>> {
  @NonNull
  Strategy create(@NonNull Options pathKey);
}

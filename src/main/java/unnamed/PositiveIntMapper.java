/*
 * Maps an int to a result that is annotated to be at least 1.
 */
package unnamed;

import androidx.annotation.IntRange;

public interface PositiveIntMapper {
  @IntRange(from = 1L)
  int applyAsPositive(int argument0);
}

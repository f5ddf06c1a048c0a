/*
 * Returns the same two-element start/end array for every call, whatever the input or type
 * arguments, so all callers share it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FixedOffsets<T> implements ItemPreloader.OffsetsProvider<T> {
  private final int[] offsets;

  public FixedOffsets(int start, int end) {
    this.offsets = new int[]{start, end};
  }

  @Nullable
  @Override
  public int[] getOffsets(@NonNull T input, int inputType, int compositionType) {
    return offsets;
  }
}

package unnamed;

import android.app.slice.Slice;

public final class SliceBuilderUtils {
  /**
   * Create a copy of an existing builder.
   *
   * @return a copy of {@code builder}.
   */
  public static Slice.Builder copy(Slice.Builder builder) {
    // Delegates to the Slice.Builder constructor that takes another builder.
    return new Slice.Builder(builder);
  }
}

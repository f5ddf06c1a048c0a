package unnamed;

import androidx.annotation.NonNull;
import java.lang.Deprecated;

/**
 * A target that always reports a fixed width and height instead of measuring anything.
 *
 * @see #SizedTarget(int, int)
 */
@Deprecated
public abstract class SizedTarget<Z> extends RequestTarget<Z> {
  private final int width;
  private final int height;

  /**
   * Constructor for a target that uses {@link Integer#MIN_VALUE} (the original size) for both the
   * width and the height.
   */
  public SizedTarget() {
    // Integer.MIN_VALUE is passed for both sides and must satisfy HashUtil.areDimensionsValid, or
    // getSize throws.
    this(Integer.MIN_VALUE, Integer.MIN_VALUE);
  }

  /**
   * Constructor that takes the specified width and height and provides them to the given {@link
   * RangeListener} on each call to {@link #getSize}.
   *
   * @param width The width in pixels of the desired resource.
   * @param height The height in pixels of the desired resource.
   */
  public SizedTarget(int width, int height) {
    this.width = width;
    this.height = height;
  }

  /**
   * No-op, the size is fixed so no listener is ever kept.
   *
   * @param cb {@inheritDoc}
   */
  @Override
  public void removeCallback(@NonNull RangeListener cb) {
    // Do nothing.
  }

  /**
   * Simply provides the given width and height.
   *
   * @param rangeListener {@inheritDoc}
   */
  @Override
  public final void getSize(@NonNull RangeListener rangeListener) {
    // Validation is deferred to getSize, so bad constructor values only fail when a size is
    // requested.
    if (!HashUtil.areDimensionsValid(width, height)) {
      throw new IllegalArgumentException(
          "Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given"
              + " width: "
              + width
              + " and height: "
              + height
              + ", either provide dimensions in the constructor"
              + " or call override()");
    }
    // Reported synchronously on every call, because the size never changes.
    rangeListener.onRangeChanged(width, height);
  }
}

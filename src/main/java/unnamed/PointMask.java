package unnamed;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.ResultPoint;

/**
 * A bit matrix together with the points found in it.
 */
public class PointMask {
  /**
   * Both are stored and returned as given, with no copy, so holders share them with the caller.
   */
  private final BitMatrix bits;
  private final ResultPoint[] points;

  public PointMask(BitMatrix bits, ResultPoint[] points) {
    this.bits = bits;
    this.points = points;
  }

  public final BitMatrix getBits() {
    return bits;
  }

  public final ResultPoint[] getPoints() {
    return points;
  }

}

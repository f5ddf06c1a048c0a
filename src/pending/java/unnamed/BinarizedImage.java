package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.Binarizer;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.LuminanceSource;

/**
 * Wraps a {@link Binarizer} and exposes the image it produces as a grid of black/white
 * bits. Cropping and rotating go through the binarizer's {@link LuminanceSource}.
 */
public final class BinarizedImage {

  private final Binarizer binarizer;
  /**
   * Null until getBlackMatrix first succeeds, then reused. If the binarizer throws, it stays null
   * and the next call tries again.
   */
  private BitMatrix matrix;

  public BinarizedImage(Binarizer binarizer) {
    if (binarizer == null) {
      throw new IllegalArgumentException("Binarizer must be non-null.");
    }
    this.binarizer = binarizer;
  }

  /**
   * Returns a new image over a new binarizer. This image and its cached matrix are left as they
   * are.
   */
  public BinarizedImage crop(int left, int top, int width, int height) {
    LuminanceSource newSource = binarizer.getLuminanceSource().crop(left, top, width, height);
    return new BinarizedImage(binarizer.createBinarizer(newSource));
  }

  public BitMatrix getBlackMatrix() throws NotFoundException {
    // The matrix is created on demand the first time it is requested, then cached.
    if (matrix == null) {
      matrix = binarizer.getBlackMatrix();
    }
    return matrix;
  }

  /**
   * Not cached: each call asks the binarizer again, which may fill the caller's row.
   */
  public BitRow getBlackRow(int y, BitRow row) throws NotFoundException {
    return binarizer.getBlackRow(y, row);
  }

  public int getWidth() {
    return binarizer.getWidth();
  }

  public int getHeight() {
    return binarizer.getHeight();
  }

  public boolean isCropSupported() {
    return binarizer.getLuminanceSource().isCropSupported();
  }

  public boolean isRotateSupported() {
    return binarizer.getLuminanceSource().isRotateSupported();
  }

  /**
   * Like crop, this builds a new binarizer of the same kind over the changed source.
   */
  public BinarizedImage invert() {
    LuminanceSource newSource = binarizer.getLuminanceSource().invert();
    return new BinarizedImage(binarizer.createBinarizer(newSource));
  }

  public BinarizedImage rotateCounterClockwise() {
    LuminanceSource newSource = binarizer.getLuminanceSource().rotateCounterClockwise();
    return new BinarizedImage(binarizer.createBinarizer(newSource));
  }

  /**
   * Returns the black matrix as text, or an empty string if it cannot be computed.
   */
  @Override
  public String toString() {
    try {
      return getBlackMatrix().toString();
    } catch (NotFoundException e) {
      return "";
    }
  }

}

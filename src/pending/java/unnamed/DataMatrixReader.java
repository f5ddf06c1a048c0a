package unnamed;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.util.List;
import java.util.Map;

/**
 * This implementation can detect and decode Data Matrix codes in an image.
 */
public final class DataMatrixReader implements BarcodeReader {

  private static final BarcodePoint[] NO_POINTS = new BarcodePoint[0];

  /**
   * One decoder is reused across calls; reset holds no state to clear.
   */
  private final MatrixDecoder decoder = new MatrixDecoder();

  /**
   * Locates and decodes a Data Matrix code in an image.
   */
  @Override
  public BarcodeResult decodeWithHints(BinaryImage image, Map<DecodeHint,?> hints)
      throws NotFoundException, ChecksumException, FormatException {
    DecodedData decoderResult;
    BarcodePoint[] points;
    // The pure-barcode hint skips detection and samples the grid directly, reporting no corner
    // points.
    if (hints != null && hints.containsKey(DecodeHint.PURE_BARCODE)) {
      BitGrid bits = sampleGrid(image.getBitGrid());
      decoderResult = decoder.decodeBits(bits);
      points = NO_POINTS;
    } else {
      DetectionResult detectorResult = new MatrixDetector(image.getBitGrid()).detect();
      decoderResult = decoder.decodeBits(detectorResult.getBits());
      points = detectorResult.getPoints();
    }
    var result = new BarcodeResult(
        decoderResult.getText(),
        decoderResult.getRawBytes(),
        points,
        BarcodeFormat.DATA_MATRIX);
    List<byte[]> byteSegments = decoderResult.getByteSegments();
    if (byteSegments != null) {
      // Metadata is added only when the decoder supplied it.
      result.putMetadata(MetadataType.BYTE_SEGMENTS, byteSegments);
    }
    String ecLevel = decoderResult.getErrorCorrectionLevel();
    if (ecLevel != null) {
      result.putMetadata(MetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return result;
  }

  @Override
  public BarcodeResult decode(BinaryImage image)
      throws NotFoundException, ChecksumException, FormatException {
    return decodeWithHints(image, null);
  }

  @Override
  public void reset() {
    // do nothing
  }

  /**
   * Reads the code from a "pure" image -- that is, a monochrome image
   * which contains only an unrotated, unskewed image of a code, with some white border
   * around it.
   */
  private static BitGrid sampleGrid(BitGrid image) throws NotFoundException {
    int[] topLeft = image.getTopLeftOnBit();
    int[] bottomRight  = image.getBottomRightOnBit();
    // A blank image has no set bit, so no code is found.
    if (topLeft == null || bottomRight == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    // Module size comes from the run of set bits on the top row, e.g. 4 pixels.
    int moduleSize = DataMatrixReader.computeModuleSize(topLeft, image);

    int top = topLeft[1];
    int bottom = bottomRight[1];
    int left = topLeft[0];
    // E.g. a 40-pixel span with module size 4 gives 10 modules.
    int matrixWidth = (bottomRight[0] - left + 1) / moduleSize;
    int matrixHeight = (bottom - top + 1) / moduleSize;
    if (matrixWidth <= 0 || matrixHeight <= 0) {
      throw NotFoundException.getNotFoundInstance();
    }

    // Push in the "border" by half the module width so that we start
    // sampling in the middle of the module.
    int nudge = moduleSize / 2;
    // With module size 4 the nudge is 2, so sampling hits each module's centre.
    top += nudge;
    left += nudge;

    // Now just read off the bits
    BitGrid bits = new BitGrid(matrixWidth, matrixHeight);
    for (int y = 0; y < matrixHeight; y++) {
      int iOffset = top + y * moduleSize;
      for (int x = 0; x < matrixWidth; x++) {
        if (image.get(left + x * moduleSize, iOffset)) {
          bits.set(x, y);
        }
      }
    }
    return bits;
  }

  private static int computeModuleSize(int[] pureBarcodeTopLeft, BitGrid pureBarcodeImage)
      throws NotFoundException {
    // Module size is the width of the run of set bits starting at the top-left corner
    int width = pureBarcodeImage.getWidth();
    int x = pureBarcodeTopLeft[0];
    int y = pureBarcodeTopLeft[1];
    // Walks right from the top-left corner while bits stay set.
    while (x < width && pureBarcodeImage.get(x, y)) {
      x++;
    }
    // A run that reaches the right edge gives no usable module size.
    if (x == width) {
      throw NotFoundException.getNotFoundInstance();
    }

    int moduleSize = x - pureBarcodeTopLeft[0];
    // Zero when the corner bit itself is unset.
    if (moduleSize == 0) {
      throw NotFoundException.getNotFoundInstance();
    }
    return moduleSize;
  }
}

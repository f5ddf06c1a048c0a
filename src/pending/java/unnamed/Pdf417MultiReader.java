/*
 * Reads PDF417 barcodes from a binarized image. RowPatternDetector finds sets of eight points;
 * each set goes through MediaFrameFactory and becomes a BarcodeResult with metadata. The
 * single-result decode methods return only the first result, and the multi-result ones return all
 * of them. Every helper is static, so an instance holds no state.
 */
package unnamed;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Pdf417MultiReader implements BarcodeReader, MultiBarcodeReader {

  /**
   * Nothing to clear, because the reader has no fields.
   */
  @Override
  public void reset() {

  }

  /**
   * Builds one result per point set from detectorResult.getChunks(); multiple is passed straight
   * to RowPatternDetector.detect.
   */
  private  static BarcodeResult[] decodeAll(BinarizedImage image, Map<DecodeHint, ?> hints, boolean multiple) throws NotFoundException, FormatException, ChecksumException {
    List<BarcodeResult> results = new ArrayList<>();
    RecordBatch detectorResult = RowPatternDetector.detect(image, hints, multiple);
    for (BarcodePoint[] points : detectorResult.getChunks()) {
      // Points 4 to 7 go to the factory as they are, along with width bounds computed from all
      // eight points.
      MediaFrame mediaItem = MediaFrameFactory.create(detectorResult.getHeader(), points[4],  points[5], points[6], points[7],
          minWidth(points),
          maxWidth(points));
      BarcodeResult result = new BarcodeResult(mediaItem.getName(),
          mediaItem.getData(), points,
          BarcodeType.PDF_417);
      result.putMetadata(ResultMetadataKey.ERROR_CORRECTION_LEVEL, mediaItem.getMimeType());
      RecordInfo info = (RecordInfo) mediaItem.getUserData();
      // The extra-metadata key is set only when getUserData returns non-null; otherwise the key is
      // absent.
      if (info != null) {
        result.putMetadata(ResultMetadataKey.PDF417_EXTRA_METADATA, info);
      }
      results.add(result);
    }
    return results.toArray(new BarcodeResult[results.size()]);
  }

  /**
   * Takes the largest of four horizontal distances. Two of them are scaled by 17/18 in integer
   * math, multiplying first: a distance of 180 gives 3060 / 18 = 170. A missing point yields 0, so
   * that pair never wins.
   */
  private static int maxWidth(BarcodePoint[] points) {
    return Math.max(Math.max(columnDistance(points[0], points[4]), columnDistance(points[6], points[2]) * 17 / 18),
        Math.max(columnDistance(points[1], points[5]), columnDistance(points[7], points[3]) * 17 / 18));
  }

  private static int columnDistance(BarcodePoint a, BarcodePoint b) {
    if (a != null && b != null) {
      return (int) Math.abs(a.getX() - b.getX());
    } else {
      return 0;
    }
  }

  private static int minWidth(BarcodePoint[] points) {
    return Math.min(Math.min(columnDistanceOrMax(points[0], points[4]), columnDistanceOrMax(points[6], points[2]) * 17 / 18),
        Math.min(columnDistanceOrMax(points[1], points[5]), columnDistanceOrMax(points[7], points[3]) * 17 / 18));
  }

  /**
   * Integer.MAX_VALUE for a missing point keeps that pair from being the minimum while another
   * pair is present.
   */
  private static int columnDistanceOrMax(BarcodePoint a, BarcodePoint b) {
    if (a != null && b != null) {
      return (int) Math.abs(a.getX() - b.getX());
    } else {
      return Integer.MAX_VALUE;
    }
  }

  @Override
  public BarcodeResult[] decodeMultiple(BinarizedImage image) throws NotFoundException {
    return decodeMultipleWithHints(image, null);
  }

  @Override
  public BarcodeResult[] decodeMultipleWithHints(BinarizedImage image, Map<DecodeHint, ?> hints) throws NotFoundException {
    // Format and checksum failures are folded into NotFoundException, so multi-result callers see
    // a single failure type.
    try {
      return decodeAll(image, hints, true);
    } catch (FormatException | ChecksumException ignored) {
    }
    throw NotFoundException.getNotFoundInstance();
  }

  @Override
  public BarcodeResult decode(BinarizedImage image, Map<DecodeHint, ?> hints)
      throws NotFoundException, FormatException, ChecksumException {
    // An empty array or a null first entry becomes NotFoundException; any further results are
    // dropped.
    BarcodeResult[] results = decodeAll(image, hints, false);
    if (results == null || results.length == 0) {
      throw NotFoundException.getNotFoundInstance();
    }
    BarcodeResult result = results[0];
    if (result == null) {
      throw NotFoundException.getNotFoundInstance();
    }
    return result;
  }

  @Override
  public BarcodeResult decode(BinarizedImage image) throws NotFoundException, FormatException, ChecksumException {
    return decode(image, null);
  }

}

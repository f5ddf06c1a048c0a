/*
 * Finds several codes in one image: a multi-pattern scanner proposes finder pattern groups, the
 * inherited detector processes each group, and the successful results are returned as an array.
 */
package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.google.zxing.common.BitMatrix;

/**
 * Detects several codes in one image; finder pattern groups that cannot be processed are skipped.
 */
public final class MultiBarcodeReader extends QrCodeDetector {

  private static final PointMask[] EMPTY_DETECTOR_RESULTS = new PointMask[0];

  public MultiBarcodeReader(BitMatrix image) {
    super(image);
  }

  public PointMask[] detectMulti(Map<DecodeHint, ?> hints) throws NotFoundException {
    BitMatrix image = getImage();
    // The point callback is optional and is looked up only when hints are given.
    ResultPointListener rpcb = hints == null ? null :
        (ResultPointListener) hints.get(DecodeHint.NEED_RESULT_POINT_CALLBACK);
    FinderPatternGroup[] detectorResults = new MultiFinderPatternScanner(image, rpcb).findMulti(hints);
    // Having no candidate groups at all is an error, whereas groups that all fail give an empty
    // array instead.
    if (detectorResults.length == 0) {
      throw NotFoundException.getNotFoundInstance();
    }
    List<PointMask> results = new ArrayList<>();
    for (FinderPatternGroup detectorResult : detectorResults) {
      // One bad group must not abort the rest, so its ReaderException is dropped.
      try {
        PointMask result = processFinderPatternInfo(detectorResult);
        results.add(result);
      } catch (ReaderException re) {
        // ignore and continue
      }
    }
    if (results.isEmpty()) {
      return EMPTY_DETECTOR_RESULTS;
    } else {
      PointMask[] resultArray = new PointMask[results.size()];
      for (int i = 0; i < results.size(); i++) {
        resultArray[i] = results.get(i);
      }
      return resultArray;
    }
  }

}

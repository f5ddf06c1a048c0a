/*
 * Contract for ZXing readers that return an array of results from one binarized image, optionally
 * guided by decode hints.
 */
package unnamed;

import com.google.zxing.NotFoundException;

import java.util.Map;
import com.google.zxing.DecodeHintType;

public interface MultipleBarcodeReader {
    ScanResult[] decodeMultiple(BinarizedImage binaryBitmap) throws NotFoundException;

    ScanResult[] decodeMultipleWithHints(BinarizedImage binaryBitmap, Map<DecodeHintType, ?> hints) throws NotFoundException;
}

/*
 * Decodes a barcode image by trying a list of readers in turn and returning the first result.
 * setHints rebuilds that list from the hint map: the requested formats choose which readers are
 * added and in what order. The TRY_HARDER hint moves the one-dimensional reader from the front of
 * the list to the back. decode rebuilds the list on every call, while decodeWithState reuses a
 * list built earlier and builds the default one only when none exists yet.
 */
package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Reader;

public final class MultiFormatBarcodeReader implements Reader {
    private Map<DecodeHintType, ?> hints;
    private Reader[] readers;

    /**
     * Every reader gets the same stored hints; a ReaderException just moves on to the next reader,
     * and if all fail or no list exists, NotFoundException is thrown.
     */
    private ScanResult decodeWithReaders(BinarizedImage binarizedImage) throws NotFoundException {
        Reader[] readers = this.readers;
        if (readers != null) {
            for (Reader reader : readers) {
                try {
                    return reader.decode(binarizedImage, this.hints);
                } catch (ReaderException e) {
                    // try the next reader
                }
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    public ScanResult decodeWithState(BinarizedImage binarizedImage) throws NotFoundException {
        if (this.readers == null) {
            setHints(null);
        }
        return decodeWithReaders(binarizedImage);
    }

    @Override
    public ScanResult decode(BinarizedImage binarizedImage) throws NotFoundException {
        // Passing null clears any earlier hints and installs the default reader list before
        // decoding.
        setHints(null);
        return decodeWithReaders(binarizedImage);
    }

    public void setHints(Map<DecodeHintType, ?> map) {
        Collection formats;
        this.hints = map;
        // Without a map, tryHarder is false and formats is null, which leads straight to the
        // default list below.
        boolean tryHarder = map != null ? map.containsKey(DecodeHintType.TRY_HARDER) : false;
        if (map == null) {
            formats = null;
        } else {
            formats = (Collection) map.get(DecodeHintType.POSSIBLE_FORMATS);
        }
        Collection readerList = new ArrayList();
        if (formats != null) {
            // True when any listed format belongs to the group this method hands to
            // CompositeBarcodeReader.
            boolean oneDimensional = formats.contains(BarcodeFormat.UPC_A) || formats.contains(BarcodeFormat.UPC_E) || formats.contains(BarcodeFormat.EAN_13) || formats.contains(BarcodeFormat.EAN_8) || formats.contains(BarcodeFormat.CODABAR) || formats.contains(BarcodeFormat.CODE_39) || formats.contains(BarcodeFormat.CODE_93) || formats.contains(BarcodeFormat.CODE_128) || formats.contains(BarcodeFormat.ITF) || formats.contains(BarcodeFormat.RSS_14) || formats.contains(BarcodeFormat.RSS_EXPANDED);
            // when trying harder, the one-dimensional reader goes last
            if (oneDimensional && !tryHarder) {
                readerList.add(new CompositeBarcodeReader(map));
            }
            if (formats.contains(BarcodeFormat.QR_CODE)) {
                readerList.add(new QrCodeReader());
            }
            if (formats.contains(BarcodeFormat.DATA_MATRIX)) {
                readerList.add(new DataMatrixReader());
            }
            if (formats.contains(BarcodeFormat.AZTEC)) {
                readerList.add(new AztecReader());
            }
            if (formats.contains(BarcodeFormat.PDF_417)) {
                readerList.add(new Pdf417MultiReader());
            }
            if (formats.contains(BarcodeFormat.MAXICODE)) {
                readerList.add(new MaxiCodeReader());
            }
            if (oneDimensional && tryHarder) {
                readerList.add(new CompositeBarcodeReader(map));
            }
        }
        // Reached with no formats hint, or with formats that matched none of the checks above.
        // Example: formats {QR_CODE} with TRY_HARDER gives just QrCodeReader, while an empty hint
        // map without TRY_HARDER gives CompositeBarcodeReader followed by the other five readers.
        if (readerList.isEmpty()) {
            if (!tryHarder) {
                readerList.add(new CompositeBarcodeReader(map));
            }
            readerList.add(new QrCodeReader());
            readerList.add(new DataMatrixReader());
            readerList.add(new AztecReader());
            readerList.add(new Pdf417MultiReader());
            readerList.add(new MaxiCodeReader());
            if (tryHarder) {
                readerList.add(new CompositeBarcodeReader(map));
            }
        }
        // The new array replaces the previous list outright; decodeWithReaders and reset read it
        // through a local copy of the field.
        this.readers = (Reader[]) readerList.toArray(new Reader[readerList.size()]);
    }

    @Override
    public void reset() {
        // Resets each reader in the current list and does nothing if no list has been built yet.
        Reader[] readers = this.readers;
        if (readers != null) {
            for (Reader reader : readers) {
                reader.reset();
            }
        }
    }

    @Override
    public ScanResult decode(BinarizedImage binarizedImage, Map<DecodeHintType, ?> map) throws NotFoundException {
        // Stores these hints and rebuilds the list before decoding, so they also apply to later
        // decodeWithState calls.
        setHints(map);
        return decodeWithReaders(binarizedImage);
    }
}

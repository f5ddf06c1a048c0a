/*
 * Decodes a single row of a one-dimensional barcode by trying a list of format-specific readers in
 * turn. The constructor picks readers from the POSSIBLE_FORMATS hint. It falls back to all eight
 * readers when that hint is missing or matches none of the formats checked. decodeRow returns the
 * first reader's success, and reset clears every reader's state.
 */
package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import com.google.zxing.DecodeHintType;

public final class CompositeBarcodeReader extends RowBarcodeReader {
    private final RowBarcodeReader[] readers;

    public CompositeBarcodeReader(Map<DecodeHintType,?> hints) {
        Collection<BarcodeFormat> formats = hints == null ? null : (Collection<BarcodeFormat>)hints.get(DecodeHintType.POSSIBLE_FORMATS);
        // Only the presence of the key counts, so any non-null value, even false, turns the check
        // digit on.
        boolean useCode39CheckDigit = hints != null && hints.get(DecodeHintType.ASSUME_CODE_39_CHECK_DIGIT) != null;
        Collection<RowBarcodeReader> readers = new ArrayList<>();
        if (formats != null) {
            // All four UPC/EAN formats share one UpcEanReader, which gets the full hints map.
            if (formats.contains(BarcodeFormat.EAN_13) ||
                    formats.contains(BarcodeFormat.UPC_A) ||
                    formats.contains(BarcodeFormat.EAN_8) ||
                    formats.contains(BarcodeFormat.UPC_E)) {
                readers.add(new UpcEanReader(hints));
            }
            if (formats.contains(BarcodeFormat.CODE_39)) {
                readers.add(new Code39Reader(useCode39CheckDigit));
            }
            if (formats.contains(BarcodeFormat.CODE_93)) {
                readers.add(new Code93Reader());
            }
            if (formats.contains(BarcodeFormat.CODE_128)) {
                readers.add(new Code128Reader());
            }
            if (formats.contains(BarcodeFormat.ITF)) {
                readers.add(new ItfReader());
            }
            if (formats.contains(BarcodeFormat.CODABAR)) {
                readers.add(new CodabarReader());
            }
            if (formats.contains(BarcodeFormat.RSS_14)) {
                readers.add(new Rss14Reader());
            }
            if (formats.contains(BarcodeFormat.RSS_EXPANDED)) {
                readers.add(new RssExpandedReader());
            }
        }
        // Example: hints that list none of the formats checked above add no reader, so this branch
        // installs all eight, with Code 39 built without the check-digit setting.
        if (readers.isEmpty()) {
            readers.add(new UpcEanReader(hints));
            readers.add(new Code39Reader());
            readers.add(new CodabarReader());
            readers.add(new Code93Reader());
            readers.add(new Code128Reader());
            readers.add(new ItfReader());
            readers.add(new Rss14Reader());
            readers.add(new RssExpandedReader());
        }
        this.readers = readers.toArray(new RowBarcodeReader[readers.size()]);
    }

    @Override
    public ScanResult decodeRow(int rowNumber, BitRow row, Map<DecodeHintType,?> hints)
            throws NotFoundException {
        // Order sets priority: when two readers could decode the same row, the earlier one wins.
        for (RowBarcodeReader reader : readers) {
            try {
                // A reader's failure is swallowed so the next reader gets the row;
                // NotFoundException is thrown only after every reader has failed.
                return reader.decodeRow(rowNumber, row, hints);
            } catch (ReaderException re) {
                // continue
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    @Override
    public void reset() {
        for (RowBarcodeReader reader : readers) {
            reader.reset();
        }
    }
}

package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

final class MultiRowDecoder {

    private static final int[] guardPattern = {1, 1, 2};

    private final PrimaryRowReader primaryReader = new PrimaryRowReader();
    private final FallbackRowReader fallbackReader = new FallbackRowReader();

    ScanResult decodeRow(final int rowNumber, BitRow row, final int startGuard) throws NotFoundException {

        // Try to find guard pattern in the same row
        int[] startRange = UPCEANReader.n(row, startGuard, false, guardPattern);

        // If the first reader fails, retry the same range with the other one
        try {
            // fallbackReader runs first. primaryReader is tried only after a ReaderException, and
            // whatever it throws reaches the caller.
            return fallbackReader.decodeRow(rowNumber, row, startRange);

        } catch (final ReaderException e) {
            return primaryReader.decodeRow(rowNumber, row, startRange);
        }
    }

}

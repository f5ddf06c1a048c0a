/*
 * Decodes the middle of an EAN-8 barcode row. It reads four digits, skips the centre guard, reads
 * four more digits, and appends each digit to the result text. The reader reports its format as
 * EAN_8.
 */
package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitArray;

public final class EAN8Reader extends UPCEANReader {

    private final int[] decodeMiddleCounters = new int[4];

    @Override
    protected int l(BitArray row, int[] startRange, StringBuilder result) throws NotFoundException {
        // The counters array is shared across calls, so it is zeroed before use.
        int[] counters = decodeMiddleCounters;
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        int end = row.l();
        int rowOffset = startRange[1];
        int lgPatternFound = 0;

        for (int x = 0; x < 4 && rowOffset < end; x++) {
            lgPatternFound = UPCEANReader.decodeDigit(row, counters, rowOffset, L_PATTERNS);
            result.append((char) ('0' + lgPatternFound));
            // Moves past the digit by the sum of its four run widths. For example, runs of 3, 2, 1
            // and 1 move rowOffset forward by 7.
            for (int counter : counters) {
                rowOffset += counter;
            }
        }

        int[] middleRange = UPCEANReader.findGuardPattern(row, rowOffset, true, UPCEANReader.MIDDLE_PATTERN);
        // The second half starts where the centre guard ends, not where the fourth digit ended.
        rowOffset = middleRange[1];

        for (int x = 0; x < 4 && rowOffset < end; x++) {
            lgPatternFound = UPCEANReader.decodeDigit(row, counters, rowOffset, L_PATTERNS);
            result.append((char) ('0' + lgPatternFound));
            for (int counter : counters) {
                rowOffset += counter;
            }
        }

        // Returns the offset just after the last digit that was decoded.
        return rowOffset;
    }

    @Override
    BarcodeFormat q() {
        return BarcodeFormat.EAN_8;
    }

}

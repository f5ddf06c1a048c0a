/*
 * Decodes the two copies of QR code format information read from a symbol into an error correction
 * level and a data mask. Each copy is matched against a table of known codes, first as read and
 * then XORed with FORMAT_INFO_MASK. The closest code within three differing bits wins. Instances
 * are immutable and compare by level and mask.
 */
package unnamed;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

final class FormatInformation {
    /**
     * Rows of {code, format value}: the code is compared with the bits read, and the format value
     * feeds the constructor.
     */
    private static final int[][] FORMAT_INFO_DECODE_LOOKUP;
    private static final int FORMAT_INFO_MASK = 0x5412;
    private final ErrorCorrectionLevel errorCorrectionLevel;
    private final byte dataMask;

    private FormatInformation(int formatInfo) {
        // Bits 3–4 pick the level and bits 0–2 the mask. For example, formatInfo 0x0D (binary
        // 01101) gives forBits(1) and data mask 5.
        this.errorCorrectionLevel = ErrorCorrectionLevel.forBits((formatInfo >> 3) & 0x3);
        this.dataMask = (byte) (formatInfo & 0x7);
    }

    /**
     * Hamming distance: 0b1010 against 0b0011 XORs to 0b1001, which gives 2.
     */
    static int numBitsDiffering(int a, int b) {
        return Integer.bitCount(a ^ b);
    }

    /**
     * Returns null when neither the raw values nor the XORed values come within three bits of any
     * table code.
     */
    static FormatInformation decodeFormatInformation(int maskedFormatInfo1, int maskedFormatInfo2) {
        final FormatInformation formatInfo = doDecodeFormatInformation(maskedFormatInfo1, maskedFormatInfo2);
        if (formatInfo != null) {
            return formatInfo;
        }
        // Try again with the mask pattern applied first
        return doDecodeFormatInformation(maskedFormatInfo1 ^ FORMAT_INFO_MASK,
                maskedFormatInfo2 ^ FORMAT_INFO_MASK);
    }

    private static FormatInformation doDecodeFormatInformation(int maskedFormatInfo1, int maskedFormatInfo2) {
        // Find the int in FORMAT_INFO_DECODE_LOOKUP with fewest bits differing
        int bestDifference = Integer.MAX_VALUE;
        int bestFormatInfo = 0;
        for (int[] decodeInfo : FORMAT_INFO_DECODE_LOOKUP) {
            int targetInfo = decodeInfo[0];
            // An exact hit on either copy returns at once, without scanning the remaining rows.
            if (targetInfo == maskedFormatInfo1 || targetInfo == maskedFormatInfo2) {
                // Found an exact match
                return new FormatInformation(decodeInfo[1]);
            }
            int bitsDifference = numBitsDiffering(maskedFormatInfo1, targetInfo);
            // Strict less-than keeps the earliest table row when two rows are equally close.
            if (bitsDifference < bestDifference) {
                bestFormatInfo = decodeInfo[1];
                bestDifference = bitsDifference;
            }
            // Equal copies would give the same distance twice, so the second comparison is
            // skipped.
            if (maskedFormatInfo1 != maskedFormatInfo2) {
                // also try the other option
                bitsDifference = numBitsDiffering(maskedFormatInfo2, targetInfo);
                if (bitsDifference < bestDifference) {
                    bestFormatInfo = decodeInfo[1];
                    bestDifference = bitsDifference;
                }
            }
        }
        // Accept the closest code only if at most 3 bits differ
        if (bestDifference <= 3) {
            return new FormatInformation(bestFormatInfo);
        }
        return null;
    }

    ErrorCorrectionLevel getErrorCorrectionLevel() {
        return this.errorCorrectionLevel;
    }

    byte getDataMask() {
        return this.dataMask;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FormatInformation)) {
            return false;
        }
        FormatInformation other = (FormatInformation) o;
        return this.errorCorrectionLevel == other.errorCorrectionLevel
                && this.dataMask == other.dataMask;
    }

    @Override
    public int hashCode() {
        // The mask is at most 7 and fits in the low three bits, so distinct level/mask pairs never
        // share a hash.
        return (this.errorCorrectionLevel.ordinal() << 3) | dataMask;
    }

    static {
        int[][] l = {
                {0x5412, 0x00},
                {0x5125, 0x01},
                {0x5E7C, 0x02},
                {0x5B4B, 0x03},
                {0x45F9, 0x04},
                {0x40CE, 0x05},
                {0x4F97, 0x06},
                {0x4AA0, 0x07},
                {0x77C4, 0x08},
                {0x72F3, 0x09},
                {0x7DAA, 0x0A},
                {0x789D, 0x0B},
                {0x662F, 0x0C},
                {0x6318, 0x0D},
                {0x6C41, 0x0E},
                {0x6976, 0x0F},
                {0x1689, 0x10},
                {0x13BE, 0x11},
                {0x1CE7, 0x12},
                {0x19D0, 0x13},
                {0x0762, 0x14},
                {0x0255, 0x15},
                {0x0D0C, 0x16},
                {0x083B, 0x17},
                {0x355F, 0x18},
                {0x3068, 0x19},
                {0x3F31, 0x1A},
                {0x3A06, 0x1B},
                {0x24B4, 0x1C},
                {0x2183, 0x1D},
                {0x2EDA, 0x1E},
                {0x2BED, 0x1F}
        };
        FORMAT_INFO_DECODE_LOOKUP = l;
    }
}

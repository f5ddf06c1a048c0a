package unnamed;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import java.util.Map;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.DecodeHintType;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.QRCodeDecoderMetaData;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.qrcode.decoder.BitMatrixParser;
import com.google.zxing.qrcode.decoder.DataBlock;
import com.google.zxing.qrcode.decoder.Version;

public final class QrCodeDecoder {

    /**
     * One Reed-Solomon decoder over the QR field is reused for every block.
     */
    private final ReedSolomonDecoder decoder = new ReedSolomonDecoder(GenericGF.QR_CODE_FIELD_256);

    /**
     * <p>Decodes a QR Code given as a module matrix, and returns the result.
     *
     * @param bits the module matrix to decode
     * @return text and bytes encoded within the QR Code
     */
    public DecoderResult decode(BitMatrix bits) throws ChecksumException, FormatException {
        return decodeWithHints(bits, null);
    }

    /**
     * <p>Decodes a QR Code given as a module matrix, and returns the result. It attempts to
     * correct errors, and retries with a mirrored reading if the first reading fails.
     *
     * @param bits the module matrix to decode
     * @param hints decoding hints that can be used to control the decoder (may be null)
     * @return text and bytes encoded within the QR Code
     */
    public DecoderResult decodeWithHints(BitMatrix bits, Map<DecodeHintType,?> hints)
            throws FormatException, ChecksumException {
        BitMatrixParser parser = new BitMatrixParser(bits);
        // The first failure is kept so it can be rethrown if the mirrored retry also fails.
        FormatException formatException = null;
        ChecksumException checksumException = null;
        try {
            DecoderResult frame = decodeBlocks(parser, hints);
            return frame;
        } catch (FormatException fe) {
            formatException = fe;
        } catch (ChecksumException e) {
            checksumException = e;
        }

        try {

            // Retry reading the code mirrored
            parser.f();
            parser.setMirror(true);
            // Read version and format information again
            parser.readVersion();
            parser.readFormatInformation();
            parser.b();

            DecoderResult frame = decodeBlocks(parser, hints);
            // Mark the result as read from a mirrored code
            frame.setOther(new QRCodeDecoderMetaData(true));

            return frame;
        } catch (FormatException | ChecksumException e) {
            // Report the failure of the first, non-mirrored reading
            if (formatException != null) {
                // Exactly one of the two is set here, because the first attempt either returned or
                // caught one of them. Errors from the mirrored attempt are discarded.
                throw formatException;
            }
            throw checksumException;
        }
    }

    /**
     * Convenience method that can decode a QR Code represented as a 2D array of booleans.
     *
     * @param image booleans representing the QR Code modules
     * @return text and bytes encoded within the QR Code
     */
    public DecoderResult decodeMatrix(boolean[][] image) throws ChecksumException, FormatException {
        return decodeMatrixWithHints(image, null);
    }

    /**
     * Convenience method that can decode a QR Code represented as a 2D array of booleans.
     *
     * @param image booleans representing the QR Code modules
     * @param hints decoding hints that can be used to control the decoder (may be null)
     * @return text and bytes encoded within the QR Code
     */
    public DecoderResult decodeMatrixWithHints(boolean[][] image, Map<DecodeHintType,?> hints)
            throws ChecksumException, FormatException {
        return decodeWithHints(BitMatrix.parse(image), hints);
    }

    private DecoderResult decodeBlocks(BitMatrixParser parser, Map<DecodeHintType,?> hints)
            throws FormatException, ChecksumException {

        // Read version information
        Version version = parser.readVersion();

        // Read format information
        ErrorCorrectionLevel errorCorrectionLevel =
                parser.readFormatInformation().getErrorCorrectionLevel();

        // Read codewords
        byte[] rawCodewords = parser.readCodewords();
        // Separate into data blocks
        DataBlock[] dataBlocks = DataBlock.getDataBlocks(rawCodewords, version, errorCorrectionLevel);

        // Count total number of data bytes
        int totalBytes = 0;
        // Only data codewords are counted. Error-correction codewords are dropped after
        // correction.
        for (DataBlock dataBlock : dataBlocks) {
            totalBytes += dataBlock.getNumDataCodewords();
        }
        byte[] resultBytes = new byte[totalBytes];
        int resultOffset = 0;

        // Error-correct and copy data blocks together into a stream of bytes
        for (DataBlock dataBlock : dataBlocks) {
            byte[] dataBlockBytes = dataBlock.getCodewords();
            int numDataCodewords = dataBlock.getNumDataCodewords();
            // Correction works in place and must run before the data bytes are copied out.
            correctErrorBlock(dataBlockBytes, numDataCodewords);

            for (int i = 0; i < numDataCodewords; i++) {
                // Blocks are concatenated in array order to form one stream.
                resultBytes[resultOffset++] = dataBlockBytes[i];
            }
        }

        // Decode the contents of that stream of bytes
        return DecodedBitStreamParser.decode(resultBytes,
                version,
                errorCorrectionLevel,
                hints);
    }

    private void correctErrorBlock(byte[] dataBlock, int numDataCodewords)
            throws ChecksumException {

        // Run Reed-Solomon correction on an unsigned int copy of the block
        int numCodewords = dataBlock.length;
        int[] intDataBlock = new int[numCodewords];
        for (int i = 0; i < numCodewords; i++) {
            // Masking turns a signed byte into the 0 to 255 range the decoder expects. For
            // example, byte -56 becomes 200.
            intDataBlock[i] = dataBlock[i] & 0xFF;
        }
        // For example, a 26-codeword block with 19 data codewords has 7 error-correction
        // codewords.
        int numECCodewords = dataBlock.length - numDataCodewords;

        try {
            decoder.decode(intDataBlock, numECCodewords);
        } catch (ReedSolomonException rse) {
            // The cause is dropped, so callers only see ChecksumException, which lets
            // decodeWithHints try the mirrored reading.
            throw ChecksumException.getChecksumInstance();
        }

        // Copy the corrected data codewords back into the byte array
        for (int i = 0; i < numDataCodewords; i++) {
            // The cast keeps the low 8 bits, undoing the mask. The error-correction bytes are not
            // written back.
            dataBlock[i] = (byte) intDataBlock[i];
        }
    }

}

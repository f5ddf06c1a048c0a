/*
 * Encodes text as a Data Matrix bitmap. encode validates its input and reads optional shape and
 * size hints, then runs high-level encoding, symbol lookup, ECC200 error correction and bit
 * placement. encodeMatrix lays the placed bits out with border lines around each data region, and
 * renderMatrix scales the result by a whole-number factor and centers it in the requested size.
 */
package unnamed;

import java.util.Map;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.datamatrix.encoder.DefaultPlacement;
import com.google.zxing.EncodeHintType;
import com.google.zxing.datamatrix.encoder.SymbolInfo;

public final class DataMatrixWriter implements BarcodeWriter {
    /**
     * The scale is the largest whole factor that fits both dimensions, and the leftover space is
     * split evenly as padding. For example, a 10x10 matrix into 25x30 gives multiple min(2, 3) =
     * 2, leftPadding (25 - 20) / 2 = 2 and topPadding (30 - 20) / 2 = 5.
     */
    private static BitMatrix renderMatrix(ByteMatrix matrix, int width, int height) {
        int matrixWidth = matrix.getWidth();
        int matrixHeight = matrix.getHeight();
        int outputWidth = Math.max(width, matrixWidth);
        int outputHeight = Math.max(height, matrixHeight);
        int multiple = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight);
        int leftPadding = (outputWidth - matrixWidth * multiple) / 2;
        int topPadding = (outputHeight - matrixHeight * multiple) / 2;
        BitMatrix output;
        // If either requested side is smaller than the matrix, that axis's ratio is 1, so multiple
        // is 1. The output then takes the matrix's own size with no padding, and a requested width
        // or height of 0 ends up here.
        if (height >= matrixHeight && width >= matrixWidth) {
            output = new BitMatrix(width, height);
        } else {
            output = new BitMatrix(matrixWidth, matrixHeight);
            leftPadding = 0;
            topPadding = 0;
        }

        output.clear();
        int inputY = 0;

        for (int outputY = topPadding; inputY < matrixHeight; outputY += multiple) {
            int inputX = 0;
            int outputX = leftPadding;

            while (inputX < matrixWidth) {
                if (matrix.get(inputX, inputY) == 1) {
                    // Each dark module becomes a multiple by multiple block, and light modules
                    // stay unset.
                    output.setRegion(outputX, outputY, multiple, multiple);
                }

                ++inputX;
                outputX += multiple;
            }

            ++inputY;
        }

        return output;
    }

    /**
     * Here symbolX counts data rows and symbolY counts data columns, while matrixX and matrixY are
     * the write position in the bordered matrix.
     */
    private static BitMatrix encodeMatrix(DefaultPlacement placement, SymbolInfo symbolInfo, int width, int height) {
        int symbolWidth = symbolInfo.getSymbolDataWidth();
        int symbolHeight = symbolInfo.getSymbolDataHeight();
        ByteMatrix matrix = new ByteMatrix(symbolInfo.getSymbolWidth(), symbolInfo.getSymbolHeight());
        int matrixY = 0;

        int matrixX;
        int symbolX;
        int symbolY;
        for (symbolX = 0; symbolX < symbolHeight; ++symbolX) {
            // alignment pattern row above each data region
            if (symbolX % symbolInfo.matrixHeight == 0) {
                matrixX = 0;

                for (symbolY = 0; symbolY < symbolInfo.getSymbolWidth(); ++symbolY) {
                    matrix.set(matrixX, matrixY, symbolY % 2 == 0);
                    ++matrixX;
                }

                ++matrixY;
            }

            matrixX = 0;

            for (symbolY = 0; symbolY < symbolWidth; ++symbolY) {
                // Before a region's first column a solid module is written, and after its last
                // column a module that alternates with row parity, so a region w columns wide
                // takes w + 2 matrix columns.
                if (symbolY % symbolInfo.matrixWidth == 0) {
                    matrix.set(matrixX, matrixY, true);
                    ++matrixX;
                }

                matrix.set(matrixX, matrixY, placement.getBit(symbolY, symbolX));
                ++matrixX;
                if (symbolY % symbolInfo.matrixWidth == symbolInfo.matrixWidth - 1) {
                    matrix.set(matrixX, matrixY, symbolX % 2 == 0);
                    ++matrixX;
                }
            }

            ++matrixY;
            // solid row below each data region
            if (symbolX % symbolInfo.matrixHeight == symbolInfo.matrixHeight - 1) {
                matrixX = 0;

                for (symbolY = 0; symbolY < symbolInfo.getSymbolWidth(); ++symbolY) {
                    matrix.set(matrixX, matrixY, true);
                    ++matrixX;
                }

                ++matrixY;
            }
        }

        return renderMatrix(matrix, width, height);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        } else if (format != BarcodeFormat.DATA_MATRIX) {
            throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + String.valueOf(format));
        } else if (width >= 0 && height >= 0) {
            // Without hints, the shape stays FORCE_NONE and both size limits stay null.
            EncodingMode shape = EncodingMode.FORCE_NONE;
            SymbolShape minSize = null;
            SymbolShape maxSize = null;
            if (hints != null) {
                EncodingMode encodingMode = (EncodingMode) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
                if (encodingMode != null) {
                    shape = encodingMode;
                }

                minSize = (SymbolShape) hints.get(EncodeHintType.MIN_SIZE);
                if (minSize == null) {
                    minSize = null;
                }

                maxSize = (SymbolShape) hints.get(EncodeHintType.MAX_SIZE);
                if (maxSize == null) {
                    maxSize = null;
                }
            }

            String encoded = HighLevelEncoder.encodeHighLevel(contents, shape, minSize, maxSize);
            // The symbol is chosen from the encoded length under the shape and size limits; the
            // final true argument makes the lookup fail when nothing fits.
            SymbolInfo symbolInfo = SymbolInfo.lookup(encoded.length(), shape, minSize, maxSize, true);
            String codewords = ErrorCorrection.encodeECC200(encoded, symbolInfo);
            DefaultPlacement bits = new DefaultPlacement(codewords, symbolInfo.getSymbolDataWidth(), symbolInfo.getSymbolDataHeight());
            // place() must run before encodeMatrix reads bits from the placement.
            bits.place();
            return encodeMatrix(bits, symbolInfo, width, height);
        } else {
            throw new IllegalArgumentException("Requested dimensions can't be negative: " + width + "" + height);
        }
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
        // Delegates with null hints, which encode treats the same as having no hints.
        return this.encode(contents, format, width, height, (Map) null);
    }
}

/*
 * Dispatches barcode encoding by format. Each call picks the writer class for the requested
 * format, creates a fresh instance and forwards the contents, size and hints to it unchanged. The
 * four-argument encode calls the five-argument one with no hints, so both paths share the same
 * dispatch and the same failure on unsupported formats. No state is kept between calls.
 */
package unnamed;

import com.google.zxing.WriterException;

import java.util.Map;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.EncodeHintType;

public final class MultiFormatWriter implements Writer {

    /**
     * Encodes a barcode without encoding hints.
     *
     * @param contents The contents to encode in the barcode
     * @param format   The barcode format to generate
     * @param width    The preferred width
     * @param height   The preferred height
     * @return {@link BitMatrix} representing the encoded barcode
     */
    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height)
            throws WriterException {
        // Null stands for no hints, and the selected writer receives that null as it is.
        return encode(contents, format, width, height, null);
    }

    /**
     * Width and height are forwarded as given, with no checks here, so any validation happens in
     * the chosen writer.
     */
    @Override
    public BitMatrix encode(String contents,
                               BarcodeFormat format,
                               int width,
                               int height,
                               Map<EncodeHintType, ?> hints)
            throws WriterException {

        Writer writer;
        // Switching on a null format throws NullPointerException before any writer is chosen. Each
        // case builds a new writer, so nothing is cached or shared between calls, and supporting
        // another format means adding a case here.
        switch (format) {
            case EAN_8:
                writer = new EAN8Writer();
                break;
            case UPC_E:
                writer = new UPCEWriter();
                break;
            case EAN_13:
                writer = new EAN13Writer();
                break;
            case UPC_A:
                writer = new UPCAWriter();
                break;
            case QR_CODE:
                writer = new QRCodeWriter();
                break;
            case CODE_39:
                writer = new Code39Writer();
                break;
            case CODE_93:
                writer = new Code93Writer();
                break;
            case CODE_128:
                writer = new Code128Writer();
                break;
            case ITF:
                writer = new ITFWriter();
                break;
            case PDF_417:
                writer = new PDF417Writer();
                break;
            case CODABAR:
                writer = new CodaBarWriter();
                break;
            case DATA_MATRIX:
                writer = new DataMatrixWriter();
                break;
            case AZTEC:
                writer = new AztecWriter();
                break;
            // Any format not listed above ends here with an IllegalArgumentException naming it,
            // not a WriterException, so callers catching only WriterException will not catch it.
            default:
                throw new IllegalArgumentException("No encoder available for format " + format);
        }
        // The format is passed on as well, and the writer's matrix or WriterException reaches the
        // caller unchanged.
        return writer.encode(contents, format, width, height, hints);
    }

}

/*
 * Turns a barcode scan into a ParsedBarcode holding the raw digits and a normalized form,
 * returning null for any other format.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;

/**
 * Parses UPC/EAN product codes from a scan result, expanding 8-digit UPC-E codes.
 */
public final class EanUpcReader extends BarcodeResultParser {

  @Override
  public ParsedBarcode decode(BarcodeResult result) {
    BarcodeFormat format = result.getFormat();
    if (format != BarcodeFormat.UPC_A && format != BarcodeFormat.UPC_E &&
        format != BarcodeFormat.EAN_8 && format != BarcodeFormat.EAN_13) {
      return null;
    }

    String rawText = BarcodeResultParser.extractText(result);
    // Text with any non-digit yields null, so only all-digit text reaches ParsedBarcode.
    if (!BarcodeResultParser.isDigitString(rawText, rawText.length())) {
      return null;
    }
    // For UPC-A, EAN-8, EAN-13, and UPC-E text not 8 long, the normalized value is the raw text
    // unchanged.
    String expandedUpc = rawText;
    if (format == BarcodeFormat.UPC_E && rawText.length() == 8) {
      expandedUpc = BarcodeUtils.expandUpcE(rawText);
    }

    return new ParsedBarcode(rawText, expandedUpc);
  }

}

/*
 * Needs the MEBKM: prefix and takes the first URL: value with an optional TITLE: value. It returns
 * null when the prefix or URL is missing or UrlValidator rejects the URI.
 */
package unnamed;

/**
 * Parses an MEBKM:TITLE...;URL...; result as a URI with optional title.
 */
public final class MebkmResultParser extends PrefixedFieldParser {

  @Override
  public UriContent parse(ScanResult scanResult) {
    String rawText = scanResult.getText();
    if (!rawText.startsWith("MEBKM:")) {
      return null;
    }
    String title = valueAfter("TITLE:", rawText, true);
    String[] rawUri = valuesAfter("URL:", rawText, true);
    if (rawUri == null) {
      return null;
    }
    String uri = rawUri[0];
    return UrlValidator.isValid(uri) ? new UriContent(uri, title) : null;
  }
}

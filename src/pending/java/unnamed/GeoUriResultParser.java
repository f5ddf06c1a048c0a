/*
 * Matches the whole scanned text against a case-insensitive geo: pattern and builds a
 * GeoParsedResult, returning null on a mismatch, an unparsable number or an out-of-range
 * coordinate.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.google.zxing.client.result.GeoParsedResult;

/**
 * Parses a "geo:" URI result into latitude, longitude, an optional altitude
 * and an optional query part.
 */
public final class GeoUriResultParser extends ResultParser {

  private static final Pattern GEO_URL_PATTERN = Pattern.compile(
      "geo:([\\-0-9.]+),([\\-0-9.]+)(?:,([\\-0-9.]+))?(?:\\?(.*))?", Pattern.CASE_INSENSITIVE);

  @Override
  public GeoParsedResult parse(ScanResult result) {
    String rawText = getResultText(result);
    Matcher matcher = GEO_URL_PATTERN.matcher(rawText);
    if (!matcher.matches()) {
      return null;
    }
    String query = matcher.group(4);

    double latitude;
    double longitude;
    double altitude;
    // The pattern admits strings such as "1-2" or "..", which Double.parseDouble rejects, so such
    // input also yields null.
    try {
      latitude = Double.parseDouble(matcher.group(1));
      if (latitude > 90.0 || latitude < -90.0) {
        return null;
      }
      longitude = Double.parseDouble(matcher.group(2));
      if (longitude > 180.0 || longitude < -180.0) {
        return null;
      }
      // Altitude defaults to 0 when absent; negative values are rejected, so "geo:10,20,-5" yields
      // null.
      altitude = matcher.group(3) == null ? 0.0 : Double.parseDouble(matcher.group(3));
      if (altitude < 0.0) {
        return null;
      }
    } catch (NumberFormatException ignored) {
      return null;
    }

    return new GeoParsedResult(latitude, longitude, altitude, query);
  }

}

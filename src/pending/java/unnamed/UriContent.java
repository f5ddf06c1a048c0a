package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UriContent extends TextDescriptor {

  private static final Pattern USER_IN_HOST = Pattern.compile(":/*([^/@]+)@[^/]+");

  private final String uri;
  private final String title;

  /**
   * @param uri URI contained in encoded data
   * @param title title associated with it
   */
  public UriContent(String uri, String title) {
    super(ParsedResultType.URI);
    this.uri = normalizeUri(uri);
    this.title = title;
  }

  private static boolean isPortSegment(String candidate, int colonIndex) {
    // The port segment runs from after the colon to the next '/' or to the end. In
    // "example.com:8080/x" it is "8080".
    int portSegmentLength = candidate.indexOf('/', colonIndex + 1) - (colonIndex + 1);
    if (portSegmentLength < 0) {
      portSegmentLength = candidate.length() - (colonIndex + 1);
    }
    return ResultParser.isSubstringOfDigits(candidate, colonIndex + 1, portSegmentLength);
  }

  /**
   * @param uri raw URI text
   * @return proper URI
   */
  private static String normalizeUri(String uri) {
    // Trimming first keeps leading spaces from affecting the colon search. Only the first colon is
    // examined.
    uri = uri.trim();
    int indexOfColon = uri.indexOf(':');
    if (indexOfColon < 0 || isPortSegment(uri, indexOfColon)) {
      uri = "http://" + uri; // No protocol, or [domain]:[port], or [domain]:port/[path] ?
    }
    return uri;
  }

  @Override
  public String describe() {
    // 30 is only the initial capacity. The builder grows as needed.
    StringBuilder sb = new StringBuilder(30);
    TextDescriptor.appendLine(title, sb);
    TextDescriptor.appendLine(uri, sb);
    return sb.toString();
  }

  public String getTitle() {
    return title;
  }

  public String getUri() {
    return uri;
  }

  /**
   * @return true, if URI contains user info before the host
   */
  public boolean hasUserInfo() {
    Matcher m = USER_IN_HOST.matcher(uri);
    return m.find();
  }

}

/*
 * Wraps a required path string that must match one of four textual forms, and converts it to and
 * from JSON through the nested PathSerializer singleton. Construction validates the string, so
 * every instance, including one built by deserialization, holds a matching path. Reading accepts
 * an object with a path field, or only its fields when collapsed, rejects subtype tags and skips
 * unknown fields.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import java.util.regex.Pattern;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

class PathArg {
  protected final String path;

  public PathArg(String path) {
    if (path == null) {
      throw new IllegalArgumentException("Required value for 'path' is null");
    }
    // The whole string must match one of four forms: "/" then anything, line breaks included;
    // "id:" then anything on one line, even nothing; "rev:" then nine or more lowercase hex
    // digits; or "ns:" then digits, optionally followed by "/" and more. For example "/a/b",
    // "rev:0123456789" and "ns:42/x" pass, while "rev:abc" and "ns:" fail.
    if (!Pattern.matches("(/(.|[\\r\\n])*|id:.*)|(rev:[0-9a-f]{9,})|(ns:[0-9]+(/.*)?)", path)) {
      throw new IllegalArgumentException("String 'path' does not match pattern");
    }
    this.path = path;
  }

  public String getPath() { return this.path; }

  public String toJsonString() {
    return PathSerializer.INSTANCE.serializeToString(this, true);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (obj == null)
      return false;
    if (obj.getClass().equals(this.getClass())) {
      PathArg other = (PathArg) obj;
      // path is never null after construction, so equals can be called on it directly.
      return (this.path == other.path) || (this.path.equals(other.path));
    }
    else
      return false;
  }

  @Override
  public int hashCode() {
    // Equals 31 + path.hashCode(), which matches equals.
    return Arrays.hashCode(new Object[] {this.path});
  }

  @Override
  public String toString() {
    return PathSerializer.INSTANCE.serializeToString(this, false);
  }

  static class PathSerializer extends JsonSerializerBase<PathArg> {
    public static final PathSerializer INSTANCE = new PathSerializer();

    @Override
    public PathArg deserializeInternal(JsonParser g, boolean collapsed)
            throws IOException, JsonParseException
    {
      String path = null;

      String tag = null;
      // Collapsed input needs no object start and reads no tag, so the tag check below only
      // matters for full objects.
      if (!collapsed) {
        JsonParserUtil.expectStartObject(g);
        tag = JsonTagReader.readTag(g);
      }
      if (tag != null) {
        throw new JsonParseException(g, "No subtype found that matches tag: \"" + tag + "\"");
      }

      // A path field is read through the string adapter and other fields are skipped; a repeated
      // path keeps the last value.
      while (g.A() == JsonToken.FIELD_NAME) {
        String field = g.A0();
        g.I1();
        if ("path".equals(field)) {
          path = (String) AdapterHelper.stringAdapter().deserialize(g);
        } else {
          JsonParserUtil.skipValue(g);
        }

      }

      // Raises JsonParseException for a missing field. A present path that fails the pattern
      // instead raises IllegalArgumentException from the constructor below.
      if (path == null) {
        throw new JsonParseException(g, "Required field \"path\" missing.");
      }

      PathArg value = new PathArg(path);
      if (!collapsed) {
        JsonParserUtil.expectEndObject(g);
      }
      // Caches the value with its re-serialized JSON rather than the input text.
      JsonCacheUtils.record(value, value.toJsonString());
      return value;
    }

    @Override
    public void serializeInternal(PathArg value, JsonGenerator g, boolean collapsed)
            throws IOException, JsonGenerationException
    {
      // Collapsed output writes only the path name and value, matching collapsed reading.
      if (!collapsed) {
        g.A2();
      }

      g.S0("path");
      AdapterHelper.stringAdapter().serialize(value.path, g);

      if (!collapsed)
        g.P0();
    }
  }
}

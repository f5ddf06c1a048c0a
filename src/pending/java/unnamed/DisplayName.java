/*
 * Wraps one required display name and converts it to and from a JSON object through the nested
 * Serializer. The Java field displayName maps to the JSON key "display_name". The constructor
 * rejects null, so equals and hashCode work on a non-null string, and toJson and toString both use
 * Serializer.INSTANCE with a different flag.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class DisplayName {

  protected final String displayName;

  public DisplayName(
      String displayName) {
    if (displayName == null) {
      throw new IllegalArgumentException("Required value for 'displayName' is null");
    }
    this.displayName = displayName;
  }

  public String getDisplayName() {
    return displayName;
  }

  public String toJson() {
    return Serializer.INSTANCE.serializeToString(this, true);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (!obj.getClass().equals(this.getClass())) {
      return false;
    }
    DisplayName that = (DisplayName) obj;
    return (this.displayName == that.displayName || (this.displayName != null && this.displayName.equals(that.displayName)));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int hashCode() {
    // The seed 1 is multiplied by 31 and the string hash is added. For "b" (hash 98) the result is
    // 31 + 98 = 129.
    int __result = 1;
    __result = 31 * __result + (displayName != null ? displayName.hashCode() : 0);
    return __result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    return Serializer.INSTANCE.serializeToString(this, false);
  }

  static class Serializer extends JsonSerializerBase<DisplayName> {

    public static final Serializer INSTANCE = new Serializer();

    @Override
    public DisplayName deserializeInternal(JsonParser p, boolean skipStartEnd)
        throws IOException, JsonParseException {

      String fieldName = null;
      String tag = null;
      if (!skipStartEnd) {
        JsonParserUtil.expectStartObject(p);
        tag = JsonTagReader.readTag(p);
      }

      // Look for tag that determines which subtype to use
      if (tag != null) {
        throw new JsonParseException(p, "No subtype found that matches tag: \"" + tag + "\"");
      }
      String displayName = null;
      // Fields are read while p.A() reports FIELD_NAME. Only the "display_name" key is kept, and a
      // later duplicate replaces an earlier one. Every other key's value is skipped.
      while (p.A() == JsonToken2.FIELD_NAME) {
        fieldName = p.A0();
        p.I1();
        if ("display_name".equals(fieldName)) {
          displayName = AdapterHelper.stringAdapter().read(p);
        }

        else {
          JsonParserUtil.skipValue(p);
        }
      }
      // Absence of the key is reported as a JsonParseException rather than reaching the
      // constructor's IllegalArgumentException.
      if (displayName == null) {
        throw new JsonParseException(p, "Required field \"display_name\" missing.");
      }
      DisplayName instance = new DisplayName(displayName);
      if (!skipStartEnd) {
        JsonParserUtil.expectEndObject(p);
      }
      // Registers the new instance with its JSON text from toJson.
      JsonCacheUtils.cache(instance, instance.toJson());
      return instance;
    }

    @Override
    public void serialize(DisplayName value, JsonGenerator jgen, boolean skipStartEnd)
        throws IOException, JsonGenerationException {

      if (!skipStartEnd) {
        jgen.A2();
      }
      // The key written here must match the "display_name" key the reader looks for, or a round
      // trip fails as a missing field.
      jgen.S0("display_name");
      AdapterHelper.stringAdapter().write(value.displayName, jgen);

      if (!skipStartEnd) {
        jgen.P0();
      }
    }
  }
}

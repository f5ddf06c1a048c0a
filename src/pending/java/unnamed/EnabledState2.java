/*
 * Three-valued enabled state with a JSON reader and writer. A value is read either as a bare
 * string or as an object holding a ".tag" field. Any tag other than "disabled" or "enabled" maps
 * to OTHER, and writing emits the lowercase name as a plain string.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public enum EnabledState2 {
  DISABLED,

  ENABLED,

  OTHER;

  /**
   * Shared stateless instance that converts between the enum and its JSON tag.
   */
  static class Serializer extends JsonDeserializer2<EnabledState2> {
    public static final Serializer INSTANCE = new Serializer();

    @Override
    public EnabledState2 deserialize(JsonParser p) throws IOException, JsonParseException {
      boolean expectEndObject;
      String tag;
      // A bare string is the whole value, so no closing brace follows it.
      if (p.getCurrentToken() == JsonToken2.VALUE_STRING) {
        expectEndObject = false;
        tag = JsonReadHelper.readStringValue(p);
        // Moves past the string, so the parser is left on the next token as in the object case.
        p.nextToken();
      } else {
        expectEndObject = true;
        JsonReadHelper.expectObjectStart(p);
        // In object form the tag comes from the ".tag" field, and the closing brace is checked
        // afterwards.
        tag = TagReader.readTag(p);
      }
      // A null tag means the object had no ".tag" field, which is an error, not OTHER.
      if (tag == null) {
        throw new JsonParseException(p, "Required field missing: .tag");
      }
      final EnabledState2 value;
      if ("disabled".equals(tag)) {
          value = EnabledState2.DISABLED;
      } else if ("enabled".equals(tag)) {
          value = EnabledState2.ENABLED;
      } else {
          // Unknown tags fall back to OTHER, so newer values still parse.
          value = EnabledState2.OTHER;
      }
      if (expectEndObject) {
        // Skips any extra fields before the object end, so extra fields never break the read.
        while (p.getCurrentToken() == JsonToken.FIELD_NAME) {
          p.nextToken();
          // Skips the field's value, whether it is a scalar or a nested object or array.
          p.skipChildren();
          p.nextToken();
        }
        // Fails unless the parser is now on the object's closing brace.
        JsonReadHelper.expectObjectEnd(p);
      }
      return value;
    }

    @Override
    public void serialize(EnabledState2 value, JsonGenerator g) throws IOException, JsonGenerationException {
      switch (value) {
        case DISABLED:
          g.writeString("disabled");
          return;
        case ENABLED:
          g.writeString("enabled");
          return;
        // Covers OTHER, written as "other", which reads back as OTHER.
        default:
          g.writeString("other");
          return;
      }
    }
  }
}

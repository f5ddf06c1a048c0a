/*
 * Three-state enum with a JSON reader and writer for its lowercase tags, where any unrecognised
 * tag reads as OTHER.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public enum PropertyValue {
  DISABLED,

  ENABLED,

  OTHER;

  static class ToggleStateSerializer extends JsonDeserializer2<PropertyValue> {
    public static final ToggleStateSerializer INSTANCE = new ToggleStateSerializer();

    @Override
    public PropertyValue read(JsonParser parser) throws IOException, JsonParseException {

      // Accepts either a bare string such as "enabled" or an object that carries a .tag field.
      // Only the object form needs its remaining fields and closing brace consumed afterwards.
      boolean isStringValue = false;
      String tag;
      if (parser.currentToken() == JsonToken2.VALUE_STRING) {
        isStringValue = true;
        tag = JsonParserUtil.getStringValue(parser);
        parser.nextToken();
      } else {
        JsonParserUtil.expectStartObject(parser);
        tag = JsonTagReader.readTag(parser);
      }
      if (tag == null) {
        throw new JsonParseException(parser, "Required field missing: .tag");
      }

      PropertyValue value;
      if ("disabled".equals(tag)) {
        value = PropertyValue.DISABLED;
      } else if ("enabled".equals(tag)) {
        value = PropertyValue.ENABLED;
      } else {
        value = PropertyValue.OTHER;
      }
      if (!isStringValue) {
        JsonParserUtil.skipFields(parser);
        JsonParserUtil.expectEndObject(parser);
      }
      return value;
    }

    @Override
    public void write(PropertyValue value, JsonGenerator generator)
        throws IOException, JsonGenerationException {
      // Always writes the bare string form, so OTHER goes out as "other" and reads back as OTHER.
      switch (value) {
        case DISABLED:
          generator.writeString("disabled");
          break;

        case ENABLED:
          generator.writeString("enabled");
          break;

        default:
          generator.writeString("other");
          break;
      }
    }
  }
}

/*
 * Lists error tags and maps them to and from JSON strings through a nested serializer. Reading
 * accepts either a bare string tag or an object whose tag is read by JsonTagReader. Unrecognized
 * tags become OTHER instead of failing. Writing always emits the bare string form, and OTHER is
 * written as "other".
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;

public enum ErrorKind {
  ACCOUNT_ID_NOT_FOUND,
  INVALID_TIME_RANGE,
  INVALID_FILTERS,

  /**
   * Unrecognized error tag.
   */
  OTHER;

  static class ErrorKindSerializer extends JsonDeserializer2<ErrorKind> {
    public static final ErrorKindSerializer INSTANCE = new ErrorKindSerializer();

    @Override
    public ErrorKind deserialize(JsonStreamReader parser) throws IOException, JsonParseException {
      boolean isSimpleTag;
      String tag;
      // A string token is the compact form, and the parser is advanced past it so the caller sees
      // the next token.
      if (parser.getCurrentToken() == JsonToken2.VALUE_STRING) {
        isSimpleTag = true;
        tag = JsonParserUtil.readStringValue(parser);
        parser.nextToken();
      } else {
        isSimpleTag = false;
        JsonParserUtil.expectStartObject(parser);
        tag = JsonTagReader.readTag(parser);
      }
      // Only a missing tag is fatal; any unrecognized tag falls through to OTHER below.
      if (tag == null) {
        throw new JsonParseException(parser, "Required field missing: .tag");
      }

      ErrorKind value = "account_id_not_found".equals(tag)
          ? ErrorKind.ACCOUNT_ID_NOT_FOUND
          : "invalid_time_range".equals(tag)
          ? ErrorKind.INVALID_TIME_RANGE
          : "invalid_filters".equals(tag)
          ? ErrorKind.INVALID_FILTERS
          : ErrorKind.OTHER;
      // For the object form, remaining fields are skipped and the closing brace is required.
      if (!isSimpleTag) {
        JsonParserUtil.skipFields(parser);
        JsonParserUtil.expectEndObject(parser);
      }
      return value;
    }

    @Override
    public void serialize(ErrorKind value, JsonStreamWriter g) throws IOException, JsonGenerationException {
      switch (value) {
        case ACCOUNT_ID_NOT_FOUND:
          g.writeString("account_id_not_found");
          break;
        case INVALID_TIME_RANGE:
          g.writeString("invalid_time_range");
          break;
        case INVALID_FILTERS:
          g.writeString("invalid_filters");
          break;
        // Reached only by OTHER, the one constant with no case of its own.
        default:
          g.writeString("other");
          break;
      }
    }
  }
}

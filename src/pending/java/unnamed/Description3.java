/*
 * Immutable value holding one required description string, with equality, hashing and string form
 * all based on that string. The nested DescriptionSerializer reads and writes it as a JSON object
 * with a single "description" field. Both toJsonString and toString render through the
 * serializer's shared INSTANCE, passing true and false respectively.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class Description3 {

  protected final String description;

  /**
   * Null is rejected here, so no instance ever has a null description, and equals can call equals
   * on it without a check.
   */
  public Description3(String description) { if (description == null) { throw new IllegalArgumentException("Required value for 'description' is null"); } this.description = description; }

  public String getDescription() { return description; }

  public String toJsonString() {
      return DescriptionSerializer.INSTANCE.serialize(this, true);
  }

  @Override
  public boolean equals(Object o) {
      if (o == this) return true;
      if (o == null) return false;
      // Requires the exact same runtime class, so a subclass instance never equals a Description3,
      // even with the same text.
      if (o.getClass().equals(this.getClass())) {
        Description3 other = (Description3) o;
        return (this.description == other.description || this.description.equals(other.description));
      }
      return false;
  }

  @Override
  public int hashCode()
  {
      // Hashes a one-element array of the same field that equals compares, keeping the two
      // consistent.
      return Arrays.hashCode(new Object[] {description});
  }

  @Override
  public String toString() {
      return DescriptionSerializer.INSTANCE.serialize(this, false);
  }

  static class DescriptionSerializer extends JsonSerializerBase<Description3> {

      public static final DescriptionSerializer INSTANCE = new DescriptionSerializer();

      @Override
      public Description3 deserialize(JsonParser jp, boolean expectStartObj) throws IOException, JsonParseException {
          // With expectStartObj false, this method consumes the opening brace itself and rejects
          // any type tag, since this type matches no subtype; with true, the caller must already
          // have done so.
          if (!expectStartObj) {
            JsonParserUtil.expectStartObject(jp);
            String subtype = JsonTagReader.readTag(jp);
            if (subtype != null) {
              throw new JsonParseException(jp, "No subtype found that matches tag: \"" + subtype + "\"");
            }
          }

          String _field_description = null;
          // Reads field by field until a non-field token. Unknown fields are skipped, and if
          // "description" appears twice the last value wins.
          while (jp.getCurrentToken() == JsonToken2.FIELD_NAME) {
              String fieldName = jp.getCurrentName();
              jp.nextToken();

              switch (fieldName) {
                  case "description": _field_description = (String) AdapterHelper.stringSerializer().deserialize(jp); break;
                  default: JsonParserUtil.skipValue(jp);
              }
          }

          if (_field_description == null) {
              throw new JsonParseException(jp, "Required field \"description\" missing.");
          }
          else {
              Description3 value = new Description3(_field_description);
              // The closing brace is checked only when this method also opened the object.
              if (!expectStartObj) {
                  JsonParserUtil.expectEndObject(jp);
              }
              JsonCacheUtils.log(value, value.toJsonString());
              return value;
          }
      }

      @Override
      public void serialize(Description3 value, JsonGenerator jgen, boolean writeStartObj) throws IOException, JsonGenerationException {
        // Mirrors deserialize: braces are written only when writeStartObj is false, so a caller
        // passing true must write them itself.
        if (!writeStartObj) {
          jgen.writeStartObject();
        }

        jgen.writeFieldName("description");
        AdapterHelper.stringSerializer().serialize(value.description, jgen);
        if (!writeStartObj) {
            jgen.writeEndObject();
        }
      }

  }

}

/*
 * Immutable value that wraps one required description string, with a nested singleton serializer
 * that reads and writes it as a JSON object holding a "description" field. equals and hashCode
 * depend only on that string. toJsonString and toString both use the serializer, passing true and
 * false respectively as its flag. Every deserialized instance is handed to JsonCacheUtils.log with
 * its JSON form before being returned.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class Description59 {
  protected final String description;

  /**
   * A null description is rejected here, so the field is never null afterwards, which lets equals
   * call description.equals without a null check.
   */
  public Description59(String description) {
    if (description == null) {
      throw new IllegalArgumentException("Required value for 'description' is null");
    }
    this.description = description;
  }

  public String getDescription() {
    return description;
  }

  /**
   * Returns a JSON string representation of this object.
   */
  public String toJsonString() {
    return DescriptionSerializer.INSTANCE.toJson(this, true);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (obj == null) return false;
    if (getClass().equals(obj.getClass())) {
      Description59 other = (Description59) obj;
      return (description == other.description || description.equals(other.description));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A one-element array hash gives equal hashes for equal descriptions, matching equals.
    return Arrays.hashCode(new Object[] {description});
  }

  @Override
  public String toString() {
    return DescriptionSerializer.INSTANCE.toJson(this, false);
  }

  // Static Serializer Implementation

  static class DescriptionSerializer extends JsonSerializerBase<Description59> {

    public static final DescriptionSerializer INSTANCE = new DescriptionSerializer();

    @Override
    public Description59 deserializeInternal(JsonParser parser, boolean expectEndToken)
        throws IOException, JsonParseException {

      String tag = null;

      // When expectEndToken is false the parser must sit at an object start; any tag found is then
      // rejected below because this type has no subtypes.
      if (!expectEndToken) {
        JsonParserUtil.expectStartObject(parser);
        tag = JsonTagReader.readTag(parser);
      }

      if (tag != null) {
        throw new JsonParseException(parser, "No subtype found that matches tag: \"" + tag + "\"");
      }

      String description = null;

      // Reads fields while the current token is a field name. Unknown keys are skipped, and a
      // repeated "description" key overwrites the earlier value, so the last one wins.
      while (parser.A() == JsonToken2.FIELD_NAME) {
        String fieldName = parser.A0();
        parser.I1();

        if ("description".equals(fieldName)) {
          description = AdapterHelper.stringAdapter().read(parser);
        } else {
          JsonParserUtil.skipValue(parser);
        }
      }

      // The required-field check comes before construction, so a missing key yields
      // JsonParseException rather than the constructor's IllegalArgumentException.
      if (description == null) {
        throw new JsonParseException(parser, "Required field \"description\" missing.");
      }
      Description59 value = new Description59(description);
      if (!expectEndToken) {
        JsonParserUtil.expectEndObject(parser);
      }
      JsonCacheUtils.log(value, value.toJsonString());
      return value;
    }

    @Override
    public void serializeInternal(
        Description59 value, JsonGenerator generator, boolean ommitStartEndToken)
        throws IOException, JsonGenerationException {

      // When ommitStartEndToken is true only the field is written, for embedding inside an
      // enclosing object.
      if (!ommitStartEndToken) {
        generator.A2();
      }

      generator.S0("description");
      AdapterHelper.stringAdapter().write(value.description, generator);

      if (!ommitStartEndToken) {
        generator.P0();
      }
    }
  }
}

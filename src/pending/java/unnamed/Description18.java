/*
 * Holds one required, non-null description string and converts it to and from a JSON object with a
 * single "description" field. Both toJson and toString delegate to the nested serializer's shared
 * INSTANCE and differ only in the boolean flag they pass. Deserialization rejects any type tag,
 * skips unknown fields, and registers each new instance with its own JSON through JsonCacheUtils.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class Description18 {

  protected final String description;

  public Description18(String description) {

    if (description == null) {
      throw new IllegalArgumentException("Required value for 'description' is null");
    }
    this.description = description;
  }

  public String getDescription() {
    return this.description;
  }

  public String toJson() {
    return DescriptionSerializer.INSTANCE.toJsonString(this, true);
  }

  @Override
  public boolean equals(Object o) {

    if (o == this) return true;
    if (o == null) return false;

    if (o.getClass().equals(this.getClass())) {
      Description18 other = (Description18) o;
      // The constructor rejects null, so description is never null and this cannot fail; only an
      // object of exactly the same class can compare equal.
      return (description == other.description || description.equals(other.description))
          ;
    }

    return false;
  }

  @Override
  public int hashCode() {

    Object[] values = {description};

    return java.util.Arrays.hashCode(values);
  }

  @Override
  public String toString() {
    return DescriptionSerializer.INSTANCE.toJsonString(this, false);
  }

  static class DescriptionSerializer extends JsonSerializerBase<Description18> {

    public static final DescriptionSerializer INSTANCE = new DescriptionSerializer();

    @Override
    public Description18 deserialize(JsonParser parser, boolean asKey) throws IOException, JsonParseException {

      String description = null;
      String tag = null;

      // The braces and the type tag are read only in the non-key form.
      if (!asKey) {
        JsonParserUtil.expectStartObject(parser);
        tag = JsonTagReader.readTag(parser);
      }

      if (tag != null) {
        throw new JsonParseException(parser, "No subtype found that matches tag: \"" + tag + "\"");
      }


      // Reads fields until the parser stops on a field name; unknown fields are skipped, and a
      // repeated "description" keeps the last value read.
      while (parser.currentToken() == JsonToken2.FIELD_NAME) {
        String fieldName = parser.getCurrentName();

        parser.nextToken();

        if ("description".equals(fieldName)) {

          description = (String) AdapterHelper.stringAdapter().readValue(parser);
        } else {
          JsonParserUtil.skipValue(parser);
        }

      }

      if (description == null) {
        throw new JsonParseException(parser, "Required field \"description\" missing.");
      }

      Description18 newInstance = new Description18(description);

      if (!asKey) {
        JsonParserUtil.expectEndObject(parser);
      }

      JsonCacheUtils.register(newInstance, newInstance.toJson());

      return newInstance;
    }

    @Override
    public void serialize(Description18 obj, JsonGenerator generator, boolean asKey) throws IOException, JsonGenerationException {

      // In key form only the field name and value are written, without the surrounding braces,
      // which matches what deserialize expects.
      if (!asKey) {
        generator.writeStartObject();
      }

      generator.writeFieldName("description");
      AdapterHelper.stringAdapter().writeValue(obj.description, generator);

      if (!asKey) {
        generator.writeEndObject();
      }

    }
  }

  ;
}

/*
 * Holds one required description string and converts it to and from JSON through a nested
 * Serializer singleton. toJson and toString both serialize, passing true and false respectively.
 * Deserialization reads an object field by field, keeps only "description" and skips any other
 * field. It fails if that field is absent or if a type tag is present, and it records each result
 * together with its JSON in JsonCacheUtils.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class Description16 {
  protected final String description;

  /**
   * @param description Description of the entity.
   */
  public Description16(String description) {
    // Null is rejected here, so description is never null, and equals can call it without a null
    // check.
    if (description == null) {
      throw new IllegalArgumentException("Required value for 'description' is null");
    }
    this.description = description;
  }

  /**
   * Description of the entity.
   */
  public String getDescription() {
    return description;
  }

  public String toJson() {
    return Serializer.INSTANCE.serializeToString(this, true);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) return false;
    if (obj == this) return true;
    // Uses an exact class match rather than instanceof, so an instance of a subclass never equals
    // a Description16.
    if (obj.getClass().equals(getClass())) {
      final Description16 other = (Description16) obj;
      return (
        (this.description == other.description || this.description.equals(other.description))
      );
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Hash of a one-element array, which works out to 31 plus the string's own hash.
    return Arrays.hashCode(new Object[]{description});
  }

  @Override
  public String toString() {
    return Serializer.INSTANCE.serializeToString(this, false);
  }

  static class Serializer extends JsonSerializerBase<Description16> {
    public static final Serializer INSTANCE = new Serializer();

    @Override
    public Description16 deserialize(final JsonParser jp, final boolean tree) throws IOException, JsonParseException {
      Description16 javaType;
      String description = null;
      String discriminatorHelper;
      // When tree is false the parser must start at an object. Any type tag read there fails below
      // with the tag in the message.
      if (!tree) {
        JsonParserUtil.expectStartObject(jp);
        discriminatorHelper = JsonTagReader.readTag(jp);
      } else {
        discriminatorHelper = null;
      }
      if (discriminatorHelper != null) {
        throw new JsonParseException(jp, "No subtype found that matches tag: \"" + discriminatorHelper + "\"");
      }
      // Loops while the current token is a field name, so readValue and skipValue must leave the
      // parser past each value. If "description" appears twice, the last one wins.
      while (jp.currentToken() == JsonToken2.FIELD_NAME) {
        final String fieldName = jp.currentName();
        jp.nextToken();
        if ("description".equals(fieldName)) {
          description = (String) StandardSerializers.stringSerializer().readValue(jp);
        } else {
          JsonParserUtil.skipValue(jp);
        }
      }
      if (description == null) {
        throw new JsonParseException(jp, "Required field \"description\" missing.");
      } else {
        javaType = new Description16(description);
      }
      if (!tree) {
        JsonParserUtil.expectEndObject(jp);
      }
      // Records the object with its re-serialized JSON, so the cached text is this class's own
      // output rather than the input text.
      JsonCacheUtils.record(javaType, javaType.toJson());
      return javaType;
    }

    @Override
    public void serialize(final Description16 value, final JsonGenerator jgen, final boolean tree) throws IOException, JsonGenerationException {
      // In tree mode the caller owns the enclosing object, so only the field itself is written.
      if (!tree) {
        jgen.writeStartObject();
      }
      jgen.writeFieldName("description");
      StandardSerializers.stringSerializer().writeValue(value.description, jgen);
      if (!tree) {
        jgen.writeEndObject();
      }
    }
  }
}

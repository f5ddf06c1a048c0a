/*
 * Wraps one required, non-null description string and converts it to and from JSON through
 * DescriptionSerializer.INSTANCE. The constructor rejects null, so the deserializer and equals can
 * rely on the field being set. Deserialization checks the optional object start and type tag,
 * collects the description field and skips unknown fields. It then passes the built value and its
 * toJson output to JsonCacheUtils.onDeserialized before returning it.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class Description49 {
  protected final String description;

  public Description49(
      String description) {

    // Check that the parameters are valid
    if (description == null) {
      // Only null is rejected here; an empty string is accepted as a description.
      throw new IllegalArgumentException("Required value for 'description' is null");
    }

    this.description = description;
  }

  public String getDescription() {
    return this.description;
  }

  public String toJson() {
    return DescriptionSerializer.INSTANCE.serializeToString(this, true);
  }

  @Override
  public boolean equals(Object object) {
    // Exact class match is required, so instances of a subclass never compare equal to a
    // Description49.
    if (object == this) {
      return true;
    } else if (object == null) {
      return false;
    } else if (!object.getClass().equals(getClass())) {
      return false;
    }

    Description49 other = (Description49) object;
    // The == test is a shortcut for the same string object, and equals cannot be called on null
    // because the constructor refuses null.
    return (this.description == other.description || this.description.equals(other.description));
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {description});
  }

  @Override
  public String toString() {
    return DescriptionSerializer.INSTANCE.serializeToString(this, false);
  }

  static class DescriptionSerializer extends JsonSerializerBase<Description49> {
    public static final DescriptionSerializer INSTANCE = new DescriptionSerializer();

    @Override
    public Description49 deserializeInternal(JsonParser parser, boolean skipPermissionCheck) throws IOException, JsonParseException {
      String discriminator = null;
      // When skipPermissionCheck is false, the object start is required and any type tag found
      // causes a JsonParseException below.
      if (!skipPermissionCheck) {
        JsonParserUtil.expectStartObject(parser);
        discriminator = JsonTagReader.readTag(parser);
      }
      if (discriminator != null) {
        throw new JsonParseException(parser, "No subtype found that matches tag: \"" + discriminator + "\"");
      }

      // Starts as null so that a missing key can be detected after the loop. If the key appears
      // twice, the later value wins.
      String description = null;
      while (parser.getCurrentToken() == JsonToken2.FIELD_NAME) {
        String field = parser.getCurrentName();
        parser.nextToken();
        if ("description".equals(field)) {
          description = AdapterHelper.stringAdapter().read(parser);
        } else {
          JsonParserUtil.skipValue(parser);
        }
      }
      // A missing description fails here with JsonParseException, before the constructor's own
      // null check could raise IllegalArgumentException.
      if (description == null) {
        throw new JsonParseException(parser, "Required field \"description\" missing.");
      }

      Description49 value = new Description49(description);
      // The closing brace is expected only when the opening one was consumed at the start.
      if (!skipPermissionCheck) {
        JsonParserUtil.expectEndObject(parser);
      }

      // The cache hook receives the finished value together with its toJson string.
      JsonCacheUtils.onDeserialized(value, value.toJson());
      return value;
    }

    @Override
    public void serialize(Description49 value, JsonGenerator generator, boolean skipPermissionCheck) throws IOException, JsonGenerationException {
      // With skipPermissionCheck true, only the description field is emitted, and the caller
      // writes the enclosing object.
      if (!skipPermissionCheck) {
        generator.writeStartObject();
      }
      generator.writeFieldName("description");
      AdapterHelper.stringAdapter().write(value.description, generator);
      if (!skipPermissionCheck) {
        generator.writeEndObject();
      }
    }
  }
}

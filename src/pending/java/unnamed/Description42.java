/*
 * Immutable value holding one non-null description string, with JSON conversion through the shared
 * DescriptionSerializer. toJson passes checkTag true and toString passes false. serializeInternal
 * writes the surrounding braces itself only when checkTag is false. Reading loops over field
 * names, keeps description, skips unknown fields and rejects any tag. It then reports the rebuilt
 * value and its JSON to JsonHelper.onDeserialized.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class Description42 {

  protected final String description;

  public Description42(final String description) {
    // Rejecting null here lets equals, hashCode and the serializer use description without null
    // checks.
    if (description == null) {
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
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Requires the exact same class, so a subclass instance never equals a Description42.
    if (obj.getClass().equals(this.getClass())) {
      final Description42 other = (Description42) obj;
      return (
          (this.description == other.description || this.description.equals(other.description))
      );
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {

    // Same as hashing a one-element array. For "a" this is 31 * 1 + 97 = 128.
    return Arrays.hashCode(new Object[]{description});
  }

  @Override
  public String toString() {
    return DescriptionSerializer.INSTANCE.serializeToString(this, false);
  }

  static class DescriptionSerializer extends JsonSerializerBase<Description42> {

    public static final DescriptionSerializer INSTANCE = new DescriptionSerializer();

    @Override
    public void serializeInternal(
        final Description42 value,
        final JsonGenerator jsonGenerator,
        final boolean checkTag
    ) throws IOException,
             JsonGenerationException {
      // With checkTag true only the field is emitted, into whatever object is already open.
      if (!checkTag) {
        jsonGenerator.writeStartObject();
      }

      jsonGenerator.writeFieldName("description");
      SerializerRegistry.stringSerializer().serialize(value.description, jsonGenerator);

      if (!checkTag) {
        jsonGenerator.writeEndObject();
      }
    }

    @Override
    public Description42 deserializeInternal(
        final JsonParser jp,
        final boolean checkTag
    ) throws IOException,
             JsonParseException {
      String tag = null;
      // Only the untagged path consumes the opening brace and looks for a tag. Any tag found is
      // rejected just below.
      if (!checkTag) {
        JsonReaderUtils.expectStartObject(jp);
        tag = JsonFieldUtils.readTag(jp);
      }
      if (tag != null) {
        throw new JsonParseException(jp, "No subtype found that matches tag: \"" + tag + "\"");
      }

      String description = null;

      // Stops at the first token that is not a field name. A repeated description keeps its last
      // value.
      while (jp.getCurrentToken() == JsonToken2.FIELD_NAME) {
        final String fieldName = jp.getCurrentName();
        jp.nextToken();

        if ("description".equals(fieldName)) {
          description = SerializerRegistry.stringSerializer().deserialize(jp);

        } else {
          JsonReaderUtils.skipValue(jp);
        }
      }

      // A missing field is reported as a JsonParseException here rather than as the constructor's
      // IllegalArgumentException.
      if (description == null) {
        throw new JsonParseException(jp, "Required field \"description\" missing.");
      }

      final Description42 value = new Description42(description);
      if (!checkTag) {
        JsonReaderUtils.expectEndObject(jp);
      }

      // The callback gets the value's re-serialized JSON, not the original input text.
      JsonHelper.onDeserialized(value, value.toJson());
      return value;
    }
  }
}

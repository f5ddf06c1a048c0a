/*
 * Wraps one required string and converts it to and from a JSON object with a single description
 * field. toJson and toString both go through the shared serializer instance and differ only in the
 * flag they pass to it. Deserialization reads fields until no field name is left. It keeps the
 * description field and skips all others. It throws JsonParseException when a type tag is present
 * or when description is missing.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

/**
 * Something described by a string
 */
public class Description31  {
  protected final String description;

  /**
   * Instantiates a new Description
   */
  public Description31(String description) {
    // Null is rejected here so equals and hashCode can use description without null checks.
    if (description == null) {
      throw new IllegalArgumentException("Required value for 'description' is null");
    } else {
      this.description = description;
    }
  }

  /**
   * Return the {@link #description} property from the object
   * 
   * @return A String
   */
  public String getDescription() {
    return this.description;
  }

  public String toJson() {
    // Uses the same serializer call as toString but passes true instead of false.
    return Description31.DescriptionSerializer.INSTANCE.toJson((Description31)this, true);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Requires the exact same runtime class, so an instance of a subclass never equals a plain
    // Description31.
    if (obj.getClass().equals(getClass())) {
      Description31 other = (Description31)obj;
      return (description == other.description || description.equals(other.description));
    }
    return false;
  }

  @Override
  public int hashCode() {

    return Arrays.hashCode(new Object[] {description });
  }

  @Override
  public String toString() {
    return Description31.DescriptionSerializer.INSTANCE.toJson((Description31)this, false);
  }


  static class DescriptionSerializer extends JsonSerializerBase<Description31> {
    public static final Description31.DescriptionSerializer INSTANCE = new Description31.DescriptionSerializer();

    @Override
    public Description31 deserialize(JsonParser input, boolean startedWithLeftBrace) throws IOException, JsonParseException {
      Description31 value = null;
      String qualifiedTag = null;
      // When the caller has not already consumed the opening brace, this method reads it and any
      // tag here, and reads the closing brace at the end.
      if (startedWithLeftBrace == false) {
        JsonParserUtil.expectStartObject(input);
        qualifiedTag = JsonTagReader.readTag(input);
      }
      if (qualifiedTag == null) {
        String descriptionField = null;
        // Loops while the current token is a field name. A repeated description field overwrites
        // the earlier value.
        while (input.getCurrentToken() == JsonToken.FIELD_NAME) {
          final String fieldName = input.getCurrentName();
          input.nextToken();
          if ("description".equals(fieldName)) {
            // nextToken has already moved past the field name, so the adapter reads the field's
            // value.
            descriptionField = AdapterHelper.stringAdapter().read(input);
          } else {
            JsonParserUtil.skipValue(input);
          }
        }
        if (descriptionField != null) {
          value = new Description31(descriptionField);
        } else {
          throw new JsonParseException(input, "Required field \"" + "description" + "\" missing.");
        }
      } else {
        throw new JsonParseException(input, "No subtype found that matches tag: \"" + qualifiedTag + "\"");
      }
      if (startedWithLeftBrace == false) {
        JsonParserUtil.expectEndObject(input);
      }
      // value is non-null here because every other path has thrown.
      JsonCacheUtils.log(value, value.toJson());
      return value;
    }

    @Override
    public void serialize(Description31 o, JsonGenerator gen, boolean writeStartAndEnd) throws IOException, JsonGenerationException {
      // The object braces are written only when writeStartAndEnd is false. The description field
      // itself is always written.
      if (writeStartAndEnd == false) {
        gen.writeStartObject();
      }
      gen.writeFieldName("description");
      AdapterHelper.stringAdapter().write(o.description, gen);
      if (writeStartAndEnd == false) {
        gen.writeEndObject();
      }
    }
  }
}

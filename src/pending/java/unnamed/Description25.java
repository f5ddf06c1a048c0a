/*
 * Holds one required description string and converts it to and from JSON through a nested
 * serializer. The constructor rejects null, so every instance has a non-null description. equals
 * and hashCode use only that string and the exact runtime class. toJson and toString both call the
 * shared DescriptionSerializer with true and false respectively. Parsing keeps the description
 * field, skips any other field, and fails if a tag is read or the description is missing.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

/**
 * Holds a required description text.
 */
public class Description25  {
  protected final String description;

  public Description25(String description) {
    if (description == null) {
      throw new IllegalArgumentException("Required value for 'description' is null");
    }
    this.description = description;
  }

  public String getDescription() {
    return description;
  }

  
  public String toJson() {
    return DescriptionSerializer.INSTANCE.serializeToString(this, true);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o == null) {
      return false;
    }
    // Because classes must match exactly, a subclass instance never equals a Description25, even
    // when the text is the same.
    if (o.getClass().equals(this.getClass())) {
      Description25 other = (Description25) o;
      // The description is never null, so calling equals on it cannot throw; the identity check is
      // only a shortcut.
      return
        (this.description == other.description || this.description.equals(other.description));
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // For the single element, this is 31 plus the string's hash; for "a" (hash 97) it gives 31 +
    // 97 = 128.
    return Arrays.hashCode(new Object[] {description});
  }

  @Override
  public String toString() {
    return DescriptionSerializer.INSTANCE.serializeToString(this, false);
  }

  static class DescriptionSerializer extends JsonSerializerBase<Description25> {

    public static final DescriptionSerializer INSTANCE = new DescriptionSerializer();

    @Override
    public Description25 deserializeInternal(JsonParser p, boolean isExtDataContainer)
      throws IOException, JsonParseException {

      String tag = null;
      // When the value is embedded in an enclosing object, no start brace or tag is read and
      // fields are read from the current token.
      if (!isExtDataContainer) {
        JsonParserUtil.expectStartObject(p);
        tag = JsonTagReader.readTag(p);
      }
      // Any tag asks for a subtype, and this class has none, so a present tag always fails.
      if (tag != null) {
        throw new JsonParseException(p, "No subtype found that matches tag: \"" + tag + "\"");
      }

      // initialize default values
      String description = null;

      // parse the fields
      while (p.getCurrentToken() == JsonToken.FIELD_NAME) {
        // Each field name is consumed before its value is read. If "description" appears twice,
        // the last value wins; unknown keys are skipped.
        String key = p.getCurrentName();
        p.nextToken();

        if ("description".equals(key)) {
          description = AdapterHelper.stringAdapter().read(p);
        } else {
          JsonParserUtil.skipValue(p);
        }
      }

      // check for missing fields
      if (description == null) {
        throw new JsonParseException(p, "Required field \"description\" missing.");
      }

      Description25 result = new Description25(description);

      if (!isExtDataContainer) {
        JsonParserUtil.expectEndObject(p);
      }

      // Each parsed result is serialized again with toJson and passed to JsonCacheUtils.log before
      // it is returned.
      JsonCacheUtils.log(result, result.toJson());
      return result;
    }

    @Override
    public void serialize(Description25 value, JsonGenerator jgen,
                          boolean isExtDataContainer)
      throws IOException, JsonGenerationException {

      // The serializer mirrors deserializeInternal: braces are written only when the value is not
      // embedded in an enclosing object.
      if (!isExtDataContainer) {
        jgen.writeStartObject();
      }

      // write all fields
      jgen.writeFieldName("description");
      AdapterHelper.stringAdapter().write(value.description, jgen);

      if (!isExtDataContainer) {
        jgen.writeEndObject();
      }
    }
  }
}

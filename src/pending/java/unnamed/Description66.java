/*
 * Holds one non-null description string and converts it to and from JSON through the nested
 * singleton serializer. toJson and toString both call serializeToString and differ only in the
 * boolean flag they pass. Deserialization reads the object's fields, keeps "description", skips
 * any other field and fails if it is absent. Each parsed instance is then recorded in
 * JsonCacheUtils together with its own JSON text.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class Description66 {
  protected final String description;

  public Description66(String description) {
    // initialize instance fields from parameters
    if (description == null) {
      // Rejecting null here lets equals and hashCode use description without null checks.
      throw new IllegalArgumentException("Required value for 'description' is null");
    }
    this.description = description;
  }

  /**
   * Returns the description.
   */
  public String getDescription() {
    return description;
  }

  public String toJson() {
    return DescriptionSerializer.INSTANCE.serializeToString(this, true);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (obj == null) return false;
    // The classes must match exactly, so a subclass instance never equals a Description66, even
    // with the same text.
    if (obj.getClass().equals(getClass())) {
      Description66 other = (Description66) obj;
      return (this.description == other.description || this.description.equals(other.description));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For a one-element array this is 31 + description.hashCode(); for example, a string hash of 5
    // gives 36.
    return Arrays.hashCode(new Object[] {description});
  }

  @Override
  public String toString() {
    return DescriptionSerializer.INSTANCE.serializeToString(this, false);
  }

  static class DescriptionSerializer extends JsonSerializerBase<Description66> {
    public static final DescriptionSerializer INSTANCE = new DescriptionSerializer();

    @Override
    public Description66 deserializeInternal(JsonParser parser, boolean isPolymorphic)
        throws IOException, JsonParseException {
      String tag = null;
      // Only a non-polymorphic read checks for the opening brace and reads a tag, and any tag it
      // finds is rejected; a polymorphic read also skips the closing-brace check below.
      if (!isPolymorphic) {
        JsonParserUtil.expectStartObject(parser);
        tag = JsonTagReader.readTag(parser);
      }
      if (tag != null) {
        throw new JsonParseException(parser,
            "No subtype found that matches tag: \"" + tag + "\"");
      }
      String description = null;
      // Each pass steps to the value with nextToken and then reads or skips it, and the loop ends
      // at the first token that is not a field name.
      while (parser.getCurrentToken() == JsonToken2.FIELD_NAME) {
        String fieldName = parser.getCurrentName();
        parser.nextToken();
        // A repeated description field overwrites the earlier value, so the last one wins.
        if ("description".equals(fieldName)) {
          description = AdapterHelper.stringAdapter().read(parser);
        } else {
          JsonParserUtil.skipValue(parser);
        }
      }
      if (description == null) {
        throw new JsonParseException(parser, "Required field \"description\" missing.");
      }
      Description66 o = new Description66(description);

      if (!isPolymorphic) {
        JsonParserUtil.expectEndObject(parser);
      }
      // Every successful parse also serializes the new object once, to record it.
      JsonCacheUtils.record(o, o.toJson());
      return o;
    }

    @Override
    public void serialize(Description66 value, JsonGenerator g, boolean isPolymorphic)
        throws IOException, JsonGenerationException {
      if (!isPolymorphic) {
        g.writeStartObject();
      }

      g.writeFieldName("description");
      AdapterHelper.stringAdapter().write(value.description, g);
      if (!isPolymorphic) {
        g.writeEndObject();
      }
    }
  }
}

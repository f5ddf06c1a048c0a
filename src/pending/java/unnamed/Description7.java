/*
 * Holds one required description string with value-based equality, and converts it to and from a
 * JSON object with a single "description" field. A nested singleton serializer does the reading
 * and writing, and toJson and toString both go through it with different flags.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class Description7 {
  protected final String description;

  public Description7(String description) {
    if (description == null) {
      throw new IllegalArgumentException("Required value for 'description' is null");
    }
    this.description = description;
  }

  /**
   * Get description
   * @return description
   */
  public String getDescription() {
    return description;
  }

  public String toJson() {
    return DescriptionSerializer.INSTANCE.serializeToString(this, true);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o == null) return false;
    else if (o.getClass().equals(this.getClass())) {
      Description7 other = (Description7) o;
      // The constructor rejects null, so description is never null here and equals can be called
      // directly.
      return (this.description == other.description || this.description.equals(other.description));

    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    Object[] support = new Object[] {description};
    return Arrays.hashCode(support);
  }

  @Override
  public String toString() {
    return DescriptionSerializer.INSTANCE.serializeToString(this, false);
  }

  /**
   * Shared through INSTANCE; it keeps no per-call state, so one instance serves every call.
   */
  static class DescriptionSerializer extends JsonSerializerBase<Description7> {
    public static final DescriptionSerializer INSTANCE = new DescriptionSerializer();

    @Override
    public Description7 deserialize(TokenReader parser, boolean collapsed) throws IOException, JsonParseException {
      String description = null;
      String tag = null;
      // When not collapsed, the reader must be at an object start, and any type tag is read first.
      // A tag is rejected because this type has no subtypes to match.
      if (!collapsed) {
        JsonParserUtil.expectStartObject(parser);
        tag = JsonTagReader.readTag(parser);
      }
      if (tag != null) {
        throw new JsonParseException(parser, "No subtype found that matches tag: \"" + tag + "\"");
      }
      // Reads field by field until a non-field token. Unknown keys are skipped, and if
      // "description" appears twice, the later value replaces the earlier one.
      while (parser.currentToken() == TokenType.FIELD_NAME) {
        String key = parser.currentName();
        parser.nextToken();
        if ("description".equals(key)) {
          description = AdapterHelper.stringSerializer().readValue(parser);
        } else {
          JsonParserUtil.skipValue(parser);
        }
      }
      if (description == null) {
        throw new JsonParseException(parser, "Required field \"description\" missing.");
      }
      Description7 out = new Description7(description);
      if (!collapsed) {
        JsonParserUtil.expectEndObject(parser);
      }
      // The new object is recorded together with its own JSON text, so toJson runs once per parsed
      // value.
      JsonCacheUtils.record(out, out.toJson());
      return out;
    }

    @Override
    public void serialize(Description7 value, TokenWriter generator, boolean hideTag) throws IOException, JsonGenerationException {
      // With hideTag set, only the field is written, without the surrounding braces.
      if (!hideTag) {
        generator.writeStartObject();
      }
      generator.writeFieldName("description");
      AdapterHelper.stringSerializer().writeValue(value.description, generator);
      if (!hideTag) {
        generator.writeEndObject();
      }
    }
  }
}

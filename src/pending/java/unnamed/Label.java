/*
 * Holds one required text value and converts it to and from a JSON object. In that object the
 * value is stored under the key "description", not "text". A nested singleton serializer does the
 * reading and writing, and toJson and toString both call it with different flags.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class Label {
  protected final String text;

  public Label(String text) {
    if (text == null) {
      throw new IllegalArgumentException("Required value for 'description' is null");
    }
    this.text = text;
  }

  /**
   * Get text
   * @return text
   */
  public String getText() {
    return text;
  }

  public String toJson() {
    return LabelSerializer.INSTANCE.serializeToString(this, true);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o == null) return false;
    else if (o.getClass().equals(this.getClass())) {
      Label other = (Label) o;
      // The constructor rejects null, so text is never null here.
      return (this.text == other.text || this.text.equals(other.text));

    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    Object[] support = new Object[] {text};
    return Arrays.hashCode(support);
  }

  @Override
  public String toString() {
    return LabelSerializer.INSTANCE.serializeToString(this, false);
  }

  static class LabelSerializer extends JsonSerializerBase<Label> {
    public static final LabelSerializer INSTANCE = new LabelSerializer();

    @Override
    public Label deserialize(TokenReader parser, boolean collapsed) throws IOException, JsonParseException {
      String text = null;
      String tag = null;
      // When not collapsed, the reader must be at an object start, and a type tag is read. Any tag
      // leads to an exception because no subtypes exist.
      if (!collapsed) {
        JsonParserUtil.expectStartObject(parser);
        tag = JsonTagReader.readTag(parser);
      }
      if (tag != null) {
        throw new JsonParseException(parser, "No subtype found that matches tag: \"" + tag + "\"");
      }
      // Loops while field names remain. Only "description" fills text, other keys are skipped, and
      // a repeated key keeps the last value.
      while (parser.currentToken() == TokenType.FIELD_NAME) {
        String key = parser.currentName();
        parser.nextToken();
        if ("description".equals(key)) {
          text = AdapterHelper.stringSerializer().readValue(parser);
        } else {
          JsonParserUtil.skipValue(parser);
        }
      }
      if (text == null) {
        throw new JsonParseException(parser, "Required field \"description\" missing.");
      }
      Label out = new Label(text);
      if (!collapsed) {
        JsonParserUtil.expectEndObject(parser);
      }
      // The parsed object is recorded together with its own JSON output.
      JsonCacheUtils.record(out, out.toJson());
      return out;
    }

    @Override
    public void serialize(Label value, TokenWriter generator, boolean hideTag) throws IOException, JsonGenerationException {
      // When hideTag is set, the object braces are omitted and only the field is written.
      if (!hideTag) {
        generator.writeStartObject();
      }
      generator.writeFieldName("description");
      AdapterHelper.stringSerializer().writeValue(value.text, generator);
      if (!hideTag) {
        generator.writeEndObject();
      }
    }
  }
}

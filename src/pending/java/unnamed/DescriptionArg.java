/*
 * Wraps a required description string and converts it to and from JSON through the nested
 * DescriptionSerializer singleton. toJsonString and toString both serialize the value and differ
 * only in the boolean they pass. Reading accepts an object with a description field, or only its
 * fields when collapsed. It rejects any subtype tag and skips unknown fields.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class DescriptionArg {
  protected final String description;

  public DescriptionArg(String description) {
    // Rejecting null here lets equals call description.equals without a null check.
    if (description == null) {
      throw new IllegalArgumentException("Required value for 'description' is null");
    }
    this.description = description;
  }

  public String getDescription() { return this.description; }

  public String toJsonString() {
    return DescriptionSerializer.INSTANCE.serializeToString(this, true);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (obj == null)
      return false;
    // Uses getClass equality rather than instanceof, so a subclass instance and a plain
    // DescriptionArg never compare equal.
    if (obj.getClass().equals(this.getClass())) {
      DescriptionArg other = (DescriptionArg) obj;
      return (this.description == other.description) || (this.description.equals(other.description));
    }
    else
      return false;
  }

  @Override
  public int hashCode() {
    // Arrays.hashCode over one element yields 31 + description.hashCode(), which matches equals.
    return Arrays.hashCode(new Object[] {this.description});
  }

  @Override
  public String toString() {
    return DescriptionSerializer.INSTANCE.serializeToString(this, false);
  }

  static class DescriptionSerializer extends JsonSerializerBase<DescriptionArg> {
    public static final DescriptionSerializer INSTANCE = new DescriptionSerializer();

    @Override
    public DescriptionArg deserializeInternal(JsonParser g, boolean collapsed)
            throws IOException, JsonParseException
    {
      String description = null;

      String tag = null;
      // When collapsed, no object start is required and no tag is read, so tag stays null and the
      // check below cannot fail.
      if (!collapsed) {
        JsonParserUtil.expectStartObject(g);
        tag = JsonTagReader.readTag(g);
      }
      if (tag != null) {
        throw new JsonParseException(g, "No subtype found that matches tag: \"" + tag + "\"");
      }

      // Loops while the token check returns JsonToken.FIELD_NAME. A description field is read
      // through the string adapter and any other field's value is skipped, so unknown fields are
      // tolerated and a repeated description keeps the last value.
      while (g.A() == JsonToken.FIELD_NAME) {
        String field = g.A0();
        g.I1();
        if ("description".equals(field)) {
          description = (String) AdapterHelper.stringAdapter().deserialize(g);
        } else {
          JsonParserUtil.skipValue(g);
        }

      }

      // Checked before construction, so a missing field raises JsonParseException rather than the
      // constructor's IllegalArgumentException.
      if (description == null) {
        throw new JsonParseException(g, "Required field \"description\" missing.");
      }

      DescriptionArg value = new DescriptionArg(description);
      if (!collapsed) {
        JsonParserUtil.expectEndObject(g);
      }
      // Records the new value with its re-serialized JSON, so the cached text is this serializer's
      // output, not the input text.
      JsonCacheUtils.record(value, value.toJsonString());
      return value;
    }

    @Override
    public void serializeInternal(DescriptionArg value, JsonGenerator g, boolean collapsed)
            throws IOException, JsonGenerationException
    {
      // The calls before and after the field are skipped when collapsed, so only the description
      // name and value are written, mirroring collapsed reading.
      if (!collapsed) {
        g.A2();
      }

      g.S0("description");
      AdapterHelper.stringAdapter().serialize(value.description, g);

      if (!collapsed)
        g.P0();
    }
  }
}

/*
 * Immutable value holding one required description string, with JSON read and write done by a
 * nested singleton serializer. toJson and toString both serialize through that serializer and
 * differ only in the boolean they pass. Equality requires the same runtime class and an equal
 * string, and hashCode hashes that single field.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class Description15   {

  protected final String description;

  public Description15(
    String description
  ) {
    // Rejecting null here lets equals call description.equals without a null check.
    if (description == null) {throw new IllegalArgumentException("Required value for 'description' is null");}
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
    // Comparing exact classes means an instance of a subclass never equals a Description15, even
    // when both hold the same text.
    if (o.getClass().equals(this.getClass())) {
      Description15 other = (Description15) o;
      return
        (description == other.description || description.equals(other.description));
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {description});
  }


  @Override
  public String toString() {
    return DescriptionSerializer.INSTANCE.serializeToString(this, false);
  }

  static class DescriptionSerializer extends JsonSerializerBase<Description15> {

    public static final DescriptionSerializer INSTANCE = new DescriptionSerializer();

    @Override
    public Description15 deserialize(JsonParser jp, boolean startArray) throws IOException, JsonParseException {
      String description = null;

      String tag = null;
      // When startArray is true the start and end object tokens are neither checked nor consumed
      // here, and no tag is read.
      if (!startArray) {
        JsonParserUtil.expectStartObject(jp);
        tag = JsonTagReader.readTag(jp);
      }

      // A non-null tag names a subtype, and this class declares none, so any tag fails the parse.
      if (tag != null) {
        throw new JsonParseException(jp, "No subtype found that matches tag: \"" + tag + "\"");
      }

      // Reads field/value pairs until the token is no longer a field name; unknown fields are
      // skipped along with their children, and a repeated description keeps the last value read.
      while (jp.currentToken() == JsonToken.FIELD_NAME) {
        String fieldName = jp.getCurrentName();
        jp.nextToken();

        if ("description".equals(fieldName)) {
          description = AdapterHelper.getStringAdapter().read(jp);
        } else {
          JsonParserUtil.skipChildren(jp);
        }
      }

      if (description == null) {
        throw new JsonParseException(jp, "Required field \"description\" missing.");
      }
      Description15 _value = new Description15(description);

      if (!startArray) {
        JsonParserUtil.expectEndObject(jp);
      }
      // Each deserialized value is serialized straight away and its JSON cached, so every parse
      // also pays for a serialization.
      JsonCacheUtils.cacheJson(_value, _value.toJson());
      return _value;
    }


    @Override
    public void serialize(Description15 value, JsonGenerator jgen, boolean writeStartObject) throws IOException, JsonGenerationException {
      // When writeStartObject is false the braces are written here; when true only the description
      // field is written inside an object the caller manages.
      if (!writeStartObject) {
        jgen.writeStartObject();
      }
      jgen.writeFieldName("description");
      AdapterHelper.getStringAdapter().write(value.description, jgen);

      if (!writeStartObject) {
        jgen.writeEndObject();
      }
    }

  }


}

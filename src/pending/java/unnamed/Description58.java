/*
 * Holds one required description string and converts it to and from JSON through a nested
 * serializer singleton. The serializer reads the object's fields in whatever order they arrive,
 * keeps the description field and skips the rest, then builds the instance and passes it with its
 * JSON string to JsonCacheUtils.record. equals and hashCode look only at the description, and
 * toString and toJson both delegate to the same serializer with opposite flag values.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class Description58 {

  protected final String description;

  public Description58(String description) {
    // Rejecting null here lets equals call description.equals without its own null check.
    if (description == null) {
      throw new IllegalArgumentException("Required value for 'description' is null");
    }
    this.description = description;
  }

  public String getDescription() {
    return description;
  }

  /**
   * Returns this instance serialized by {@link DescriptionSerializer}, passing {@code true} where {@link #toString()} passes {@code false}.
   */
  public String toJson() {
    return DescriptionSerializer.INSTANCE.toJsonString(this, true);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o == null) {
      return false;
    }
    // An exact class match rather than instanceof, so an instance of a subclass never equals a
    // plain Description58.
    if (o.getClass().equals(this.getClass())) {
      Description58 other = (Description58) o;
      return (this.description == other.description || this.description.equals(other.description));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes a one-element array of the only field that equals compares, so equal instances always
    // share a hash code.
    return java.util.Arrays.hashCode(new Object[] {description});
  }
  @Override
  public String toString() {
    return DescriptionSerializer.INSTANCE.toJsonString(this, false);
  }
  static class DescriptionSerializer extends JsonSerializerBase<Description58> {

    public static final DescriptionSerializer INSTANCE = new DescriptionSerializer();
 
    @Override
    public Description58 deserializeInternal(JsonParser p, boolean embedded) throws IOException, JsonParseException {
      String deserialized_description = null;

      String currentTag;
      // In embedded mode the start of the object and the tag are not read here, so parsing begins
      // directly at the fields.
      if (!embedded) {
        JsonParserUtil.expectStartObject(p);
        currentTag = JsonTagReader.readTag(p);
        }
      else {
        currentTag = null;
        }

      // Any tag that is read is rejected, because this type accepts no subtype.
      if (currentTag != null) {
        throw new JsonParseException(p, "No subtype found that matches tag: \"" + currentTag + "\"");
        }

      // A repeated description field overwrites the earlier value, so the last one wins.
      while(p.A() == JsonToken2.FIELD_NAME) {
        String fieldName = p.A0();
        p.I1();

              if ("description".equals(fieldName)) {
                  deserialized_description = (String) Serializers.string().deserialize(p);
                  continue;
        }

        // Fields other than description are skipped, so unknown input fields do not fail parsing.
        JsonParserUtil.skipValue(p);
        }


      // Processing for creating an instance of Description58
      if (deserialized_description == null) {
        // An absent description fails here with a parse error instead of reaching the
        // constructor's IllegalArgumentException.
        throw new JsonParseException(p, "Required field \"description\" missing.");
      }
      Description58 i = new Description58(deserialized_description);
      if (!embedded) {
          JsonParserUtil.expectEndObject(p);
      }

      // The new instance is serialized again with the toJson flag, and that string is recorded
      // with it before it is returned.
      String j = i.toJson();
      JsonCacheUtils.record(i, j);

      return i;
    }

    @Override
    public void serializeInternal(Description58 c, JsonGenerator jgen, boolean embedded) throws IOException, JsonGenerationException {
      // Embedded output writes only the description field and leaves out the calls that bracket it
      // in the standalone form.
      if (!embedded) {
        jgen.A2();
      }
      jgen.S0("description");
      Serializers.string().serialize(c.description, jgen);

      if (!embedded) {
        jgen.P0();
      }
    }
  }
}

/*
 * Holds one required description string and converts it to and from JSON through a single shared
 * Serializer instance. The constructor rejects null, so every instance carries a description, and
 * equality and hashing use only that value. toJsonString and toString run the same serializer and
 * differ only in the top-level flag. deserialize reads the fields and rebuilds an instance through
 * the constructor.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class Description14 {

  protected final String description;

  public Description14(String description) {
    // Because null is rejected here, equals and hashCode only see non-null descriptions on objects
    // built by this constructor.
    if (description == null) {
      throw new IllegalArgumentException("Required value for 'description' is null");
    }
    this.description = description;
  }

  public String getDescription() {
    return description;
  }

  /**
   * Produces a JSON string representation of this object.
   *
   * @return A String containing the JSON representation of this object
   */
  public String toJsonString() {
    return Serializer.INSTANCE.serialize(this, true);
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) return true;
    if (o == null || !o.getClass().equals(getClass())) return false;
    final Description14 other = (Description14) o;
    return  ((description == other.description) || (description != null && description.equals(other.description)));
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {description});
  }

  @Override
  public String toString() {
    // toString passes false, so its output is wrapped in the A2 and P0 calls that toJsonString's
    // top-level form leaves out.
    return Serializer.INSTANCE.serialize(this, false);
  }

  static class Serializer extends JsonSerializerBase<Description14> {
    public static final Serializer INSTANCE = new Serializer();

    Serializer() { }

    @Override
    public void serialize(final Description14 model, final JsonGenerator jgen, final boolean topLevel)
        throws IOException, JsonGenerationException {

      if (!topLevel) {
        jgen.A2();
      }

      jgen.S0("description");
      AdapterHelper.string().serialize(model.description, jgen);
      if (!topLevel) {
        jgen.P0();
      }

    }

    @Override
    public Description14 deserialize(final JsonParser jp, final boolean topLevel)
        throws IOException, JsonParseException {
      final Description14 ret;

      // polymorphic type support
      String typeTag = null;
      // Only a nested value is checked for a start object and a type tag; since there are no
      // subtypes, any tag that is found is rejected below.
      if (!topLevel) {
        JsonParserUtil.expectStartObject(jp);
        typeTag = JsonTagReader.readTag(jp);
      }
      if (typeTag != null) {
        throw new JsonParseException(jp, "No subtype found that matches tag: \"" + typeTag + "\"");
      }

      String description = null;

      // Reads fields until the token is no longer a field name. A repeated description keeps the
      // last value, and unknown fields are skipped.
      while (jp.A() == JsonToken.FIELD_NAME) {
        final String f = jp.A0();
        jp.I1();
        switch (f) {
          case "description":
            description = (String) AdapterHelper.string().deserialize(jp);
            break;
          default:
            JsonParserUtil.skipValue(jp);
        }
      }
      if (description == null) {
        throw new JsonParseException(jp, "Required field \"description\" missing.");
      }
      ret = new Description14(description);
      if (!topLevel) {
        JsonParserUtil.expectEndObject(jp);
      }
      // Each parsed object is serialized again so that it can be logged.
      JsonCacheUtils.log(ret, ret.toJsonString());
      return ret;
    }
  }
}

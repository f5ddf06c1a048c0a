/*
 * Wraps one required description string and converts it to and from a JSON object with a single
 * "description" key through the nested Serializer. The constructor rejects null, so every instance
 * holds a non-null value. equals and hashCode compare and hash only that string, and toJson and
 * toString both use Serializer.INSTANCE with a different flag.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class Description26 {

  protected final String description;

  public Description26(
      String description) {
    if (description == null) {
      throw new IllegalArgumentException("Required value for 'description' is null");
    }
    this.description = description;
  }

  public String getDescription() {
    return description;
  }

  public String toJson() {
    return Serializer.INSTANCE.serializeToString(this, true);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (!obj.getClass().equals(this.getClass())) {
      return false;
    }
    Description26 that = (Description26) obj;
    return (this.description == that.description || (this.description != null && this.description.equals(that.description)));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int hashCode() {
    // The seed 1 is multiplied by 31 and the string hash is added. For "a" (hash 97) the result is
    // 31 + 97 = 128.
    int __result = 1;
    __result = 31 * __result + (description != null ? description.hashCode() : 0);
    return __result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    return Serializer.INSTANCE.serializeToString(this, false);
  }

  static class Serializer extends JsonSerializerBase<Description26> {

    public static final Serializer INSTANCE = new Serializer();

    @Override
    public Description26 deserializeInternal(JsonParser p, boolean skipStartEnd)
        throws IOException, JsonParseException {

      String fieldName = null;
      String tag = null;
      if (!skipStartEnd) {
        JsonParserUtil.expectStartObject(p);
        tag = JsonTagReader.readTag(p);
      }

      // Look for tag that determines which subtype to use
      if (tag != null) {
        throw new JsonParseException(p, "No subtype found that matches tag: \"" + tag + "\"");
      }
      String description = null;
      // Fields are read while p.A() reports FIELD_NAME. A repeated description key overwrites the
      // earlier value, and any other key is skipped together with its value.
      while (p.A() == JsonToken2.FIELD_NAME) {
        fieldName = p.A0();
        p.I1();
        if ("description".equals(fieldName)) {
          description = AdapterHelper.stringAdapter().read(p);
        }

        else {
          JsonParserUtil.skipValue(p);
        }
      }
      // A missing key fails here as a parse error, before the constructor's
      // IllegalArgumentException could be thrown.
      if (description == null) {
        throw new JsonParseException(p, "Required field \"description\" missing.");
      }
      Description26 instance = new Description26(description);
      if (!skipStartEnd) {
        JsonParserUtil.expectEndObject(p);
      }
      // Registers the new instance with its JSON text from toJson.
      JsonCacheUtils.cache(instance, instance.toJson());
      return instance;
    }

    @Override
    public void serialize(Description26 value, JsonGenerator jgen, boolean skipStartEnd)
        throws IOException, JsonGenerationException {

      if (!skipStartEnd) {
        jgen.A2();
      }
      // Writes the key and then the value through the string adapter. This sits between the start
      // and end calls, which run only when skipStartEnd is false.
      jgen.S0("description");
      AdapterHelper.stringAdapter().write(value.description, jgen);

      if (!skipStartEnd) {
        jgen.P0();
      }
    }
  }
}

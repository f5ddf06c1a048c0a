/*
 * Models a JSON object with no fields, and a nested Serializer converts it to and from JSON. Since
 * instances hold no state, equality and hashing depend only on the runtime class. toJson and
 * toString both go through the shared Serializer.INSTANCE and differ only in the boolean flag they
 * pass to serializeToString.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class BaseModel4 {


  public BaseModel4(
      ) {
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
    BaseModel4 that = (BaseModel4) obj;
    return true;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int hashCode() {
    // Starting from 0 makes the result just the hash of the class string, so two instances of the
    // same class always hash alike, which matches equals.
    int __result = 0;
    __result = 31 * __result + (this.getClass().toString().hashCode());
    return __result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    return Serializer.INSTANCE.serializeToString(this, false);
  }

  static class Serializer extends JsonSerializerBase<BaseModel4> {

    public static final Serializer INSTANCE = new Serializer();

    @Override
    public BaseModel4 deserializeInternal(JsonParser p, boolean skipStartEnd)
        throws IOException, JsonParseException {

      String tag = null;
      // When skipStartEnd is true the caller has already handled the object braces, and no tag is
      // read.
      if (!skipStartEnd) {
        JsonParserUtil.expectStartObject(p);
        tag = JsonTagReader.readTag(p);
      }

      // Look for tag that determines which subtype to use
      if (tag != null) {
        throw new JsonParseException(p, "No subtype found that matches tag: \"" + tag + "\"");
      }
      BaseModel4 instance = new BaseModel4();
      if (!skipStartEnd) {
        JsonParserUtil.expectEndObject(p);
      }
      // Caches the new instance against its own JSON text from toJson.
      JsonCacheUtils.cache(instance, instance.toJson());
      return instance;
    }

    @Override
    public void serialize(BaseModel4 value, JsonGenerator jgen, boolean skipStartEnd)
        throws IOException, JsonGenerationException {

      if (!skipStartEnd) {
        jgen.A2();
      }
      if (!skipStartEnd) {
        jgen.P0();
      }
    }
  }
}

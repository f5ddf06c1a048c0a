/*
 * JSON model with no properties, serialized by the nested EmptyObjectSerializer singleton; parsing
 * accepts an untagged object and reads no fields.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;

/**
 * Empty object with no properties.
 */
public class EmptyObject2 {

  /**
   * Serializes this instance to JSON.
   */
  public String toJson() {
    return EmptyObjectSerializer.INSTANCE.serializeToString(this, true);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (obj == null) return false;
    // Any two instances of exactly the same class are equal, since there is no state to compare.
    if (obj.getClass().equals(this.getClass())) {
      EmptyObject2 other = (EmptyObject2) obj;
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes the class name string, so all equal instances share one hash code, which keeps it
    // consistent with equals.
    return getClass().toString().hashCode();
  }

  /**
   * Returns a JSON string representation of this object.
   */
  @Override
  public String toString() {
    return EmptyObjectSerializer.INSTANCE.serializeToString(this, false);
  }

  static class EmptyObjectSerializer extends JsonSerializerBase<EmptyObject2> {
    public static final EmptyObjectSerializer INSTANCE = new EmptyObjectSerializer();

    @Override
    public void serialize(EmptyObject2 instance, Nj2 g, boolean skipStart) throws IOException, JsonGenerationException {
      // With skipStart true nothing at all is written; otherwise only the A2 and P0 pair is
      // emitted.
      if (!skipStart) {
        g.A2();
      }
      if (!skipStart) {
        g.P0();
      }
    }

    @Override
    public EmptyObject2 deserializeInternal(Xj2 p, boolean skipEnd) throws IOException, JsonParseException {
      String tag = null;
      if (!skipEnd) {
        JsonParserUtil.expectStartObject(p);
        tag = JsonTagReader.readTag(p);
      }

      // No field loop runs here: when skipEnd is false, expectEndObject follows straight after the
      // tag read, and a non-null tag falls through to the error.
      if (tag == null) {
        EmptyObject2 value = new EmptyObject2();
        if (!skipEnd) {
          JsonParserUtil.expectEndObject(p);
        }
        JsonCacheUtils.record(value, value.toJson());
        return value;
      }

      throw new JsonParseException(p, "No subtype found that matches tag: \"" + tag + "\"");
    }
  }
}

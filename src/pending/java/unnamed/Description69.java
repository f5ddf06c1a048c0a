/*
 * Immutable JSON model with one required string, written under the key "description". The nested
 * DescriptionSerializer singleton does both reading and writing, and toJson and toString differ
 * only in the flag they pass to it. Parsing rejects a missing field and any type tag, and it skips
 * unknown keys.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class Description69 {
  protected final String description;

  public Description69(String description) {
    // A non-null field is an invariant here, which lets equals call description.equals without a
    // null check.
    if (description == null) throw new IllegalArgumentException("Required value for 'description' is null");
    this.description = description;
  }

  /**
   * Returns the description.
   */
  public String getDescription() {
    return description;
  }

  /**
   * Serializes this instance to JSON.
   */
  public String toJson() {
    return DescriptionSerializer.INSTANCE.serializeToString(this, true);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (obj == null) return false;
    // The class must match exactly, so an instance of a subclass never equals a Description69,
    // even with the same text.
    if (obj.getClass().equals(this.getClass())) {
      Description69 other = (Description69) obj;
      return (this.description == other.description || this.description.equals(other.description));
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {description});
  }

  /**
   * Returns a JSON string representation of this object.
   */
  @Override
  public String toString() {
    return DescriptionSerializer.INSTANCE.serializeToString(this, false);
  }

  static class DescriptionSerializer extends JsonSerializerBase<Description69> {
    public static final DescriptionSerializer INSTANCE = new DescriptionSerializer();

    @Override
    public void serialize(Description69 instance, Nj2 g, boolean skipStart) throws IOException, JsonGenerationException {
      // With skipStart true only the field is written, so a caller can embed it inside an object
      // it has already opened; otherwise A2 and P0 bracket it.
      if (!skipStart) {
        g.A2();
      }

      g.S0("description");
      AdapterHelper.stringAdapter().write(instance.description, g);

      if (!skipStart) {
        g.P0();
      }
    }

    @Override
    public Description69 deserializeInternal(Xj2 p, boolean skipEnd) throws IOException, JsonParseException {
      String tag = null;
      if (!skipEnd) {
        JsonParserUtil.expectStartObject(p);
        tag = JsonTagReader.readTag(p);
      }

      if (tag == null) {

        String description = null;
        // Consumes fields while p.A() reports FIELD_NAME; a repeated "description" key overwrites
        // the earlier value, and other keys are skipped.
        while (p.A() == rk2.FIELD_NAME) {
          String field = p.A0();
          p.I1();

          if ("description".equals(field)) {
            description = AdapterHelper.stringAdapter().read(p);
          } else {
            JsonParserUtil.skipValue(p);
          }
        }

        if (description == null) throw new JsonParseException(p, "Required field \"description\" missing.");

        Description69 value = new Description69(description);
        if (!skipEnd) {
          JsonParserUtil.expectEndObject(p);
        }
        // The parsed value is recorded with its re-serialized JSON, which comes from the model
        // rather than from the input text.
        JsonCacheUtils.record(value, value.toJson());
        return value;
      }

      throw new JsonParseException(p, "No subtype found that matches tag: \"" + tag + "\"");
    }
  }
}

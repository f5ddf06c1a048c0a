/*
 * Immutable value wrapping one required description string, with equality and hashing based on
 * that string. A nested singleton serializer writes it out and reads it back. toJson and toString
 * both go through that serializer, differing only in the boolean flag they pass.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class DataDescription {
  protected final String description;

  public DataDescription(String description) {
    // Rejecting null lets equals and hashCode use description without null checks.
    if (description == null) {
      throw new IllegalArgumentException("Required value for 'description' is null");
    }
    this.description = description;
  }

  public String getDescription() {
    return description;
  }

  public String toJson() {
    return DataDescriptionSerializer.INSTANCE.serializeToString(this, true);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o == null) {
      return false;
    }
    // Exact class comparison means a subclass instance never equals a base instance, even with the
    // same text.
    if (o.getClass().equals(this.getClass())) {
      DataDescription other = (DataDescription) o;
      return (this.description == other.description || this.description.equals(other.description));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For one element this gives 31 + description.hashCode().
    return Arrays.hashCode(new Object[] {
      description
    });
  }

  /**
   * @see #toJson()
   */
  @Override
  public String toString() {
    return DataDescriptionSerializer.INSTANCE.serializeToString(this, false);
  }

  static class DataDescriptionSerializer extends JsonSerializerBase<DataDescription> {
    public static final DataDescriptionSerializer INSTANCE = new DataDescriptionSerializer();

    @Override
    public void serialize(DataDescription value, Nj2 jgen, boolean writeWrapperObject) throws IOException, JsonGenerationException {
      // A2 and P0 bracket the field only when writeWrapperObject is false.
      if (!writeWrapperObject) {
        jgen.A2();
      }
      jgen.S0("description");
      AdapterHelper.stringAdapter().write(value.description, jgen);
      if (!writeWrapperObject) {
        jgen.P0();
      }
    }

    @Override
    public DataDescription deserializeInternal(Xj2 jp, boolean expectListSubtypes) throws IOException, JsonParseException {
      String description = null;
      String currentTag = null;
      // With expectListSubtypes true, no object start is checked and no tag is read, so currentTag
      // stays null and the tag check passes.
      if (!expectListSubtypes) {
        SerializerSupport.expectObjectStart(jp);
        currentTag = JsonTagReader.readTag(jp);
      }
      if (currentTag != null) {
        throw new JsonParseException(jp, "No subtype found that matches tag: \"" + currentTag + "\"");
      }
      // Unknown fields are skipped, and a repeated description field keeps its last value.
      while (jp.A() == rk2.FIELD_NAME) {
        String name = jp.A0();
        jp.I1();
        if ("description".equals(name)) {
          description = AdapterHelper.stringAdapter().read(jp);
        } else {
          SerializerSupport.skipValue(jp);
        }
      }
      // A missing description is reported as a parse error here instead of the constructor's
      // IllegalArgumentException.
      if (description == null) {
        throw new JsonParseException(jp, "Required field \"description\" missing.");
      }
      DataDescription result = new DataDescription(description);
      if (!expectListSubtypes) {
        SerializerSupport.expectObjectEnd(jp);
      }
      // The freshly built result is serialized again and recorded with its JSON text before being
      // returned.
      String serialized = result.toJson();
      JsonCacheUtils.record(result, serialized);
      return result;
    }
  }
}

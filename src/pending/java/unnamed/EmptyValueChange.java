/*
 * Value type with no fields whose text forms come from a nested serializer singleton. toJsonString
 * and toString both call EmptyValueChangeSerializer.INSTANCE.serializeToString and differ only in
 * the boolean flag they pass. Any two instances of exactly this class are equal and share one
 * hash. Deserializing reads an empty object, rejects any type tag, and records the new instance
 * with its JSON text in JsonCacheUtils.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class EmptyValueChange {

  /**
   * Returns this object as a Json String.
   *
   * @return a JSON String that represents the content of this object.
   */
  public String toJsonString() {
    final StringBuilder sb = new StringBuilder();

    sb.append(EmptyValueChangeSerializer.INSTANCE.serializeToString(this, true));

    return sb.toString();
  }

  /**
   * Equality definition.
   */
  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }

    if (o == null) {
      return false;
    }

    // Class equality alone decides, since there is no state to compare; an instance of a subclass
    // is not equal to one of this class.
    if (o.getClass().equals(this.getClass())) {
      return true;
    }

    return false;
  }

  /**
   * Hash definition.
   */
  @Override
  public int hashCode() {
    // Hashing the class name string gives every instance of a class the same hash, which matches
    // equals.
    return this.getClass().toString().hashCode();
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();

    sb.append(EmptyValueChangeSerializer.INSTANCE.serializeToString(this, false));

    return sb.toString();

  }

  static class EmptyValueChangeSerializer extends JsonSerializerBase<EmptyValueChange> {

    public static final EmptyValueChangeSerializer INSTANCE = new EmptyValueChangeSerializer();

    @Override
    public EmptyValueChange deserializeInternal(final JsonParser jp, final boolean isInline)
        throws IOException, JsonParseException {

      String tag = null;

      if (!isInline) {
        JsonReaderUtils.expectStartObject(jp);

        final String tag1 = JsonTagReader.readTag(jp);
        tag = tag1;
      }

      // A tag is only read for non-inline input, and any tag at all fails because this type has no
      // subtypes.
      if (tag != null) {
        // no subclass definitions exist for the EmptyValueChange type
        throw new com.fasterxml.jackson.core.JsonParseException(jp, "No subtype found that matches tag: \""
            + tag + "\"");
      }

      final EmptyValueChange result = new EmptyValueChange();

      if (!isInline) {
        JsonReaderUtils.expectEndObject(jp);
      }

      // Recording calls toJsonString, which serializes the new instance again through this same
      // serializer.
      JsonCacheUtils.record(result, result.toJsonString());

      return result;
    }

    @Override
    public void serialize(
        final EmptyValueChange value, final JsonGenerator jgen, final boolean isInline)
        throws IOException, JsonGenerationException {


      // With isInline true nothing is written; otherwise the output is the empty object {}.
      if (!isInline) {
        jgen.writeStartObject();
      }

      if (!isInline) {
        jgen.writeEndObject();
      }
    }
  }
}

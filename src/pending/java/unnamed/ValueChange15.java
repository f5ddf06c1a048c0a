/*
 * Immutable pair of a new and a previous Value, both required, with JSON conversion through
 * ValueChangeSerializer. Writing emits new_value then previous_value, each through
 * Value.Serializer. Reading accepts the two fields in any order, skips other fields, rejects a tag
 * and fails when either field is absent. equals, hashCode and the serializer all rely on the
 * constructor having rejected nulls.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class ValueChange15 {

  protected final Value newValue;
  protected final Value previousValue;
  public ValueChange15(final Value newValue, final Value previousValue) {
    // The checks run in field order, so if both values are null the error names newValue.
    if (newValue == null) {
      throw new IllegalArgumentException("Required value for 'newValue' is null");
    }
    this.newValue = newValue;
    if (previousValue == null) {
      throw new IllegalArgumentException("Required value for 'previousValue' is null");
    }
    this.previousValue = previousValue;
  }

  /**
   * The value after the change.
   */
  public Value getNewValue() {
    return this.newValue;
  }

  /**
   * The value before the change.
   */
  public Value getPreviousValue() {
    return this.previousValue;
  }

  public String toJson() {
    return ValueChangeSerializer.INSTANCE.serializeToString(this, true);
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Requires the exact same class, so a subclass instance never equals this type.
    if (obj.getClass().equals(this.getClass())) {
      final ValueChange15 other = (ValueChange15) obj;
      // Both values must match. For each one, identity is tried before equals.
      return (((this.newValue == other.newValue || this.newValue.equals(other.newValue))) && ((this.previousValue == other.previousValue ||
          this.previousValue.equals(other.previousValue))));
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {

    // Order matters. With element hashes 1 and 2 the result is 31 * (31 + 1) + 2 = 994, but
    // swapping them gives 31 * (31 + 2) + 1 = 1024.
    return Arrays.hashCode(new Object[]{
      newValue,
      previousValue
    });
  }

  @Override
  public String toString() {
    return ValueChangeSerializer.INSTANCE.serializeToString(this, false);
  }

  static class ValueChangeSerializer extends JsonSerializerBase<ValueChange15> {

    public static final ValueChangeSerializer INSTANCE = new ValueChangeSerializer();

    @Override
    public void serializeInternal(
        final ValueChange15 value, final JsonGenerator jsonGenerator, final boolean checkTag)
        throws IOException, JsonGenerationException {
      // Braces are written only in untagged mode. With checkTag true only the two fields are
      // written.
      if (!checkTag) {
        jsonGenerator.writeStartObject();
      }

      // These snake_case names must match the ones checked in deserializeInternal for a round trip
      // to work.
      jsonGenerator.writeFieldName("new_value");
      Value.Serializer.INSTANCE.serialize(value.newValue, jsonGenerator);

      jsonGenerator.writeFieldName("previous_value");
      Value.Serializer.INSTANCE.serialize(value.previousValue, jsonGenerator);

      if (!checkTag) {
        jsonGenerator.writeEndObject();
      }
    }

    @Override
    public ValueChange15 deserializeInternal(final JsonParser jp, final boolean checkTag)
        throws IOException, JsonParseException {
      String tag = null;
      // Untagged input must start with an object. Any tag read here is rejected below.
      if (!checkTag) {
        JsonReaderUtils.expectStartObject(jp);
        tag = JsonFieldUtils.readTag(jp);
      }
      if (tag != null) {
        throw new JsonParseException(jp, "No subtype found that matches tag: \"" + tag + "\"");
      }

      Value newValue = null;

      Value previousValue = null;

      // A repeated field keeps its last value, and unknown fields are skipped.
      while (jp.getCurrentToken() == JsonToken2.FIELD_NAME) {
        final String fieldName = jp.getCurrentName();
        jp.nextToken();

        if ("new_value".equals(fieldName)) {
          newValue = Value.Serializer.INSTANCE.deserialize(jp);

        } else if ("previous_value".equals(fieldName)) {
          previousValue = Value.Serializer.INSTANCE.deserialize(jp);

        } else {
          JsonReaderUtils.skipValue(jp);
        }
      }

      // Missing fields become JsonParseException here, so parsing never reaches the constructor's
      // IllegalArgumentException.
      if (newValue == null) {
        throw new JsonParseException(jp, "Required field \"new_value\" missing.");
      }

      if (previousValue == null) {
        throw new JsonParseException(jp, "Required field \"previous_value\" missing.");
      }

      final ValueChange15 value = new ValueChange15(newValue, previousValue);
      // The closing brace is checked only when this call opened the object, and only after the
      // value is built.
      if (!checkTag) {
        JsonReaderUtils.expectEndObject(jp);
      }

      // Passes the rebuilt value's own JSON as produced by toJson, not the input text.
      JsonHelper.onDeserialized(value, value.toJson());
      return value;
    }
  }
}

/*
 * Immutable pair of ChangeValue objects, a new value and a previous value, both required. Its JSON
 * form is an object with the fields new_value and previous_value. The nested ValueChangeSerializer
 * singleton writes and reads that object and delegates each field to ChangeValue.Serializer.
 * toJsonString and toString both go through that serializer, differing only in the flag they pass.
 * equals and hashCode cover the same two fields.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class ValueChange12 {

  protected final ChangeValue newValue;

  protected final ChangeValue previousValue;

  /**
   * A null for either argument throws IllegalArgumentException, so both getters always return
   * non-null values.
   */
  public ValueChange12(final ChangeValue newValue, final ChangeValue previousValue) {
    if (newValue == null) {
      throw new IllegalArgumentException("Required value for 'newValue' is null");
    }
    this.newValue = newValue;
    if (previousValue == null) {
      throw new IllegalArgumentException("Required value for 'previousValue' is null");
    }
    this.previousValue = previousValue;
  }

  public ChangeValue getNewValue() {
    return newValue;
  }

  public ChangeValue getPreviousValue() {
    return previousValue;
  }

  /**
   * Returns this object as a Json String.
   * @return a JSON String that represents the content of this object.
   */
  public String toJsonString() {
    final StringBuilder sb = new StringBuilder();

    sb.append(ValueChangeSerializer.INSTANCE.serializeToString(this, true));
    return sb.toString();

  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }

    if (o == null) {
      return false;
    }

    if (o.getClass().equals(this.getClass())) {
      final ValueChange12 rhs = ((ValueChange12) o);
      // Two instances are equal only when both fields are equal; identical references count as
      // equal without calling equals.
      return ((this.newValue == rhs.newValue) || ((this.newValue != null) && this.newValue.equals(rhs.newValue)))
          && ((this.previousValue == rhs.previousValue) || ((this.previousValue != null) && this.previousValue.equals(rhs.previousValue)));
    }
    return false;

  }

  @Override
  public int hashCode() {
    // Hashes both fields in a fixed order, consistent with equals comparing the same two fields.
    return Arrays.hashCode(new Object[] {newValue, previousValue});
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();

    sb.append(ValueChangeSerializer.INSTANCE.serializeToString(this, false));

    return sb.toString();

  }

  static class ValueChangeSerializer extends JsonSerializerBase<ValueChange12>
  {

     public static final ValueChange12.ValueChangeSerializer INSTANCE = new ValueChange12.ValueChangeSerializer();

    @Override
    public ValueChange12 deserializeInternal(final JsonParser jp, final boolean isInline)
        throws IOException, JsonParseException
    {
      String tag = null;

      if (!isInline)
      {
        JsonReaderUtils.expectStartObject(jp);

        final String tagValue = JsonTagReader.readTag(jp);
        tag = tagValue;
      }

      if (tag != null)
      {
        // no subclass definitions exist for the ValueChange type
        throw new JsonParseException(jp, "No subtype found that matches tag: \""
            + tag + "\"");
      }

      ChangeValue newValue = null;

      ChangeValue previousValue = null;
      // Reads fields in any order until the current token is no longer a field name. A repeated
      // field keeps its last value, and unknown fields are skipped.
      while (jp.currentToken() == JsonToken2.FIELD_NAME)
      {
        final String s = jp.currentName();

        // Advances from the field name to its value before dispatching on the name.
        jp.nextToken();

        if ("new_value".equals(s))
        {
          newValue = ChangeValue.Serializer.INSTANCE.deserialize(jp);
        }
        else if ("previous_value".equals(s))
        {
          previousValue = ChangeValue.Serializer.INSTANCE.deserialize(jp);
        }
        else
        {
          // skip over unknown tokens
          JsonReaderUtils.skipValue(jp);
        }
      }

      // A missing field is reported as a JsonParseException here, before the constructor's null
      // check could raise IllegalArgumentException instead.
      if (newValue == null) {
        throw new JsonParseException(jp, "Required field \"new_value\" missing.");
      }

      if (previousValue == null) {
        throw new JsonParseException(jp, "Required field \"previous_value\" missing.");
      }

      final ValueChange12 result = new ValueChange12(newValue, previousValue);

      // The end of the object is only expected when this call consumed its start, mirroring the
      // earlier non-inline check.
      if (!isInline)
      {
        JsonReaderUtils.expectEndObject(jp);
      }

      // Recording calls toJsonString, which serializes the new instance again through this same
      // serializer.
      JsonCacheUtils.record(result, result.toJsonString());

      return result;
    }

    @Override
    public void serialize(
        final ValueChange12 value, final JsonGenerator jgen, final boolean isInline)
        throws IOException, JsonGenerationException
    {

      // With isInline true, the caller has already opened the enclosing object and will close it.
      if (!isInline)
      {
        jgen.writeStartObject();
      }

      // Field order is fixed: new_value first, then previous_value, giving output such as
      // {"new_value": …, "previous_value": …}.
      jgen.writeFieldName("new_value");
      ChangeValue.Serializer.INSTANCE.serialize(value.newValue, jgen);

      jgen.writeFieldName("previous_value");
      ChangeValue.Serializer.INSTANCE.serialize(value.previousValue, jgen);

      if (!isInline)
      {
        jgen.writeEndObject();
      }
    }
  }
}

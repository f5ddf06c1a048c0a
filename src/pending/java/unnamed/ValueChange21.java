/*
 * Records a required new ToggleState2 and an optional previous one, with value equality and JSON
 * conversion through a shared serializer. The JSON uses the names new_value and previous_value.
 * previous_value is written only when present and is read through a nullable adapter. Parsed
 * instances are recorded in a cache together with their JSON text.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class ValueChange21 {
  protected final ToggleState2 newValue;
  protected final ToggleState2 previousValue;

  public ValueChange21(final ToggleState2 newValue, final ToggleState2 previousValue) {
    // Only newValue is checked, because previousValue may be null; the one-argument constructor
    // relies on that.
    if (newValue == null) throw new IllegalArgumentException("Required value for 'newValue' is null");
    this.newValue = newValue;
    this.previousValue = previousValue;
  }

  public ValueChange21(final ToggleState2 newValue) {
    this(newValue, null);
  }

  public ToggleState2 getNewValue() {
    return newValue;
  }

  public ToggleState2 getPreviousValue() {
    return previousValue;
  }

  public String toJsonString() {
    return Serializer.INSTANCE.serializeToString(this, true);
  }

  public boolean equals(final Object o) {
    if (o == this)
      return true;
    if (o == null)
      return false;
    if (o.getClass().equals(getClass())) {
      ValueChange21 that = (ValueChange21) o;
      // If both previousValue fields are null they match via ==, while a null here against a
      // non-null there yields false instead of throwing.
      return ((newValue == that.newValue) || (newValue.equals(that.newValue)))
          && ((previousValue == that.previousValue) || ((previousValue != null) && (previousValue.equals(that.previousValue))));

    }
    return false;
  }

  public int hashCode() {
    // Arrays.hashCode counts a null previousValue as 0, which agrees with equals treating two
    // nulls as equal.
    return Arrays.hashCode(new Object[]{newValue,  previousValue});
  }

  public String toString() {
    return Serializer.INSTANCE.serializeToString(this, false);
  }

  static class Serializer extends JsonSerializerBase<ValueChange21> {
    public final static Serializer INSTANCE = new Serializer();

    @Override
    public ValueChange21 deserializeInternal(final JsonInput p, final boolean peeked) throws IOException, JsonParseException {
      ToggleState2 newValue = null;
      ToggleState2 previousValue = null;
      String tag = null;
      // When peeked is true, the start brace and tag are taken as already consumed, so tag stays
      // null.
      if (! peeked) {
        JsonParserUtil.expectStartObject(p);
        tag = JsonTagReader.readTag(p);
      }
      if (tag == null) {
        // Field order does not matter, a repeated field overwrites the earlier value, and unknown
        // fields are skipped.
        while (p.currentToken() == JsonToken2.FIELD_NAME) {
          String field = p.currentName();
          p.nextToken();
          if ("new_value".equals(field)) {
            newValue = ToggleState2.Serializer.INSTANCE.deserialize(p);

          } else
          if ("previous_value".equals(field)) {
            previousValue = (ToggleState2) AdapterHelper.nullableAdapter(ToggleState2.Serializer.INSTANCE).deserialize(p);

          } else
          {
            JsonParserUtil.skipValue(p);
          }
        }
        // A missing new_value fails here with a parse error, before the constructor's
        // IllegalArgumentException could be thrown.
        if (newValue == null) throw new JsonParseException(p, "Required field \"new_value\" missing.");
        final ValueChange21 value = new ValueChange21(newValue, previousValue);
        if (! peeked) {
          JsonParserUtil.expectEndObject(p);
        }
        // Serializes the new value again so the cache can store it with its JSON text.
        JsonCacheUtils.record(value, value.toJsonString());
        return value;

      }
      // Reached only when a tag was read, which happens only when peeked is false; no subtypes are
      // handled, so any tag is rejected.
      throw new JsonParseException(p, "No subtype found that matches tag: \"" + tag + "\"");
    }

    @Override
    public void serializeFields(final ValueChange21 value, final JsonOutput g, final boolean writeStart) throws IOException, JsonGenerationException {
      // Braces are written here only when writeStart is false.
      if (! writeStart) {
        g.writeStartObject();
      }
      g.writeFieldName("new_value"); ToggleState2.Serializer.INSTANCE.serialize(value.newValue, g);
      // Leaving out a null previous_value still round-trips, because a missing field deserializes
      // to null.
      if (value.previousValue != null) {
        g.writeFieldName("previous_value"); AdapterHelper.nullableAdapter(ToggleState2.Serializer.INSTANCE).serialize(value.previousValue, g);

      }
      if (! writeStart) {
        g.writeEndObject();
      }
    }

  }
}

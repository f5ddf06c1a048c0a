/*
 * Pairs a required new ChangeValue with an optional previous one as an immutable value that
 * round-trips through JSON. The constructors reject a null newValue, so only previousValue may be
 * null, and equals, hashCode and serialization all depend on that. Deserialization reads the
 * new_value and previous_value fields, rebuilds the object through the checking constructor and
 * records the result with its JSON.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class ValueChange23 {
  protected final ChangeValue newValue;
  protected final ChangeValue previousValue;

  public ValueChange23(ChangeValue newValue, ChangeValue previousValue) {
    if (newValue == null) throw new IllegalArgumentException("Required value for 'newValue' is null");
    this.newValue = newValue;
    this.previousValue = previousValue;
  }
  public ValueChange23(ChangeValue newValue) {
    this(newValue, null);
  }

  public ChangeValue getNewValue() {
    return newValue;
  }
  public ChangeValue getPreviousValue() {
    return previousValue;
  }

  public String toJson() {
    return ValueChangeSerializer.INSTANCE.serializeToString(this, true);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o == null) {
      return false;
    }
    if (o.getClass().equals(this.getClass())) {
      ValueChange23 _valueChange = (ValueChange23) o;
      // newValue is never null, so its equals method is called directly. previousValue matches if
      // both refer to the same object, which covers both being null, or if this side is non-null
      // and equal. Null on this side and non-null on the other gives false.
      return (this.newValue == _valueChange.newValue ||
        this.newValue.equals(_valueChange.newValue))   && (this.previousValue == _valueChange.previousValue ||
        (this.previousValue != null && this.previousValue.equals(_valueChange.previousValue)));
      }

return false;
  }

  @Override
  public int hashCode() {
    // Arrays.hashCode accepts a null previousValue, so equal objects that have no previous value
    // get the same hash.
    return Arrays.hashCode(new Object[] {this.newValue, this.previousValue});
  }

  @Override
  public String toString() {
    return ValueChangeSerializer.INSTANCE.serializeToString(this, false);
  }

  static class ValueChangeSerializer extends JsonSerializerBase<ValueChange23> {
    public static final ValueChangeSerializer INSTANCE = new ValueChangeSerializer();

    @Override
    public ValueChange23 deserializeInternal(JsonParser parser, boolean unwrapping) throws IOException, JsonParseException {
      String tag = null;

      if (!unwrapping) {
        JsonParserUtil.expectStartObject(parser);
        tag = JsonTagReader.readTag(parser);
      }

      // Any tag is rejected because no subtype exists; when unwrapping, no tag is read.
      if (tag != null) {
        throw new JsonParseException(parser, "No subtype found that matches tag: \"" + tag + "\"");
      }
    
      ChangeValue _newValue = null;
      ChangeValue _previousValue = null;

      while (parser.A() == JsonToken2.FIELD_NAME) {
        String field = parser.A0();
        parser.I1();

        
        // Unknown fields are skipped, and a repeated field keeps its last value.
        if ("new_value".equals(field)) {
          _newValue = ChangeValue.Serializer.INSTANCE.deserialize(parser);
        }
        
        else
        if ("previous_value".equals(field)) {
          // previous_value is read through AdapterHelper.nullableAdapter wrapping the same
          // serializer, while new_value uses the serializer directly and is checked for presence
          // below.
          _previousValue = (ChangeValue) AdapterHelper.nullableAdapter(ChangeValue.Serializer.INSTANCE).deserialize(parser);
        }
        else {
          JsonParserUtil.skipValue(parser);
        }
      }

      if (_newValue == null) throw new JsonParseException(parser, "Required field \"" + "new_value" + "\" missing.");
    
      ValueChange23 instance = new ValueChange23(_newValue, _previousValue);
      if (!unwrapping) {
        JsonParserUtil.expectEndObject(parser);
      }

      JsonCacheUtils.record(instance, instance.toJson());
      return instance;
    }

    @Override
    public void serializeInternal(ValueChange23 value, JsonGenerator jgen, boolean unwrapping) throws IOException, JsonGenerationException {
      if (!unwrapping) {
        jgen.A2();
      }

      
          jgen.S0("new_value");
          ChangeValue.Serializer.INSTANCE.serialize(value.newValue, jgen);
        
  // A null previousValue writes no field at all, so reading the JSON back rebuilds it as null and
  // the object round-trips equal.
  if (value.previousValue != null) {
      jgen.S0("previous_value");
      AdapterHelper.nullableAdapter(ChangeValue.Serializer.INSTANCE).serialize(value.previousValue, jgen);
    }

      if (!unwrapping) {
        jgen.P0();
      }
    }
  }
}

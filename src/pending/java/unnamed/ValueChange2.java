/*
 * Pairs a required new Value with an optional previous Value in final fields, with value equality
 * and a JSON form. ValueChangeSerializer writes new_value and, only when present, previous_value.
 * On reading it accepts fields in any order, skips unknown ones and rejects input lacking
 * new_value. toJson and toString both go through the shared serializer instance, with different
 * flags.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class ValueChange2 {
  protected final Value newValue;

  protected final Value previousValue;

  /**
   * @param newValue Cannot be null.
   * @param previousValue Value can be null.
   */
  public ValueChange2(final Value newValue, final Value previousValue) {
    // Checked here so equals and the serializer can use newValue without a null check.
    if(newValue == null) {
      throw new IllegalArgumentException("Required value for 'newValue' is null");
    }
    this.newValue = newValue;
    this.previousValue = previousValue;
  }

  public ValueChange2(final Value newValue) {
    this(newValue, null);
  }

  public Value getNewValue() {
    return newValue;
  }

  public Value getPreviousValue() {
    return previousValue;
  }

  /**
   * Return a JSON string representation of this instance.
   */
  public String toJson() {
    return ValueChangeSerializer.INSTANCE.toJsonString(this, true);
  }

  @Override
  public boolean equals(final Object obj) {
    if(obj == this) {
      return true;
    }
    else if(obj == null) {
      return false;
    }
    else if(obj.getClass().equals(getClass())) {
      final ValueChange2 other = (ValueChange2)obj;
      // newValue is compared with no null check because the constructor rules out null;
      // previousValue matches when both are null or equal by equals.
      return
          (this.newValue == other.newValue || this.newValue.equals(other.newValue))
          && (this.previousValue == other.previousValue
              || (this.previousValue != null && this.previousValue.equals(other.previousValue)));
    }
    else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields equals compares, so equal instances get equal hash codes.
    return Arrays.hashCode(new Object[] {
        this.newValue,
        this.previousValue
    });
  }

  @Override
  public String toString() {
    return ValueChangeSerializer.INSTANCE.toJsonString(this, false);
  }

/******
 * Serializer for {@link ValueChange2}.
 *****/
static class ValueChangeSerializer extends JsonSerializerBase<ValueChange2> {
  public static final ValueChangeSerializer INSTANCE = new ValueChangeSerializer();

  public ValueChangeSerializer() {
    super();
  }

  @Override
  public void serialize(final ValueChange2 value, final JsonGenerator jsonGenerator, final boolean writeStartEnd) throws IOException, JsonGenerationException {
    // When writeStartEnd is false this method writes the enclosing braces itself.
    if (!writeStartEnd) {
      jsonGenerator.writeStartObject();
    }

    jsonGenerator.writeFieldName("new_value");
    Value.ValueSerializer.INSTANCE.serialize(value.newValue, jsonGenerator);
    // previous_value is left out when null, and deserialize then leaves it null.
    if (value.previousValue != null) {
      jsonGenerator.writeFieldName("previous_value");
      AdapterHelper.nullable(Value.ValueSerializer.INSTANCE).serialize(value.previousValue, jsonGenerator);
    }

    if (!writeStartEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  @Override
  public ValueChange2 deserialize(final JsonParser parser, final boolean readStartEnd) throws IOException, JsonParseException {
    final String baseSubType;
    if (!readStartEnd) {
      {
        {
          ParserSupport.expectStartObject(parser);
          // Any tag read here is rejected below with a parse error.
          baseSubType = TagReader.readTag(parser);
        }
      }
    } else {
      baseSubType = null;
    }
    if (baseSubType != null) {
      throw new JsonParseException(parser, "No subtype found that matches tag: \"" + baseSubType + "\"");
    }

    Value newValue = null;
    Value previousValue = null;
    // Runs while the current token is a field name; a repeated field overwrites the earlier value.
    // Example: {"x":1,"new_value":v} skips x and yields an instance with a null previous value.
    while (parser.currentToken() == JsonToken2.FIELD_NAME) {
      final String field = parser.getCurrentName();
      parser.nextToken();

      if ("new_value".equals(field)) {
        newValue = Value.ValueSerializer.INSTANCE.deserialize(parser);
      }
      else if ("previous_value".equals(field)) {
        previousValue = AdapterHelper.nullable(Value.ValueSerializer.INSTANCE).deserialize(parser);
      }
      else {
        ParserSupport.skipValue(parser);
      }
    }

    // Checked before construction, so the failure is a JsonParseException naming the field rather
    // than the constructor's IllegalArgumentException.
    if (newValue == null) {
      throw new JsonParseException(parser, "Required field \"new_value\" missing.");
    }

    final ValueChange2 instance = new ValueChange2(newValue, previousValue);
    if (!readStartEnd) {
      ParserSupport.expectEndObject(parser);
    }

    // Each successful parse is logged with its JSON form.
    DeserializationLogger.log(instance, instance.toJson());
    return instance;
  }
}
}

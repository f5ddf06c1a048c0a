/*
 * Immutable pair of a previous and a new ChangeValue, checked non-null at construction, with a
 * nested serializer that reads and writes it as a JSON object with previous_value and new_value
 * fields. toJsonString and toString both go through the serializer singleton and differ only in
 * the flag they pass. equals and hashCode compare both fields. Each object read by deserialize is
 * also stored in JsonCacheUtils under its JSON string.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class ValueChange9 {
  protected final ChangeValue newValue;

  protected final ChangeValue previousValue;

  public ValueChange9(ChangeValue previousValue, ChangeValue newValue) {
    // previousValue is checked first, so when both arguments are null the error names
    // previousValue.
    if (previousValue == null) {
      throw new IllegalArgumentException("Required value for 'previousValue' is null");
    }
    this.previousValue = previousValue;

    if (newValue == null) {
      throw new IllegalArgumentException("Required value for 'newValue' is null");
    }
    this.newValue = newValue;
  }

  public ChangeValue getNewValue() {
    return newValue;
  }

  public ChangeValue getPreviousValue() {
    return previousValue;
  }

  /**
   * Returns a JSON string representation of this object.
   */
  public String toJsonString() {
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
    // Only the exact same runtime class can be equal, so a subclass instance never equals a
    // ValueChange9. Both fields are non-null after construction, which keeps the equals calls free
    // of nulls.
    if (o.getClass().equals(this.getClass())) {
      ValueChange9 other = (ValueChange9) o;
      return (((this.previousValue == other.previousValue || this.previousValue.equals(other.previousValue)))
          && ((this.newValue == other.newValue || this.newValue.equals(other.newValue))));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal objects get equal hashes.
    return Arrays.hashCode(new Object[] {previousValue, newValue});
  }

  /**
   * Returns a string representation of the object.
   */
  @Override
  public String toString() {

    return ValueChangeSerializer.INSTANCE.serializeToString(this, false);
  }

  static class ValueChangeSerializer extends ObjectSerializer<ValueChange9> {

    public static final ValueChange9.ValueChangeSerializer INSTANCE = new ValueChange9.ValueChangeSerializer();

    @Override
    public ValueChange9 deserialize(JsonInput jsonParser, boolean expectStartObjectToken)
        throws IOException, JsonParseException {
      String key;
      // True means the caller has already consumed the opening brace and any tag. Otherwise the
      // brace is read here and a tag is looked for.
      if (expectStartObjectToken) {
        key = null;
      } else {
        JsonParserUtil.expectStartObject(jsonParser);
        key = JsonTagReader.readTag(jsonParser);
      }
      // A tag would name a subtype, and this class accepts none, so any tag is rejected.
      if (key != null) {
        throw new JsonParseException(jsonParser, "No subtype found that matches tag: \"" + key + "\"");
      }
      ChangeValue previousValue = null;
      ChangeValue newValue = null;

      // Fields are read until a token other than a field name appears. A field that occurs twice
      // keeps its last value, and unknown fields are skipped whole.
      while (jsonParser.currentToken() == JsonToken2.FIELD_NAME) {
        String fieldName = jsonParser.currentName();
        jsonParser.nextToken();

        if ("previous_value".equals(fieldName)) {
          previousValue = ChangeValue.Serializer.INSTANCE.deserialize(jsonParser);
        } else if ("new_value".equals(fieldName)) {
          newValue = ChangeValue.Serializer.INSTANCE.deserialize(jsonParser);
        } else {
          JsonParserUtil.skipValue(jsonParser);
        }
      }
      // The field checks come before construction so that a missing field gives a parse error
      // naming the field, not the constructor's IllegalArgumentException.
      if (previousValue == null) {
        throw new JsonParseException(jsonParser, "Required field \"previous_value\" missing.");
      }
      if (newValue == null) {
        throw new JsonParseException(jsonParser, "Required field \"new_value\" missing.");
      }
      ValueChange9 value = new ValueChange9(previousValue, newValue);
      // The closing brace is consumed only when this method also read the opening one.
      if (!expectStartObjectToken) {
        JsonParserUtil.expectEndObject(jsonParser);
      }
      JsonCacheUtils.put(value, value.toJsonString());
      return value;

    }

    @Override
    public void serialize(ValueChange9 valueChange9, JsonOutput jsonGenerator, boolean showStartObjectToken)
        throws IOException, JsonGenerationException {
      // When the flag is true, the caller writes the surrounding braces, matching the start-object
      // flag in deserialize.
      if (!showStartObjectToken) {
        jsonGenerator.writeStartObject();
      }
      jsonGenerator.writeFieldName("previous_value");
      ChangeValue.Serializer.INSTANCE.serialize(valueChange9.previousValue, jsonGenerator);

      jsonGenerator.writeFieldName("new_value");
      ChangeValue.Serializer.INSTANCE.serialize(valueChange9.newValue, jsonGenerator);
      if (!showStartObjectToken) {
        jsonGenerator.writeEndObject();
      }
    }

  }

}

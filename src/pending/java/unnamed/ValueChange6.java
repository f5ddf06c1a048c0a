/*
 * Represents a change between two required FieldValue objects, new and previous, and converts it
 * to and from JSON with the fields new_value and previous_value. The nested serializer writes and
 * reads both fields through FieldValue.Serializer. Its collapsed flag decides whether the
 * serializer handles the surrounding object itself. Equality and hashing use both values, and
 * toJsonString and toString both render through the shared serializer instance.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import unnamed.FieldValue;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class ValueChange6 {
    /**
     * Never null, because the constructor rejects null for both fields, so equals and hashCode
     * need no null checks.
     */
    protected final FieldValue newValue;
    protected final FieldValue previousValue;

    public ValueChange6(FieldValue newValue, FieldValue previousValue) {
        // newValue is checked first, so when both are null the exception names newValue.
        if (newValue == null) {
            throw new IllegalArgumentException("Required value for 'newValue' is null");
        }
        this.newValue = newValue;
        if (previousValue == null) {
            throw new IllegalArgumentException("Required value for 'previousValue' is null");
        }
        this.previousValue = previousValue;
    }

    public FieldValue getNewValue() {
        return this.newValue;
    }

    public FieldValue getPreviousValue() {
        return this.previousValue;
    }

    public String toJsonString() {
        // Passes true as the flag to the shared serializer, whereas toString passes false.
        return ValueChangeSerializer.INSTANCE.serialize(this, true);
    }

    static class ValueChangeSerializer extends JsonSerializerBase<ValueChange6> {
        public static final ValueChangeSerializer INSTANCE = new ValueChangeSerializer();

        ValueChangeSerializer() {
        }

        @Override
        public void serializeInternal(ValueChange6 valueChange, JsonGenerator jsonGenerator, boolean collapsed) throws IOException, JsonGenerationException {
            // Only the non-collapsed form makes the generator calls around the two fields; the
            // collapsed form writes just the fields.
            if (!collapsed) {
                jsonGenerator.A2();
            }
            jsonGenerator.S0("new_value");
            FieldValue.Serializer serializer = FieldValue.Serializer.INSTANCE;
            serializer.serialize(valueChange.newValue, jsonGenerator);
            jsonGenerator.S0("previous_value");
            serializer.serialize(valueChange.previousValue, jsonGenerator);
            if (!collapsed) {
                jsonGenerator.P0();
            }
        }

        @Override
        public ValueChange6 deserializeInternal(JsonParser jsonParser, boolean collapsed) throws IOException, JsonParseException {
            // The tag stays null in collapsed mode, so the subtype check below can only fail in
            // the expanded form, when the object carries a tag.
            String tag = null;
            if (!collapsed) {
                JsonParserUtil.expectStartObject(jsonParser);
                tag = JsonTagReader.readTag(jsonParser);
            }
            if (tag != null) {
                StringBuilder sb = new StringBuilder();
                sb.append("No subtype found that matches tag: \"");
                sb.append(tag);
                sb.append("\"");
                throw new JsonParseException(jsonParser, sb.toString());
            }
            FieldValue previousValue = null;
            FieldValue newValue = null;
            // Reads entries until the current token is no longer a field name. A repeated field
            // keeps its last value, and unknown fields are skipped, so an extra field between the
            // two is ignored.
            while (jsonParser.A() == JsonToken2.FIELD_NAME) {
                String fieldName = jsonParser.A0();
                jsonParser.I1();
                if ("new_value".equals(fieldName)) {
                    newValue = FieldValue.Serializer.INSTANCE.deserialize(jsonParser);
                } else if ("previous_value".equals(fieldName)) {
                    previousValue = FieldValue.Serializer.INSTANCE.deserialize(jsonParser);
                } else {
                    JsonParserUtil.skipValue(jsonParser);
                }
            }
            // A payload missing both fields reports new_value, because that field is checked
            // before previous_value.
            if (newValue == null) {
                throw new JsonParseException(jsonParser, "Required field \"new_value\" missing.");
            } else if (previousValue != null) {
                ValueChange6 valueChange = new ValueChange6(newValue, previousValue);
                if (!collapsed) {
                    JsonParserUtil.expectEndObject(jsonParser);
                }
                // The result is registered with JsonCacheUtils together with its toJsonString
                // output.
                JsonCacheUtils.put(valueChange, valueChange.toJsonString());
                return valueChange;
            } else {
                throw new JsonParseException(jsonParser, "Required field \"previous_value\" missing.");
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the exact same runtime class, so a subclass instance never equals a
        // ValueChange6. Each field is compared by reference first and then by equals.
        if (obj.getClass().equals(getClass())) {
            ValueChange6 valueChange = (ValueChange6) obj;
            FieldValue value = this.newValue;
            FieldValue otherValue = valueChange.newValue;
            if (value == otherValue || value.equals(otherValue)) {
                FieldValue previous = this.previousValue;
                FieldValue otherPrevious = valueChange.previousValue;
                if (previous == otherPrevious || previous.equals(otherPrevious)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects get equal hash codes.
        return Arrays.hashCode(new Object[]{this.newValue, this.previousValue});
    }

    @Override
    public String toString() {
        return ValueChangeSerializer.INSTANCE.serialize(this, false);
    }
}

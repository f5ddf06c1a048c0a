/*
 * Holds an optional new and previous ValueData pair and converts it to and from a JSON object with
 * the keys new_value and previous_value. The nested serializer reads fields into a
 * ValueChangeBuilder, builds once the fields end, and writes back only the non-null values. toJson
 * and toString both go through its shared INSTANCE. Instances are immutable, and equality and
 * hashing use both values.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class ValueChange {

    static class ValueChangeSerializer extends JsonSerializerBase<ValueChange> {

        public static final ValueChangeSerializer INSTANCE = new ValueChangeSerializer();

        @Override
        public ValueChange deserialize(JsonParser input, boolean ignoreCurrentToken) throws IOException, JsonParseException {
            if (!ignoreCurrentToken) { JsonParserUtil.expectStartObject(input); }
            // Any tag read here rejects the input. When ignoreCurrentToken is true, the start, tag
            // and end checks are all skipped.
            String tag = (ignoreCurrentToken)? null : JsonTagReader.readTag(input);
            if (tag != null) { throw new JsonParseException(input, "No subtype found that matches tag: \"" + tag + "\""); }
            ValueChange.ValueChangeBuilder builder = ValueChange.builder();

            // Reads fields while input.A() reports a field name. Known keys set the builder
            // through a nullable ValueData adapter, other keys are skipped, and a repeated key
            // keeps its last value. A missing key leaves that value null, so an object with no
            // fields gives both values null.
            while (input.A() == JsonToken2.FIELD_NAME) {
                String fieldName = input.A0();
                input.I1();
                if ("new_value".equals(fieldName)) {
                    builder.setNewValue((ValueData) AdapterHelper.nullable(ValueData.ValueDataSerializer.INSTANCE).read(input));
                } else if ("previous_value".equals(fieldName)) {
                    builder.setPreviousValue((ValueData) AdapterHelper.nullable(ValueData.ValueDataSerializer.INSTANCE).read(input));
                } else {
                    JsonParserUtil.skipValue(input);
                }
            }

            ValueChange ret = builder.build();
            if (!ignoreCurrentToken) { JsonParserUtil.expectEndObject(input); }

            // The built value is recorded in JsonCacheUtils with its JSON text from toJson.
            JsonCacheUtils.record(ret, ret.toJson());

            return ret;
        }

        @Override
        public void serialize(ValueChange value, JsonGenerator output, boolean ignoreStartEnd) throws IOException, JsonGenerationException {
            if (!ignoreStartEnd) { output.A2(); }
            // Null values are left out rather than written. With both values null, nothing is
            // written between A2 and P0, and reading an object with neither key gives both null
            // again.
            if (value.getNewValue() != null) {
                output.S0("new_value");
                AdapterHelper.nullable(ValueData.ValueDataSerializer.INSTANCE).write(value.getNewValue(), output);
            }
            if (value.getPreviousValue() != null) {
                output.S0("previous_value");
                AdapterHelper.nullable(ValueData.ValueDataSerializer.INSTANCE).write(value.getPreviousValue(), output);
            }
            if (!ignoreStartEnd) { output.P0(); }
        }
    }


    public static ValueChangeBuilder builder() {
        return new ValueChangeBuilder();
    }

    protected final ValueData newValue;

    protected final ValueData previousValue;

    public ValueChange(ValueData newValue, ValueData previousValue) {
        this.newValue = newValue;
        this.previousValue = previousValue;
    }

    public ValueChange() {
        this(null, null);
    }


    public ValueData getNewValue() {
        return newValue;
    }

    public ValueData getPreviousValue() {
        return previousValue;
    }


    public String toJson() {
        return ValueChangeSerializer.INSTANCE.toJsonString(this, true);
    }


    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o == null) {
            return false;
        } else if (o.getClass().equals(getClass())) {
            ValueChange other = (ValueChange) o;
            // Each value matches when both sides are the same reference, null included, or when
            // equals on this side holds.
            return (newValue == other.getNewValue() || (newValue != null && newValue.equals(other.getNewValue()))) &&
                    (previousValue == other.getPreviousValue() || (previousValue != null && previousValue.equals(other.getPreviousValue())));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the two values in order, with null counting as 0, so objects that are equal under
        // equals get equal hashes.
        return Arrays.hashCode(new Object[] {
            newValue,
            previousValue,
        });
    }

    @Override
    public String toString() {
        return ValueChangeSerializer.INSTANCE.toJsonString(this, false);
    }

    public static class ValueChangeBuilder {
        /**
         * Both values start null, so a builder with no setter calls builds the same object as new
         * ValueChange().
         */
        protected ValueData newValue = null;
        protected ValueData previousValue = null;

        protected ValueChangeBuilder() { }

        public ValueChange build() {
            return new ValueChange(newValue, previousValue);
        }

        /**
         * Setters return the same builder for chaining and may be called again; the last call
         * wins.
         */
        public ValueChangeBuilder setNewValue(ValueData newValue) {
            this.newValue = newValue;
            return this;
        }

        public ValueChangeBuilder setPreviousValue(ValueData previousValue) {
            this.previousValue = previousValue;
            return this;
        }
    }
}

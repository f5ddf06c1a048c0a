/*
 * Holds a pair of JSON values, the new one and the previous one, either of which may be null, and
 * converts it to and from JSON through the nested Serializer. Deserialization fills a Builder
 * field by field and then builds the result. Serialization writes only the fields that are not
 * null. toJson and toString both go through the same serializer instance and differ only in the
 * flag they pass.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class ValueChange20 {
    protected final JsonValue newValue;
    protected final JsonValue previousValue;

    public ValueChange20(final JsonValue newValue, final JsonValue previousValue) {
        this.newValue = newValue;
        this.previousValue = previousValue;
    }

    public ValueChange20() {
        this(null, null);
    }

    /**
     * Create builder for {@link ValueChange20}.
     *
     * @return builder.
     */
    public static ValueChange20.Builder builder() {
        return new ValueChange20.Builder();
    }

    public JsonValue getNewValue() {
        return this.newValue;
    }

    public JsonValue getPreviousValue() {
        return this.previousValue;
    }

    public String toJson() {
        return Serializer.INSTANCE.serializeToString(this, true);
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
            ValueChange20 other = (ValueChange20) o;
            // Fields compare null-safely: two nulls match and a null never equals a non-null. An
            // instance of a subclass never equals one of this class, because the classes must be
            // identical.
            return ((this.newValue == other.newValue || (this.newValue != null && this.newValue.equals(other.newValue))))
                    && ((this.previousValue == other.previousValue || (this.previousValue != null && this.previousValue.equals(other.previousValue))));
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects share a hash.
        return Arrays.hashCode(new Object[]{this.newValue, this.previousValue});
    }

    @Override
    public String toString() {
        return Serializer.INSTANCE.serializeToString(this, false);
    }

    static class Serializer extends JsonSerializerBase<ValueChange20> {
        public static final Serializer INSTANCE = new Serializer();

        @Override
        public ValueChange20 deserializeInternal(JsonParser parser, boolean isExplicit) throws IOException, JsonParseException {
            Builder builder = ValueChange20.builder();
            String typeName = null;
            // When isExplicit is true, the caller owns the surrounding object, so neither braces
            // nor a tag are read here.
            if (!isExplicit) {
                JsonReaderUtils.expectStartObject(parser);
                typeName = JsonFieldUtils.readTag(parser);
            }
            // This type has no subtypes, so any tag that is read is rejected.
            if (typeName != null) {
                throw new JsonParseException(parser, "No subtype found that matches tag: \"" + typeName + "\"");
            }
            // The loop continues only while the parser sits on a field name, so each branch's read
            // or skip is what moves it on to the next name or the closing token.
            while (parser.currentToken() == JsonToken2.FIELD_NAME) {
                String fieldNameNative = parser.currentName();
                parser.nextToken();
                // A repeated field overwrites the earlier value in the builder, an absent one
                // leaves it null, and unknown names are skipped rather than rejected.
                if ("new_value".equals(fieldNameNative)) {
                    builder.newValue(AdapterHelper.nullableAdapter(JsonValue.Serializer.INSTANCE).read(parser));
                } else if ("previous_value".equals(fieldNameNative)) {
                    builder.previousValue(AdapterHelper.nullableAdapter(JsonValue.Serializer.INSTANCE).read(parser));
                } else {
                    JsonReaderUtils.skipValue(parser);
                }
            }
            if (!isExplicit) {
                JsonReaderUtils.expectEndObject(parser);
            }
            ValueChange20 valueChange = builder.build();
            // Serializes the built value again to hand its JSON form to JsonHelper.log before
            // returning it.
            JsonHelper.log(valueChange, valueChange.toJson());
            return valueChange;
        }

        @Override
        public void serialize(ValueChange20 value, JsonGenerator jsonGenerator, boolean isExplicit) throws IOException, JsonGenerationException {
            if (!isExplicit) {
                jsonGenerator.writeStartObject();
            }
            // Null fields are left out rather than written as JSON null, and reading such output
            // back leaves them null, so a round trip keeps the value. For example, a newValue with
            // a null previousValue writes only "new_value".
            if (value.newValue != null) {
                jsonGenerator.writeFieldName("new_value");
                AdapterHelper.nullableAdapter(JsonValue.Serializer.INSTANCE).write(value.newValue, jsonGenerator);
            }
            if (value.previousValue != null) {
                jsonGenerator.writeFieldName("previous_value");
                AdapterHelper.nullableAdapter(JsonValue.Serializer.INSTANCE).write(value.previousValue, jsonGenerator);
            }
            if (!isExplicit) {
                jsonGenerator.writeEndObject();
            }
        }
    }

    public static class Builder {
        protected JsonValue newValue;
        protected JsonValue previousValue;

        protected Builder() {
            // Both fields start null, so build() with no setters called gives the same empty
            // change as the no-argument constructor.
            this.newValue = null;
            this.previousValue = null;
        }

        public ValueChange20 build() {
            return new ValueChange20(
                    newValue,
                    previousValue);
        }

        /**
         * Set newValue.
         *
         * @param newValue new value, may be null.
         * @return builder.
         */
        public ValueChange20.Builder newValue(final JsonValue newValue) {
            this.newValue = newValue;
            return this;
        }

        /**
         * Set previousValue.
         *
         * @param previousValue previous value, may be null.
         * @return builder.
         */
        public ValueChange20.Builder previousValue(final JsonValue previousValue) {
            this.previousValue = previousValue;
            return this;
        }
    }
}

/*
 * Immutable pair of nullable Long values, previous and new, with value equality, a builder and
 * JSON conversion through a nested serializer. toString and toJsonString both render through the
 * serializer singleton and differ only in the flag they pass. The serializer reads previous_value
 * and new_value in any order and skips unknown fields. On output it writes only the non-null
 * fields, so a null value becomes an absent field.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class ValueChange19
{
    protected final Long previousValue;

    protected final Long newValue;

    public ValueChange19(Long previousValue, Long newValue) {

        this.previousValue = previousValue;

        this.newValue = newValue;
    }

    /**
     * Both values stay null.
     */
    public ValueChange19() {
        this(null, null);
    }

    /**
     * 	Return a new builder that can be used to construct a new 'ValueChange19' instance
     */
    public static ValueChange19.ValueChangeBuilder newBuilder() {
        return new ValueChange19.ValueChangeBuilder();
    }

    public Long getNewValue() {
        return newValue;
    }

    public Long getPreviousValue() {
        return previousValue;
    }

    public String toJsonString() {
        return ValueChange19.ValueChangeSerializer.instance.writeToString(this, true);
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }

        // Classes must match exactly, so a subclass instance never equals a ValueChange19, even
        // with the same values.
        if (obj.getClass().equals(this.getClass())) {
            ValueChange19 rhs = ((ValueChange19) obj);
            // Each field matches when both sides are null or equal by Long.equals; (null, 5)
            // equals (null, 5) but not (0, 5).
            return ( (this.previousValue == rhs.previousValue) ||
                    ((this.previousValue != null) && this.previousValue.equals(rhs.previousValue)) )
                    &&
                    ( (this.newValue == rhs.newValue) ||
                            ((this.newValue != null) && this.newValue.equals(rhs.newValue)) )
                    ;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects get equal hash codes;
        // a null field hashes as 0.
        return Arrays.hashCode(new Object[]{previousValue, newValue});
    }

    @Override
    public String toString() {
        return ValueChange19.ValueChangeSerializer.instance.writeToString(this, false);
    }

    static class ValueChangeSerializer
            extends JsonSerializerBase<ValueChange19>
    {

        public static final ValueChange19.ValueChangeSerializer instance = new ValueChange19.ValueChangeSerializer();

        @Override
        public ValueChange19 deserializeInternal(JsonInput jp, boolean isField)
                throws IOException, JsonParseException
        {

            String currentTag = null;

            Long previousValue = null;
            Long newValue = null;

            // Only a standalone object reads its own opening brace and a leading tag; as a field,
            // the caller has already moved past the brace.
            if (!isField) {

                JsonParserUtil.expectStartObject(jp);

                currentTag = JsonTagReader.readTag(jp);

            }

            // Type tags are not supported, so any tag read here aborts parsing.
            if (currentTag != null) {
                throw new JsonParseException(jp, "No subtype found that matches tag: \"" + currentTag + "\"");
            }

            // The loop ends at the first token that is not a field name.
            while (jp.currentToken() == JsonToken2.FIELD_NAME) {
                String pn = jp.currentName();
                // Moves onto the value, so that the adapters and skipValue start on it.
                jp.nextToken();

                if ("previous_value".equals(pn)) {
                    previousValue = ValueSerializers.nullableAdapter(ValueSerializers.longValueAdapter()).read(jp);

                } else

                if ("new_value".equals(pn)) {
                    newValue = ValueSerializers.nullableAdapter(ValueSerializers.longValueAdapter()).read(jp);

                } else {
                    // Unknown fields are skipped, so extra keys in the input do not fail parsing.
                    JsonParserUtil.skipValue(jp);

                }
            }

            ValueChange19 value = new ValueChange19(previousValue, newValue);
            if (!isField) {
                JsonParserUtil.expectEndObject(jp);

            }

            // An omitted field and an explicit JSON null both end up as null in the recorded
            // value.
            JsonCacheUtils.record(value, value.toJsonString());

            return value;
        }

        @Override
        public void serialize(ValueChange19 value, JsonOutput jgen, boolean isField)
                throws IOException, JsonGenerationException
        {
            if (!isField) {
                jgen.writeStartObject();

            }

            // A null value writes no field at all, rather than a JSON null.
            if (value.previousValue != null) {
                jgen.writeFieldName("previous_value");
                ValueSerializers.nullableAdapter(ValueSerializers.longValueAdapter()).write(value.previousValue, jgen);
            }

            if (value.newValue != null) {
                jgen.writeFieldName("new_value");
                ValueSerializers.nullableAdapter(ValueSerializers.longValueAdapter()).write(value.newValue, jgen);
            }

            if (!isField) {
                jgen.writeEndObject();

            }
        }

    }

    /**
     * Mutable builder in which both fields start null and each setter returns the builder for
     * chaining.
     */
    public static class ValueChangeBuilder
    {

        protected Long previousValue = null;
        protected Long newValue = null;

        /**
         * Protected, so outside the package and its subclasses a builder comes only from
         * newBuilder.
         */
        protected ValueChangeBuilder() {
        }

        /**
         * 	Return a new 'ValueChange19' instance using the values set on this builder
         *
         */
        public ValueChange19 build() {
            return new ValueChange19(previousValue, newValue);
        }

        public ValueChange19.ValueChangeBuilder setNewValue(Long newValue) {
            this.newValue = newValue;
            return this;
        }

        public ValueChange19.ValueChangeBuilder setPreviousValue(Long previousValue) {
            this.previousValue = previousValue;
            return this;
        }

    }
}

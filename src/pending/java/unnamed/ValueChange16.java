package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

/**
 * A change of a string value: the value before and the value after.
 */
public class ValueChange16 {
    /**
     * Either value may be null. The builder and the no-arg constructor default both to null.
     */
    protected final String previousValue;
    protected final String newValue;

    public ValueChange16(String previousValue, String newValue) {
        this.previousValue = previousValue;
        this.newValue = newValue;
    }

    public ValueChange16() {
        this(null, null);
    }

    /**
     * Create a new builder to create a {@link ValueChange16} instance.
     *
     * @return a new {@link ValueChangeBuilder};
     */
    public static ValueChangeBuilder builder() {
        return new ValueChangeBuilder();
    }

    /**
     * The string value of the field in the change.
     *
     * @return {@link String} value.
     */
    public String getNewValue() {
        return this.newValue;
    }

    /**
     * The string value for the field before the change.
     *
     * @return {@link String} value.
     */
    public String getPreviousValue() {
        return this.previousValue;
    }

    public String toJson() {
        // toJson and toString differ only in the flag passed to the serializer.
        return ValueChangeSerializer.INSTANCE.serializeToString(this, true);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;

        if (other == null)
            return false;

        // Requires an exact class match, so a subclass instance never equals this one. This keeps
        // equals symmetric.
        if (!other.getClass().equals(this.getClass()))
            return false;

        ValueChange16 that = (ValueChange16) other;
        // Null-safe comparison in which two nulls count as equal.
        return (((this.previousValue == that.previousValue) || (this.previousValue != null && this.previousValue.equals(that.previousValue))) &&
                ((this.newValue == that.newValue) || (this.newValue != null && this.newValue.equals(that.newValue))));
    }

    @Override
    public int hashCode() {
        // Consistent with equals, because Arrays.hashCode hashes null elements as 0.
        return Arrays.hashCode(new Object[]{previousValue, newValue});
    }

    @Override
    public String toString() {
        return ValueChangeSerializer.INSTANCE.serializeToString(this, false);
    }

    static class ValueChangeSerializer extends JsonSerializerBase<ValueChange16> {
        public static final ValueChangeSerializer INSTANCE = new ValueChangeSerializer();

        @Override
        public ValueChange16 deserializeInternal(Xj2 parser, boolean enclosed) throws IOException, JsonParseException {
            String discriminator = null;
            if (!enclosed) {
                /* make sure the current token is an object start */
                JsonParserUtil.expectStartObject(parser);

                /* read the type tag, if any */
                discriminator = JsonTagReader.readTag(parser);
            }

            /* a type tag is not expected for this object */
            if (discriminator != null) {
                // This type has no subtypes, so any tag is rejected.
                throw new JsonParseException(parser, "No subtype found that matches tag: \"" + discriminator + "\"");
            }

            String previousValue = null;
            String newValue = null;

            while (parser.A() == rk2.FIELD_NAME) {
                /* get the current field name for switching on it */
                String fieldName = parser.A0();

                /* move to the field value */
                parser.I1();
                // If a key repeats, the last value read wins.
                if ("previous_value".equals(fieldName)) {
                    previousValue = AdapterHelper.nullableAdapter(AdapterHelper.stringAdapter()).read(parser);
                    continue;
                }

                if ("new_value".equals(fieldName)) {
                    newValue = AdapterHelper.nullableAdapter(AdapterHelper.stringAdapter()).read(parser);
                    continue;
                }

                /* unknown field found, consume it without processing */
                JsonParserUtil.skipValue(parser);
            }

            ValueChange16 instance = new ValueChange16(previousValue, newValue);
            if (!enclosed) {
                JsonParserUtil.expectEndObject(parser);
            }

            // The cached JSON is re-serialized from the instance, so it holds only the known
            // fields, in fixed order.
            JsonCacheUtils.setJsonCache(instance, instance.toJson());
            return instance;
        }

        @Override
        public void serializeInternal(ValueChange16 object, Nj2 generator, boolean enclosed) throws IOException, JsonGenerationException {
            if (!enclosed) {
                generator.A2();
            }

            /* Skip field 'previousValue' if null */
            if (object.previousValue != null) {
                generator.S0("previous_value");
                AdapterHelper.nullableAdapter(AdapterHelper.stringAdapter()).write(object.previousValue, generator);
            }

            /* Skip field 'newValue' if null */
            if (object.newValue != null) {
                generator.S0("new_value");
                AdapterHelper.nullableAdapter(AdapterHelper.stringAdapter()).write(object.newValue, generator);
            }

            if (!enclosed) {
                generator.P0();
            }
        }
    }

    /**
     * Builder for {@link ValueChange16}.
     */
    public static class ValueChangeBuilder {
        protected String previousValue = null;
        protected String newValue = null;

        protected ValueChangeBuilder() {
        }

        /**
         * Create an immutable {@link ValueChange16} instance.
         *
         * @return a new {@link ValueChange16};
         */
        public ValueChange16 build() {
            return new ValueChange16(previousValue, newValue);
        }

        /**
         * The string value of the field in the change.
         *
         * @param newValue {@link String} value.
         * @return this builder for chaining.
         */
        public ValueChangeBuilder setNewValue(String newValue) {
            this.newValue = newValue;
            return this;
        }

        /**
         * The string value for the field before the change.
         *
         * @param previousValue {@link String} value.
         * @return this builder for chaining.
         */
        public ValueChangeBuilder setPreviousValue(String previousValue) {
            this.previousValue = previousValue;
            return this;
        }
    }
}

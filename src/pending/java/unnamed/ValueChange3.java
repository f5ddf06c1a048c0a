/*
 * Records a toggle change as a required new state and an optional previous state, with value
 * equality and a JSON form. The nested serializer writes new_value and previous_value through
 * ToggleState's serializer and reads them back in any order, skipping unknown fields. toString and
 * toJsonString both delegate to that serializer and differ only in the flag they pass.
 * Deserializing checks for new_value before it calls the constructor, which enforces the same
 * rule.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

/**
 * A toggle change: newValue is required, previousValue may be null.
 */
public class ValueChange3 {
    /**
     * Both fields are final, so an instance cannot change after construction.
     */
    protected final ToggleState newValue;

    protected final ToggleState previousValue;

    public ValueChange3(ToggleState newValue, ToggleState previousValue) {

        // Enforces the required field so equals and serialization can dereference newValue.
        if (newValue == null) {
            throw new IllegalArgumentException("Required value for 'newValue' is null");
        }
        this.newValue = newValue;
        this.previousValue = previousValue;
    }

    /**
     * Builds a change that has no previous state.
     */
    public ValueChange3(ToggleState newValue) {
        this(newValue, null);
    }

    public ToggleState getNewValue() {
        return newValue;
    }

    public ToggleState getPreviousValue() {
        return previousValue;
    }

    @Override
    public String toString() {
        return ValueChange3.ValueChangeSerializer.INSTANCE.serialize(this, false);
    }

    public String toJsonString() {
        return ValueChange3.ValueChangeSerializer.INSTANCE.serialize(this, true);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Because classes are compared exactly, a subclass instance never equals a plain
        // ValueChange3, even when the fields match.
        if (obj.getClass().equals(this.getClass())) {
            ValueChange3 that = (ValueChange3) obj;
            // previousValue is null-checked because only it may be null.
            return (this.newValue == that.newValue || this.newValue.equals(that.newValue))
                && (this.previousValue == that.previousValue || (this.previousValue != null && this.previousValue.equals(that.previousValue)));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode accepts a null previousValue, and equal objects hash alike because
        // equals compares the same two fields.
        return Arrays.hashCode(new Object[]{newValue, previousValue});
    }

    static class ValueChangeSerializer extends JsonSerializerBase<ValueChange3> {
        /**
         * The serializer holds no state, so one shared instance serves every call.
         */
        public static final ValueChange3.ValueChangeSerializer INSTANCE = new ValueChange3.ValueChangeSerializer();

        @Override
        public void serialize(ValueChange3 value, JsonGenerator g, boolean collapse) throws IOException, JsonGenerationException {
            // collapse=true writes fields into an already-open object, as for subtype embedding.
            if (!collapse) {
                g.A2();
            }
            g.S0("new_value");
            ToggleState.ToggleStateSerializer.INSTANCE.serialize(value.newValue, g);
            // previous_value is omitted entirely when null rather than written as null.
            if (value.previousValue != null) {
                g.S0("previous_value");
                AdapterHelper.nullable(ToggleState.ToggleStateSerializer.INSTANCE).serialize(value.previousValue, g);
            }
            if (!collapse) {
                g.P0();
            }
        }

        @Override
        public ValueChange3 deserialize(JsonParser p, boolean expectClose
        ) throws IOException, JsonParseException {
            String tag = null;
            // When expectClose is true, the caller has already consumed the object start and any
            // tag, so tag stays null and the check below passes.
            if (!expectClose) {
                JsonParserUtil.expectStartObject(p);
                tag = JsonTagReader.readTag(p);
            }


            // Any subtype tag is rejected; this type has no subtypes.
            if (tag != null) {
                throw new JsonParseException(p, "No subtype found that matches tag: \"" + tag + "\"");
            }

            ToggleState newValue = null;
            ToggleState previousValue = null;

            // Each pass reads a field name, advances to its value and consumes it; the loop ends
            // at the first token that is not a field name.
            while (p.A() == JsonToken.FIELD_NAME) {
                String field = p.A0();
                p.I1();

                // A repeated field keeps its last value, because each occurrence overwrites the
                // local.
                if ("new_value".equals(field)) {
                    newValue = ToggleState.ToggleStateSerializer.INSTANCE.deserialize(p);

                } else if ("previous_value".equals(field)) {
                    previousValue = AdapterHelper.nullable(ToggleState.ToggleStateSerializer.INSTANCE).deserialize(p);

                } else {
                    // Unknown fields are skipped so newer payloads still parse.
                    JsonParserUtil.skipValue(p);
                }
            }

            // Missing new_value fails here, before the constructor would throw a less specific
            // error.
            if (newValue == null) {
                throw new JsonParseException(p, "Required field \"new_value\" missing.");
            }

            // The constructor cannot throw here, since a null newValue has already been rejected.
            ValueChange3 value = new ValueChange3(newValue, previousValue);
            if (!expectClose) {
                // The end of the object is checked only when this call opened it; in collapsed
                // mode the caller checks it.
                JsonParserUtil.expectEndObject(p);
            }
            // Every parsed value is passed, together with its toJsonString output, to
            // JsonCacheUtils.log before it is returned.
            JsonCacheUtils.log(value, value.toJsonString());
            return value;
        }
    }
}

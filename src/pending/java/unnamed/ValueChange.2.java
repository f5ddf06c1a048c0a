/*
 * Immutable pair of non-null strings, a previous value and a new value, with value equality and a
 * JSON form keyed previous_value and new_value. The nested Serializer writes and reads that form.
 * toJsonString and toString both use its single shared instance and differ only in the boolean
 * flag they pass. Deserializing builds the object through the constructor, so the same null checks
 * apply there.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class ValueChange {

    protected final String previousValue;
    protected final String newValue;

    /**
     * The null checks run in field order, so when both arguments are null the message names
     * previousValue.
     */
    public ValueChange(final String previousValue, final String newValue) {
        if (previousValue == null) {
            throw new IllegalArgumentException("Required value for 'previousValue' is null");
        }
        this.previousValue = previousValue;
        if (newValue == null) {
            throw new IllegalArgumentException("Required value for 'newValue' is null");
        }
        this.newValue = newValue;
    }

    public String getNewValue() {
        return newValue;
    }

    public String getPreviousValue() {
        return previousValue;
    }

    public String toJsonString() {
        return Serializer.INSTANCE.serializeToString(this, true);
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (null == other) {
            return false;
        }
        // Compares exact runtime classes, so a subclass instance never equals a plain ValueChange
        // even when both strings match. The == shortcuts only skip calling equals, because neither
        // field can be null.
        if (other.getClass().equals(this.getClass())) {
            final ValueChange o = (ValueChange) other;
            return (this.previousValue == o.previousValue || this.previousValue.equals(o.previousValue))
                && (this.newValue == o.newValue || this.newValue.equals(o.newValue));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects get equal hash codes.
        return Arrays.hashCode(new Object[] {
            this.previousValue,
            this.newValue
        });
    }

    @Override
    public String toString() {
        return Serializer.INSTANCE.serializeToString(this, false);
    }

    static class Serializer extends JsonSerializerBase<ValueChange> {

        public static final Serializer INSTANCE = new Serializer();

        /**
         * expectStartObject, readTag and the closing expectEndObject run only when startObject is
         * false. Any non-null tag aborts with a JsonParseException, because no subtype is
         * accepted.
         */
        @Override
        public ValueChange deserializeInternal(final JsonParser p, final boolean startObject)
        throws IOException, JsonParseException {
            String tag = null;
            if (!startObject) {
                JsonParserUtil.expectStartObject(p);
                tag = JsonTagReader.readTag(p);
            }
            if (tag != null) {
                throw new JsonParseException(p, "No subtype found that matches tag: \"" + tag + "\"");
            }
            String previousValue = null;
            String newValue = null;
            // Loops while the current token is a field name. Unknown keys go to skipValue instead
            // of failing. If a key repeats, the later value overwrites the earlier one.
            while (p.A() == JsonToken.FIELD_NAME) {
                final String fieldName = p.A0();
                p.I1();
                if ("previous_value".equals(fieldName)) {
                    previousValue = (String) AdapterHelper.stringAdapter().read(p);
                } else if ("new_value".equals(fieldName)) {
                    newValue = (String) AdapterHelper.stringAdapter().read(p);
                } else {
                    JsonParserUtil.skipValue(p);
                }
            }
            // Missing fields are reported by their JSON names. For input {"previous_value":"a"}
            // the second check throws for new_value.
            if (previousValue == null) {
                throw new JsonParseException(p, "Required field \"previous_value\" missing.");
            }
            if (newValue == null) {
                throw new JsonParseException(p, "Required field \"new_value\" missing.");
            }
            ValueChange value = new ValueChange(previousValue, newValue);
            if (!startObject) {
                JsonParserUtil.expectEndObject(p);
            }
            // The cache hook receives the newly built object together with its re-serialized JSON
            // text, not the raw input.
            JsonCacheUtils.onDeserialized(value, value.toJsonString());
            return value;
        }

        /**
         * With skipStartEnd true, only the two fields are written, for callers that open and close
         * the object themselves. previous_value is always written before new_value.
         */
        @Override
        public void serialize(final ValueChange value, final JsonGenerator gen, final boolean skipStartEnd)
        throws IOException, JsonGenerationException {
            if (!skipStartEnd) {
                gen.A2();
            }
            gen.S0("previous_value");
            AdapterHelper.stringAdapter().write(value.previousValue, gen);
            gen.S0("new_value");
            AdapterHelper.stringAdapter().write(value.newValue, gen);
            if (!skipStartEnd) {
                gen.P0();
            }
        }
    }
}

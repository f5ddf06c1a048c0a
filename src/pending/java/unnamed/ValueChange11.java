/*
 * Immutable pair of FeatureState values, new and previous, with value equality and JSON conversion
 * through a nested singleton Serializer. The Serializer writes new_value then previous_value, each
 * through FeatureState's own serializer. It reads them back in any order with Jackson's streaming
 * parser and builds the object through the constructor. toJsonString and toString both render
 * through the Serializer and differ only in the boolean flag they pass.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public class ValueChange11 {
    protected final FeatureState newValue;
    protected final FeatureState previousValue;

    public ValueChange11(final FeatureState newValue, final FeatureState previousValue) {
        // Both values are required; newValue is checked first, so if both are null the message
        // names newValue.
        if (newValue == null) {
            throw new IllegalArgumentException("Required value for 'newValue' is null");
        }
        this.newValue = newValue;
        if (previousValue == null) {
            throw new IllegalArgumentException("Required value for 'previousValue' is null");
        }
        this.previousValue = previousValue;
    }

    public FeatureState getNewValue() {
        return this.newValue;
    }

    public FeatureState getPreviousValue() {
        return this.previousValue;
    }

    public String toJsonString() {
        return ValueChange11.Serializer.INSTANCE.serialize(this, true);
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (o.getClass().equals(this.getClass())) {
            final ValueChange11 other = (ValueChange11)o;
            // Both fields are non-null by construction, so equals is called on them directly, and
            // both must match; the getClass comparison makes a subclass instance unequal.
            return (this.newValue == other.newValue || this.newValue.equals(other.newValue)) && (this.previousValue == other.previousValue || this.previousValue.equals(other.previousValue));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields, in the same order, that equals compares, which keeps the
        // hash consistent with equals.
        return Arrays.hashCode(new Object[]{this.newValue, this.previousValue});
    }

    @Override
    public String toString() {
        return ValueChange11.Serializer.INSTANCE.serialize(this, false);
    }

    static class Serializer extends JsonSerializerBase<ValueChange11> {
        public static final Serializer INSTANCE;

        @Override
        public ValueChange11 deserializeInternal(final JsonParser p, final boolean collapsed) throws IOException, JsonParseException {
            FeatureState newValue = null;
            String tag = null;
            // Collapsed input skips the start-object and end-object checks and the tag read, so
            // the tag check below cannot fire.
            if (!collapsed) {
                JsonParserUtil.expectStartObject(p);
                tag = JsonTagReader.readTag(p);
            }
            if (tag != null) {
                throw new JsonParseException(p, "No subtype found that matches tag: \"" + tag + "\"");
            }
            FeatureState previousValue = null;
            // Each pass reads the field name and uses nextToken to move to the value, which the
            // matching deserializer or skipValue then handles. Example:
            // {"previous_value":A,"extra":1,"new_value":B} yields new B and previous A. A repeated
            // key keeps the last value read.
            while (p.getCurrentToken() == JsonToken.FIELD_NAME) {
                final String field = p.getCurrentName();
                p.nextToken();
                if ("new_value".equals(field)) {
                    newValue = FeatureState.Serializer.instance.deserialize(p);
                    continue;
                }
                if ("previous_value".equals(field)) {
                    previousValue = FeatureState.Serializer.instance.deserialize(p);
                    continue;
                }
                JsonParserUtil.skipValue(p);
            }
            // If both fields are missing, only new_value is reported, because it is checked first.
            if (newValue == null) {
                throw new JsonParseException(p, "Required field \"new_value\" missing.");
            }
            if (previousValue == null) {
                throw new JsonParseException(p, "Required field \"previous_value\" missing.");
            }
            // The object is built before the end-object check, so input with a malformed tail
            // still fails after construction and nothing is returned.
            final ValueChange11 value = new ValueChange11(newValue, previousValue);
            if (!collapsed) {
                JsonParserUtil.expectEndObject(p);
            }
            // Runs on every successful parse and passes along the value's toJsonString output.
            JsonCacheUtils.record(value, value.toJsonString());
            return value;
        }

        @Override
        public void serialize(final ValueChange11 value, final JsonGenerator g, final boolean collapse) throws IOException, JsonGenerationException {
            // Output order is fixed, new_value then previous_value, whatever order the fields were
            // read in.
            if (!collapse) {
                g.writeStartObject();
            }
            g.writeFieldName("new_value");
            FeatureState.Serializer.instance.serialize(value.newValue, g);
            g.writeFieldName("previous_value");
            FeatureState.Serializer.instance.serialize(value.previousValue, g);
            if (!collapse) {
                g.writeEndObject();
            }
        }

        static {
            // Creates the single INSTANCE that toJsonString and toString use.
            INSTANCE = new Serializer();
        }
    }
}

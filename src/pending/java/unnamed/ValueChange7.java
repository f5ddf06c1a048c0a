/*
 * Pairs a new EnabledState with the one it replaced and converts the pair to and from JSON through
 * its nested Serializer. The constructor rejects null for either field, so equals and hashCode can
 * use both fields directly. The Serializer writes the fields under the names new_value and
 * previous_value. It reads them back under the same names in any order, and hands each value to
 * EnabledState's own serializer.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

/**
 * ValueChange7
 * Holds a new value together with the value it replaced.
 */
public class ValueChange7 {
    protected final EnabledState newValue;
    protected final EnabledState previousValue;

    public ValueChange7(EnabledState newValue, EnabledState previousValue) {
        if (newValue == null) {
            throw new IllegalArgumentException("Required value for 'newValue' is null");
        }
        this.newValue = newValue;
        // newValue is assigned before previousValue is checked, but a throw here still means no
        // instance is returned.
        if (previousValue == null) {
            throw new IllegalArgumentException("Required value for 'previousValue' is null");
        }
        this.previousValue = previousValue;
    }

    public EnabledState getNewValue() {
        return this.newValue;
    }

    public EnabledState getPreviousValue() {
        return this.previousValue;
    }

    public String toJsonString() {
        return ValueChange7.Serializer.INSTANCE.serializeToString(this, true);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj.getClass().equals(getClass())) {
            ValueChange7 other = (ValueChange7) obj;
            // Both fields are non-null by construction, so equals is always called on an object;
            // the == test only short-cuts identical references.
            return ((this.newValue == other.newValue) || (this.newValue.equals(other.newValue))) 
                    && ((this.previousValue == other.previousValue) || (this.previousValue.equals(other.previousValue)));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode depends on element order, so swapping the new and previous values can
        // give a different hash for the same two states.
        return Arrays.hashCode(new Object[] { newValue, previousValue });
    }

    @Override
    public String toString() {
        return ValueChange7.Serializer.INSTANCE.serializeToString(this, false);
    }

    static class Serializer extends JsonSerializerBase<ValueChange7> {
        public static final ValueChange7.Serializer INSTANCE = new ValueChange7.Serializer();

        @Override
        public ValueChange7 deserializeInternal(Xj2 parser, boolean collapsed) throws IOException, JsonParseException {

            String tag = null;
            if (!collapsed) {
                JsonParserUtil.expectStartObject(parser);
                tag = JsonTagReader.readTag(parser);
            }
            if (tag != null) {                    
                throw new JsonParseException(parser, "No subtype found that matches tag: \""+tag+"\"");
            }

            EnabledState newValue = null;
            EnabledState previousValue = null;

            // Each pass handles one named field. A repeated name overwrites the value read
            // earlier, and unknown names go to skipValue rather than raising an error here.
            while (parser.A() == rk2.FIELD_NAME) {
                String fieldName = parser.A0();
                parser.I1();

                if ("new_value".equals(fieldName)) {
                    newValue = EnabledState.EnabledStateSerializer.INSTANCE.deserialize(parser);
                } else if ("previous_value".equals(fieldName)) {
                    previousValue = EnabledState.EnabledStateSerializer.INSTANCE.deserialize(parser);
                } else {
                    JsonParserUtil.skipValue(parser);
                }

            }

            // An absent field, or a null returned by the EnabledState serializer, is reported here
            // as a JsonParseException, so JSON input never reaches the constructor's
            // IllegalArgumentException.
            if (newValue == null) {
                throw new JsonParseException(parser, "Required field \"new_value\" missing.");
            }
            if (previousValue == null) {
                throw new JsonParseException(parser, "Required field \"previous_value\" missing.");
            }

            ValueChange7 value = new ValueChange7(newValue, previousValue);
            if (!collapsed) {
                // Read end of the object marker.
                JsonParserUtil.expectEndObject(parser);
            }

            JsonCacheUtils.record(value, value.toJsonString());
            return value;
        }

        @Override
        public void serializeInternal(ValueChange7 value, Nj2 json, boolean collapsed)
                throws IOException, JsonGenerationException {

            if (!collapsed) {
                // Start of the object marker.
                json.A2();
            }
            // These field names must match the strings checked in deserializeInternal, or values
            // written here cannot be read back.
            json.S0("new_value");
            EnabledState.EnabledStateSerializer.INSTANCE.serialize(value.newValue, json);

            json.S0("previous_value");
            EnabledState.EnabledStateSerializer.INSTANCE.serialize(value.previousValue, json);
            
            if (!collapsed) {
                // End of the object marker.
                json.P0();
            }
        }
    }
}

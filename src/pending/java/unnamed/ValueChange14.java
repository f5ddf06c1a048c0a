/*
 * An immutable pair of non-null previous and new strings that compares by value and turns itself
 * into JSON and back. Its nested serializer writes both fields under fixed names and reads them
 * back in any order. It can also read and write them inline, without the surrounding object, when
 * collapsed is set. Both toString and toJsonString go through the same serializer instance,
 * differing only in the flag they pass.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class ValueChange14 {

    /**
     * Previous value
     */
    protected final String previousValue;

    /**
     * New value
     */
    protected final String newValue;

    /** Principal constructor
     * @param previousValue Previous value
     * @param newValue New value
     */
    public ValueChange14(String previousValue, String newValue) {
        // Each argument is checked before it is stored, so a built instance never holds a null in
        // either field.
        if (previousValue == null) {
            throw new IllegalArgumentException("Required value for 'previousValue' is null");
        }
        this.previousValue = previousValue;
        if (newValue == null) {
            throw new IllegalArgumentException("Required value for 'newValue' is null");
        }
        this.newValue = newValue;
    }

    /** Returns the new value
     * @return New value
     */
    public String getNewValue() {
        return newValue;
    }

    /** Returns the previous value
     * @return Previous value
     */
    public String getPreviousValue() {
        return previousValue;
    }

    public String toJsonString() {
        return ValueChangeSerializer.INSTANCE.serializeToString(this, true);
    }

    /** Checks equality by comparing each attribute.
     * @param o The object to check
     * @return true if the given object is equal to this object. false otherwise
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Requiring the exact same class means a subclass instance never equals a plain
        // ValueChange14, even with equal strings.
        if (o.getClass().equals(this.getClass())) {
            ValueChange14 other = (ValueChange14) o;
            // The reference check short-circuits identical strings. Because this side's fields are
            // never null, calling equals on them cannot throw.
            return
                (this.previousValue == other.previousValue || this.previousValue.equals(other.previousValue)) &&
                (this.newValue == other.newValue || this.newValue.equals(other.newValue));
        }
        return false;
    }

    /** Calculates HashCode by combining all attributes.
     * @return HashCode for this object.
     */
    @Override
    public int hashCode() {
        // Hashes exactly the two fields that equals compares, so equal objects share a hash code.
        return Arrays.hashCode(new Object[] {
            this.previousValue,
            this.newValue
        });
    }

    @Override
    public String toString() {
        return ValueChangeSerializer.INSTANCE.serializeToString(this, false);
    }

    /**
     * Reads and writes ValueChange14 as a JSON object with the keys previous_value and new_value.
     */
    static class ValueChangeSerializer extends JsonSerializerBase<ValueChange14> {

        public static final ValueChangeSerializer INSTANCE = new ValueChangeSerializer();

        @Override
        public ValueChange14 deserializeInternal(JsonParser jp, boolean collapsed) throws IOException, JsonParseException {
            String previousValue = null;
            String newValue = null;
            String tag = null;
            // In the collapsed form the fields sit directly in the stream, with no enclosing
            // object and no type tag to read.
            if (!collapsed) {
                JsonParserUtil.expectStartObject(jp);
                tag = JsonTagReader.readTag(jp);
            }
            // This type has no subtypes, so any tag read from the object causes an error.
            if (tag != null) {
                throw new JsonParseException(jp, "No subtype found that matches tag: \"" + tag + "\"");
            }
            // Reads fields until the current token is no longer a field name. A repeated key keeps
            // its last value, and unknown keys are skipped so that extra fields are allowed.
            while (jp.A() == JsonToken.FIELD_NAME) {
                String fieldName = jp.A0();
                jp.I1();
                if ("previous_value".equals(fieldName)) {
                    previousValue = AdapterHelper.stringAdapter().read(jp);
                } else if ("new_value".equals(fieldName)) {
                    newValue = AdapterHelper.stringAdapter().read(jp);
                } else {
                    JsonParserUtil.skipValue(jp);
                }
            }
            // The loop accepts the keys in any order, so missing ones can only be detected after
            // it ends.
            if (previousValue == null) {
                throw new JsonParseException(jp, "Required field \"previous_value\" missing.");
            }
            if (newValue == null) {
                throw new JsonParseException(jp, "Required field \"new_value\" missing.");
            }
            ValueChange14 value = new ValueChange14(previousValue, newValue);
            // The closing of the object is expected only when its opening was consumed above.
            if (!collapsed) {
                JsonParserUtil.expectEndObject(jp);
            }
            // Records the new value together with its JSON form, built with toJsonString's flag.
            JsonCacheUtils.record(value, value.toJsonString());
            return value;
        }

        @Override
        public void serialize(ValueChange14 value, JsonGenerator jg, boolean collapsed) throws IOException, JsonGenerationException {
            // As in deserializeInternal, only the non-collapsed form gets the object-boundary
            // calls around the two fields. This keeps the two methods symmetric.
            if (!collapsed) {
                jg.A2();
            }
            // The key names must match the strings compared in deserializeInternal, or a round
            // trip would fail on missing fields.
            jg.S0("previous_value");
            AdapterHelper.stringAdapter().write(value.previousValue, jg);
            jg.S0("new_value");
            AdapterHelper.stringAdapter().write(value.newValue, jg);
            if (!collapsed) {
                jg.P0();
            }
        }
    }

}

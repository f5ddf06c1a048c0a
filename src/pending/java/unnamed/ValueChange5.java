/*
 * Immutable pair of a previous and a new ValueState, both required. A nested Jackson-based
 * serializer writes them under the keys "previous_value" and "new_value". toJsonString and
 * toString both go through that serializer and differ only in the boolean they pass.
 * Deserialization rejects any type tag, skips unknown keys, requires both keys and caches each
 * parsed value with its JSON text.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class ValueChange5 {
    protected final ValueState previousValue;

    protected final ValueState newValue;

    /**
     * The null checks run before each assignment, so equals and hashCode can rely on both fields
     * being non-null.
     */
    public ValueChange5(ValueState previousValue, ValueState newValue) {
        if(previousValue == null) throw new IllegalArgumentException("Required value for 'previousValue' is null");
        this.previousValue = previousValue;

        if(newValue == null) throw new IllegalArgumentException("Required value for 'newValue' is null");
        this.newValue = newValue;
    }

    public ValueState getNewValue() {
        return newValue;
    }

    public ValueState getPreviousValue() {
        return previousValue;
    }

    public String toJsonString() {
        return ValueChangeSerializer.INSTANCE.k(this, true);
    }

    @Override
    public boolean equals(Object o) {
        if(o == this) return true;
        if(o == null) return false;
        // The class must match exactly, not through instanceof, so a subclass instance never
        // equals a plain ValueChange5.
        if(o.getClass().equals(this.getClass())) {
            ValueChange5 that = (ValueChange5)o;
            return (this.previousValue == that.previousValue || this.previousValue.equals(that.previousValue)) && (this.newValue == that.newValue || this.newValue.equals(that.newValue));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, in the same order.
        return Arrays.hashCode(new Object[] {previousValue, newValue});
    }

    @Override
    public String toString() {
        return ValueChangeSerializer.INSTANCE.k(this, false);
    }

    static class ValueChangeSerializer extends JsonSerializerBase<ValueChange5> {
        public static final ValueChangeSerializer INSTANCE = new ValueChangeSerializer();

        @Override
        public ValueChange5 deserialize(Xj2 p, boolean skipStartEndObject) throws IOException, JsonParseException {
            String tag = null;
            // When the caller has already consumed the opening brace, neither the start token nor
            // a type tag is read, so tag stays null.
            if(!skipStartEndObject) {
                JsonParserUtil.expectStartObject(p);
                tag = JsonTagReader.readTypeTag(p);
            }

            if (tag != null) {
                // The serializer handles no subtypes, so any tag at all is rejected.
                throw new JsonParseException(p, "No subtype found that matches tag: \"" + tag + "\"");

            } else {
                ValueState previousValue = null;

                ValueState newValue = null;

                // A repeated key overwrites the earlier value, so the last occurrence wins.
                while(p.A() == JsonToken2.FIELD_NAME) {
                    String propertyName = p.A0();
                    p.I1();
                    if ("previous_value".equals(propertyName)) {
                        previousValue = ValueState.Serializer.INSTANCE.deserialize(p);

                    } else if ("new_value".equals(propertyName)) {
                        newValue = ValueState.Serializer.INSTANCE.deserialize(p);

                    } else {
                        JsonParserUtil.skipValue(p);
                    }
                }

                // Checked after the loop, so the two keys may appear in either order.
                if(previousValue == null) throw new JsonParseException(p, "Required field \"previous_value\" missing.");
                if(newValue == null) throw new JsonParseException(p, "Required field \"new_value\" missing.");

                ValueChange5 value = new ValueChange5(previousValue, newValue);
                if(!skipStartEndObject) JsonParserUtil.expectEndObject(p);
                // Caching happens only after the end token is checked, so a malformed object is
                // never cached.
                JsonCacheUtils.cache(value, value.toJsonString());
                return value;
            }
        }

        @Override
        public void serialize(ValueChange5 value, Nj2 g, boolean skipStartEndObject) throws IOException, JsonGenerationException {
            // Keys are written previous first, then new; with skipStartEndObject true, the caller
            // writes the surrounding braces.
            if(!skipStartEndObject) g.A2();
            g.S0("previous_value");
            ValueState.Serializer.INSTANCE.serialize(value.previousValue, g);

            g.S0("new_value");
            ValueState.Serializer.INSTANCE.serialize(value.newValue, g);

            if(!skipStartEndObject) g.P0();
        }
    }

}

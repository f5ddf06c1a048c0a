/*
 * Holds a required new value and an optional previous value for a change, with value-based
 * equality and a JSON form. The nested serializer writes the fields new_value and previous_value
 * and reads them back. On reading it rejects any type tag and any object without new_value.
 * toJsonString and toString both go through the single shared serializer instance.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class ValueChange22 {
    protected final ChangeValue newValue;

    protected final ChangeValue previousValue;

    /**
     * Only newValue is checked, and equals relies on it never being null. A null previousValue
     * stands for "no previous value".
     */
    public ValueChange22(ChangeValue newValue, ChangeValue previousValue) {
        if (newValue == null) {
            throw new IllegalArgumentException("Required value for 'newValue' is null");
        }
        this.newValue = newValue;
        this.previousValue = previousValue;
    }

    public ValueChange22(ChangeValue newValue) {
        this(newValue, null);
    }

    public ChangeValue getNewValue() {
        return newValue;
    }

    public ChangeValue getPreviousValue() {
        return previousValue;
    }

    public String toJsonString() {
        return Serializer.INSTANCE.serializeToString(this, true);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (o == null) return false;
        // Comparing exact classes means an instance of a subclass never equals an instance of this
        // class, even when both values match.
        if (o.getClass().equals(this.getClass())) {
            ValueChange22 other = (ValueChange22) o;
            // newValue needs no null check because the constructor rejects null. previousValue
            // matches when both sides are null or when they are equal.
            return (
                (this.newValue == other.newValue || this.newValue.equals(other.newValue)) &&
                (this.previousValue == other.previousValue || (this.previousValue != null && this.previousValue.equals(other.previousValue)))
            );
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {newValue, previousValue});
    }

    @Override
    public String toString() {
        return Serializer.INSTANCE.serializeToString(this, false);
    }
    static class Serializer extends JsonSerializerBase<ValueChange22> {
        public static final Serializer INSTANCE = new Serializer();

        @Override
        public void serialize(ValueChange22 value, Nj2 g, boolean wrapperObject) throws IOException, JsonGenerationException {
            if (! wrapperObject) g.writeStartObject();

            g.writeFieldName("new_value");
            ChangeValue.Serializer.INSTANCE.serializeValue(value.newValue, g);

            // A null previous value is left out entirely rather than written as a JSON null, so
            // reading the output back yields null again.
            if (value.previousValue != null) {
                g.writeFieldName("previous_value");
                AdapterHelper.nullableAdapter(ChangeValue.Serializer.INSTANCE).serializeValue(value.previousValue, g);
            }

            if (! wrapperObject) g.writeEndObject();
        }

        @Override
        public ValueChange22 deserializeInternal(Xj2 p, boolean wrapperObject) throws IOException, JsonParseException {
            String discountKey = null;
            // When wrapperObject is true, both the opening and the closing of the object are left
            // to the caller, and no tag is read.
            if (! wrapperObject) {
                JsonParserUtil.expectStartObject(p);
                discountKey = JsonTagReader.readTag(p);
            }
            // This type has no subtypes, so any tag that is found fails the parse.
            if (discountKey != null) {
                throw new JsonParseException(p, "No subtype found that matches tag: \"" + discountKey + "\"");
            }

            ChangeValue newValue = null;
            ChangeValue previousValue = null;
            // Fields may come in any order and are read until the current token is no longer a
            // field name. Unknown names are skipped, and a repeated name keeps its last value.
            while (p.currentToken() == JsonToken2.FIELD_NAME) {
                String fieldName = p.currentName();
                p.nextToken();
                if ("new_value".equals(fieldName)) {
                    newValue = ChangeValue.Serializer.INSTANCE.deserialize(p);
                } else if ("previous_value".equals(fieldName)) {
                    previousValue = AdapterHelper.nullableAdapter(ChangeValue.Serializer.INSTANCE).deserialize(p);
                } else {
                    JsonParserUtil.skipValue(p);
                }
            }

            if (newValue == null) {
                throw new JsonParseException(p, "Required field \"new_value\" missing.");
            }

            ValueChange22 result = new ValueChange22(newValue, previousValue);
            // The end of the object is checked only after the required-field check, so a missing
            // new_value is reported first.
            if (! wrapperObject) JsonParserUtil.expectEndObject(p);
            JsonCacheUtils.log(result, result.toJsonString());
            return result;
        }
    }
}

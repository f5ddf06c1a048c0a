/*
 * Holds one property change as a required new value and an optional previous value, and converts
 * it to and from JSON through the nested serializer. Both toJsonString and toString serialize
 * through the same instance and differ only in the boolean they pass. The serializer writes
 * "new_value" on every call but writes "previous_value" only when it is non-null. The deserializer
 * reads those two fields and skips any other field. It rejects any tag and a missing "new_value".
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class PropertyChange {

    protected final PropertyValue newValue;
    protected final PropertyValue previousValue;

    /**
     *
     * @param newValue
     *     Required value.
     * @param previousValue
     *     Optional value - may be null.
     */
    public PropertyChange(PropertyValue newValue, PropertyValue previousValue) {

        // A null new value is rejected here, so equals can call newValue.equals without a null
        // check.
        if (newValue == null) {
            throw new IllegalArgumentException("Required value for 'newValue' is null");
        }
        this.newValue = newValue;

        this.previousValue = previousValue;
    }

    public PropertyChange(PropertyValue newValue) {
        this(newValue, null);
    }

    public PropertyValue getNewValue() {
        return newValue;
    }

    public PropertyValue getPreviousValue() {
        return previousValue;
    }

    public String toJsonString() {
        return PropertyChange.PropertyChangeSerializer.INSTANCE.serialize(this, true);
    }

    public boolean equals(java.lang.Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj.getClass().equals(getClass())) {
            PropertyChange other = (PropertyChange) obj;
            // A null previous value equals only another null, and two non-null values are compared
            // with equals.
            return (newValue == other.newValue || newValue.equals(other.newValue)) &&
                    (previousValue == other.previousValue || (previousValue != null &&
                            previousValue.equals(other.previousValue)));
        }
        return false;
    }

    public int hashCode() {
        // Arrays.hashCode accepts a null previous value, which keeps hashing consistent with
        // equals for changes that have no previous value.
        return java.util.Arrays.hashCode(new Object[]{newValue, previousValue});
    }

    public String toString() {
        return PropertyChange.PropertyChangeSerializer.INSTANCE.serialize(this, false);
    }

    static class PropertyChangeSerializer extends JsonSerializerBase<PropertyChange> {

        public static final PropertyChange.PropertyChangeSerializer INSTANCE = new PropertyChange.PropertyChangeSerializer();

        @Override
        public PropertyChange deserialize(JsonParser p, boolean collapse) throws IOException, JsonParseException {
            PropertyValue newValue = null;
            PropertyValue previousValue = null;
            String tag;
            // With collapse set, the caller owns the enclosing braces, so no start or end object
            // is checked and no tag is read.
            if (collapse) {
                tag = null;
            } else {
                JsonParserUtil.expectStartObject(p);
                tag = JsonTagReader.readTag(p);
            }

            // This type has no subtypes, so any tag that is present is an error.
            if (tag == null) {
                JsonToken2 token = p.getCurrentToken();
                while (token == JsonToken2.FIELD_NAME) {
                    String fieldName = p.getCurrentName();
                    // The loop reads the current token again after each branch, so each value
                    // reader must leave the parser on the token after its value.
                    p.nextToken();
                    if ("new_value".equals(fieldName)) {
                        newValue = PropertyValue.Serializer.INSTANCE.deserialize(p);
                    } else if ("previous_value".equals(fieldName)) {
                        // The nullable wrapper lets "previous_value" be an explicit JSON null as
                        // well as a value.
                        previousValue = (PropertyValue)AdapterHelper.nullable(PropertyValue.Serializer.INSTANCE).deserialize(p);
                    } else {
                        JsonParserUtil.skipValue(p);
                    }

                    token = p.getCurrentToken();
                }
                if (newValue == null) {
                    throw new JsonParseException(p, "Required field \"new_value\" missing.");
                }
            } else {
                throw new JsonParseException(p, "No subtype found that matches tag: \"" + tag + "\"");
            }

            PropertyChange value = new PropertyChange(newValue, previousValue);

            if (collapse == false) {
                JsonParserUtil.expectEndObject(p);
            }

            JsonCacheUtils.log(value, value.toJsonString());

            return value;
        }

        @Override
        public void serialize(PropertyChange obj, JsonGenerator generator, boolean collapse) throws IOException, JsonGenerationException {
            if (!collapse) {
                generator.writeStartObject();
            }

            generator.writeFieldName("new_value");
            PropertyValue.Serializer.INSTANCE.serialize(obj.newValue, generator);
            // An omitted field reads back as null, so a change without a previous value survives a
            // round trip unchanged.
            if (obj.previousValue != null) {
                generator.writeFieldName("previous_value");
                AdapterHelper.nullable(PropertyValue.Serializer.INSTANCE).serialize(obj.previousValue, generator);
            }

            if (!collapse) {
                generator.writeEndObject();
            }
        }
    }
}

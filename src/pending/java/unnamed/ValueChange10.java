/*
 * Holds a required new FieldValue and an optional previous one, with JSON conversion through a
 * nested singleton serializer. toJson and toString both call the serializer and differ only in the
 * boolean flag passed. Reading takes an object with new_value and previous_value fields, skips any
 * other field, and needs new_value. Writing emits new_value always and previous_value only when it
 * is set, so a value written and read back keeps a null previous value.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import unnamed.FieldValue;

public class ValueChange10 {

    protected final FieldValue newValue10;
    protected final FieldValue previousValue10;

    public ValueChange10(FieldValue newValue10, FieldValue previousValue10) {
        // Only newValue10 is required; the one-argument constructor passes null for the previous
        // value.
        if (newValue10 == null) {
            throw new IllegalArgumentException("Required value for 'newValue' is null");
        }

        this.newValue10 = newValue10;
        this.previousValue10 = previousValue10;
    }

    public ValueChange10(FieldValue newValue10) {
        this(newValue10, null);
    }

    public FieldValue getNewValue() {
        return newValue10;
    }

    public FieldValue getPreviousValue() {
        return previousValue10;
    }

    public String toJson() {
        return ValueChangeSerializer.INSTANCE.toJsonString(this, true);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            if (other.getClass().equals(this.getClass())) {
                ValueChange10 that = (ValueChange10)other;
                // Exact class match is required. newValue10 is never null after construction, so
                // it can be called directly. Previous values match when both are null, or when
                // this one is non-null and equal to the other.
                return (this.newValue10 == that.newValue10 || this.newValue10.equals(that.newValue10)) && (this.previousValue10 == that.previousValue10 || this.previousValue10 != null && this.previousValue10.equals(that.previousValue10));
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode accepts a null previous value and follows the same two fields as equals.
        return Arrays.hashCode(new Object[]{this.newValue10, this.previousValue10});
    }

    @Override
    public String toString() {
        return ValueChangeSerializer.INSTANCE.toJsonString(this, false);
    }

    static class ValueChangeSerializer extends JsonSerializerBase<ValueChange10> {

        public static final ValueChangeSerializer INSTANCE = new ValueChangeSerializer();

        @Override
        public ValueChange10 deserializeInternal(JsonInput p, boolean nested) throws IOException, JsonParseException {
            String tag = null;
            FieldValue newValue = null;
            FieldValue previousValue = null;

            // When nested, the caller has already read the opening brace and any tag, so only the
            // fields are read here.
            if (!nested) {
                JsonParserUtil.expectStartObject(p);
                tag = JsonTagReader.readTag(p);
            }

            // A tag is only present when not nested, and any tag is rejected because this type has
            // no subtypes.
            if (tag != null) {
                throw new JsonParseException(p, "No subtype found that matches tag: \"" + tag + "\"");
            } else {
                // Each pass moves from the field name to its value. The loop ends at the first
                // token that is not a field name.
                while (p.currentToken() == JsonToken2.FIELD_NAME) {
                    String fieldName = p.getCurrentName();
                    p.nextToken();

                    if ("new_value".equals(fieldName)) {
                        newValue = FieldValue.Serializer.INSTANCE.read(p);
                    } else if ("previous_value".equals(fieldName)) {
                        // The nullable adapter allows previous_value to be read as null.
                        previousValue = AdapterHelper.nullableAdapter(FieldValue.Serializer.INSTANCE).read(p);
                    } else {
                        // Unknown keys are skipped, so extra fields in the input do not cause a
                        // failure.
                        JsonParserUtil.skipValue(p);
                    }
                }

                // A missing new_value is an error. If new_value appears twice, the last one wins.
                if (newValue == null) {
                    throw new JsonParseException(p, "Required field \"new_value\" missing.");
                } else {
                    ValueChange10 valueChange = new ValueChange10(newValue, previousValue);
                    if (!nested) {
                        JsonParserUtil.expectEndObject(p);
                    }

                    // The new object is serialized again through toJson, and the result is cached
                    // together with it.
                    JsonCacheUtils.cache(valueChange, valueChange.toJson());

                    return valueChange;
                }
            }
        }

        @Override
        public void serializeInternal(ValueChange10 valueChange, JsonOutput g, boolean nested ) throws IOException, JsonGenerationException {
            // Braces are written only when not nested, matching how deserializeInternal reads
            // them.
            if (!nested) {
                g.writeStartObject();
            }

            g.writeFieldName("new_value");
            FieldValue.Serializer.INSTANCE.write(valueChange.newValue10, g);
            // A null previous value is omitted rather than written, and the reader turns an absent
            // field back into null.
            if (valueChange.previousValue10 != null) {
                g.writeFieldName("previous_value");
                AdapterHelper.nullableAdapter(FieldValue.Serializer.INSTANCE).write(valueChange.previousValue10, g);
            }

            if (!nested) {
                g.writeEndObject();
            }
        }
    }
}

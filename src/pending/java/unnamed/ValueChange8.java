/*
 * Holds an immutable pair of non-null strings, a previous value and a new value, and converts it
 * to and from JSON objects with the fields previous_value and new_value. Equality and hashing
 * compare both strings by content. toJson and toString both go through the shared Serializer
 * singleton and differ only in the boolean flag they pass. Deserialization rebuilds the object
 * through the constructor, so its null checks also apply to parsed data.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class ValueChange8 {
    protected final String previousValue;

    protected final String newValue;

    /**
     * The checks run in field order, so a null previousValue is reported even when newValue is
     * null as well.
     */
    public ValueChange8(final String previousValue, final String newValue) {

        if(previousValue == null) {
            throw new IllegalArgumentException("Required value for 'previousValue' is null");
        }

        this.previousValue = previousValue;

        if(newValue == null) {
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

    public String toJson() {
        return Serializer.INSTANCE.serializeToString(this, true);
    }

    @Override
    public boolean equals(final Object o) {
        if(o == this) {
            return true;
        }
        if(o == null) {
            return false;
        }
        // Requires the same runtime class, so a subclass instance never equals a plain
        // ValueChange8 and the relation stays symmetric.
        if(o.getClass().equals(this.getClass())) {
            final var other = (ValueChange8)o;
            // Both fields are non-null after construction, so calling equals on this side cannot
            // throw; the identity test only short-cuts it.
            return (this.previousValue == other.previousValue || this.previousValue.equals(other.previousValue)) //
                   && (this.newValue == other.newValue || this.newValue.equals(other.newValue));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects get equal hash codes.
        return Arrays.hashCode(new Object[] { previousValue, newValue });
    }

    @Override
    public String toString() {
        return Serializer.INSTANCE.serializeToString(this, false);
    }

    static class Serializer extends JsonSerializerBase<ValueChange8> {
        public static final Serializer INSTANCE = new Serializer();

        @Override
        public ValueChange8 deserializeInternal(final JsonParser jp, boolean hasTag)
            throws IOException, JsonParseException {
            String previousValueField = null;

            String newValueField = null;
            final String tag;

            // When hasTag is false, the parser must be at an object start and any tag is read
            // here. When it is true, object markers are not checked here and the tag stays null.
            if(!hasTag) {
                JsonParserUtil.expectStartObject(jp);
                tag = JsonTagReader.readTag(jp);
            } else {
                tag = null;
            }

            // No subtypes are handled, so any tag that is read causes a rejection.
            if(tag != null) {
                throw new JsonParseException(jp, "No subtype found that matches tag: " + "\"" + tag + "\"");
            }

            // Fields may come in any order, unknown names are skipped, and a repeated name keeps
            // the last value read.
            while(jp.A() == JsonToken2.FIELD_NAME) {
                final var fieldName = jp.A0();
                jp.I1();

                if("previous_value".equals(fieldName)) {
                    previousValueField = AdapterHelper.stringAdapter().read(jp);
                } else if("new_value".equals(fieldName)) {
                    newValueField = AdapterHelper.stringAdapter().read(jp);
                } else {
                    JsonParserUtil.skipValue(jp);
                }
            }

            // A missing field is reported as a JsonParseException before the constructor can throw
            // IllegalArgumentException.
            if(previousValueField == null) {
                throw new JsonParseException(jp, "Required field " + "\"previous_value\" missing.");
            }

            if(newValueField == null) {
                throw new JsonParseException(jp, "Required field " + "\"new_value\" missing.");
            }

            final var result = new ValueChange8(previousValueField, newValueField);

            if(!hasTag) {
                JsonParserUtil.expectEndObject(jp);
            }

            // The new object is serialized again with toJson and passed, together with that
            // string, to JsonCacheUtils.onDeserialized.
            JsonCacheUtils.onDeserialized(result, result.toJson());

            return result;
        }

        @Override
        public void serializeInternal(final ValueChange8 value, final JsonGenerator jgen, boolean hasTag)
            throws IOException, JsonGenerationException {
            // Mirrors deserialization: object markers are written only when hasTag is false, and
            // fields are written in the fixed order previous_value, then new_value.
            if(!hasTag) {
                jgen.A2();
            }

            jgen.S0("previous_value");
            AdapterHelper.stringAdapter().write(value.previousValue, jgen);

            jgen.S0("new_value");
            AdapterHelper.stringAdapter().write(value.newValue, jgen);

            if(!hasTag) {
                jgen.P0();
            }
        }
    }
}

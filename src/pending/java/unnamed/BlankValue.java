/*
 * Models a JSON value with no fields, written as an empty object, or as nothing when collapsed.
 * The nested Serializer singleton handles both directions, and toJsonString and toString both
 * delegate to it with different second arguments.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class BlankValue {
    public BlankValue() {
    }

    public String toJsonString() {
        return Serializer.instance.serializeToString(this, true);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class comparison, so any two instances of the same class are equal, having no
        // state to compare.
        if (!obj.getClass().equals(getClass())) {
            return false;
        }
        BlankValue other = (BlankValue) obj;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the class name string so every instance of a class hashes alike, consistent with
        // equals.
        return this.getClass().toString().hashCode();
    }

    @Override
    public String toString() {
        return Serializer.instance.serializeToString(this, false);
    }

    static class Serializer extends JsonSerializerBase<BlankValue> {
        public static final Serializer instance = new Serializer();
        public Serializer() {
        }

        @Override
        public BlankValue deserializeInternal(JsonParser p, boolean collapsed) throws IOException, JsonParseException {
            String value_tag = null;
            // When not collapsed the value must be a full object; any non-null tag from readTag
            // fails because no subtypes are known.
            if (!collapsed) {
                JsonParserUtil.expectStartObject(p);
                value_tag = JsonTagReader.readTag(p);
            }
            if (value_tag != null) {
                throw new JsonParseException(p, "No subtype found that matches tag: \"" + value_tag + "\"");
            }
            else {
                BlankValue value = new BlankValue();
                if (!collapsed) {
                    JsonParserUtil.expectEndObject(p);
                }
                // Registers the value with its canonical JSON text after parsing.
                JsonCacheUtils.onDeserialized(value, value.toJsonString());
                return value;
            }
        }

        @Override
        public void serializeInternal(BlankValue value, JsonGenerator g, boolean collapsed) throws IOException, JsonGenerationException {
            if (!collapsed) {
                g.writeStartObject();
            }

            if (!collapsed) {
                g.writeEndObject();
            }

        }
    }
}

/*
 * Writes and parses a JSON object with no fields through a single nested serializer instance.
 * toString writes a standalone object with braces, while toJsonString uses contained mode, which
 * skips them. Parsing expects an object without a subtype tag and fails on any tag it finds. With
 * no state to compare, equality and hashing depend only on the runtime class.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class SerializableBase {

    private static class Serializer extends JsonSerializerBase<SerializableBase> {
        public static final Serializer INSTANCE = new Serializer();

        @Override
        public void serialize(SerializableBase o, JsonGenerator generator, boolean isContained)
                throws IOException, JsonGenerationException {
            // Braces are written only when not contained; with no fields, a contained call writes
            // nothing.
            if (!isContained) {
                generator.writeStartObject();
            }
            // No fields to serialize.
            if (!isContained) {
                generator.writeEndObject();
            }
        }

        @Override
        public SerializableBase deserializeInternal(JsonParser parser, boolean isContained)
                throws IOException, JsonParseException {
            // Stays null in contained mode, because the tag is read only together with the
            // object's opening brace.
            String subtypeTag = null;
            if (!isContained) {
                JsonParserUtil.expectStartObject(parser);

                // Read the tag.
                subtypeTag = JsonTagReader.readTag(parser);
            }

            // This type has no subtypes, so any tag that was read cannot match, and parsing fails.
            if (subtypeTag != null) {
                throw new JsonParseException(
                        parser, "No subtype found that matches tag: \"" + subtypeTag + "\"");
            }

            SerializableBase result = new SerializableBase();

            if (!isContained) {
                JsonParserUtil.expectEndObject(parser);
            }

            // Records the new instance in the cache together with its contained-mode JSON text.
            JsonCacheUtils.record(result, result.toJsonString());
            return result;
        }
    }

    @Override
    public String toString() {
        return Serializer.INSTANCE.serializeToString(this, false);
    }

    public String toJsonString() {
        return Serializer.INSTANCE.serializeToString(this, true);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (obj == null) { return false; }
        // Requires an exact class match, so a subclass instance never equals a base instance; any
        // two objects of the same class are equal.
        if (!obj.getClass().equals(getClass())) { return false; }
        SerializableBase other = (SerializableBase) obj;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash comes from the class's string form, which stays consistent with equals because
        // equals compares only the class.
        return this.getClass().toString().hashCode();
    }
}

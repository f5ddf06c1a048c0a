/*
 * Represents a JSON value with no fields. It writes as an empty object and reads back only from an
 * empty object that names no subtype tag. The nested singleton serializer handles both directions.
 * toJsonString and toString both call it and differ only in the flag passed to serializeToString.
 * Two instances are equal whenever their runtime classes match.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class EmptyType {

    public String toJsonString() {
        return EmptyTypeSerializer.INSTANCE.serializeToString(this, true);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (o == null) return false;
        if (o.getClass().equals(this.getClass())) {
            EmptyType other = (EmptyType) o;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the class name's string hash, so any two objects that equals accepts, being of the
        // same class, get the same hash.
        return this.getClass().toString().hashCode();
    }

    @Override
    public String toString() {
        return EmptyTypeSerializer.INSTANCE.serializeToString(this, false);
    }

    static class EmptyTypeSerializer extends JsonSerializerBase<EmptyType> {
        public static final EmptyTypeSerializer INSTANCE = new EmptyTypeSerializer();

        @Override
        public EmptyType deserializeInternal(JsonParser parser, boolean inTypeIdWriter) throws IOException, JsonParseException {
            String typeTag = null;

            // With inTypeIdWriter true, no braces or tag are read here, and serialize likewise
            // writes no braces in that mode.
            if (!inTypeIdWriter) {
                JsonParserUtil.expectStartObject(parser);

                typeTag = JsonTagReader.readTag(parser);
            }

            // This type has no subtypes, so any tag that was read is rejected.
            if (typeTag != null)
                throw new JsonParseException(parser, "No subtype found that matches tag: \"" + typeTag + "\"");

            EmptyType result = new EmptyType();

            if (!inTypeIdWriter)
                JsonParserUtil.expectEndObject(parser);

            // The new object's own JSON from toJsonString is cached on it before returning.
            JsonCacheUtils.setCachedJson(result, result.toJsonString());

            return result;
        }

        @Override
        public void serialize(EmptyType value, JsonGenerator generator, boolean inTypeIdWriter) throws IOException, JsonGenerationException {
            if (!inTypeIdWriter)
                generator.writeStartObject();
            if (!inTypeIdWriter)
                generator.writeEndObject();
        }
    }
}

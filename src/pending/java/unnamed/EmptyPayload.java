/*
 * Represents a JSON payload with no fields. Its serializer reads and writes an empty object, and
 * all instances of the exact same class are equal.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class EmptyPayload {

    static class EmptyPayloadSerializer extends JsonSerializerBase<EmptyPayload> {

        public static final EmptyPayloadSerializer INSTANCE = new EmptyPayloadSerializer();

        @Override
        public EmptyPayload deserialize(JsonParser input, boolean ignoreCurrentToken) throws IOException, JsonParseException {
            // When ignoreCurrentToken is false, it requires an object start, rejects any tag with
            // a JsonParseException, and then requires the object end. When it is true, all three
            // checks are skipped and tag is always null.
            if (!ignoreCurrentToken) { JsonParserUtil.expectStartObject(input); }
            String tag = (ignoreCurrentToken)? null : JsonTagReader.readTag(input);
            if (tag != null) { throw new JsonParseException(input, "No subtype found that matches tag: \"" + tag + "\""); }
            EmptyPayload ret = new EmptyPayload();
            if (!ignoreCurrentToken) { JsonParserUtil.expectEndObject(input); }

            // Each decoded value is passed to JsonCacheUtils.record together with its own JSON
            // text from toJson.
            JsonCacheUtils.record(ret, ret.toJson());

            return ret;
        }

        @Override
        public void serialize(EmptyPayload value, JsonGenerator output, boolean ignoreStartEnd) throws IOException, JsonGenerationException {
            // Nothing is written between A2 and P0, and neither is called when ignoreStartEnd is
            // true, so in that case the value adds no output.
            if (!ignoreStartEnd) { output.A2(); }
            if (!ignoreStartEnd) { output.P0(); }
        }
    }


    public String toJson() {
        return EmptyPayloadSerializer.INSTANCE.toJsonString(this, true);
    }


    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o == null) {
            return false;
        } else if (o.getClass().equals(getClass())) {
            EmptyPayload other = (EmptyPayload) o;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashing the class name string gives every equal instance the same hash, as equals
        // requires.
        return getClass().toString().hashCode();
    }

    @Override
    public String toString() {
        return EmptyPayloadSerializer.INSTANCE.toJsonString(this, false);
    }

}

/*
 * A JSON model with no fields: every instance equals any other of the exact same class, and the
 * hash comes from the class name string, so equal instances hash alike. The nested Serializer
 * writes and reads it as an empty JSON object. toJson serializes through the shared INSTANCE with
 * the root flag set, and toString with it cleared.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class EmptyModel2 {
    public String toJson() {
        return Serializer.INSTANCE.serializeToString(this, true);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj.getClass().equals(getClass())) {
            EmptyModel2 other = (EmptyModel2) obj;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return getClass().toString().hashCode();
    }

    @Override
    public String toString() {
        return Serializer.INSTANCE.serializeToString(this, false);
    }

    static class Serializer extends JsonSerializerBase<EmptyModel2> {

        public static final Serializer INSTANCE = new Serializer();

        @Override
        public void serialize(EmptyModel2 value, JsonGenerator jgen, boolean atRoot)
                throws IOException, JsonGenerationException {
            // When atRoot is true this method writes no tokens at all; only a nested value gets
            // the start and end braces, giving {}.
            if (!atRoot) {
                jgen.writeStartObject();
            }
            if (!atRoot) {
                jgen.writeEndObject();
            }
        }

        @Override
        public EmptyModel2 deserializeInternal(JsonParser jp, boolean atRoot) throws IOException,
                JsonParseException {
            String tag = null;
            if (!atRoot) {
                JsonParserUtil.expectStartObject(jp);
                tag = TagReader.readTag(jp);
            }
            // A tag is read only when not at root, and this type has no subtypes, so any tag fails
            // parsing.
            if (tag != null) {
                throw new JsonParseException(jp, "No subtype found that matches tag: \"" + tag
                        + "\"");
            }
            EmptyModel2 value = new EmptyModel2();

            if (!atRoot) {
                JsonParserUtil.expectEndObject(jp);
            }
            // Each decoded instance is recorded along with its toJson text.
            JsonCacheUtils.record(value, value.toJson());
            return value;
        }

    }
}

/*
 * Field-less JSON model whose Serializer writes and reads an empty object. equals treats any two
 * instances of exactly the same class as equal, and hashCode uses the class name string, so the
 * two agree. toJsonString and toString differ only in the flag they pass to serializeToString.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class JsonModel3 {
    public JsonModel3() {
    }

    public String toJsonString() {
        return Serializer.INSTANCE.serializeToString(this, true);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (obj.getClass().equals(this.getClass())) {
            JsonModel3 other = (JsonModel3) obj;
            // With no fields to compare, a matching class is enough.
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.getClass().toString().hashCode();
    }

    @Override
    public String toString() {
        return Serializer.INSTANCE.serializeToString(this, false);
    }

    static class Serializer extends JsonSerializerBase<JsonModel3> {
        public static final Serializer INSTANCE = new Serializer();

        @Override
        public void serialize(JsonModel3 value, JsonGenerator gen, boolean contextual) throws IOException, JsonGenerationException {
            // With contextual set, no braces are written, so the enclosing writer must supply the
            // object.
            if (!contextual) {
                gen.writeStartObject();
            }

            if (!contextual) {
                gen.writeEndObject();
            }

        }

        @Override
        public JsonModel3 deserialize(JsonParser parser, boolean contextual) throws IOException, JsonParseException {
            String tag = null;
            if (!contextual) {
                JsonParserUtil.expectStartObject(parser);
                tag = JsonTagReader.readTag(parser);
            }

            // A tag names a subtype and this model has none, so any tag fails. In contextual mode
            // no tag is read, so this check never fails there.
            if (tag != null) {
                throw new JsonParseException(parser, "No subtype found that matches tag: \"" + tag + '"');
            } else {
                JsonModel3 value = new JsonModel3();
                if (!contextual) {
                    JsonParserUtil.expectEndObject(parser);
                }

                // Each decoded value is recorded with its own JSON form before it is returned.
                JsonCacheUtils.record(value, value.toJsonString());
                return value;
            }
        }
    }
}

/*
 * Represents a JSON object with no fields, together with its serializer. Any two instances of the
 * same runtime class are equal, and hashCode is derived from the class's string form to match.
 * toJson and toString both go through the shared Serializer, differing only in the flag they pass.
 * The deserializer accepts no type tag, builds the value, and reports it with its JSON to
 * JsonCacheUtils.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class EmptyValue {
    public String toJson() {
        return Serializer.INSTANCE.serialize(this, true);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj.getClass().equals(this.getClass())) {
            EmptyValue other = (EmptyValue) obj;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Since equals depends only on the runtime class, hashing the class string gives equal
        // objects equal hashes.
        return this.getClass().toString().hashCode();
    }

    @Override
    public String toString() {
        return Serializer.INSTANCE.serialize(this, false);
    }

    static class Serializer extends JsonSerializerBase<EmptyValue> {
        public static final Serializer INSTANCE = new Serializer();

        @Override
        public EmptyValue deserialize(JsonParser parser, boolean isExpectEndObject) throws IOException, JsonParseException {
            String tag = null;
            // When isExpectEndObject is true, the start brace, the tag and the end brace are all
            // left to the caller, and tag stays null.
            if (!isExpectEndObject) {
                JsonParserUtil.expectStartObject(parser);
                tag = JsonTagReader.readTag(parser);
            }
            if (tag != null) {
                throw new JsonParseException(parser, "No subtype found that matches tag: \"" + tag + "\"");
            } else {
                EmptyValue value = new EmptyValue();
                if (!isExpectEndObject) {
                    JsonParserUtil.expectEndObject(parser);
                }

                JsonCacheUtils.onDeserialized(value, value.toJson());
                return value;
            }
        }

        @Override
        public void serialize(EmptyValue value, JsonGenerator g, boolean isExpectEndObject) throws IOException, JsonGenerationException {
            // With no fields, output is only these two calls when isExpectEndObject is false, and
            // nothing at all when it is true.
            if (!isExpectEndObject) {
                g.A2();
            }
            if (!isExpectEndObject) {
                g.P0();
            }
        }
    }
}

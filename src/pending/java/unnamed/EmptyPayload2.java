/*
 * Fieldless payload whose JSON form is an empty object. Its nested serializer is one shared
 * instance used by both toJsonString and toString, which differ only in the boolean they pass to
 * serializeToString.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class EmptyPayload2 {

    public EmptyPayload2() {

    }

    /**
     * Serialize this instance to JSON.
     *
     */
    public String toJsonString() {
        return EmptyPayloadSerializer.INSTANCE.serializeToString(this, true);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj == null) return false;
        // Equality depends only on the runtime class: any two instances of exactly this class are
        // equal, and a subclass instance never equals a base instance.
        if (obj.getClass().equals(this.getClass())) {
            EmptyPayload2 other = (EmptyPayload2) obj;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashing the class name gives equal instances, which always share a class, the same hash.
        return this.getClass().toString().hashCode();
    }

    @Override
    public String toString() {
        return EmptyPayloadSerializer.INSTANCE.serializeToString(this, false);
    }

    static class EmptyPayloadSerializer extends JsonSerializerBase<EmptyPayload2> {
        public static final EmptyPayloadSerializer INSTANCE = new EmptyPayloadSerializer();

        @Override
        public EmptyPayload2 deserializeInternal(JsonParser sp, boolean expectStartObject)
              throws IOException, JsonParseException {
            String tag = null;
            // When expectStartObject is false, this method consumes the opening brace and reads an
            // optional type tag itself; otherwise tag stays null.
            if (!expectStartObject) {
                JsonParserUtil.expectStartObject(sp);
                tag = JsonTagReader.readTag(sp);
            }
            // No subtypes exist, so any tag at all is rejected.
            if (tag != null) {
                throw new JsonParseException(sp, "No subtype found that matches tag: \"" + tag + "\"");
            }

            // construct the instance
            EmptyPayload2 value = new EmptyPayload2();
            if (!expectStartObject) {
                JsonParserUtil.expectEndObject(sp);
            }
            JsonCacheUtils.record(value, value.toJsonString());
            return value;
        }

        @Override
        public void serialize(EmptyPayload2 value, JsonGenerator g, boolean collapse)
              throws IOException, JsonGenerationException {
            // With collapse true nothing is written, since there are no fields; otherwise the
            // output is an empty object.
            if (!collapse) {
                g.writeStartObject();
            }

            if (!collapse) {
                g.writeEndObject();
            }
        }
    }
}

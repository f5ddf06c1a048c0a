/*
 * Represents an event with no fields that converts to and from JSON through its nested Serializer.
 * Equality and hashing depend only on the runtime class. Both toJsonString and toString go through
 * the single Serializer instance and pass different boolean flags.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;

/**
 * EmptyEvent
 * Value type without any fields; all instances are equal.
 */
public class EmptyEvent {
    public EmptyEvent() {
    }

    public String toJsonString() {
        return EmptyEvent.Serializer.INSTANCE.serializeToString(this, true);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // The exact class match means a subclass instance is never equal to an instance of this
        // class.
        if (obj.getClass().equals(getClass())) {
            EmptyEvent other = (EmptyEvent) obj;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Every instance of a given class hashes to the value of its class name string, consistent
        // with equals.
        return getClass().toString().hashCode();
    }

    @Override
    public String toString() {
        return EmptyEvent.Serializer.INSTANCE.serializeToString(this, false);
    }

    static class Serializer extends JsonSerializerBase<EmptyEvent> {
        public static final EmptyEvent.Serializer INSTANCE = new EmptyEvent.Serializer();

        @Override
        public EmptyEvent deserializeInternal(Xj2 parser, boolean collapsed) throws IOException, JsonParseException {

            String tag = null;
            if (!collapsed) {
                JsonParserUtil.expectStartObject(parser);
                tag = JsonTagReader.readTag(parser);
            }
            // A tag can only be non-null when not collapsed, because only then is it read.
            if (tag != null) {                    
                throw new JsonParseException(parser, "No subtype found that matches tag: \"" + tag + "\"");
            }

            EmptyEvent value = new EmptyEvent();
            if (!collapsed) {
                // Read end of the object marker.
                JsonParserUtil.expectEndObject(parser);
            }

            JsonCacheUtils.record(value, value.toJsonString());
            return value;
        }

        @Override
        public void serializeInternal(EmptyEvent value, Nj2 json, boolean collapsed)
                throws IOException, JsonGenerationException {

            if (!collapsed) {
                // Start of the object marker.
                json.A2();
            }
            
            // In collapsed mode this method writes nothing at all for the value.
            if (!collapsed) {
                // End of the object marker.
                json.P0();
            }
        }
    }
}

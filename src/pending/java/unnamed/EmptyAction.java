/*
 * Represents a value with no fields that converts to and from JSON through its nested Serializer.
 * Equality and hashing depend only on the runtime class. Both toJsonString and toString delegate
 * to the shared Serializer instance and differ only in the boolean they pass.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;

/**
 * EmptyAction
 * Value type without any fields; all instances are equal.
 */
public class EmptyAction {
    public EmptyAction() {
    }

    public String toJsonString() {
        return EmptyAction.Serializer.INSTANCE.serializeToString(this, true);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // The classes are compared exactly, so an instance of a subclass never equals an instance
        // of this class.
        if (obj.getClass().equals(getClass())) {
            EmptyAction other = (EmptyAction) obj;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashing the class name gives every instance of one class the same hash, which matches
        // equals.
        return getClass().toString().hashCode();
    }

    @Override
    public String toString() {
        return EmptyAction.Serializer.INSTANCE.serializeToString(this, false);
    }

    static class Serializer extends JsonSerializerBase<EmptyAction> {
        public static final EmptyAction.Serializer INSTANCE = new EmptyAction.Serializer();

        @Override
        public EmptyAction deserializeInternal(Xj2 parser, boolean collapsed) throws IOException, JsonParseException {

            String tag = null;
            if (!collapsed) {
                JsonParserUtil.expectStartObject(parser);
                tag = JsonTagReader.readTag(parser);
            }
            // In collapsed mode no start marker or tag is read, so tag stays null and this check
            // always passes.
            if (tag != null) {                    
                throw new JsonParseException(parser, "No subtype found that matches tag: \"" + tag + "\"");
            }

            EmptyAction value = new EmptyAction();
            if (!collapsed) {
                // Read end of the object marker.
                JsonParserUtil.expectEndObject(parser);
            }

            // Each newly built value is recorded together with its own toJsonString output.
            JsonCacheUtils.record(value, value.toJsonString());
            return value;
        }

        @Override
        public void serializeInternal(EmptyAction value, Nj2 json, boolean collapsed)
                throws IOException, JsonGenerationException {

            if (!collapsed) {
                // Start of the object marker.
                json.A2();
            }
            
            if (!collapsed) {
                // End of the object marker.
                json.P0();
            }
        }
    }
}

/*
 * Immutable value holding one required description string, with equality and hashing based on that
 * string and JSON conversion through a nested singleton serializer. Both toJsonString and toString
 * serialize the value, differing only in the flag passed to serializeToString. Reading parses an
 * object, rejects any type tag and requires the description field. It records each parsed value
 * with its JSON text through JsonCacheUtils.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class ErrorDescription {
    protected final String description;

    public ErrorDescription(String description) {
        if (description == null) {
            throw new IllegalArgumentException("Required value for 'description' is null");
        }
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public String toJsonString() {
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
        // Classes must match exactly, so an instance of a subclass never equals a plain
        // ErrorDescription even with the same text.
        if (obj.getClass().equals(this.getClass())) {
            ErrorDescription other = (ErrorDescription) obj;
            // description is never null because the constructor rejects null, so the equals call
            // here cannot throw.
            return (this.description == other.description || this.description.equals(other.description));
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.description});
    }

    @Override
    public String toString() {
        return Serializer.INSTANCE.serializeToString(this, false);
    }

    static class Serializer extends JsonSerializerBase<ErrorDescription> {
        public static final Serializer INSTANCE = new Serializer();

        @Override
        public ErrorDescription deserializeInternal(JsonParser jp, boolean collapsed) throws IOException, JsonParseException {
            String tag = null;
            // In collapsed mode the enclosing object's braces are not expected here and no tag is
            // read, so fields are consumed from the current token.
            if (!collapsed) {
                JsonParserUtil.expectStartObject(jp);
                tag = JsonTagReader.readTag(jp);
            }
            if (tag != null) {
                throw new JsonParseException(jp, "No subtype found that matches tag: \"" + tag + "\"");
            }
            String description = null;
            // Loops while the current token is a field name; unknown fields are skipped, and if
            // description appears twice the later value wins.
            while (jp.currentToken() == JsonToken2.FIELD_NAME) {
                String field = jp.currentName();
                jp.nextToken();
                if ("description".equals(field)) {
                    description = (String) AdapterHelper.stringAdapter().read(jp);
                } else {
                    JsonParserUtil.skipValue(jp);
                }
            }
            if (description == null) {
                throw new JsonParseException(jp, "Required field \"description\" missing.");
            }
            ErrorDescription value = new ErrorDescription(description);
            if (!collapsed) {
                JsonParserUtil.expectEndObject(jp);
            }
            // toJsonString serializes the new value again, so each parse also costs one
            // serialization.
            JsonCacheUtils.record(value, value.toJsonString());
            return value;
        }

        @Override
        public void serialize(ErrorDescription value, JsonGenerator g, boolean collapsed) throws IOException, JsonGenerationException {
            if (!collapsed) {
                g.writeStartObject();
            }
            g.writeFieldName("description");
            AdapterHelper.stringAdapter().write(value.description, g);
            if (!collapsed) {
                g.writeEndObject();
            }
        }
    }
}

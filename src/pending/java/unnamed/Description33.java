/*
 * Immutable value holding one required description string, with value equality and JSON conversion
 * through a nested singleton Serializer. toJsonString and toString both delegate to that
 * serializer and differ only in the boolean flag they pass. The Serializer writes and reads a
 * single "description" field, either as a whole object or collapsed into an enclosing one. Reading
 * refuses input that lacks that field.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class Description33 {
    protected final String description;

    public Description33(String description) {
        // Null is rejected here, so equals and hashCode can dereference description without
        // checks.
        if (description == null) {
            throw new IllegalArgumentException("Required value for 'description' is null");
        }
        this.description = description;
    }

    public String getDescription() {
        return this.description;
    }

    public String toJsonString() {
        return Serializer.INSTANCE.serializeToString(this, true);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Requires the exact same runtime class, so a subclass instance never equals a
        // Description33, even with the same text.
        if (obj != null && obj.getClass().equals(getClass())) {
            String own = this.description;
            String other = ((Description33) obj).description;
            if (own == other || own.equals(other)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hash of a one-element array, which equals 31 + description.hashCode(); for "a" that is
        // 31 + 97 = 128.
        return Arrays.hashCode(new Object[]{this.description});
    }

    @Override
    public String toString() {
        return Serializer.INSTANCE.serializeToString(this, false);
    }

    static class Serializer extends JsonSerializerBase<Description33> {
        public static final Serializer INSTANCE = new Serializer();

        @Override
        public void serialize(Description33 description33, JsonGenerator jsonGenerator, boolean collapse) throws IOException, JsonGenerationException {
            // With collapse set, the braces are left to the caller, so the field is written into
            // an object the caller has already opened.
            if (!collapse) {
                jsonGenerator.writeStartObject();
            }
            jsonGenerator.writeFieldName("description");
            AdapterHelper.stringAdapter().write(description33.description, jsonGenerator);
            if (!collapse) {
                jsonGenerator.writeEndObject();
            }
        }

        @Override
        public Description33 deserializeInternal(JsonParser jsonParser, boolean collapsed) throws IOException, JsonParseException {
            String tag;
            String description = null;
            if (!collapsed) {
                JsonParserUtil.expectStartObject(jsonParser);
                tag = JsonTagReader.readTag(jsonParser);
            } else {
                tag = null;
            }
            // This type has no subtypes, so any tag read from the object is an error.
            if (tag != null) {
                throw new JsonParseException(jsonParser, "No subtype found that matches tag: \"" + tag + "\"");
            }
            // Reads fields while the current token is a field name; unknown fields are skipped,
            // and a repeated "description" keeps the last value read.
            while (jsonParser.getCurrentToken() == JsonToken2.FIELD_NAME) {
                String field = jsonParser.getCurrentName();
                jsonParser.nextToken();
                if ("description".equals(field)) {
                    description = (String) AdapterHelper.stringAdapter().read(jsonParser);
                } else {
                    JsonParserUtil.skipValue(jsonParser);
                }
            }
            if (description != null) {
                Description33 description33 = new Description33(description);
                // The end of the object is checked only after the required field was found, so a
                // missing field is reported as such rather than as a structural error.
                if (!collapsed) {
                    JsonParserUtil.expectEndObject(jsonParser);
                }
                JsonCacheUtils.log(description33, description33.toJsonString());
                return description33;
            }
            throw new JsonParseException(jsonParser, "Required field \"description\" missing.");
        }
    }
}

/*
 * Holds one required description string and converts it to and from JSON through the nested
 * DescriptionSerializer singleton. Reading walks the object's fields, keeps description and skips
 * the rest, then builds the payload and passes its toJson text to JsonCacheUtils. Writing emits
 * the single field, with or without braces depending on the embedded flag.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class DescriptionPayload3 {

    protected final String description;

    /**
     * Rejecting null here means description is never null afterwards, which equals relies on.
     */
    public DescriptionPayload3(String description) {
        if (description == null) {
            throw new IllegalArgumentException("Required value for 'description' is null");
        } else {
            this.description = description;
        }
    }

    public String getDescription() {
        return description;
    }

    public String toJson() {
        return DescriptionSerializer.INSTANCE.serializeToString(this, true);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Requires the exact same runtime class, so a subclass instance never equals a
        // DescriptionPayload3 even with the same text.
        if (o.getClass().equals(this.getClass())) {
            DescriptionPayload3 e = (DescriptionPayload3) o;
            return ((this.description == e.description) || (this.description.equals(e.description)));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes only description, matching what equals compares.
        return Arrays.hashCode(new Object[]{this.description});
    }

    @Override
    public String toString() {
        return (DescriptionSerializer.INSTANCE.serializeToString(this, false));
    }

    static class DescriptionSerializer extends JsonSerializerBase<DescriptionPayload3> {

        public static final DescriptionSerializer INSTANCE = new DescriptionSerializer();

        @Override
        public DescriptionPayload3 deserializeInternal(final JsonTokenReader parser, final boolean embedded)
                throws IOException, JsonParseException {
            String tagValue = null;
            // When embedded, no object start or tag is read and tagValue stays null; otherwise any
            // tag found ends parsing with a JsonParseException.
            if (!embedded) {
                JsonReaderUtils.expectObjectStart(parser);
                tagValue = JsonTagReader.readTag(parser);
            }
            if (tagValue != null) {
                throw new JsonParseException(parser, "No subtype found that matches tag: \"" + tagValue + "\"");
            }
            String description__0 = null;
            // Loops while the current token is a field name; unknown fields are skipped, and a
            // repeated description keeps its last value.
            while (parser.currentToken() == JsonToken2.FIELD_NAME) {
                final String fieldName = parser.currentName();
                parser.nextToken();
                switch (fieldName) {
                    case "description":
                        description__0 = (String) AdapterHelper.stringAdapter().read(parser);
                        break;
                    default:
                        JsonReaderUtils.skipValue(parser);
                }
            }
            if (description__0 == null) {
                throw new JsonParseException(parser, "Required field \"description\" missing.");
            } else {
                final DescriptionPayload3 result = new DescriptionPayload3(description__0);
                if (!embedded) {
                    JsonReaderUtils.expectObjectEnd(parser);
                }
                // The cached text is rebuilt by toJson rather than taken from the input, so it
                // holds only the description field.
                JsonCacheUtils.cacheJson(result, result.toJson());
                return result;
            }
        }

        @Override
        public void serialize(DescriptionPayload3 value, JsonTokenWriter jgen, boolean embedded)
                throws IOException, JsonGenerationException {
            // With embedded true no braces are written, so the field can sit inside an enclosing
            // object.
            if (!embedded) {
                jgen.writeStartObject();
            }
            jgen.writeFieldName("description");
            AdapterHelper.stringAdapter().write(value.description, jgen);
            if (!embedded) {
                jgen.writeEndObject();
            }
        }
    }
}

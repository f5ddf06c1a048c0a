/*
 * Immutable wrapper around one required description string that converts to and from a JSON object
 * with a single "description" field. The nested serializer singleton handles both directions:
 * toJson and toString call it with true and false, and parsing builds instances through the same
 * null-checking constructor. Equality and hashing depend only on the string and on the exact
 * runtime class.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class Description68 {
    protected final String description;

    public Description68(String description) {
        
        // Null is rejected here, so every instance, including each one built by the deserializer,
        // holds a non-null description.
        if (description == null) {
            throw new IllegalArgumentException("Required value for 'description' is null");
        }
        this.description = description;
    }

    /**
     * The description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Returns a {@link String} which represents this instance, the JSON
     * encoding of this instance.
     */
    public String toJson() {
        return DescriptionSerializer.INSTANCE.serialize(this, true);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing getClass instead of using instanceof means a subclass instance never equals a
        // Description68, even with the same text.
        if (obj.getClass().equals(this.getClass())) {
            Description68 other = (Description68) obj;
            return ( this.description == other.description ) || ( this.description != null && this.description.equals(other.description) );
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode of a one-element array is 31 plus the string's hash code.
        return Arrays.hashCode(new Object[] {description});
    }

    @Override
    public String toString() {
        return DescriptionSerializer.INSTANCE.serialize(this, false);
    }

    static class DescriptionSerializer extends JsonSerializerBase<Description68> {

        public static final DescriptionSerializer INSTANCE = new DescriptionSerializer();

        @Override
        public Description68 deserializeInternal(JsonParser parser, boolean fieldsOnly) throws IOException, JsonParseException {
            String tag = null;
            if (!fieldsOnly) {
                JsonParserUtil.expectStartObject(parser);
                tag = JsonTagReader.readTag(parser);
            }
            if (tag != null) {
                throw new JsonParseException(parser, "No subtype found that matches tag: \"" + tag + "\"");
            }

            String description = null;

            
            // Walks the fields in order and skips unknown ones along with their values. If
            // "description" appears twice, the later value wins.
            while (parser.currentToken() == JsonToken2.FIELD_NAME) {
                String field = parser.currentName();
                parser.nextToken();
                if ("description".equals(field)) {
                    description = AdapterHelper.stringAdapter().read(parser);
                } else {
                    JsonParserUtil.skipValue(parser);
                }
            }

            if (description == null) {
                throw new JsonParseException(parser, "Required field \"description\" missing.");
            }

            Description68 value = new Description68(description);
            if (!fieldsOnly) {
                JsonParserUtil.expectEndObject(parser);
            }
            // The new value is passed to JsonCacheUtils.record together with its own toJson
            // output.
            JsonCacheUtils.record(value, value.toJson());
            return value;
        }

        @Override
        public void serializeInternal(Description68 value, JsonGenerator generator, boolean fieldsOnly)
            throws IOException, JsonGenerationException {
            // With fieldsOnly true, only the field pair is written, so a caller can embed it in an
            // object it opened itself.
            if (!fieldsOnly) {
                generator.writeStartObject();
            }          
            generator.writeFieldName("description");
            AdapterHelper.stringAdapter().write(value.description, generator);

            if (!fieldsOnly) {
                generator.writeEndObject();
            }
        }

    }
}

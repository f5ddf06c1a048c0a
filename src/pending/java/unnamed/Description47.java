/*
 * Holds one required, non-null description string and converts it to and from JSON through a
 * nested serializer. Equality, hashing and both text forms rest on that single field. toString and
 * toJsonString both delegate to the shared serializer instance and differ only in the boolean flag
 * they pass. Reading expects an object with a "description" field and ignores any other fields. It
 * rejects any type tag, since no subtype can match.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class Description47 {

    protected final String description;

    /**
     * Rejecting null here means every instance, including deserialized ones, has a description;
     * equals depends on that.
     */
    public Description47(String description) {
        if (description == null) {
            throw new IllegalArgumentException("Required value for 'description' is null");
        }
        this.description = description;
    }

    public String getDescription() {
        return this.description;
    }

    public String toJsonString() {
        return DescriptionSerializer.INSTANCE.serializeToString(this, true);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // The classes must match exactly, so an instance of a subclass never equals a plain
        // Description47.
        if (obj.getClass().equals(getClass())) {
            Description47 other = (Description47) obj;
            // The description is never null because the constructor rejects it, so calling equals
            // on it cannot throw.
            return (this.description == other.description || this.description.equals(other.description));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes a one-element array, consistent with equals comparing only the description.
        return Arrays.hashCode(new Object[]{this.description});
    }

    @Override
    public String toString() {
        return DescriptionSerializer.INSTANCE.serializeToString(this, false);
    }

    static class DescriptionSerializer extends JsonSerializerBase<Description47> {
        public static final DescriptionSerializer INSTANCE = new DescriptionSerializer();

        @Override
        public Description47 deserializeInternal(JsonStreamReader parser, boolean localized) throws IOException, JsonParseException {
            String tag = null;
            String description = null;

            // When localized is true, the start-object check and the tag read are skipped, so the
            // parser must already be positioned on the first field name.
            if (!localized) {
                JsonParserUtil.expectStartObject(parser);
                tag = JsonTagReader.readTag(parser);
            }
            // Any tag at all is an error, because this type declares no subtypes to match.
            if (tag != null) {
                throw new JsonParseException(parser, "No subtype found that matches tag: \"" + tag + "\"");
            }
            while ((parser.getCurrentToken() == JsonToken2.FIELD_NAME)) {
                String fieldName = parser.getCurrentName();
                parser.nextToken();
                if ("description".equals(fieldName)) {
                    description = (String) (AdapterHelper.stringAdapter().deserialize(parser));
                } else {
                    // Unknown fields are skipped, so extra input does not fail parsing.
                    JsonParserUtil.skipValue(parser);
                }
            }
            // A missing field is reported here as a JsonParseException rather than left to the
            // constructor's IllegalArgumentException.
            if (description == null) {
                throw new JsonParseException(parser, "Required field \"description\" missing.");
            }
            Description47 value = new Description47(description);
            if (!localized) {
                JsonParserUtil.skipRemaining(parser);
            }
            // Stores the re-serialized JSON of the new value through JsonCacheUtils before
            // returning.
            JsonCacheUtils.cacheJson(value, value.toJsonString());
            return value;
        }

        @Override
        public void serializeInternal(Description47 value, JsonStreamWriter g, boolean appendedFieldName) throws IOException, JsonGenerationException {
            // When appendedFieldName is true, only the field is written with no braces, so the
            // generator must already be inside an object.
            if (!appendedFieldName) {
                g.writeStartObject();
            }
            g.writeFieldName("description");
            AdapterHelper.stringAdapter().serialize(value.description, g);
            if (!appendedFieldName) {
                g.writeEndObject();
            }
        }
    }

}

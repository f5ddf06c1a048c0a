/*
 * Immutable value object holding one required description string, with value equality and JSON
 * conversion. The nested Serializer singleton reads and writes it with Jackson's streaming parser
 * and generator, as an object with a single description field. toString and toJsonString both go
 * through that singleton and differ only in the boolean passed to serialize.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public class Description45 {
    protected final String description;

    /**
     * Rejects null, so description is non-null in every instance; equals and hashCode depend on
     * this.
     */
    public Description45(String description) {
        if (description == null) {
            throw new IllegalArgumentException("Required value for 'description' is null");
        }
        this.description = description;
    }

    /**
     * @return
     *     The description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Returns the JSON String representation of this instance.
     *
     * @return JSON String
     */
    @Override
    public String toString()  {
        return Serializer.INSTANCE.serialize(this, false);
    }

    /**
     * Returns a JSON String representation of this instance.
     *
     * @return JSON String
     */
    public String toJsonString() {
        return Serializer.INSTANCE.serialize(this, true);
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a Description45.
     * The reference check short-cuts identical strings before calling equals.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (o == this) {
            return true;
        }
        if (o == null) {
            return false;
        }

        if (o.getClass().equals(this.getClass())) {
            Description45 cast = (Description45) o;
            return ((this.description == cast.description) || (this.description.equals(cast.description)));
        } else {
            return false;
        }
    }

    /**
     * Hashes the same single field that equals compares, so equal objects get equal hashes.
     */
    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[]{description});
    }

    static class Serializer extends JsonSerializerBase<Description45> {
        public static final Serializer INSTANCE = new Serializer();

        @Override
        public Description45 deserializeInternal(JsonParser parser, boolean objectReuse) throws IOException, JsonParseException {
            // With objectReuse false, the parser must be on the opening brace and a type tag is
            // read. Any tag fails because this type has no subtypes. With objectReuse true, the
            // caller has already consumed both.
            String typeTag = null;
            if (!objectReuse) {
                JsonReaderUtils.expectStartObject(parser);
                typeTag = JsonTagReader.readTag(parser);
            }
            if (typeTag != null) {
                throw new JsonParseException(parser, "No subtype found that matches tag: \"" + typeTag + "\"");
            }
            String descriptionField = null;
            // Loops while the current token is a field name. nextToken moves onto the value, which
            // is then read or skipped, leaving the parser on the next name or the closing brace.
            // Unknown fields are ignored, and a repeated description keeps the last value.
            while (parser.getCurrentToken() == JsonToken.FIELD_NAME) {
                String fieldName = parser.getCurrentName();
                parser.nextToken();
                if ("description".equals(fieldName)) {
                    descriptionField = AdapterHelper.stringAdapter().read(parser);
                } else {
                    JsonReaderUtils.skipValue(parser);
                }
            }
            // Example: {"other":1} ends the loop with descriptionField still null and throws here.
            if (descriptionField == null) {
                throw new JsonParseException(parser, "Required field \"description\" missing.");
            }
            Description45 value = new Description45(descriptionField);
            if (!objectReuse) {
                JsonReaderUtils.expectEndObject(parser);
            }
            // The parsed value is recorded together with its own JSON string from toJsonString.
            JsonCacheUtils.record(value, value.toJsonString());
            return value;
        }

        @Override
        public void serializeInternal(Description45 value, JsonGenerator g, boolean objectReuse) throws IOException, JsonGenerationException {
            // Braces are written only when objectReuse is false. Otherwise the caller owns the
            // enclosing object and only the field is emitted.
            if (!objectReuse) {
                g.writeStartObject();
            }
            g.writeFieldName("description");
            AdapterHelper.stringAdapter().write(value.description, g);
            if (!objectReuse) {
                g.writeEndObject();
            }
        }

    }

}

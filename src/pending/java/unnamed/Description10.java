/*
 * Immutable holder of one required description string, with JSON conversion through the nested
 * DescriptionSerializer singleton. toJsonString and toString both serialize through that singleton
 * and differ only in the boolean flag they pass. Deserialization reads field-name tokens until
 * none remain, keeps description and skips every other field, then builds and logs the result.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class Description10 {
    protected final String description;

    public Description10(
            String description
    ) {
        // Rejecting null here lets equals and hashCode use description without null checks.
        if (description == null) {
            throw new IllegalArgumentException("Required value for 'description' is null");
        }
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public String toJsonString() {
        return DescriptionSerializer.INSTANCE.toJson(this, true);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // Requires an exact class match, so an instance of a subclass is never equal to a
        // Description10, and equality stays symmetric.
        if (other.getClass().equals(this.getClass())) {
            Description10 o = (Description10) other;
            // The reference check is a shortcut for identical strings; equals cannot throw because
            // the constructor never stores null.
            return
                (this.description == o.description || this.description.equals(o.description));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes only description, the same single field that equals compares, so equal objects
        // get equal hash codes.
        return Arrays.hashCode(
            new Object[] {
                description
            }
        );
    }

    @Override
    public String toString() {
        return DescriptionSerializer.INSTANCE.toJson(this, false);
    }

    static class DescriptionSerializer extends JsonSerializerBase<Description10> {
        public static final DescriptionSerializer INSTANCE = new DescriptionSerializer();

        @Override
        public Description10 deserialize(JsonStreamReader jp, boolean encodeTypeName) throws IOException, JsonParseException {
            String type = null;
            if (!encodeTypeName) {
                JsonParserUtil.expectStartObject(jp);
                type = JsonTagReader.readTag(jp);
            }
            if (type != null) {
                throw new JsonParseException(jp, "No subtype found that matches tag: \"" + type + "\"");
            }

            String description = null;
            // If description appears twice, the later value overwrites the earlier one; unknown
            // fields are skipped whole.
            while (jp.currentToken() == JsonToken2.FIELD_NAME) {
                String fieldName = jp.currentName();
                jp.nextToken();
                if ("description".equals(fieldName)) {
                    description = (String) AdapterHelper.string().parse(jp);
                } else {
                    JsonParserUtil.skipValue(jp);
                }
            }
            if (description == null) {
                throw new JsonParseException(jp, "Required field \"description\" missing.");
            }

            Description10 result = new Description10(description);
            if (!encodeTypeName) {
                JsonParserUtil.expectEndObject(jp);
            }
            // Logging serializes the result again, so every successful parse also costs one
            // serialization.
            JsonCacheUtils.log(result, result.toJsonString());
            return result;
        }

        @Override
        public void serialize(Description10 value, JsonStreamWriter jgen, boolean decodeTypeName) throws IOException, JsonGenerationException {
            // Mirrors deserialize: when the flag is true, only the field is written and the
            // enclosing braces are left to the caller.
            if (!decodeTypeName) {
                jgen.writeStartObject();
            }

            jgen.writeFieldName("description");
            AdapterHelper.string().write(value.description, jgen);

            if (!decodeTypeName) {
                jgen.writeEndObject();
            }
        }
    }
}

/*
 * Immutable value type holding a single required description string, with JSON reading and writing
 * through a nested singleton serializer. The constructor rejects null, and the parser enforces the
 * same rule before it builds an instance. Parsing expects an object, rejects any type tag, and
 * reads the description field while skipping unknown ones. Each parsed value is recorded with its
 * JSON form. toString and toJson both go through the same serializer.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class Description62 {

    /**
     * Null is refused here, so description is never null and equals and hashCode can dereference
     * it without a check.
     */
    public Description62(String description) {
        if (description == null) {
            throw new IllegalArgumentException("Required value for 'description' is null");
        }
        this.description = description;
    }

    protected final String description;

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return DescriptionSerializer.INSTANCE.serialize(this, false);
    }

    /**
     * Returns a JSON representation of this instance.
     *
     * @return JSON string
     */
    public String toJson() {
        return DescriptionSerializer.INSTANCE.serialize(this, true);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) // fast pass
            return true;

        if (o == null) {
            return false;
        }

        // Requires the exact same runtime class, so an instance never equals an instance of a
        // subclass.
        if (!o.getClass().equals(getClass())) {
            return false;
        }

        Description62 that = (Description62) o;
        return description.equals(that.description)
        ;
    }

    @Override
    public int hashCode() {
        // Hashes a one-element array, which stays consistent with equals since both use only
        // description.
        return Arrays.hashCode(new Object[] { description });
    }

    static class DescriptionSerializer extends JsonSerializerBase<Description62> {
        public static final DescriptionSerializer INSTANCE = new DescriptionSerializer();

        @Override
        public Description62 deserializeInternal(final JsonTokenParser jsonParser, final boolean isExtension) throws IOException, JsonParseException {
            String tag = null;
            String description = null;

            // When isExtension is true, the caller has already consumed the object start and tag,
            // so only fields are read here.
            if (!isExtension) {
                JsonParserUtil.expectStartObject(jsonParser);
                tag = JsonTagReader.readTag(jsonParser);
            }

            // This type has no subtypes, so any tag present, whatever its value, fails parsing.
            if (tag != null) {
                throw new JsonParseException(jsonParser, "No subtype found that matches tag: \"" + tag + "\"");
            }

            // Loops while field names remain; a repeated description field overwrites the earlier
            // value, so the last one wins.
            while (jsonParser.currentToken() == JsonToken2.FIELD_NAME) {
                String propertyName = jsonParser.currentName();
                // Advances to the value before it is read or skipped.
                jsonParser.nextToken();
                if ("description".equals(propertyName)) {
                    description = AdapterHelper.stringAdapter().read(jsonParser);
                } else {
                    JsonParserUtil.skipValue(jsonParser);
                }
            }

            // A missing field fails here, before the constructor's own null check is reached.
            if (description == null) {
                throw new JsonParseException(jsonParser, "Required field \"description\" missing.");
            }


            Description62 value = new Description62(
                    description
            );

            if (!isExtension) {
                JsonParserUtil.expectEndObject(jsonParser);
            }

            // The cached JSON is produced by serializing the new value, not copied from the input
            // text, so unknown input fields are absent from it.
            JsonCacheUtils.record(value, value.toJson());

            return value;
        }

        @Override
        public void serializeInternal(final Description62 value, final JsonTokenWriter jsonGenerator, final boolean isExtension) throws IOException, JsonGenerationException {
            // Mirrors deserialization: in extension mode only the field is written, with no
            // enclosing braces.
            if (!isExtension) {
                jsonGenerator.writeStartObject();
            }

            jsonGenerator.writeFieldName("description");
            AdapterHelper.stringAdapter().write(value.description, jsonGenerator);


            if (!isExtension) {
                jsonGenerator.writeEndObject();
            }
        }
    }
}

/*
 * Holds one required description string and converts it to and from a JSON object with a single
 * "description" field. The nested serializer singleton does the JSON work. toJson and toString
 * both delegate to it and differ only in the flag they pass. deserialize rebuilds the value
 * through the constructor, so the null check applies there too.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class Description19 {

    protected final String description;

    public Description19(final String description) {
        if (description == null) {
            throw new IllegalArgumentException(
                    "Required value for 'description' is null");
        }
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Serialize this Description into JSON format.
     *
     * @return a JSON string with the contents of this Description
     */
    public String toJson() {
        return DescriptionSerializer.INSTANCE.serializeToJSONString(this, true);
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Requires an exact class match, so a subclass instance never equals a Description19 even
        // with the same text.
        if (o.getClass().equals(this.getClass())) {
            final Description19 other = (Description19) o;

            // description is never null, so equals can be called on it directly.
            return (description == other.description
                    || description.equals(other.description));
        }
        return false;
    }

    @Override
    public int hashCode() {


        // Arrays.hashCode over one element is 31 + description.hashCode(); for "a" (hash 97) that
        // gives 128.
        return Arrays.hashCode(new Object[] { description });
    }

    @Override
    public String toString() {
        return DescriptionSerializer.INSTANCE.serializeToJSONString(this, false);
    }

    static class DescriptionSerializer extends JsonSerializerBase<Description19> {

        public static final DescriptionSerializer INSTANCE =
                new DescriptionSerializer();

        @Override
        public Description19 deserialize(final JsonParser jp, final boolean embeddedObject)
                throws IOException, JsonParseException {
            String typeValue = null;
            // Top-level objects carry their own braces and may carry a type tag; embedded ones are
            // already inside their parent's object.
            if (!embeddedObject) {
                JsonParserHelper.expectStartObject(jp);
                typeValue = TagHelper.readTag(jp);
                if (typeValue != null) {
                    // There are no subtypes, so any tag at all is rejected.
                    throw new JsonParseException(jp, "No subtype found that matches tag: \"" + typeValue + "\"");
                }
            }

            String temp_description = null;

            // Reads fields until the closing brace. Unknown fields are skipped, and a repeated
            // description keeps the last value.
            while (jp.getCurrentToken() == JsonToken2.FIELD_NAME) {
                final String __fieldName = jp.getCurrentName();
                jp.nextToken();

                if ("description".equals(__fieldName)) {
                    temp_description = (String) AdapterHelper.stringSerializer().deserialize(jp);
                    continue;
                }
                JsonParserHelper.skipValue(jp);
            }

            // Checked after the loop, so field order does not matter.
            if (temp_description == null) {
                throw new JsonParseException(jp, "Required field \"description\" missing.");
            }
            final Description19 deserializedInstance = new Description19(temp_description);

            if (!embeddedObject) {
                JsonParserHelper.expectEndObject(jp);
            }
            JsonHelper.logDeserialized(deserializedInstance, deserializedInstance.toJson());

            return deserializedInstance;
        }

        @Override
        public void serialize(final Description19 instance, final JsonGenerator jp, final boolean embeddedObject)
                throws IOException, JsonGenerationException {

            // In embedded mode the caller writes the surrounding braces.
            if (!embeddedObject) {
                jp.writeStartObject();
            }

            // Serialize description

            jp.writeFieldName("description");

            AdapterHelper.stringSerializer().serialize(instance.description, jp);

            if (!embeddedObject) {
                jp.writeEndObject();
            }
        }

    }
}

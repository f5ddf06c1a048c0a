/*
 * Immutable value holding one required description string, read from and written to JSON by a
 * nested serializer singleton. The constructor rejects null, so every instance, including those
 * built while parsing, has a non-null description. toJson and toString both call the serializer's
 * serialize, with flags true and false, and deserialization records each parsed instance together
 * with its re-serialized JSON.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class Description64 {
    protected final String description;

    public Description64(String description) {
        if (description == null) {
            throw new IllegalArgumentException("Required value for 'description' is null");
        }
        this.description = description;
    }


    /**
     * Gets description
     * @return description
     */

    public String getDescription() {
        return description;
    }

    /**
     * Returns the JSON String representation of this {@link Description64}
     */
    public String toJson() {
        return DescriptionSerializer.INSTANCE.serialize(this, true);
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (o == this) return true;
        if (o == null) return false;
        // Exact class match, so a subclass instance never equals a Description64 even when the
        // text is the same.
        if (!o.getClass().equals(getClass())) {
            return false;
        }
        Description64 obj = (Description64) o;
        return ((this.description == obj.description) || (this.description != null && this.description.equals(obj.description)));
    }

    @Override
    public int hashCode() {
        // Hash of a one-element array, consistent with equals since both depend only on
        // description.
        return Arrays.hashCode(new Object[]{description});
    }


    /**
     * Creates a string representation of this {@link Description64} instance.
     * @return the string representation of the instance.
     */
    @Override
    public String toString() {
        return DescriptionSerializer.INSTANCE.serialize(this, false);
    }

    /**
     * Serializer for {@link Description64}
     */
    static class DescriptionSerializer extends JsonSerializerBase<Description64> {
        public static final DescriptionSerializer INSTANCE = new DescriptionSerializer();

        @Override
        public Description64 deserializeInternal(JsonInput jp, boolean unwrapping) throws IOException, JsonParseException {
            String tag = null;

            String description = null;

            if (!unwrapping) {
                JsonParserUtil.expectStartObject(jp);
                tag = JsonTagReader.readTag(jp);
            }

            // Any non-null tag fails here, because this type has no subtypes to dispatch to.
            if (tag != null) {
                throw new JsonParseException(jp, "No subtype found that matches tag: \"" + tag + "\"");
            }

            // Reads fields until the current token stops being a field name; the adapter read and
            // skipValue must leave the parser on the token after each value, or the loop would not
            // advance. A repeated description field overwrites the earlier one, and unknown fields
            // are skipped.
            while (jp.currentToken() == JsonToken2.FIELD_NAME) {
                String f = jp.currentName();
                jp.nextToken();

                switch (f) {
                    case "description":
                        description = (String) AdapterHelper.stringAdapter()
                                .read(jp);
                        break;
                    default:
                        JsonParserUtil.skipValue(jp);
                        break;
                }
            }
            // Covers both an absent field and one whose value came back as null.
            if (description == null) {
                throw new JsonParseException(jp, "Required field \"description\" missing.");
            }
            Description64 instance = new Description64(description);
            if (!unwrapping) {
                JsonParserUtil.expectEndObject(jp);
            }

            // The recorded JSON comes from serializing the new instance again, not from the parsed
            // input text.
            JsonCacheUtils.record(instance, instance.toJson());

            return instance;
        }

        @Override
        public void serializeInternal(Description64 value, JsonOutput jgen, boolean wrapping) throws IOException, JsonGenerationException {
            if (!wrapping) {
                jgen.writeStartObject();
            }

            //description
            jgen.writeFieldName("description");
            AdapterHelper.stringAdapter().write(value.description, jgen);

            if (!wrapping) {
                jgen.writeEndObject();
            }
        }

    }
}

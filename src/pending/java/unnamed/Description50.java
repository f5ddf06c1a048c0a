/*
 * Immutable value wrapping one required description string, with value equality and JSON
 * conversion. Text output goes through the nested serializer's shared INSTANCE: toJson and
 * toString both call serializeToString and differ only in the boolean flag passed (true versus
 * false). Reading JSON builds an instance through the constructor, so the non-null rule holds for
 * parsed values too, and each parsed value is recorded in JsonCacheUtils together with its own
 * JSON.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class Description50 {
    protected final String description;

    public Description50(String description) {
        if(description == null) {
            throw new IllegalArgumentException("Required value for 'description' is null");
        }
        this.description = description;
    }

    /**
     * @return Returns the description.
     */
    public String getDescription() {
        return description;
    }

    /**
     * @return Returns a JSON string representation of this structure.
     */
    public String toJson() {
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
        // Requires the exact same class, so a subclass instance never equals a Description50; the
        // constructor keeps description non-null, so the equals call on it cannot throw on null.
        if (obj.getClass().equals(this.getClass())) {
            Description50 that = (Description50) obj;
            return
              (
                (this.description == that.description)
                ||
                (this.description.equals(that.description))
              );
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{ description });
    }

    @Override
    public String toString() {
        return DescriptionSerializer.INSTANCE.serializeToString(this, false);
    }

    static class DescriptionSerializer extends JsonSerializerBase<Description50> {

        public static final DescriptionSerializer INSTANCE = new DescriptionSerializer();

        @Override
        public Description50 deserializeInternal(final JsonInput parser,
                final boolean isEmbedded) throws IOException, JsonParseException {
            String tag = null;
            if(!isEmbedded) {
                JsonReaderUtils.expectStartObject(parser);
                // A tag is read only for a top-level object; since this type has no subtypes, any
                // tag found is rejected below.
                tag = JsonTagReader.readTag(parser);
            }

            if(tag != null) {
                throw new JsonParseException(parser, "No subtype found that matches tag: \"" + tag + "\"");
            }

            String _description = null;

            // Walks every field of the object: unknown names are skipped, and a repeated
            // description field keeps the last value read.
            while(parser.currentToken() == JsonToken2.FIELD_NAME) {
                String propertyName = parser.currentFieldName();
                parser.advance();

                if("description".equals(propertyName)) {
                    _description = (String) AdapterHelper.stringAdapter().read(parser);
                } else {
                    JsonReaderUtils.skipValue(parser);
                }
            }

            if(_description == null) {
                throw new JsonParseException(parser, "Required field \"description\" missing.");
            }

            Description50 parsed = new Description50(_description);
            if(!isEmbedded) {
                JsonReaderUtils.expectEndObject(parser);
            }

            // The cache entry uses toJson of the new object, not the raw input text.
            JsonCacheUtils.record(parsed, parsed.toJson());

            return parsed;
        }

        @Override
        public void serialize(final Description50 item, final JsonOutput generator,
                final boolean isEmbedded) throws IOException, JsonGenerationException {
            // Embedded writes omit the braces so the field lands inside an object opened by the
            // caller.
            if(!isEmbedded) {
                generator.writeStartObject();
            }

            generator.writeFieldName("description");
            AdapterHelper.stringAdapter().write(item.description, generator);

            if(!isEmbedded) {
                generator.writeEndObject();
            }
        }
    }
}

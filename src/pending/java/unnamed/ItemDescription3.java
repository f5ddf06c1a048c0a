/*
 * Holds one required description string as a value object. It round-trips to and from JSON shaped
 * as an object with a single "description" field. Equality requires the exact same class and an
 * equal description, and hashCode is derived from the same field. The nested serializer singleton
 * produces both toString (compact) and toPrettyJson. When inlineType is true, the caller owns the
 * surrounding braces and type tag. When it is false, the serializer writes and expects them
 * itself. Deserialization rejects any type tag, skips unknown fields, requires description, and
 * caches each parsed item with its pretty JSON.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.util.Arrays;

public class ItemDescription3 {
    protected final String description;

    public ItemDescription3(String description) {
        // Rejecting null here is what lets equals call description.equals without its own null
        // check.
        if (description == null) {
            throw new IllegalArgumentException("Required value for 'description' is null");
        }
        this.description = description;
    }

    public String getDescription() {
        return this.description;
    }

    public String toPrettyJson() {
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
        // Requires an exact class match, so a subclass instance never equals a base instance even
        // with the same description.
        if (!other.getClass().equals(getClass())) {
            return false;
        }
        ItemDescription3 that = (ItemDescription3) other;
        if (this.description == that.description || this.description.equals(that.description)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode over one element gives 31 plus the element's hash, for example "a" (hash
        // 97) gives 128, so equal descriptions hash equally.
        return Arrays.hashCode(new Object[]{this.description});
    }

    @Override
    public String toString() {
        return DescriptionSerializer.INSTANCE.toJson(this, false);
    }

    static class DescriptionSerializer extends JsonSerializerBase<ItemDescription3> {
        public static final DescriptionSerializer INSTANCE = new DescriptionSerializer();

        @Override
        public void serialize(ItemDescription3 value, JsonStreamGenerator generator, boolean inlineType) throws IOException, JsonGenerationException {
            // With inlineType the field is written into an object the caller has already opened.
            if (!inlineType) {
                generator.writeStartObject();
            }
            generator.writeFieldName("description");
            AdapterHelper.stringAdapter().write(value.description, generator);
            if (!inlineType) {
                generator.writeEndObject();
            }
        }

        @Override
        public ItemDescription3 deserializeInternal(JsonParser parser, boolean inlineType) throws IOException, JsonParseException {
            String description2 = null;
            String typeTag = null;
            if (!inlineType) {
                JsonReaderUtils.expectStartObject(parser);
                // A tag is only read when this serializer owns the object. Since this type has no
                // subtypes, any tag found is rejected below.
                typeTag = JsonFieldUtils.readTag(parser);
            }
            if (typeTag != null) {
                throw new JsonParseException(parser, "No subtype found that matches tag: \"" + typeTag + '\"');
            }
            // Fields other than description are skipped. If description appears more than once,
            // the last value read wins because each read overwrites the previous one.
            while (parser.currentToken() == JsonToken2.FIELD_NAME) {
                String fieldName = parser.currentName();
                parser.nextToken();
                if ("description".equals(fieldName)) {
                    description2 = (String) AdapterHelper.stringAdapter().read(parser);
                } else {
                    JsonReaderUtils.skipValue(parser);
                }
            }
            // The check happens after all fields are consumed, so the error reports a missing
            // field rather than a field out of order.
            if (description2 == null) {
                throw new JsonParseException(parser, "Required field \"description\" missing.");
            }
            ItemDescription3 item = new ItemDescription3(description2);
            if (!inlineType) {
                JsonReaderUtils.expectEndObject(parser);
            }
            // Each parsed item is cached alongside its pretty JSON, so toPrettyJson is called once
            // per deserialized item.
            JsonCacheUtils.cache(item, item.toPrettyJson());
            return item;
        }
    }
}

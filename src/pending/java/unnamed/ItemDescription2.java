/*
 * Holds a required description string as an immutable value with equality and hashing by that
 * string, and converts it to and from JSON through a nested singleton serializer. Both
 * toJsonString and toString render through that serializer, passing true and false respectively as
 * the second argument. Deserializing reads an object with a "description" field, rejects a missing
 * value or any type tag, and records each result with its JSON text in JsonCacheUtils.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class ItemDescription2 {
    protected final String description;

    public ItemDescription2(final String description) {
        // Null is rejected here, so equals and hashCode never meet a null description.
        if (description == null) {
            throw new IllegalArgumentException("Required value for 'description' is null");
        }
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public String toJsonString() {
        return ItemDescriptionSerializer.INSTANCE.serializeToString(this, true);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the exact same class, so an instance of a subclass never equals an instance of
        // this class.
        if (obj.getClass().equals(this.getClass())) {
            ItemDescription2 other = (ItemDescription2) obj;
            return ((this.description == other.description) || (this.description.equals(other.description)));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For one element Arrays.hashCode gives 31 + description.hashCode(), e.g. 31 + 97 = 128
        // for "a".
        return Arrays.hashCode(new Object[]{
                description
        });
    }

    @Override
    public String toString() {
        return ItemDescriptionSerializer.INSTANCE.serializeToString(this, false);
    }

    static class ItemDescriptionSerializer extends JsonSerializerBase<ItemDescription2> {
        public static final ItemDescriptionSerializer INSTANCE = new ItemDescriptionSerializer();

        @Override
        public ItemDescription2 deserializeInternal(final JsonInput jp, final boolean isSubType) throws IOException, JsonParseException {
            String reference_description = null;
            String tag = null;
            // When isSubType is false this reads the opening brace and any tag itself; since there
            // are no subtypes, a present tag is an error.
            if (!isSubType) {
                JsonParserUtil.expectStartObject(jp);
                tag = JsonTagReader.readTag(jp);
            }
            if (tag != null) {
                throw new JsonParseException(jp, "No subtype found that matches tag: \"" + tag + "\"");
            }
            // Unknown fields are skipped; if "description" appears twice the later value wins.
            while (jp.currentToken() == JsonToken2.FIELD_NAME) {
                String field_name = jp.currentName();
                jp.nextToken();
                if ("description".equals(field_name)) {
                    reference_description = AdapterHelper.stringAdapter().deserialize(jp);
                } else {
                    JsonParserUtil.skipValue(jp);
                }
            }
            if (reference_description == null) {
                throw new JsonParseException(jp, "Required field \"description\" missing.");
            } else {
                ItemDescription2 value = new ItemDescription2(reference_description);
                if (!isSubType) {
                    JsonParserUtil.expectEndObject(jp);
                }
                JsonCacheUtils.record(value, value.toJsonString());
                return value;
            }
        }

        @Override
        public void serialize(final ItemDescription2 obj, final JsonOutput g, final boolean isSubType) throws IOException, JsonGenerationException {
            if (!isSubType) {
                g.writeStartObject();
            }
            g.writeFieldName("description");
            AdapterHelper.stringAdapter().serialize(obj.description, g);
            if (!isSubType) {
                g.writeEndObject();
            }
        }
    }
}

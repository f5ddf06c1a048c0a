/*
 * Holds one required description string and converts it to and from JSON through a nested
 * singleton serializer. The constructor rejects null, and equality and hashing depend only on that
 * string. toJsonString and toString both call the same serializer and differ only in the boolean
 * flag they pass. Deserializing reads fields until no field name is current, then requires
 * description and records the new object with its JSON text in JsonCacheUtils.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class Description52 {
    protected final String description;

    public Description52(String description) {
        if (description == null) {
            throw new IllegalArgumentException("Required value for 'description' is null");
        }
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns a JSON string representation of this object
     *
     * @return a JSON string representation of this object
     */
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
        if (! obj.getClass().equals(getClass())) {
            return false;
        }
        Description52 other = (Description52) obj;
        // The constructor forbids null, so calling equals on description cannot throw.
        return (description == other.description || description.equals(other.description));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{description});
    }

    /**
     * Returns a toString representation of this object.
     */
    @Override
    public String toString() {
        return DescriptionSerializer.INSTANCE.serializeToString(this, false);
    }

    static class DescriptionSerializer extends JsonSerializerBase<Description52> {

        public static final DescriptionSerializer INSTANCE = new DescriptionSerializer();

        @Override
        public Description52 deserializeInternal(JsonInput __p, boolean __isParentTag) throws IOException, JsonParseException {
            String __fieldName;
            String tag = null;

            // When __isParentTag is false this call opens the object and reads any tag itself, and
            // closes the object below; otherwise the caller handles both ends.
            if (!__isParentTag) {
                JsonParserUtil.expectStartObject(__p);
                tag = JsonTagReader.readTag(__p);
            }
            // Any tag read here is rejected, because no subtype lookup is done.
            if (tag != null) {
                throw new JsonParseException(__p, "No subtype found that matches tag: \"" + tag + "\"");
            }
            String description = null;

            while (__p.currentToken() == JsonToken2.FIELD_NAME) {
                __fieldName = __p.currentName();
                __p.nextToken();
                if ("description".equals(__fieldName)) {
                    description = AdapterHelper.stringAdapter().read(__p);
                    continue;
                }
                // Unknown fields are skipped whole, so extra keys in the input are tolerated.
                JsonParserUtil.skipValue(__p);
            }

            // If the field never appeared, description is still null and parsing fails here.
            if (description == null) {
                throw new JsonParseException(__p, "Required field \"description\" missing.");
            }

            Description52 __result = new Description52(description);
            if (!__isParentTag) {
                JsonParserUtil.expectEndObject(__p);
            }
            // Serializes the new object again so the cache receives its JSON text.
            JsonCacheUtils.record(__result, __result.toJsonString());
            return __result;
        }

        @Override
        public void serializeInternal(Description52 value, JsonOutput g, boolean collapse) throws IOException, JsonGenerationException {
            // With collapse set, only the field is written, without braces, so it can sit inside
            // an object the caller has already opened.
            if (!collapse) {
                g.writeStartObject();
            }
            g.writeFieldName("description");
            AdapterHelper.stringAdapter().write(value.description, g);
            if (!collapse) {
                g.writeEndObject();
            }
        }
    }
}

/*
 * Wraps a single required description string and maps it to and from JSON with a nested singleton
 * serializer. The constructor rejects null, so equals, hashCode and the serializer read the field
 * without null checks. Reading walks the field names of one object, keeps the last description
 * seen, fails if none was found, then caches the built value's JSON. Writing emits that one field.
 * The isStructRoot flag, used on both paths, chooses whether this code or its caller handles the
 * object braces and, when reading, the type tag.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

/**
 * Value with one required, non-null description.
 */
public class DescriptionInfo2 {
    /**
     * Assigned only in the constructor, after the null check there.
     */
    protected final String description;

    public DescriptionInfo2(String description) {
        if (description == null) {
            throw new IllegalArgumentException("Required value for 'description' is null");
        }

        this.description = description;
    }

    public String getDescription() {
        return this.description;
    }

    public String toJson() {
        return DescriptionInfo2.DescriptionSerializer.INSTANCE.toJsonString(this, true);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj == null) {
            return false;
        } else {
            // Instances are equal only when their runtime classes match, so a subclass instance
            // never equals a base instance.
            if (obj.getClass().equals(this.getClass())) {
                DescriptionInfo2 other = (DescriptionInfo2) obj;
                // description is never null, so calling equals on it cannot fail.
                return ((this.description == other.description || this.description.equals(other.description)));
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        // For one element this equals 31 + description.hashCode(); two values with equal
        // descriptions therefore share a hash, consistent with equals.
        return Arrays.hashCode(new Object[]{this.description});
    }

    @Override
    public String toString() {
        return DescriptionInfo2.DescriptionSerializer.INSTANCE.toJsonString(this, false);
    }

    static class DescriptionSerializer extends JsonSerializerBase<DescriptionInfo2> {
        /**
         * Shared instance with no fields of its own, reached by toJson, toString and the value's
         * JSON reading and writing.
         */
        public static final DescriptionInfo2.DescriptionSerializer INSTANCE = new DescriptionInfo2.DescriptionSerializer();

        @Override
        public DescriptionInfo2 deserializeInternal(JsonParser parser, boolean isStructRoot) throws IOException, JsonParseException {
            String tag = null;

            // When not the root, the opening brace and an optional tag are read here; as root, the
            // caller has consumed them and the tag stays null.
            if (!isStructRoot) {
                JsonParserUtil.expectStartObject(parser);
                tag = JsonTagReader.readTag(parser);
            }

            if (tag != null) {
                // This type has no subtypes, so the presence of any tag is an error.
                throw new JsonParseException(parser, "No subtype found that matches tag: \"" + tag + "\"");
            }

            String r = null;

            // The loop stops at the first token that is not a field name; other keys are skipped,
            // and a second description key replaces the first.
            while (parser.currentToken() == JsonToken2.FIELD_NAME) {
                String f = parser.getCurrentName();
                parser.nextToken();
                if ("description".equals(f)) {
                    String s = (String) AdapterHelper.stringAdapter().read(parser);
                    r = s;
                } else {
                    JsonParserUtil.skipValue(parser);
                }
            }

            // For example {"other":1} ends the loop with r still null and is rejected here.
            if (r == null) {
                throw new JsonParseException(parser, "Required field \"description\" missing.");
            }

            DescriptionInfo2 value = new DescriptionInfo2(r);
            // The end brace is verified after construction; a failure here throws before the cache
            // call below runs.
            if (!isStructRoot) {
                JsonParserUtil.expectEndObject(parser);
            }

            // The JSON is cached only after a complete and valid value has been built.
            JsonCacheUtils.cacheJson(value, value.toJson());
            return value;
        }

        @Override
        public void serialize(DescriptionInfo2 value, JsonGenerator g, boolean isStructRoot) throws IOException, JsonGenerationException {
            // Braces are written only outside the root case; as root, the caller supplies them,
            // matching how deserializeInternal reads them.
            if (!isStructRoot) {
                g.writeStartObject();
            }

            g.writeFieldName("description");
            AdapterHelper.stringAdapter().write(value.description, g);
            if (!isStructRoot) {
                g.writeEndObject();
            }

        }
    }
}

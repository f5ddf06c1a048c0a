/*
 * Holds one non-null description string and converts it to and from JSON through a nested
 * serializer singleton. toJson and toString both delegate to that singleton's toJsonString and
 * differ only in the boolean flag they pass. Reading walks an object's fields, requires a
 * description, builds the value and then records its JSON in a cache. Writing emits that same
 * single field. The isStructRoot flag, used in both directions, decides whether the enclosing
 * braces are handled here or by the caller.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

/**
 * Value with one required, non-null description. Its equality and JSON rules are the same as in
 * DescriptionInfo2.
 */
public class DescriptionDetail {
    /**
     * Set once in the constructor after a null check, which equals and hashCode rely on.
     */
    protected final String description;

    public DescriptionDetail(String description) {
        if (description == null) {
            throw new IllegalArgumentException("Required value for 'description' is null");
        }

        this.description = description;
    }

    public String getDescription() {
        return this.description;
    }

    public String toJson() {
        return DescriptionDetail.DetailSerializer.INSTANCE.toJsonString(this, true);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj == null) {
            return false;
        } else {
            // Equality requires the exact same runtime class, so a subclass instance never equals
            // a base instance.
            if (obj.getClass().equals(this.getClass())) {
                DescriptionDetail other = (DescriptionDetail) obj;
                // The constructor forbids null, so calling equals on this.description cannot
                // throw.
                return ((this.description == other.description || this.description.equals(other.description)));
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode over a one-element array gives 31 + description.hashCode(), so equal
        // descriptions hash equally, as equals requires.
        return Arrays.hashCode(new Object[]{this.description});
    }

    @Override
    public String toString() {
        return DescriptionDetail.DetailSerializer.INSTANCE.toJsonString(this, false);
    }

    static class DetailSerializer extends JsonSerializerBase<DescriptionDetail> {
        /**
         * One shared instance with no fields of its own, used by toJson, toString and the value's
         * JSON reading and writing.
         */
        public static final DescriptionDetail.DetailSerializer INSTANCE = new DescriptionDetail.DetailSerializer();

        @Override
        public DescriptionDetail deserializeInternal(JsonParser parser, boolean isStructRoot) throws IOException, JsonParseException {
            String tag = null;

            // Outside the root case this method consumes the opening brace and any type tag
            // itself; as root, the caller has done that already and no tag is checked.
            if (!isStructRoot) {
                JsonParserUtil.expectStartObject(parser);
                tag = JsonTagReader.readTag(parser);
            }

            if (tag != null) {
                // A tag names a subtype, and this type accepts none, so any tag at all is
                // rejected.
                throw new JsonParseException(parser, "No subtype found that matches tag: \"" + tag + "\"");
            }

            String r = null;

            // Each pass handles one field: unknown names are skipped, and a repeated description
            // key overwrites the earlier value, so the last one wins.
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

            // Input without a description key, such as {}, fails here with a parse error rather
            // than in the constructor.
            if (r == null) {
                throw new JsonParseException(parser, "Required field \"description\" missing.");
            }

            DescriptionDetail value = new DescriptionDetail(r);
            // The closing brace is checked only after the value is built; if that check throws,
            // the value is dropped before it reaches the cache.
            if (!isStructRoot) {
                JsonParserUtil.expectEndObject(parser);
            }

            // The JSON is cached only once parsing has finished without error.
            JsonCacheUtils.cacheJson(value, value.toJson());
            return value;
        }

        @Override
        public void serialize(DescriptionDetail value, JsonGenerator g, boolean isStructRoot) throws IOException, JsonGenerationException {
            // As root, only the field is written, so the caller must open and close the
            // surrounding object, mirroring deserializeInternal.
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

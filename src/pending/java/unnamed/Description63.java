/*
 * A value type wrapping one required, non-null description string, together with its JSON
 * serializer. The serializer writes and reads an object with a single "description" field. The
 * rollup flag means the caller has already opened the enclosing object, so the braces are neither
 * written nor expected. On reading, any type tag is rejected, unknown fields are skipped, and a
 * missing description is an error. Each parsed value is cached alongside its tagged JSON text.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import org.apache.http.message.TokenParser;

public class Description63 {
    protected final String description;

    /**
     * Rejecting null here is what lets equals call str1.equals without a null check.
     */
    public Description63(String str) {
        if (str != null) {
            this.description = str;
            return;
        }
        throw new IllegalArgumentException("Required value for 'description' is null");
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * Passes true to toJson where toString passes false, and this is the form stored in the cache
     * on parse.
     */
    public String toJsonWithType() {
        return DescriptionSerializer.instance.toJson(this, true);
    }

    static class DescriptionSerializer extends JsonSerializerBase<Description63> {
        public static final DescriptionSerializer instance = new DescriptionSerializer();

        DescriptionSerializer() {
        }

        @Override
        public void serializeInternal(Description63 value, TokenGenerator g, boolean rollup) throws IOException, JsonGenerationException {
            // With rollup the field is written into an object the caller already opened.
            if (!rollup) {
                g.writeStartObject();
            }
            g.writeFieldName("description");
            BasicSerializers.string().write(value.description, g);
            if (!rollup) {
                g.writeEndObject();
            }
        }

        @Override
        public Description63 deserializeInternal(TokenParser p, boolean rollup) throws IOException, JsonParseException {
            String getTag = null;
            if (!rollup) {
                JsonParserUtil.expectStartObject(p);
                // A tag is read only when this method owns the object. Any tag found is rejected,
                // because no subtype matches.
                getTag = JsonTagReader.readTag(p);
            }
            if (getTag != null) {
                throw new JsonParseException(p, "No subtype found that matches tag: \"" + getTag + "\"");
            }
            String field_description = null;
            // Loops while the current token is a field name. Unknown fields are skipped with their
            // children, and a repeated description keeps the last value read.
            while (p.currentToken() == JsonToken2.FIELD_NAME) {
                String field = p.currentName();
                p.nextToken();
                if ("description".equals(field)) {
                    field_description = BasicSerializers.string().read(p);
                } else {
                    JsonParserUtil.skipChildren(p);
                }
            }
            if (field_description != null) {
                Description63 value = new Description63(field_description);
                if (!rollup) {
                    JsonParserUtil.expectEndObject(p);
                }
                // The cache receives the parsed value together with its tagged JSON form.
                JsonCacheUtils.cache(value, value.toJsonWithType());
                return value;
            }
            throw new JsonParseException(p, "Required field \"description\" missing.");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj != null && obj.getClass().equals(getClass())) {
            Description63 other = (Description63) obj;
            String str1 = this.description;
            String str2 = other.description;
            // The constructor guarantees str1 is non-null, so only identity or string equality
            // decides the result.
            if (str1 == str2 || str1.equals(str2)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes a one-element array of the description, which agrees with equals.
        return Arrays.hashCode(new Object[]{this.description});
    }

    @Override
    public String toString() {
        return DescriptionSerializer.instance.toJson(this, false);
    }
}

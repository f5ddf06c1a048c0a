/*
 * Immutable value that holds one required description string and can be turned into JSON and read
 * back through a nested singleton serializer. Because the constructor rejects null, equality and
 * hashing can use the field directly. toString and toJsonString both render JSON and differ only
 * in the boolean flag they pass to the serializer. Deserialization walks the token stream, keeps
 * the last "description" field it sees, and passes each parsed value with its JSON text to
 * JsonCacheUtils.record.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class Description37 {
    protected final String description;

    public Description37(final String description) {
        if (description == null) {
            throw new IllegalArgumentException("Required value for 'description' is null");
        }
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public String toJsonString() {
        return DescriptionSerializer.INSTANCE.toJson(this, true);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj.getClass().equals(getClass())) {
            final Description37 other = (Description37)obj;
            // The identity test covers two references to the same string; since the field is never
            // null, the equals call cannot throw.
            return (description == other.description) || description.equals(other.description);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes a one-element array, so the result is 31 + description.hashCode().
        return Arrays.hashCode(new Object[] { description });
    }

    @Override
    public String toString() {
        return DescriptionSerializer.INSTANCE.toJson(this, false);
    }

    static class DescriptionSerializer extends JsonSerializerBase<Description37>
    {
        public static final DescriptionSerializer INSTANCE = new DescriptionSerializer();

        @Override
        public void serialize(final Description37 value, final JsonOutput g, final boolean collapse) throws IOException, JsonGenerationException {
            // With collapse set, the field is written without its own braces, ready to sit inside
            // an object opened elsewhere.
            if (!collapse) {
                g.writeStartObject();
            }
            g.writeFieldName("description");
            AdapterHelper.stringAdapter().write(value.description, g);
            if (!collapse) {
                g.writeEndObject();
            }
        }

        @Override
        public Description37 deserializeInternal(final JsonInput p, final boolean collapsed) throws IOException, JsonParseException {
            String tag = null;
            if (!collapsed) {
                JsonParserUtil.expectStartObject(p);
                tag = JsonTagReader.readTag(p);
            }
            // A tag is read only for non-collapsed input, and any tag found is rejected because no
            // subtypes are handled.
            if (tag != null) {
                throw new JsonParseException(p, "No subtype found that matches tag: \"" + tag + "\"");
            }
            String d = null;
            // Runs until the current token is no longer a field name. Unknown fields are skipped,
            // and a repeated description field replaces the earlier value.
            while (p.currentToken() == JsonToken2.FIELD_NAME) {
                final String field = p.currentName();
                p.nextToken();
                if ("description".equals(field)) {
                    d = (String)AdapterHelper.stringAdapter().read(p);
                }
                else {
                    JsonParserUtil.skipValue(p);
                }
            }
            if (d == null) {
                throw new JsonParseException(p, "Required field \"description\" missing.");
            }
            final Description37 value = new Description37(d);
            if (!collapsed) {
                JsonParserUtil.expectEndObject(p);
            }
            JsonCacheUtils.record(value, value.toJsonString());
            return value;
        }
    }
}

/*
 * Immutable holder for one required description string, read from and written to JSON through the
 * nested Serializer singleton. toJson and toString both go through that serializer and differ only
 * in the boolean passed to toJsonString. Equality and hashing depend on the description alone, and
 * deserialization returns a value only after the description field has been read.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class Description44 {
    protected final String description;

    public Description44(String description) {
        super();
        // Rejecting null here lets equals and hashCode call description methods without null
        // checks.
        if (description == null) throw new IllegalArgumentException("Required value for 'description' is null");
        this.description = description;
    }

    public String getDescription() {
        return this.description;
    }

    public String toJson() {
        return Description44.Serializer.INSTANCE.toJsonString(this, true);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (o == null) return false;

        // Requires an exact class match, so an instance and a subclass instance never compare
        // equal, even with the same description.
        if (o.getClass().equals(this.getClass())) {
            Description44 other = (Description44) o;
            return (this.description == other.description || this.description.equals(other.description));
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Hashes a one-element array, giving 31 plus the description's hash code.
        return Arrays.hashCode(new Object[]{this.description});
    }

    @Override
    public String toString() {
        return Description44.Serializer.INSTANCE.toJsonString(this, false);
    }

    static class Serializer extends JsonSerializerBase<Description44> {
        public static final Description44.Serializer INSTANCE = new Description44.Serializer();

        @Override
        public Description44 deserializeInternal(JsonParser parser, boolean expectStartObject) throws IOException, JsonParseException {
            String __tag = null;
            String field_description = null;

            // When the caller has not already consumed the opening brace, this reads it and then
            // looks for a type tag; any tag found is rejected.
            if (!expectStartObject) {
                JsonParserUtil.expectStartObject(parser);
                __tag  = JsonTagReader.readTag(parser);
            }

            if (__tag != null) {
                throw new JsonParseException(parser, "No subtype found that matches tag: \"" + __tag + "\"");
            }

            // Loops while positioned on a field name, relying on the value readers to advance the
            // parser past each value. For {"description":"a","x":1} it keeps "a" and skips x; a
            // repeated description field keeps the last value.
            while (parser.currentToken() == JsonToken2.FIELD_NAME) {
                String fieldName = parser.currentName();
                parser.nextToken();
                if ("description".equals(fieldName)) {
                    field_description = AdapterHelper.stringAdapter().read(parser);
                } else {
                    JsonParserUtil.skipUnknownField(parser);
                }
            }

            if (field_description == null) throw new JsonParseException(parser, "Required field \"description\" missing.");

            Description44 deserializedValue = new Description44(field_description);

            if (!expectStartObject) {
                JsonParserUtil.expectEndObject(parser);
            }

            JsonCacheUtils.cacheJson(deserializedValue, deserializedValue.toJson());
            return deserializedValue;
        }

        @Override
        public void serialize(Description44 value, JsonGenerator jgen, boolean writeStartEnd) throws IOException, JsonGenerationException {
            // Braces are written only when writeStartEnd is false, mirroring expectStartObject in
            // deserializeInternal.
            if (!writeStartEnd) {
                jgen.writeStartObject();
            }

            jgen.writeFieldName("description");
            AdapterHelper.stringAdapter().write(value.description, jgen);

            if (!writeStartEnd) {
                jgen.writeEndObject();
            }
        }
    }
}

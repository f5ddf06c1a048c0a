/*
 * Holds one required, immutable description string and converts it to and from JSON through a
 * nested singleton serializer. The constructor rejects null, so every instance carries a string.
 * Equality and hashing use that string together with the exact runtime class. toJsonString and
 * toString both go through the same serializer and differ only in the flag passed to
 * serializeToString.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

/**
 * Simple description model, have field 'description' with String data type.
 */
public class Description22 {

    /**
     * Never null once constructed, so equals can call description.equals without a null check.
     */
    protected final String description;

    public Description22(String description) {
        if (description == null) {
            throw new IllegalArgumentException("Required value for 'description' is null");
        }
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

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
        // Requires the exact same runtime class, so a subclass instance never equals a
        // Description22 even with the same text. Identical references short-circuit the string
        // comparison.
        if (obj.getClass().equals(this.getClass())) {
            final Description22 other = (Description22) obj;
            return ((this.description == other.description) || (this.description.equals(other.description)));
        }
        return false;
    }

    /**
     * Arrays.hashCode over one element gives 31 + description.hashCode(); for "a" (hash 97) that
     * is 128. Equal strings therefore give equal hashes, matching equals.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {description});
    }

    @Override
    public String toString() {
        return DescriptionSerializer.INSTANCE.serializeToString(this, false);
    }

    static class DescriptionSerializer extends JsonSerializerBase<Description22> {
        public static final DescriptionSerializer INSTANCE = new DescriptionSerializer();

        @Override
        public Description22 deserializeInternal(final JsonParser parser, final boolean expectFieldName)
                throws IOException, JsonParseException {
            String tag = null;
            // When expectFieldName is false, the parser must be at an object start and a type tag
            // is read. With true, both steps are skipped and the tag stays null.
            if (!expectFieldName) {
                JsonParserUtil.expectStartObject(parser);
                tag = JsonTagReader.readTag(parser);
            }
            // This type has no subtypes, so any tag that is found is rejected.
            if (tag != null) {
                throw new JsonParseException(parser, "No subtype found that matches tag: \"" + tag + "\"");
            }
            String description = null;
            // Reads fields until the parser no longer reports a field name. Fields other than
            // description are skipped, and if description appears twice the last value wins.
            while (parser.A() == JsonToken2.FIELD_NAME) {
                String name = parser.A0();
                parser.I1();
                if ("description".equals(name)) {
                    description = (String) StandardSerializers.stringAdapter().read(parser);
                } else {
                    JsonParserUtil.skipValue(parser);
                }
            }
            // An object without description, such as {}, fails here with a JsonParseException
            // instead of reaching the constructor's IllegalArgumentException.
            if (description == null) {
                throw new JsonParseException(parser, "Required field \"description\" missing.");
            }
            Description22 result = new Description22(description);
            if (!expectFieldName) {
                JsonParserUtil.expectEndObject(parser);
            }
            // Records the new instance together with its re-serialized JSON in JsonCacheUtils
            // before returning it.
            JsonCacheUtils.record(result, result.toJsonString());
            return result;
        }

        @Override
        public void serializeInternal(final Description22 object, final JsonGenerator generator, final boolean expectFieldName)
                throws IOException, JsonGenerationException  {
            // The calls around the field run only when expectFieldName is false, mirroring the
            // start and end checks in deserializeInternal.
            if (!expectFieldName) {
                generator.A2();
            }
            generator.S0("description");
            StandardSerializers.stringAdapter().write(object.description, generator);
            if (!expectFieldName) {
                generator.P0();
            }
        }
    }
}

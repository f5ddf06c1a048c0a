/*
 * Holds one required, non-null description string, and its nested Serializer turns it into and out
 * of a JSON object with a single "description" field. toJson and toString both go through the
 * shared Serializer INSTANCE and differ only in the boolean passed to stringify. Deserializing
 * skips unknown fields, rejects any tag and any missing description, then builds the value and
 * caches it with its own JSON text.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class Description56 {
    protected final String description;

    /**
     * Rejecting null here means every instance has a non-null description, which equals and
     * hashCode rely on.
     */
    public Description56(String description) {
        if (description == null) {
            throw new IllegalArgumentException("Required value for 'description' is null");
        }
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Serialize this object to a JSON string
     */
    public String toJson() {
        return Serializer.INSTANCE.stringify(this, true);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class comparison, so an instance of a subclass is never equal to a base instance
        // even with the same text.
        if (obj.getClass().equals(this.getClass())) {
            Description56 other = (Description56) obj;
            // The identity test short-circuits; otherwise this.description is never null because
            // of the constructor check, so equals cannot throw.
            return (this.description == other.description || this.description.equals(other.description));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes a one-element array of the single field, so equal descriptions give equal hashes.
        return Arrays.hashCode(new Object[] {description});
    }

    @Override
    public String toString() {
        return Serializer.INSTANCE.stringify(this, false);
    }

    static class Serializer extends JsonSerializerBase<Description56> {
        public static final Serializer INSTANCE = new Serializer();

        @Override
        public Description56 deserializeInternal(Xj2 parser, boolean tagParsed) throws IOException, JsonParseException {
            String tag = null;
            // When tagParsed is true the caller has already opened the object and read the tag, so
            // the start and end checks are skipped and tag stays null.
            if (!tagParsed) {
                JsonParserUtil.expectStartObject(parser);
                tag = JsonTagReader.readTag(parser);
            }
            if (tag != null) {
                throw new JsonParseException(parser, "No subtype found that matches tag: \"" + tag + "\"");
            }

            String description = null;

            while (parser.A() == rk2.FIELD_NAME) {
                String fieldName = parser.A0();
                parser.I1();
                // If "description" appears twice, the later value overwrites the earlier one.
                if ("description".equals(fieldName)) {
                    description = AdapterHelper.stringAdapter().read(parser);
                } else {
                    JsonParserUtil.skipChildren(parser);
                }
            }
            if (description == null) {
                throw new JsonParseException(parser, "Required field \"description\" missing.");
            }
            Description56 value = new Description56(description);
            if (!tagParsed) {
                JsonParserUtil.expectEndObject(parser);
            }
            // Caching calls toJson, so every deserialized value is also serialized once.
            JsonCacheUtils.cache(value, value.toJson());
            return value;
        }

        @Override
        public void serialize(Description56 value, Nj2 gen, boolean wasTagWritten) throws IOException, JsonGenerationException {
            // The two calls around the field are skipped when the caller already wrote the tag,
            // mirroring tagParsed in deserializeInternal.
            if (!wasTagWritten) {
                gen.A2();
            }
            gen.S0("description");
            AdapterHelper.stringAdapter().write(value.description, gen);
            if (!wasTagWritten) {
                gen.P0();
            }
        }
    }
}

/*
 * Immutable value holding one required string, with a JSON serializer nested inside it. The
 * constructor rejects null, so every instance carries a non-null description; equality and hash
 * code use only that string. toJson and toString both go through the shared serializer, passing
 * true or false as the second argument. Deserialization reads fields until the field names run
 * out, keeps the value under "description", skips any other field and rejects a tagged object,
 * since no subtypes exist. Serialization writes the single description field.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class Description8 {

    protected final String description;

    public Description8(String description) {
        // Enforces the non-null rule that equals relies on when it calls description.equals.
        if (description == null) {
            throw new IllegalArgumentException("Required value for 'description' is null");
        }

        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public String toJson() {
        return DescriptionSerializer.INSTANCE.serializeToString(this, true);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj == null) return false;
        // Requires the exact same class, so a subclass instance never equals a Description8 even
        // with the same text.
        if (obj.getClass().equals(this.getClass())) {
            Description8 other = (Description8) obj;
            return (this.description == other.description || this.description.equals(other.description));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes a one-element array, so equal descriptions give equal hashes, which keeps it
        // consistent with equals.
        return Arrays.hashCode(new Object[]{this.description});
    }

    @Override
    public String toString() {
        return DescriptionSerializer.INSTANCE.serializeToString(this, false);
    }

    static class DescriptionSerializer extends JsonSerializerBase<Description8> {

        public static final DescriptionSerializer INSTANCE = new DescriptionSerializer();

        @Override
        public Description8 deserialize(JsonParser jp, boolean collapsed) throws IOException, JsonParseException {
            String tag;
            String description = null;
            // A collapsed read starts inside an enclosing object that has already been opened, so
            // it neither expects a start token nor reads a tag.
            if (!collapsed) {
                JsonParserUtil.expectStartObject(jp);
                tag = JsonTagReader.readTag(jp);
            } else {
                tag = null;
            }
            // Any tag is an error because this type has no subtypes to match.
            if (tag != null) {
                throw new JsonParseException(jp, "No subtype found that matches tag: \"" + tag + "\"");
            }
            while (jp.A() == JsonToken2.FIELD_NAME) {
                String fieldName = jp.A0();
                jp.I1();
                // If "description" appears twice, the later value overwrites the earlier one.
                if ("description"
                        .equals(fieldName)) {
                    description = (String) AdapterHelper.stringSerializer().read(jp);
                } else {
                    JsonParserUtil.skipValue(jp);
                }
            }
            // Throws when the field is absent; unknown fields alone do not satisfy the
            // requirement.
            if (description == null) {
                throw new JsonParseException(jp, "Required field \"description\" missing.");
            }
            Description8 returnValue = new Description8(description);
            if (!collapsed) {
                JsonParserUtil.expectEndObject(jp);
            }
            // Each deserialized value is passed, with its JSON form, to JsonCacheUtils.log before
            // it is returned.
            JsonCacheUtils.log(returnValue, returnValue.toJson());
            return returnValue;
        }

        @Override
        public void serialize(Description8 value, JsonGenerator g, boolean rollUpField) throws IOException, JsonGenerationException {
            // With rollUpField true, only the field is written, into an object the caller has
            // already opened and will close.
            if (!rollUpField) {
                g.A2();
            }

            g.S0("description");
            AdapterHelper.stringSerializer().write(value.description, g);

            if (!rollUpField) {
                g.P0();
            }
        }
    }
}

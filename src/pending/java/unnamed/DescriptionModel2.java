/*
 * Immutable value holding a single required description string, plus a nested singleton serializer
 * that reads and writes it as JSON. toJson and toString both call the same serializeToString and
 * differ only in the boolean they pass. Equality needs the exact same class and an equal
 * description, and the hash is built from that description, so the two stay consistent.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class DescriptionModel2 {

    protected final String description;

    /**
     * Rejecting null here is what lets equals call description.equals without a null check.
     */
    public DescriptionModel2(String description) {
        // check for nullability of description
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
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Compares exact runtime classes, so a subclass instance never equals a base instance even
        // when the descriptions match.
        if (obj.getClass().equals(getClass())) {
            DescriptionModel2 other = (DescriptionModel2) obj;
            return (description == other.description || description.equals(other.description));
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{description});
    }

    @Override
    public String toString() {
        return DescriptionSerializer.INSTANCE.serializeToString(this, false);
    }

    static class DescriptionSerializer extends JsonSerializerBase<DescriptionModel2> {

        public static final DescriptionSerializer INSTANCE = new DescriptionSerializer();

        @Override
        public DescriptionModel2 deserialize(JsonParser p, boolean expectRootTag) throws IOException, JsonParseException {
            String tag = null;
            if (!expectRootTag) {
                JsonParserUtil.expectStartObject(p);
                tag = JsonTagReader.readTag(p);
            }
            if (tag != null) {
                throw new JsonParseException(p, "No subtype found that matches tag: \"" + tag + "\"");
            }

            String field_description = null;
            while (p.A() == JsonToken.FIELD_NAME) {
                String field = p.A0();
                p.I1();

                if ("description".equals(field)) {
                    field_description = (String) AdapterHelper.stringSerializer().read(p);
                } else {
                    JsonParserUtil.skipValue(p);
                }
            }

            // check for missing required fields
            if (field_description == null) {
                throw new JsonParseException(p, "Required field \"description\" missing.");
            }

            DescriptionModel2 result = new DescriptionModel2(field_description);

            if (!expectRootTag) {
                JsonParserUtil.expectEndObject(p);
            }
            // The logged form is produced again through toJson, so it reflects the built object,
            // not the raw input.
            JsonCacheUtils.logDeserialized(result, result.toJson());
            return result;
        }

        @Override
        public void serialize(DescriptionModel2 value, JsonGenerator jgen, boolean rootKey) throws IOException, JsonGenerationException {
            // The two calls around the field run only when rootKey is false; with rootKey true
            // only the description name and value are written, matching deserialize's
            // expectRootTag handling.
            if (!rootKey) {
                jgen.A2();
            }
            jgen.S0("description");
            AdapterHelper.stringSerializer().write(value.description, jgen);

            if (!rootKey) {
                jgen.P0();
            }
        }
    }
}

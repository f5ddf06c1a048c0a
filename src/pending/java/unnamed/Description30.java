/*
 * Holds one required description string and converts it to and from a JSON object with a single
 * description field. DescriptionSerializer reads fields until the field names run out, ignores
 * unknown ones and rejects a missing description; writing emits the same field, wrapped in braces
 * only when not collapsed.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class Description30 {
    protected final String description;

    public Description30(String description) {
        // Null is rejected here so equals and hashCode can dereference description without checks.
        if (description == null) {
            throw new IllegalArgumentException("Required value for 'description' is null");
        }

        this.description = description;
    }

    public String getDescription() {
        return this.description;
    }

    public String toJsonString() {
        return DescriptionSerializer.instance.serializeToString(this, true);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!obj.getClass().equals(this.getClass())) {
            return false;
        }
        Description30 other = (Description30) obj;
        // The reference check short-circuits identical strings; otherwise equals compares content.
        return (this.description == other.description || this.description.equals(other.description));
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode over one element gives 31 + description.hashCode(); for "a" that is 31 +
        // 97 = 128.
        return Arrays.hashCode(new Object[] {this.description});
    }

    @Override
    public String toString() {
        return DescriptionSerializer.instance.serializeToString(this, false);
    }

    static class DescriptionSerializer extends JsonSerializerBase<Description30> {
        public static final DescriptionSerializer instance = new DescriptionSerializer();
        public DescriptionSerializer() {
        }

        @Override
        public Description30 deserializeInternal(JsonParser p, boolean collapsed) throws IOException, JsonParseException {
            String value_tag = null;
            if (!collapsed) {
                JsonParserUtil.expectStartObject(p);
                value_tag = JsonTagReader.readTag(p);
            }
            if (value_tag != null) {
                throw new JsonParseException(p, "No subtype found that matches tag: \"" + value_tag + "\"");
            }
            else {
                String description = null;

                // Loops while the parser is on a field name, reading or skipping each value; a
                // repeated description field overwrites the earlier one.
                while(p.getCurrentToken() == JsonToken2.FIELD_NAME) {
                    String field = p.getCurrentName();
                    p.nextToken();

                    if ("description".equals(field)) {
                        description = (String) AdapterHelper.stringAdapter().deserialize(p);
                    }
                    else {
                        // Unknown fields are skipped rather than rejected.
                        JsonParserUtil.skipValue(p);
                    }
                }

                // Checked before construction so a missing field yields a JsonParseException with
                // parser location rather than the constructor's IllegalArgumentException.
                if (description == null) {
                    throw new JsonParseException(p, "Required field \"description\" missing.");
                }
                else {
                    Description30 value = new Description30(description);
                    if (!collapsed) {
                        JsonParserUtil.expectEndObject(p);
                    }
                    JsonCacheUtils.onDeserialized(value, value.toJsonString());
                    return value;
                }
            }
        }

        @Override
        public void serializeInternal(Description30 value, JsonGenerator g, boolean collapsed) throws IOException, JsonGenerationException {
            if (!collapsed) {
                g.writeStartObject();
            }

            // The field is written whether or not collapsed; collapsed only drops the enclosing
            // braces.
            g.writeFieldName("description");
            AdapterHelper.stringAdapter().serialize(value.description, g);

            if (!collapsed) {
                g.writeEndObject();
            }

        }
    }
}

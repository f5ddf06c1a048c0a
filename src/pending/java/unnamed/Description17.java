/*
 * Wraps a single required text value and turns it to and from JSON through the nested
 * DescriptionSerializer. toJsonString and toString both delegate to the shared serializer instance
 * and differ only in the flag they pass. Equality and hashing use only the text. The serializer
 * can write or read the field with or without its enclosing braces. When reading, it checks for a
 * type tag, collects fields and validates them, then builds the value and records its JSON before
 * returning it.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class Description17 {
    /**
     * Never null, because the constructor rejects null; equals, hashCode and serialize all rely on
     * that.
     */
    protected final String description;

    public Description17(String description) {
        if (description == null) {
            throw new IllegalArgumentException("Required value for 'description' is null");
        }

        this.description = description;
        
    }

    public String getDescription() {
        return description;
    }

    public String toJsonString() {
        return DescriptionSerializer.INSTANCE.writeToString(this, true);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Requires exactly the same runtime class, so a subclass instance never equals a plain
        // Description17 even with the same text. The plain equals call below cannot get null,
        // since the field never is.
        if (o.getClass().equals(getClass())) {
            Description17 other = (Description17) o;
            String thisDescription = this.description;
            String otherDescription = other.description;
            return thisDescription == otherDescription || thisDescription.equals(otherDescription);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Equals 31 + description.hashCode(); for "a" (hash 97) it gives 31 * 1 + 97 = 128. It
        // agrees with equals because both read only this field.
        return Arrays.hashCode(new Object[]{description});
    }

    @Override
    public String toString() {
        return DescriptionSerializer.INSTANCE.writeToString(this, false);
    }

    static class DescriptionSerializer extends JsonSerializerBase<Description17> {
        public static final DescriptionSerializer INSTANCE = new DescriptionSerializer();

        @Override
        public void serialize(Description17 value, JsonGenerator g, boolean collapse) throws IOException, JsonGenerationException
        {

            // With collapse set, only the field is written, with no braces, so a caller can emit
            // it inside an object it already opened; deserialize mirrors this.
            if (!collapse) {
                g.writeStartObject();
            }
            
            // description is a String
            g.writeFieldName("description");
            AdapterHelper.stringSerializer().writeValue(value.description, g);

            if (!collapse) {
                g.writeEndObject();
            }
        }

        @Override
        public Description17 deserialize(JsonParser p, boolean collapse) throws IOException, JsonParseException
        {
            String tag = null;
            if (!collapse) {
                JsonParserUtil.expectStartObject(p);
                tag = JsonTagReader.readTag(p);
            }
            // A tag can only be read when not collapsed, and any tag is rejected because this type
            // has no subtypes.
            if (tag != null) {
                throw new JsonParseException(p, "No subtype found that matches tag: \"" + tag + "\"");
            }
            String description = null;
            // Reads until the current token is no longer a field name. Unknown fields are skipped
            // whole, and a repeated description keeps the last value read.
            while (p.getCurrentToken() == JsonToken2.FIELD_NAME)
            {
                String field = p.getCurrentName();
                p.nextToken();
                if ("description".equals(field)) {
                    description = (String) AdapterHelper.stringSerializer().readValue(p);
                    continue;
                }
                JsonParserUtil.skipValue(p);
            }
            if (description == null) {
                throw new JsonParseException(p, "Required field \"description\" missing.");
            }
            Description17 value = new Description17(description);
            if (!collapse) {
                JsonParserUtil.expectEndObject(p);
            }
            // Records the built value together with its JSON text from toJsonString before
            // returning it.
            JsonCacheUtils.record(value, value.toJsonString());
            return value;
        }
    }

}

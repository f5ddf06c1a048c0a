/*
 * Holds one required description string and converts it to and from JSON through a shared
 * DescriptionSerializer. toJson and toString both call serialize and differ only in the flag they
 * pass: true for toJson, false for toString. Reading accepts only an untagged object that has a
 * description field and ignores its other fields. It then builds the value and records it together
 * with its JSON text in JsonCacheUtils.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class Description65 {

    protected final String description;

    public Description65(String description) {
        if (description == null) {
            throw new IllegalArgumentException("Required value for 'description' is null");
        }
        this.description = description;
    }

    public String getDescription() {
        return this.description;
    }

    public String toJson() {
        return DescriptionSerializer.INSTANCE.serialize(this, true);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj != null) {
            // The classes must match exactly, so a subclass instance never equals a plain
            // Description65 even with the same text. The constructor rejects null, so
            // description.equals cannot be called on null.
            if (obj.getClass().equals(this.getClass())) {
                Description65 other = (Description65) obj;
                return (this.description == other.description || this.description.equals(other.description));
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{description});
    }

    @Override
    public String toString() {
        return DescriptionSerializer.INSTANCE.serialize(this, false);
    }

    static class DescriptionSerializer extends JsonSerializerBase<Description65> {

        public static final DescriptionSerializer INSTANCE = new DescriptionSerializer();

        @Override
        public Description65 deserializeInternal(JsonParser jp, boolean collapse) throws IOException, JsonParseException {
            Description65 result = null;
            String tag = null;

            // With collapse set, neither the start-object check nor the tag read happens, so tag
            // stays null and the field loop runs directly.
            if (!collapse) {
                JsonParserUtil.expectStartObject(jp);
                tag = JsonTagReader.readTag(jp);
            }

            // A non-null tag goes straight to the exception at the end, because this type has no
            // subtypes to match.
            if (tag == null) {
                String description = null;

                // The loop continues while jp.A() yields FIELD_NAME. A repeated description field
                // overwrites the earlier one, so the last value wins, and any other field goes to
                // skipValue.
                while (jp.A() == JsonToken2.FIELD_NAME) {
                    String name = jp.A0();
                    jp.I1();

                    if ("description".equals(name)) {
                        description = (String) AdapterHelper.stringAdapter().read(jp);
                    }
                    else {
                        JsonParserUtil.skipValue(jp);
                    }
                }

                if (description == null) {
                    throw new JsonParseException(jp, "Required field \"description\" missing.");
                }

                result = new Description65(description);

                if (!collapse) {
                    JsonParserUtil.expectEndObject(jp);
                }

                // Each parsed value is serialized again through toJson so the cache stores it next
                // to its JSON text.
                JsonCacheUtils.record(result, result.toJson());
                return result;
            }

            throw new JsonParseException(jp, "No subtype found that matches tag: \"" + tag + "\"");
        }

        @Override
        public void serializeInternal(Description65 value, JsonGenerator jg, boolean collapse) throws IOException, JsonGenerationException
        {
            // With collapse set only the description name and value are written, without the
            // enclosing jg.A2 and jg.P0 calls.
            if (!collapse) {
                jg.A2();
            }

            jg.S0("description");
            AdapterHelper.stringAdapter().write(value.description, jg);

            if (!collapse) {
                jg.P0();
            }
        }
    }

}

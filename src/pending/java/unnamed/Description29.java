/*
 * Immutable wrapper around a required description string, with JSON conversion through the nested
 * serializer singleton; toJson and toString both serialize this object and differ only in the flag
 * they pass. Deserializing reads the description field, skips any other field and rejects a
 * missing value. It then builds the object and records it in JsonCacheUtils together with its own
 * JSON.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class Description29 {

    protected final String value;

    public Description29(String value){
        // Rejecting null here lets equals call value.equals without a null check.
        if (value == null) {
            throw new IllegalArgumentException("Required value for 'description' is null");
        }
        this.value = value;
    }

    public String getDescription() {
        return value;
    }

    public String toJson() {
        return DescriptionSerializer.INSTANCE.serialize(this, true);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (obj == null) { return false; }
        // Values are compared only on an exact class match, so a subclass instance never equals a
        // Description29.
        if (obj.getClass().equals(getClass())) {
            Description29 that = (Description29) obj;
            return ( (this.value == that.value) || (this.value.equals(that.value)) );
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes a one-element array, which gives 31 + value.hashCode(); for "a" (hash 97) this
        // gives 128.
        return Arrays.hashCode(new Object[] { value });
    }

    @Override
    public String toString() {
        return DescriptionSerializer.INSTANCE.serialize(this, false);
    }

    static class DescriptionSerializer extends JsonSerializerBase<Description29> {

        public static final DescriptionSerializer INSTANCE = new DescriptionSerializer();

        @Override public Description29 deserializeInternal(JsonParser parser, boolean collapsed) throws IOException, JsonParseException {
            Description29 result;
            String tag = null;

            // In the non-collapsed form, a tag is read after the start of the object, and any tag
            // at all fails because no subtypes are handled.
            if (!collapsed) {
                JsonReaderUtils.readStartObject(parser);
                tag = JsonTagReader.readTag(parser);
            }

            if (tag != null) {
                throw new JsonParseException(parser, "No subtype found that matches tag: \"" + tag + "\"");
            }


            String f_value = null;

            // Consumes fields while parser.A() reports FIELD_NAME; if description is repeated, the
            // last value read is kept.
            while (parser.A() == JsonToken.FIELD_NAME) {
                String key = parser.A0();
                parser.I1();
                if ("description".equals(key)) {
                    f_value = AdapterHelper.stringAdapter().read(parser);
                } else {
                    // Unknown fields are skipped.
                    JsonReaderUtils.skipValue(parser);
                }
            }

            // Validate required fields
            if (f_value == null) {
                throw new JsonParseException(parser, "Required field \"description\" missing.");
            }


            result = new Description29(f_value);

            if (!collapsed) {
                JsonReaderUtils.readEndObject(parser);
            }

            JsonCacheUtils.record(result, result.toJson());
            return result;
        }

        @Override public void serializeInternal(Description29 value, JsonGenerator g, boolean collapsed) throws IOException, JsonGenerationException {
            // Only the non-collapsed form surrounds the field with the g.A2() and g.P0() calls,
            // mirroring deserializeInternal, which reads the enclosing object only when not
            // collapsed.
            if (!collapsed) {
                g.A2();
            }



            g.S0("description");
            AdapterHelper.stringAdapter().write(value.value, g);

            if (!collapsed) {
                g.P0();
            }
        }

    }
}

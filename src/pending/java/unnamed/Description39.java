/*
 * Immutable value holding one required description string, converted to and from JSON by the
 * nested DescriptionSerializer singleton. toJson and toString both call toJsonString and differ
 * only in the boolean flag. The serializer writes and reads a single "description" field. Outside
 * root-field mode it also handles the enclosing object. Each deserialized instance is passed to
 * JsonCacheUtils.record with its JSON text.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class Description39 {
    protected final String description;

    public Description39(String description) {
        // Rejecting null here means every instance has a non-null description, so equals can call
        // it without a check.
        if (description == null) {
            throw new IllegalArgumentException("Required value for 'description' is null");
        }
        this.description = description;
    }

    public String getDescription() {
        return this.description;
    }

    public String toJson() {
        return DescriptionSerializer.INSTANCE.toJsonString(this, true);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o == null) {
            return false;
        } else {
            // Classes must match exactly, so a subclass instance never equals a Description39,
            // even with the same text.
            if (o.getClass().equals(this.getClass())) {
                Description39 other = (Description39) o;
                return (this.description == other.description || this.description.equals(other.description));
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Comes to 31 plus the string's hashCode, consistent with equals comparing only
        // description.
        return Arrays.hashCode(new Object[] { this.description });
    }

    @Override
    public String toString() {
        return DescriptionSerializer.INSTANCE.toJsonString(this, false);
    }

    static class DescriptionSerializer extends JsonSerializerBase<Description39> {
        public static final DescriptionSerializer INSTANCE = new DescriptionSerializer();

        @Override
        public void serializeInternal(Description39 value, Nj2 g, boolean rootFieldSerialization) throws IOException, JsonGenerationException {
            // Outside root-field mode the field is written between g.A2() and g.P0(); in
            // root-field mode only the field itself is written.
            if (!rootFieldSerialization) g.A2();
            g.S0("description");
            AdapterHelper.stringAdapter().serialize(value.description, g);
            if (!rootFieldSerialization) g.P0();
        }

        @Override
        public Description39 deserializeInternal(Xj2 p, boolean rootFieldDeserialization) throws IOException, JsonParseException {
            String tag = null;

            if (!rootFieldDeserialization) {
                JsonParserUtil.expectStartObject(p);
                // Any tag read here names a subtype; this class has none, so the check below
                // rejects it.
                tag = JsonTagReader.readTag(p);
            }
            if (tag != null)
                throw new JsonParseException(p, "No subtype found that matches tag: \"" + tag + "\"");

            String description = null;

            // Reads until the token is no longer a field name. A repeated "description" keeps its
            // last value, and unknown keys are skipped rather than rejected.
            while (p.A() == JsonToken2.FIELD_NAME) {
                String key = p.A0();
                p.I1();

                if ("description".equals(key)) {
                    description = (String) AdapterHelper.stringAdapter().deserialize(p);
                } else {
                    JsonParserUtil.skipValue(p);
                }
            }

            // Without a description field the input fails here with a parse error, before the
            // constructor would throw.
            if (description == null)
                throw new JsonParseException(p, "Required field \"description\" missing.");

            Description39 cached = new Description39(description);
            if (!rootFieldDeserialization) {
                JsonParserUtil.expectEndObject(p);
            }

            // The instance is recorded together with its toJson output before being returned.
            JsonCacheUtils.record(cached, cached.toJson());

            return cached;
        }
    }
}

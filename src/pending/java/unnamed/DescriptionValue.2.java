package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class DescriptionValue  {
    protected final String description;

    public DescriptionValue(String description) {
        // Rejecting null here lets equals and hashCode read description without null checks.
        if (description == null) {
            throw new IllegalArgumentException("Required value for 'description' is null");
        }
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj == null) return false;
        // Requires an exact class match, so a subclass instance never equals a base instance.
        if (obj.getClass().equals(getClass())) {
            DescriptionValue other = (DescriptionValue) obj;
            return (this.description == other.description || this.description.equals(other.description));
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] { this.description });
    }

    @Override
    public String toString() {
        return DescriptionSerializer.instance.serialize(this, false);
    }

    public String toJson() {
        return DescriptionSerializer.instance.serialize(this, true);
    }

    static class DescriptionSerializer extends JsonSerializerBase<DescriptionValue> {
        public static final DescriptionSerializer instance = new DescriptionSerializer();

        @Override
        public void serialize(DescriptionValue value, JsonGenerator g, boolean rollup) throws IOException, JsonGenerationException {
            // In rollup mode the braces are left out, so the field is written into an enclosing
            // object.
            if (!rollup) {
                g.A2();
            }

            g.S0("description");
            AdapterHelper.string().write(value.description, g);

            if (!rollup) {
                g.P0();
            }
        }

        @Override
        public DescriptionValue deserializeInternal(JsonParser p, boolean rollup) throws IOException, JsonParseException {
            String tag = null;
            if (!rollup) {
                JsonParserUtil.expectStartObject(p);
                tag = JsonTagReader.readTag(p);
            }

            // A tag is only read outside rollup mode. Any tag is rejected, since this type has no
            // subtypes.
            if (tag != null) {
                throw new JsonParseException(p, "No subtype found that matches tag: \"" + tag + "\"");
            }

            String description = null;
            // Unknown fields are skipped. If "description" appears twice, the last value wins.
            while (p.A() == JsonToken.FIELD_NAME) {
                String key = p.A0();
                p.I1();

                if ("description".equals(key)) {
                    description = (String)AdapterHelper.string().read(p);
                    continue;
                }

                JsonParserUtil.skipValue(p);
            }

            if (description == null) {
                throw new JsonParseException(p, "Required field \"description\" missing.");
            }

            DescriptionValue value = new DescriptionValue(description);

            if (!rollup) {
                // The closing brace is consumed only when this call consumed the opening one.
                JsonParserUtil.expectEndObject(p);
            }

            JsonCacheUtils.record(value, value.toJson());
            return value;
        }
    }
}

/*
 * Holds one required description string and converts it to and from JSON through the nested
 * serializer. The constructor rejects null, so every instance carries a non-null value that
 * equals, hashCode and the serializer rely on. toJsonString and toString both write through the
 * one shared serializer instance and differ only in the boolean flag they pass.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class Description54 {
    protected final String description;

    public Description54(String description) {
        // Null is rejected here, which lets equals call description.equals without a null check.
        if (description == null) {
            throw new IllegalArgumentException(
                    "Required value for 'description' is null");
        }
        this.description = description;
    }

    /**
     * Get description
     * 
     * @return description
     **/

    public String getDescription() {
        return description;
    }

    public String toJsonString() {
        return DescriptionSerializer.INSTANCE.serializeToString(this, true);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Exact class comparison rather than instanceof, so a subclass instance never equals a
        // plain Description54.
        if (o == null
                || !o.getClass().equals(getClass())) {
            return false;
        }

        final Description54 other = (Description54) o;
        final String thisDescription = this.description;
        final String otherDescription = other.description;
        return (thisDescription == otherDescription
                || thisDescription.equals(otherDescription));
    }

    @Override
    public int hashCode() {
        // Hash of a one-element array: for description "a" (hash 97) this yields 31 * 1 + 97 =
        // 128.
        return Arrays.hashCode(new Object[]{description});
    }

    @Override
    public String toString() {
        return DescriptionSerializer.INSTANCE.serializeToString(this, false);
    }

    static class DescriptionSerializer extends
            JsonSerializerBase<Description54> {
        public static final DescriptionSerializer INSTANCE = new DescriptionSerializer();

        @Override
        public void serializeInternal(Description54 value,
                JsonSink g,
                boolean isInner) throws IOException,
                JsonGenerationException {

            // When isInner is true the caller owns the surrounding object braces, and only the
            // field is written into it.
            if (!isInner) {
                g.beginObject();
            }

            {
                String fieldName = "description";
                g.writeFieldName(fieldName);
                AdapterHelper.stringAdapter().write(value.description, g);
            }

            if (!isInner) {
                g.endObject();
            }
        }

        @Override
        public Description54 deserializeInternal(JsonSource p,
                boolean isInner) throws IOException,
                JsonParseException {

            String description = null;

            String _type = null;
            // A top-level read consumes the opening brace and any type tag; since there are no
            // subtypes to match, any non-null tag fails.
            if (!isInner) {
                JsonParserUtil.expectStartObject(p);
                _type = JsonTagReader.readTag(p);
            }
            if (_type != null) {
                throw new JsonParseException(p,
                        "No subtype found that matches tag: \"" + _type + "\"");
            }

            // Consumes name/value pairs until a non-name token appears; unknown fields are
            // skipped, and a repeated description keeps the last value read.
            while (p.currentToken() == JsonToken2.FIELD_NAME) {
                String propertyName = p.currentName();

                p.nextToken();
                if ("description".equals(propertyName)) {
                    description = AdapterHelper.stringAdapter().read(p);
                } else {
                    JsonParserUtil.skipValue(p);
                }
            }

            // check to make sure that all required fields have been set
            if (description == null) {
                throw new JsonParseException(p,
                        "Required field \"description\" missing.");
            }

            Description54 result = new Description54(description);

            if (!isInner) {
                JsonParserUtil.expectEndObject(p);
            }
            // The built result is serialized again and handed to JsonCacheUtils.log before it is
            // returned.
            JsonCacheUtils.log(result, result.toJsonString());
            return result;
        }
    }
}

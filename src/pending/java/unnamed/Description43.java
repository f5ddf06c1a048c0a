/*
 * Immutable value holding one required, non-null description string. Equality and hashing are
 * based on that string. A nested serializer reads and writes it as a JSON object with a single
 * description field. toJson and toString both delegate to the serializer's shared INSTANCE and
 * differ only in the flag they pass.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class Description43 {

    protected final String description;

    public Description43(final String description) {
        // Null is rejected here, so every instance has a non-null description, which equals relies
        // on.
        if (description == null) {
            throw new IllegalArgumentException("Required value for 'description' is null");
        }
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public String toJson() {
        return DescriptionSerializer.INSTANCE.serializeToString(Description43.this, true);
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        if(obj == null) return false;
        // Requires an exact class match, so an instance of a subclass never equals a plain
        // Description43.
        if (!obj.getClass().equals(getClass())) {
            return false;
        }
        final Description43 other = Description43.class.cast(obj);
        return ((description == other.description) || (description.equals(other.description)));
    }

    @Override
    public int hashCode() {
        // For this one-element array the result is 31 + description.hashCode().
        return Arrays.hashCode(new Object[] {
        description
        });
    }

    @Override
    public String toString() {
        return DescriptionSerializer.INSTANCE.serializeToString(Description43.this, false);
    }

    static class DescriptionSerializer extends JsonSerializerBase<Description43> {

        public final static DescriptionSerializer INSTANCE = new DescriptionSerializer();

        @Override
        public Description43 deserializeInternal(JsonTokenParser jp, boolean isAttribute) throws IOException, JsonParseException {
            String tag = null;
            String description = null;
            // Attributes arrive without braces or a tag. Otherwise an opening brace is required,
            // and any tag that is read is rejected because no subtypes are known here.
            if (!isAttribute) {
                JsonParserUtil.expectStartObject(jp);
                tag = JsonTagReader.readTag(jp);
            }
            if (tag != null) {
                throw new JsonParseException(jp, "No subtype found that matches tag: \"" + tag + "\"");
            }
            // Reads until the current token is no longer a field name. Unrecognized fields are
            // skipped, and a repeated description keeps the last value.
            while (jp.currentToken() == JsonToken2.FIELD_NAME) {
                final String fieldName = jp.currentName();
                jp.nextToken();
                if ("description".equals(fieldName)) {
                    description = (String) AdapterHelper.stringAdapter().read(jp);
                } else {
                    JsonParserUtil.skipValue(jp);
                }
            }
            if (description == null) {
                throw new JsonParseException(jp, "Required field \"description\" missing.");
            }
            final Description43 instance = new Description43(description);
            if (!isAttribute) {
                JsonParserUtil.expectEndObject(jp);
            }
            // Records the built instance together with its own toJson output.
            JsonCacheUtils.record(instance, instance.toJson());
            return instance;
        }

        @Override
        public void serialize(Description43 value, JsonTokenGenerator jgen, boolean writeStartAndEnd) throws IOException, JsonGenerationException {
            // The braces around the field are written only when writeStartAndEnd is false.
            if (!writeStartAndEnd) {
                jgen.writeStartObject();
            }
            jgen.writeFieldName("description");
            AdapterHelper.stringAdapter().write(value.description, jgen);
            if (!writeStartAndEnd) {
                jgen.writeEndObject();
            }
        }

    }

}

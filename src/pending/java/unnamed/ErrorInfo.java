/*
 * Holds a required description string and converts it to and from JSON using Jackson's streaming
 * parser and generator. The conversion goes through the nested DescriptionSerializer singleton.
 * Both toJsonString and toString delegate to that serializer, differing only in the boolean flag
 * they pass to serializeToString. Deserialization reads an object field by field, keeps only
 * "description", and rejects input that lacks it. It then builds the instance and caches its JSON
 * form through JsonCacheUtils.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class ErrorInfo {

    protected final String description;

    /**
     * Rejecting null here lets equals and hashCode dereference description without further checks.
     */
    public ErrorInfo(String description) {
        if(description == null) {
            throw new IllegalArgumentException("Required value for 'description' is null");
        }

        this.description = description;
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * Serializes this value to JSON string.
     */
    public String toJsonString() {
        return DescriptionSerializer.INSTANCE.serializeToString(this, true);
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }

        if(obj == null) {
            return false;
        }

        // Requires an exact class match rather than instanceof, so a subclass instance never
        // equals a plain ErrorInfo, even with the same description.
        if(!obj.getClass().equals(this.getClass())) {
            return false;
        }

        ErrorInfo other = (ErrorInfo) obj;
        // The reference check short-circuits; otherwise String.equals compares the contents.
        return
                (this.description == other.description || this.description.equals(other.description));
    }

    @Override
    public int hashCode() {
        // Hashes a one-element array holding description, so equal descriptions give equal hashes,
        // consistent with equals.
        return Arrays.hashCode(new Object[] { this.description });
    }

    @Override
    public String toString() {
        return DescriptionSerializer.INSTANCE.serializeToString(this, false);
    }

    static class DescriptionSerializer extends JsonSerializerBase<ErrorInfo> {
        public static final DescriptionSerializer INSTANCE = new DescriptionSerializer();

        @Override
        public ErrorInfo deserializeInternal(JsonParser jsonParser, boolean expectFieldName)
                throws IOException, JsonParseException {

            ErrorInfo result;
            // When expectFieldName is true, the caller has already consumed the start token, so no
            // tag is read and parsing starts at the first field.
            String tag = null;
            if(!expectFieldName) {
                JsonParserUtil.expectStartObject(jsonParser);
                tag = JsonTagReader.readTag(jsonParser);
            }

            // ErrorInfo has no subtypes, so any tag found here is reported as a parse error.
            if(tag != null) {
                throw new JsonParseException(jsonParser,
                        "No subtype found that matches tag: \"" + tag + "\"");
            }

            // 'description' field is required
            String description = null;

            // Loops while the parser sits on a field name. Unknown fields are skipped, so extra
            // keys are tolerated, and a repeated description keeps the last value read.
            while(jsonParser.currentToken() == JsonToken.FIELD_NAME) {
                String fieldName = jsonParser.currentName();
                jsonParser.nextToken();

                if("description".equals(fieldName)) {
                    description = AdapterHelper.stringAdapter().read(jsonParser);
                }
                else {
                    JsonParserUtil.skipValue(jsonParser);
                }
            }

            if(description == null) {
                throw new JsonParseException(jsonParser,
                        "Required field \"description\" missing.");
            }

            result = new ErrorInfo(description);

            if(!expectFieldName) {
                JsonParserUtil.expectEndObject(jsonParser);
            }

            // Serializes the freshly built instance once more so its JSON string can be cached
            // alongside it.
            JsonCacheUtils.cacheJson(result, result.toJsonString());

            return result;
        }

        @Override
        public void serializeInternal(ErrorInfo value, JsonGenerator g, boolean writeEndMarker)
                throws IOException, JsonGenerationException {

            // When writeEndMarker is true, only the field is written, so the caller must open and
            // close the enclosing object itself.
            if(!writeEndMarker) {
                g.writeStartObject();
            }

            // write out 'description' field
            g.writeFieldName("description");
            AdapterHelper.stringAdapter().write(value.description, g);

            if(!writeEndMarker) {
                g.writeEndObject();
            }

        }
    }
}

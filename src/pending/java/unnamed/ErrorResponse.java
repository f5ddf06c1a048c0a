/*
 * Holds one required ErrorDetails value and converts it to and from JSON through a nested
 * singleton serializer. toJsonString and toString both go through that serializer, the first
 * passing true and the second false. Deserialization keeps error_details, skips every other field
 * and rejects a type tag. It then builds the instance through the constructor, so the
 * constructor's null check also covers parsed input.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class ErrorResponse {

    protected final ErrorDetails errorDetails;

    public ErrorResponse(ErrorDetails errorDetails) {
        if (errorDetails == null) {
            throw new IllegalArgumentException("Required value for 'errorDetails' is null");
        }
        this.errorDetails = errorDetails;
    }

    public ErrorDetails getErrorDetails() {
        return errorDetails;
    }

    public String toJsonString() {
        return ErrorResponseSerializer.instance.serializeToString(this, true);
    }

    @Override
    public boolean equals(Object value) {
        if (value == this) {
            return true;
        } else if (value == null) {
            return false;
        } else if (value.getClass().equals(getClass())) {
            ErrorResponse other = (ErrorResponse) value;

            // The constructor rules out a null errorDetails, so calling equals on it cannot throw;
            // the identity test only short-cuts.
            return (this.errorDetails == other.errorDetails || this.errorDetails.equals(other.errorDetails));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashing a one-element array keeps the hash consistent with equals, which compares
        // errorDetails alone.
        return Arrays.hashCode(new Object[]{errorDetails});
    }

    @Override
    public String toString() {
        return ErrorResponseSerializer.instance.serializeToString(this, false);
    }

    static class ErrorResponseSerializer extends JsonSerializerBase<ErrorResponse> {

        public static final ErrorResponseSerializer instance = new ErrorResponseSerializer();

        @Override
        public ErrorResponse deserialize(JsonStreamReader parser, boolean parseFieldName) throws IOException, JsonParseException {
            ErrorResponse obj = null;
            {
                String tag = null;
                // When parseFieldName is true, no opening brace or tag is read here, and the
                // closing brace is left unread below as well.
                if (!parseFieldName) {
                    JsonParserUtil.expectStartObject(parser);
                    tag = JsonTagReader.readTag(parser);
                }
                if (tag != null) {
                    throw new JsonParseException(parser, "No subtype found that matches tag: \"" + tag + "\"");
                }
                ErrorDetails errorDetails = null;

                // Each branch must consume the whole field value so the next token is another
                // field name or the end of the object; a repeated error_details keeps the last
                // one.
                while (parser.currentToken() == JsonToken2.FIELD_NAME) {
                    String field = parser.currentName();
                    parser.nextToken();

                    if ("error_details".equals(field)) {
                        errorDetails = ErrorDetails.Serializer.instance.deserialize(parser);
                    } else {
                        JsonParserUtil.skipValue(parser);
                    }
                }

                if (errorDetails == null) {
                    throw new JsonParseException(parser, "Required field \"error_details\" missing.");
                }

                obj = new ErrorResponse(errorDetails);
                if (!parseFieldName) {
                    JsonParserUtil.expectEndObject(parser);
                }
                // Records the parsed object together with its toJsonString form.
                JsonCacheUtils.record(obj, obj.toJsonString());
                return obj;
            }
        }

        @Override
        public void serialize(ErrorResponse value, JsonStreamWriter jgen, boolean writeFieldName) throws IOException, JsonGenerationException {
            // With writeFieldName true the braces are omitted, matching parseFieldName in
            // deserialize.
            if (!writeFieldName) {
                jgen.writeStartObject();
            }
            jgen.writeFieldName("error_details");
            ErrorDetails.Serializer.instance.serialize(value.errorDetails, jgen);

            if (!writeFieldName) {
                jgen.writeEndObject();
            }
        }
    }
}

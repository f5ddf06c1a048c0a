/*
 * Lists document error codes and converts them to and from JSON tag strings through a nested
 * serializer singleton. Deserializing accepts either a bare string such as "not_found" or an
 * object whose tag JsonTagReader reads, and it skips the object's remaining fields. A missing or
 * unrecognized tag fails with JsonParseException. Serializing writes each constant as its
 * lowercase tag string.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public enum DocumentErrorCode {
    INVALID_DOC_ID,

    NOT_FOUND,

    PERMISSION_DENIED,

    OTHER,

    UPLOAD_SIZE_TOO_LARGE,

    CONFLICT,

    UNLOCKED;

    /**
     * It has no fields, so the one shared INSTANCE serves every call.
     */
    static class DocumentErrorCodeSerializer extends JsonDeserializer2<DocumentErrorCode> {
        public static final DocumentErrorCodeSerializer INSTANCE = new DocumentErrorCodeSerializer();

        @Override
        public DocumentErrorCode deserialize(JsonParser parser) throws IOException, JsonParseException {
            String tag;
            // True for the bare-string form, where there is no object end to consume.
            boolean collapsed;
            // A plain string value is the tag itself; otherwise the tag is read from an object.
            if(parser.getCurrentToken() == JsonToken2.VALUE_STRING) {
                tag = JsonParserUtil.getStringValue(parser);
                // Moves past the string token that was just consumed.
                parser.nextToken();
                collapsed = true;
            }
            else {
                JsonParserUtil.expectStartObject(parser);
                tag = JsonTagReader.readTag(parser);
                collapsed = false;
            }

            if(tag == null) {
                throw new JsonParseException(parser, "Required field missing: .tag");
            }

            // Matches the tag case-sensitively against the seven known names: "conflict" gives
            // CONFLICT, while "Conflict" matches nothing and leaves null.
            DocumentErrorCode value = "invalid_doc_id".equals(tag) ? DocumentErrorCode.INVALID_DOC_ID : ("not_found".equals(tag) ? DocumentErrorCode.NOT_FOUND : ("permission_denied".equals(tag) ? DocumentErrorCode.PERMISSION_DENIED : ("other".equals(tag) ? DocumentErrorCode.OTHER : ("upload_size_too_large".equals(tag) ? DocumentErrorCode.UPLOAD_SIZE_TOO_LARGE : ("conflict".equals(tag) ? DocumentErrorCode.CONFLICT : ("unlocked".equals(tag) ? DocumentErrorCode.UNLOCKED : null))))));
            if(value == null) {
                throw new JsonParseException(parser, "Unknown tag: " + tag);
            }

            // In the object form, any fields after the tag are ignored and the closing brace is
            // then required.
            if(!collapsed) {
                JsonParserUtil.skipFields(parser);
                JsonParserUtil.expectEndObject(parser);
            }

            return value;
        }

        @Override
        public void serialize(DocumentErrorCode value, JsonGenerator generator) throws IOException, JsonGenerationException {
            // Every current constant has its own case, so default is reached only by a constant
            // that has no case here.
            switch(value) {
                case NOT_FOUND: {
                    generator.writeString("not_found");
                    return;
                }
                case OTHER: {
                    generator.writeString("other");
                    return;
                }
                case PERMISSION_DENIED: {
                    generator.writeString("permission_denied");
                    return;
                }
                case INVALID_DOC_ID: {
                    generator.writeString("invalid_doc_id");
                    return;
                }
                case UPLOAD_SIZE_TOO_LARGE: {
                    generator.writeString("upload_size_too_large");
                    return;
                }
                case CONFLICT: {
                    generator.writeString("conflict");
                    return;
                }
                case UNLOCKED: {
                    generator.writeString("unlocked");
                    return;
                }
                default: {
                    throw new IllegalArgumentException("Unrecognized tag: " + value);
                }
            }
        }
    }


}

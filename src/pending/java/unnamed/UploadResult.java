/*
 * Two-value result with a JSON codec that writes the tag as a plain string and reads it either as
 * a bare string or as an object carrying a .tag field.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;

public enum UploadResult {

    SUCCESS,

    OTHER;

    static class Serializer extends JsonDeserializer2<UploadResult> {
        public static final Serializer INSTANCE = new Serializer();


        @Override
        public UploadResult deserialize(JsonInput parser) throws IOException, JsonParseException {
            boolean collapsed;
            String t;
            // A bare string is the collapsed form; otherwise the tag is read from an object whose
            // other fields are skipped before the closing brace is required.
            if (parser.currentToken() == JsonToken2.VALUE_STRING) {
                t = JsonParserUtil.readStringValue(parser);
                parser.nextToken();
                collapsed = true;
            } else {
                collapsed = false;
                JsonParserUtil.expectStartObject(parser);
                t = JsonTagReader.readTag(parser);
            }
            if (t == null) throw new JsonParseException(parser, "Required field missing: .tag");
            UploadResult value;
            // Any tag other than success, for example failed, maps to OTHER instead of raising an
            // error.
            if ("success".equals(t)) value = UploadResult.SUCCESS;
            else value = UploadResult.OTHER;
            if (!collapsed) {
                JsonParserUtil.skipFields(parser);
                JsonParserUtil.expectEndObject(parser);
            }
            return value;
        }

        @Override
        public void serialize(UploadResult obj, JsonOutput g) throws IOException, JsonGenerationException {
            switch (obj) {
                case SUCCESS:
                    g.writeString("success");
                    break;
                // Every value other than SUCCESS is written as other.
                default:
                    g.writeString("other");
                    break;
            }
        }
    }

}

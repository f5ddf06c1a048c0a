/*
 * Lists the error cases of a member lookup and converts them to and from JSON string tags. The
 * nested MemberLookupErrorSerializer reads either a bare string or an object carrying a .tag
 * field. It maps unknown tags to OTHER and writes each constant as its lowercase snake-case tag.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public enum MemberLookupError {
    USER_NOT_FOUND,
    USER_NOT_IN_TEAM,
    SET_PROFILE_DISALLOWED,
    OTHER;

    static class MemberLookupErrorSerializer extends JsonDeserializer2<MemberLookupError> {
        public static final MemberLookupErrorSerializer INSTANCE = new MemberLookupErrorSerializer();

        @Override
        public MemberLookupError deserialize(JsonParser parser) throws IOException, JsonParseException {
            boolean collapsed;
            String tag;
            // A bare string is the collapsed form: the string itself is the tag, and the parser
            // advances past it, so no closing brace is expected later.
            if (parser.getCurrentToken() == JsonToken2.VALUE_STRING) {
                String tag2 = JsonParserUtil.getStringValue(parser);
                parser.nextToken();
                collapsed = true;
                tag = tag2;
            } else {
                collapsed = false;
                JsonParserUtil.expectStartObject(parser);
                tag = JsonTagReader.readTag(parser);
            }
            // An unrecognised tag falls back to OTHER rather than failing; only a null tag raises
            // JsonParseException. In the object form, any other fields are skipped and the closing
            // brace is required.
            if (tag != null) {
                MemberLookupError memberLookupError = "user_not_found".equals(tag) ? MemberLookupError.USER_NOT_FOUND : "user_not_in_team".equals(tag) ? MemberLookupError.USER_NOT_IN_TEAM : "set_profile_disallowed".equals(tag) ? MemberLookupError.SET_PROFILE_DISALLOWED : MemberLookupError.OTHER;
                if (!collapsed) {
                    JsonParserUtil.skipFields(parser);
                    JsonParserUtil.expectEndObject(parser);
                }
                return memberLookupError;
            }
            throw new JsonParseException(parser, "Required field missing: .tag");
        }

        @Override
        public void serialize(MemberLookupError value, JsonGenerator generator) throws IOException, JsonGenerationException {
            // OTHER and any constant without its own case write "other", so a tag read as unknown
            // is written back as "other", not as its original text.
            switch (value) {
                case USER_NOT_FOUND:
                    generator.writeString("user_not_found");
                    return;
                case USER_NOT_IN_TEAM:
                    generator.writeString("user_not_in_team");
                    return;
                case SET_PROFILE_DISALLOWED:
                    generator.writeString("set_profile_disallowed");
                    return;
                default:
                    generator.writeString("other");
                    return;
            }
        }
    }
}

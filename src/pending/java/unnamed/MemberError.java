/*
 * Two-value error enum with a nested serializer that maps it to and from JSON tags. Reading
 * accepts either a bare string or an object that carries the tag, and writing emits a fixed string
 * for each value.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public enum MemberError {
    MEMBER_NOT_FOUND,
    OTHER;
    static class MemberErrorSerializer extends JsonDeserializer2<MemberError> {
        public static final MemberErrorSerializer INSTANCE = new MemberErrorSerializer();
        @Override
        public MemberError deserialize(JsonParser parser) throws IOException, JsonParseException {
            // Records which form was read, so the closing object tokens are consumed only for the
            // object form.
            boolean isObject;
            String tag;
            if (parser.A() == JsonToken2.VALUE_STRING) {
                isObject = false;
                tag = JsonParserUtil.readString(parser);
                parser.I1();
            } else {
                isObject = true;
                JsonParserUtil.expectStartObject(parser);
                tag = JsonTagReader.readTag(parser);
            }
            if (tag == null) {
                throw new JsonParseException(parser, "Required field missing: .tag");
            }
            MemberError value;
            // Any other tag, for example "quota", becomes OTHER, so an unknown tag does not fail
            // parsing; it is written back as "other".
            if ("member_not_found".equals(tag)) {
                value = MEMBER_NOT_FOUND;
            } else {
                value = OTHER;
            }
            // Skips the object's remaining fields before its end, so extra fields next to the tag
            // are ignored.
            if (isObject) {
                JsonParserUtil.skipFields(parser);
                JsonParserUtil.expectEndObject(parser);
            }
            return value;
        }
        @Override
        public void serialize(MemberError arg, JsonGenerator generator) throws IOException, JsonGenerationException {
            switch (arg) {
                case MEMBER_NOT_FOUND:
                    generator.h("member_not_found");
                    break;
                default:
                    generator.h("other");
                    break;
            }
        }
    }
}

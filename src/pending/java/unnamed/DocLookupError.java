/*
 * Maps the four lookup error kinds to and from JSON tags. Deserialization accepts either a bare
 * string tag or an object carrying a tag, and it turns any unrecognised tag into OTHER. For the
 * object form it skips the remaining fields before reading the closing brace. Serialization writes
 * only the tag string for each constant.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;

public enum DocLookupError {
    INVALID_DOC_ID,
    NOT_FOUND,
    PERMISSION_DENIED,
    /**
     * None of the above.
     */
    OTHER;

    static class DocLookupErrorSerializer
            extends JsonDeserializer2<DocLookupError> {

        public static final DocLookupErrorSerializer INSTANCE = new DocLookupErrorSerializer();

        @Override
        public DocLookupError deserialize(Xj2
                                                            parser)
                throws IOException, JsonParseException {
            String tag = null;
            boolean collapsed = false;

            // Bare-string form, for example "not_found": the string itself is the tag and there is
            // no enclosing object to close later, which collapsed records.
            if (parser.A() == JsonToken2.VALUE_STRING) {
                collapsed = true;
                tag = JsonParserUtil.readStringValue(parser);
                parser.I1();
            } else {
                JsonParserUtil.readStartObject(parser);
                tag = JsonTagReader.readTag(parser);
            }
            // A missing tag is an error, while OTHER only covers tags that are present but
            // unknown.
            if (tag == null) {
                throw new JsonParseException(parser, "Required field missing: .tag");
            }

            DocLookupError result;

            if ("invalid_doc_id".equals(tag)) {
                result = DocLookupError.INVALID_DOC_ID;

            } else if ("not_found".equals(tag)) {
                result = DocLookupError.NOT_FOUND;

            } else if ("permission_denied".equals(tag)) {
                result = DocLookupError.PERMISSION_DENIED;

            } else {
                result = DocLookupError.OTHER;

            }
            // Object form only, for example a permission_denied tag with extra fields: the extra
            // fields are skipped so the parser ends after this value's closing brace.
            if (!collapsed) {
                JsonParserUtil.skipRemainingFields(parser);
                JsonParserUtil.readEndObject(parser);
            }

            return result;
        }

        @Override
        public void serialize(DocLookupError obj,
                                          Nj2 g)
                throws IOException, JsonGenerationException {
            switch (obj) {
                case INVALID_DOC_ID: {
                    g.h("invalid_doc_id");
                    break;
                }
                case NOT_FOUND: {
                    g.h("not_found");
                    break;
                }
                case PERMISSION_DENIED: {
                    g.h("permission_denied");
                    break;
                }
                // Catches OTHER; a null value already fails at the switch with a
                // NullPointerException.
                default: {
                    g.h("other");
                    break;
                }
            }
        }
    }
}

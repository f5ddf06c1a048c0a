/*
 * Two-valued enum with a JSON codec: serialize hands the generator the tag "reset" for RESET and
 * "other" for every other value, and deserialize accepts either a bare string or an object
 * carrying the tag. Any tag besides "reset" reads back as OTHER, so unknown values do not fail.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;

public enum ResetState {
    RESET,
    OTHER;

    static class ResetStateSerializer extends JsonDeserializer2<ResetState> {
        public static final ResetStateSerializer INSTANCE = new ResetStateSerializer();

        @Override
        public void serialize(ResetState resetState, Nj2 jsonGenerator) throws IOException, JsonGenerationException {
            switch (resetState) {
                case RESET:
                    jsonGenerator.h("reset");
                    return;
                default:
                    jsonGenerator.h("other");
                    return;
            }
        }

        @Override
        public ResetState deserialize(Xj2 parser) throws IOException, JsonParseException {
            String tag;
            boolean collapsed;
            // String branch: the tag is the value itself, and collapsed records that no object
            // wrapper is open.
            if (parser.A() == JsonToken2.VALUE_STRING) {
                tag = JsonParserUtil.readStringValue(parser);
                parser.I1();
                collapsed = true;
            } else {
                JsonParserUtil.expectStartObject(parser);
                tag = JsonTagReader.readTag(parser);
                collapsed = false;
            }
            // Either form without a tag fails here, with the message naming .tag.
            if (tag == null) {
                throw new JsonParseException(parser, "Required field missing: .tag");
            }
            // Example: a tag of "archived" or of "other" both give OTHER.
            ResetState value = "reset".equals(tag) ? ResetState.RESET : ResetState.OTHER;
            // an object form still has its remaining fields and closing brace to consume
            if (!collapsed) {
                JsonParserUtil.skipRemainingFields(parser);
                JsonParserUtil.expectEndObject(parser);
            }
            return value;
        }
    }
}

/*
 * Reads a tag from JSON, either as a bare string or in an object form, and always yields the only
 * constant, OTHER. Writing goes the other way, with the fixed string "other" for every value.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

/**
 * Tag enum with one value; every tag read maps to OTHER.
 */
public enum TagType {
    OTHER;

    static class Serializer extends JsonDeserializer2<TagType> {
        public static final Serializer INSTANCE = new Serializer();

        @Override
        public TagType deserialize(JsonParser parser) throws IOException, JsonParseException {
            String tag;
            boolean collapsed;
            // A string token marks the value as collapsed, so no object body is left to consume
            // afterwards.
            if (parser.A() == JsonToken2.VALUE_STRING) {
                tag = JsonParserUtil.i(parser);
                parser.I1();
                collapsed = true;
            } else {
                JsonParserUtil.h(parser);
                tag = TagReader.r(parser);
                collapsed = false;
            }
            // Either read path can leave tag null, and that is the only case that fails.
            if (tag == null) {
                throw new JsonParseException(parser, "Required field missing: .tag");
            }
            // Any non-null tag, whatever its text, becomes OTHER.
            TagType value = TagType.OTHER;
            // Only the object form, not the collapsed string, gets the two closing calls.
            if (!collapsed) {
                JsonParserUtil.o(parser);
                JsonParserUtil.e(parser);
            }
            return value;
        }

        @Override
        public void serialize(TagType value, JsonGenerator gen) throws IOException, JsonGenerationException {
            // Every constant takes the default branch and passes "other" to the generator.
            switch (value) {
                default:
                    gen.h("other");
            }
        }
    }
}

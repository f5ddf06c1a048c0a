/*
 * Enum with a single OTHER constant whose serializer reads any tag, given as a bare string or an
 * object's tag field, into OTHER and always writes the string "other".
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public enum FallbackTag {
    OTHER;

    private FallbackTag() {
    }

    static class FallbackTagSerializer extends JsonDeserializer2<FallbackTag> {
        public static final FallbackTagSerializer instance = new FallbackTagSerializer();

        @Override
        public FallbackTag deserialize(JsonParser p) throws IOException, JsonParseException {
            String tag;
            boolean complex;

            // A bare string token is the tag itself; anything else must be an object whose tag is
            // read, with its remaining fields left to skip.
            if (p.getCurrentToken() == JsonToken2.VALUE_STRING) {
                tag = JsonParserUtil.getStringValue(p);
                p.nextToken();
                complex = false;
            }
            else {
                JsonParserUtil.expectStartObject(p);
                tag = JsonTagReader.readTag(p);
                complex = true;
            }

            // Only an absent tag fails; every present tag value maps to OTHER.
            if (tag == null) {
                throw new JsonParseException(p, "Required field missing: .tag");
            }

            FallbackTag value;
            value = FallbackTag.OTHER;

            if (complex) {
                // Skips whatever fields follow the tag so expectEndObject finds the closing brace.
                JsonParserUtil.skipFields(p);
                JsonParserUtil.expectEndObject(p);
            }
            return value;
        }

        @Override
        public void serialize(FallbackTag value, JsonGenerator g) throws IOException, JsonGenerationException {
            switch (value.ordinal()) {
                default:
                    g.writeString("other");
                    break;
            }

        }
    }
}

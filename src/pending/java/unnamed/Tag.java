/*
 * An enum with one constant, OTHER, plus a JSON serializer. Deserializing accepts either a bare
 * string or an object that carries a tag. Any tag text maps to OTHER, and in the object form the
 * remaining fields are skipped before the closing brace is expected. Serializing writes OTHER as
 * the string "other".
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;

public enum Tag {
    OTHER;
    static class TagSerializer extends JsonDeserializer2<Tag> {
        public static final TagSerializer INSTANCE = new TagSerializer();

        @Override
        public Tag deserialize(JsonTokenParser parser) throws IOException, JsonParseException {
            String tag = null;
            // The current token decides the form: a string value is read as the tag directly, and
            // anything else must start an object.
            boolean singleToken = (parser.getCurrentToken() == JsonToken2.VALUE_STRING);
            if (singleToken) {
                tag = JsonParserUtil.readText(parser);
                parser.nextToken();
            } else {
                JsonParserUtil.expectStartObject(parser);

                tag = JsonTagReader.readTag(parser);
            }
            // Only a missing tag fails. The tag text is never compared, so both "other" and any
            // other string yield OTHER.
            if (tag == null) { throw new JsonParseException(parser, "Required field missing: .tag"); }
            Tag toReturn = OTHER;
            // A bare string was already consumed above, so only the object form has leftover
            // fields and a closing brace to read.
            if (!singleToken) {
                JsonParserUtil.skipRemaining(parser);
                JsonParserUtil.expectEndObject(parser);
            }
            return toReturn;
        }

        @Override
        public void serialize(Tag value, JsonTokenWriter generator) throws IOException, JsonGenerationException {
            String resultTag = null;
            switch (value) {
                case OTHER:
                    resultTag = "other";
                    break;

            }
            // A value that matches no case leaves resultTag null, so nothing is written.
            if (resultTag != null) { generator.writeString(resultTag); } else { assert(false); }
        }
    }
}

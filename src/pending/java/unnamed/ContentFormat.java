/*
 * Lists three content formats and a JSON codec that maps them to and from lowercase tags.
 * Deserialization accepts either the bare string form or the object form and maps the known tags.
 * Serialization always writes the bare string form.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;

public enum ContentFormat {
    HTML,
    MARKDOWN,
    OTHER;

    static class Serializer extends JsonDeserializer2<ContentFormat> {
        public static final Serializer INSTANCE = new Serializer();

        Serializer() {
        }

        // Accepts both the bare string form and the object form carrying a ".tag" field
        @Override
        public ContentFormat deserialize(JsonInput parser) throws IOException, JsonParseException {
            ContentFormat contentFormat;
            boolean collapsed;
            String tag;
            // A bare string is consumed at this point, so collapsed is set to skip the object-only
            // cleanup at the end.
            if (parser.getCurrentToken() == JsonToken2.VALUE_STRING) {
                tag = JsonParserUtil.readStringValue(parser);
                parser.nextToken();
                collapsed = true;
            } else {
                JsonParserUtil.expectStartObject(parser);
                tag = JsonTagReader.readTag(parser);
                collapsed = false;
            }
            if (tag == null) {
                throw new JsonParseException(parser, "Required field missing: .tag");
            }
            // Unrecognised tags, such as "pdf", map to OTHER instead of failing; only a missing
            // tag throws.
            if ("html".equals(tag)) {
                contentFormat = ContentFormat.HTML;
            } else if ("markdown".equals(tag)) {
                contentFormat = ContentFormat.MARKDOWN;
            } else {
                contentFormat = ContentFormat.OTHER;
            }
            if (!collapsed) {
                // The remaining fields of the object form are skipped, so the parser ends just
                // past the object's closing brace.
                JsonParserUtil.skipFields(parser);
                JsonParserUtil.expectEndObject(parser);
            }
            return contentFormat;
        }

        @Override
        public void serialize(ContentFormat contentFormat, JsonOutput generator) throws IOException, JsonGenerationException {
            // This branches on ordinal, so reordering the constants changes the output: 0 writes
            // html, 1 writes markdown, and anything else writes other.
            int ordinal = contentFormat.ordinal();
            if (ordinal == 0) {
                generator.writeString("html");
            } else if (ordinal != 1) {
                generator.writeString("other");
            } else {
                generator.writeString("markdown");
            }
        }
    }
}

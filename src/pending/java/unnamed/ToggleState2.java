/*
 * Three-state value with a JSON codec that uses lowercase string tags.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public enum ToggleState2 {
    DISABLED,
    ENABLED,
    OTHER;

    /**
     * Shared through INSTANCE. Writing always produces a bare tag string. Reading accepts either a
     * bare string or an object carrying the tag, and maps any unknown tag to OTHER.
     */
    static class Serializer extends JsonDeserializer2<ToggleState2> {

        public static final Serializer INSTANCE = new Serializer();

        @Override
        public void serialize(ToggleState2 value, JsonGenerator g) throws IOException, JsonGenerationException {
            switch (value) {
                case DISABLED:
                    g.writeString("disabled");
                    break;
                case ENABLED:
                    g.writeString("enabled");
                    break;
                case OTHER:
                    g.writeString("other");
                    break;
                default:
                    // A value matching no case is also written as "other".
                    g.writeString("other");
            }
        }

        @Override
        public ToggleState2 deserialize(JsonParser p) throws IOException, JsonParseException {
            String value;
            boolean collapsed = false;
            // A bare string such as "enabled" is read directly, and the parser is moved past it.
            // There is no surrounding object to close.
            if (p.getCurrentToken() == JsonToken2.VALUE_STRING) {
                collapsed = true;
                value = JsonParserUtil.getStringValue(p);
                p.nextToken();
            } else {
                JsonParserUtil.expectStartObject(p);
                value = JsonTagReader.readTag(p);
            }
            // Missing tags are rejected, but unknown ones are not: a tag of "foo" gives OTHER.
            if (value == null) throw new JsonParseException(p, "Required field missing: .tag");
            ToggleState2 result;
            if ("disabled".equals(value)) {
                result = DISABLED;
            } else if ("enabled".equals(value)) {
                result = ENABLED;
            } else {
                result = OTHER;
            }
            if (!collapsed) {
                // In the object form, any fields after the tag are skipped and the closing brace
                // is required, so the parser ends just past the object.
                JsonParserUtil.skipFields(p);
                JsonParserUtil.expectEndObject(p);
            }
            return result;
        }
    }
}

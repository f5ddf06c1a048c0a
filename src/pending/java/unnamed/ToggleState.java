/*
 * A three-state toggle whose serializer writes lowercase tag strings. When reading, it accepts
 * either a bare string or an object that carries a tag field.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;

public enum ToggleState {
    DISABLED,
    ENABLED,
    OTHER;

    static class ToggleStateSerializer extends JsonDeserializer2<ToggleState> {
        public static final ToggleStateSerializer INSTANCE = new ToggleStateSerializer();

        @Override
        public void serialize(ToggleState toggleState, Nj2 jsonGenerator) throws IOException, JsonGenerationException {
            // The output is chosen by ordinal: 0 writes disabled, 1 writes enabled and anything
            // else writes other, so reordering the constants changes what is written.
            int ordinal = toggleState.ordinal();
            if (ordinal == 0) {
                jsonGenerator.h("disabled");
            } else if (ordinal != 1) {
                jsonGenerator.h("other");
            } else {
                jsonGenerator.h("enabled");
            }
        }

        @Override
        public ToggleState deserialize(Xj2 jsonParser) throws IOException, JsonParseException {
            // A string token is read and the parser moves past it; otherwise a start object is
            // required and its tag is read. Example: the string "enabled" gives ENABLED, while an
            // unknown tag such as "paused" gives OTHER rather than failing.
            boolean isPlainString;
            String tag;
            if (jsonParser.A() == JsonToken2.VALUE_STRING) {
                String string = JsonParserUtil.readString(jsonParser);
                jsonParser.I1();
                isPlainString = true;
                tag = string;
            } else {
                JsonParserUtil.expectStartObject(jsonParser);
                tag = JsonTagReader.readTag(jsonParser);
                isPlainString = false;
            }
            if (tag != null) {
                ToggleState toggleState = "disabled".equals(tag) ? ToggleState.DISABLED : "enabled".equals(tag) ? ToggleState.ENABLED : ToggleState.OTHER;
                if (!isPlainString) {
                    // Object form: any remaining fields are skipped before the closing check.
                    JsonParserUtil.skipFields(jsonParser);
                    JsonParserUtil.expectEndObject(jsonParser);
                }
                return toggleState;
            }
            // A null tag from either form ends in this exception.
            throw new JsonParseException(jsonParser, "Required field missing: .tag");
        }
    }
}

/*
 * Defines three feature states and converts each to and from a JSON tag, reading either a bare
 * string or an object that holds a tag.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public enum FeatureState {
    DISABLED,
    ENABLED,
    OTHER;

    static class Serializer extends JsonDeserializer2<FeatureState> {
        public static final Serializer instance = new Serializer();

        @Override
        public FeatureState deserialize(JsonParser jsonParser)
        throws IOException, JsonParseException {

            String tag;
            boolean expectEndObject;
            // A string token carries the tag directly and needs no closing brace; otherwise the
            // value must be an object whose tag is read first.
            if (jsonParser.A() == JsonToken2.VALUE_STRING) {
                tag = JsonParserUtil.getStringValue(jsonParser);
                jsonParser.I1();
                expectEndObject = true;
            }
            else {
                JsonParserUtil.expectStartObject(jsonParser);
                tag = JsonTagReader.readTag(jsonParser);
                expectEndObject = false;
            }

            if (tag == null) {
                throw new JsonParseException(jsonParser,
                                   "Required field missing: .tag");
            }

            // Matching is exact and case-sensitive, so "Enabled" or any unknown tag such as "beta"
            // becomes OTHER.
            FeatureState disabled;

            if ("disabled".equals(tag)) {
                disabled = DISABLED;
            }
            else if ("enabled".equals(tag)) {
                disabled = ENABLED;
            }
            else {
                disabled = OTHER;
            }

            if (! expectEndObject) {
                // Fields after the tag are skipped, and the object must then close.
                JsonParserUtil.skipFields(jsonParser);
                JsonParserUtil.expectEndObject(jsonParser);
            }

            return disabled;
        }

        @Override
        public void serialize(FeatureState obj, JsonGenerator g)
        throws IOException, JsonGenerationException {
            // A null state throws NullPointerException at the switch; OTHER maps to "other", so an
            // unknown tag read in comes back out as "other".
            switch (obj) {
                case DISABLED:
                    g.h("disabled");
                    break;
                case ENABLED:
                    g.h("enabled");
                    break;
                default:
                    g.h("other");
            }
        }
    }
}

/*
 * Converts Availability to and from a JSON string tag through a SimpleSerializer. Serialization
 * writes a lowercase name. Deserialization accepts either that bare string or an object carrying
 * the tag, and maps any unrecognised tag to OTHER.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;

public enum Availability {
    UNAVAILABLE,
    AVAILABLE,
    OTHER;

    static class AvailabilitySerializer extends SimpleSerializer<Availability> {
        public static final AvailabilitySerializer INSTANCE = new AvailabilitySerializer();

        @Override
        public void serialize(Availability value, JsonOutput g2) throws IOException, JsonGenerationException {
            // OTHER shares the default branch, so it always writes "other".
            switch (value) {
                case UNAVAILABLE:
                    g2.writeString("unavailable");
                    return;
                case AVAILABLE:
                    g2.writeString("available");
                    return;
                case OTHER:
                default:
                    g2.writeString("other");
                    return;
            }
        }

        @Override
        public Availability deserialize(JsonInput p2) throws IOException, JsonParseException {
            boolean collapsedTag;
            String value;
            // A bare string is the collapsed form and is read and then stepped past; otherwise an
            // object is expected and its tag is read with JsonTagReader.
            if (p2.getCurrentToken() == JsonTokenType.VALUE_STRING) {
                collapsedTag = true;
                value = JsonParserUtil.getStringValue(p2);
                p2.nextToken();
            } else {
                collapsedTag = false;
                JsonParserUtil.expectObjectStart(p2);
                value = JsonTagReader.readTag(p2);
            }
            if (value == null) {
                throw new JsonParseException(p2, "Required field missing: .tag");
            }
            // Unmatched tags fall to OTHER. For example, "unavailable" gives UNAVAILABLE, but
            // "Available" gives OTHER because equals is case-sensitive.
            Availability result = "unavailable".equals(value) ? Availability.UNAVAILABLE : "available".equals(value) ? Availability.AVAILABLE : Availability.OTHER;
            // Only the object form was opened here, so only that form is closed through
            // JsonParserUtil.
            if (!collapsedTag) {
                JsonParserUtil.expectObjectEnd(p2);
                JsonParserUtil.finishObject(p2);
            }
            return result;
        }
    }
}

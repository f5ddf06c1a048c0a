/*
 * Three statuses, with a serializer that reads either a bare JSON string or an object whose tag
 * names the status, and writes a bare lowercase string.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;

public enum ItemStatus {
    ACTIVE,
    DELETED,
    OTHER;
    static class ItemStatusSerializer extends JsonDeserializer2<ItemStatus> {
        public static final ItemStatusSerializer INSTANCE = new ItemStatusSerializer();

        @Override
        public ItemStatus deserialize(final JsonInput jp) throws IOException, JsonParseException {
            boolean isStartMarker = false;
            String text;
            // The string form consumes its token here; the object form instead skips remaining
            // fields and expects the closing brace below.
            if (jp.currentToken() == JsonToken2.VALUE_STRING) {
                text = JsonParserUtil.getStringValue(jp);
                isStartMarker = true;
                jp.nextToken();
            } else {
                JsonParserUtil.expectStartObject(jp);
                text = JsonTagReader.readTag(jp);
            }
            if (text == null) {
                throw new JsonParseException(jp, "Required field missing: .tag");
            }
            // Matching is exact and case-sensitive: "active" gives ACTIVE, but "Active" or any
            // unknown text gives OTHER.
            ItemStatus itemStatus = "active".equals(text) ? ACTIVE : ("deleted".equals(text) ? DELETED : OTHER);
            if (!isStartMarker) {
                JsonParserUtil.skipFields(jp);
                JsonParserUtil.expectEndObject(jp);
            }
            return itemStatus;
        }

        @Override
        public void serialize(final ItemStatus obj, final JsonOutput g) throws IOException, JsonGenerationException {
            switch (obj) {
                case ACTIVE: {
                    g.writeString("active");
                    return;
                }
                case DELETED: {
                    g.writeString("deleted");
                    return;
                }
                // OTHER writes "other", so an unknown status read earlier is written back as
                // "other", not as its original text.
                default: {
                    g.writeString("other");
                }
            }
        }
    }
}

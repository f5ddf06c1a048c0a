/*
 * Participant statuses and their JSON form, a lowercase string tag. The nested Serializer reads
 * either a bare string or an object carrying a tag, mapping unknown tags to OTHER, and writes each
 * value back as a bare string.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

/**
 * Status of a participant.
 */
public enum ParticipantStatus {
    INVITED,
    LINKED,
    UNLINKED,
    /**
     * Catch all for unknown values.
     */
    OTHER,
    ;

    /**
     * Serializer for ParticipantStatus.
     */
    static class Serializer extends JsonDeserializer2<ParticipantStatus> {
        public static final Serializer SERIALIZER = new Serializer();

        @Override
        public ParticipantStatus deserialize(JsonParser p)
            throws IOException, JsonParseException {
            String tag;
            boolean collapsed;
            // A bare string is the collapsed form: the string is the tag, and the parser moves
            // past it, leaving no object to close.
            if (p.currentToken() == JsonToken2.VALUE_STRING) {
                tag = SerializerSupport.getStringValue(p);
                p.nextToken();
                collapsed = true;
            } else {
                SerializerSupport.expectStartObject(p);
                tag = JsonTagReader.readTag(p);
                collapsed = false;
            }
            // A null tag fails with a parse error instead of falling back to OTHER.
            if (tag == null) {
                throw new JsonParseException(p, "Required field missing: .tag");
            }
            ParticipantStatus value;
            if ("invited".equals(tag)) {
                value = INVITED;
            } else if ("linked".equals(tag)) {
                value = LINKED;
            } else if ("unlinked".equals(tag)) {
                value = UNLINKED;
            } else {
                value = ParticipantStatus.OTHER;
            }
            // The object form skips any remaining fields and then requires the closing brace, so
            // extra fields are tolerated.
            if (!collapsed) {
                SerializerSupport.skipFields(p);
                SerializerSupport.expectEndObject(p);
            }
            return value;
        }

        @Override
        public void serialize(ParticipantStatus value, JsonGenerator g)
            throws IOException, JsonGenerationException {
            switch (value) {
              case INVITED:
                  g.writeString("invited");
                  break;
              case LINKED:
                  g.writeString("linked");
                  break;
              case UNLINKED:
                  g.writeString("unlinked");
                  break;
              // OTHER writes "other", which matches no known tag and so reads back as OTHER
              // through the fallback branch.
              default:
                  g.writeString("other");
                  break;
            }
        }
    }
}

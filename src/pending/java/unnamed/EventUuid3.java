/*
 * Immutable wrapper around one required event UUID string, mapped to and from a JSON object whose
 * single field is named "event_uuid" rather than the Java field name. The nested serializer
 * singleton handles both directions; toJson and toString call it with true and false. Parsing
 * builds instances through the null-checking constructor. Equality and hashing depend only on the
 * string and on the exact runtime class.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class EventUuid3 {
    protected final String eventUuid;

    public EventUuid3(String eventUuid) {
        
        // Rejecting null here lets equals, hashCode and serialization rely on a non-null value.
        if (eventUuid == null) {
            throw new IllegalArgumentException("Required value for 'eventUuid' is null");
        }
        this.eventUuid = eventUuid;
    }

    /**
     * Event UUID of the event
     */
    public String getEventUuid() {
        return eventUuid;
    }

    /**
     * Returns a {@link String} which represents this instance, the JSON
     * encoding of this instance.
     */
    public String toJson() {
        return EventUuidSerializer.INSTANCE.serialize(this, true);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Using getClass instead of instanceof keeps a subclass instance from equaling an
        // EventUuid3 that holds the same string.
        if (obj.getClass().equals(this.getClass())) {
            EventUuid3 other = (EventUuid3) obj;
            return ( this.eventUuid == other.eventUuid ) || ( this.eventUuid != null && this.eventUuid.equals(other.eventUuid) );
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode of one element gives 31 plus the string's hash code.
        return Arrays.hashCode(new Object[] {eventUuid});
    }

    @Override
    public String toString() {
        return EventUuidSerializer.INSTANCE.serialize(this, false);
    }

    static class EventUuidSerializer extends JsonSerializerBase<EventUuid3> {

        public static final EventUuidSerializer INSTANCE = new EventUuidSerializer();

        @Override
        public EventUuid3 deserializeInternal(JsonParser parser, boolean fieldsOnly) throws IOException, JsonParseException {
            String tag = null;
            if (!fieldsOnly) {
                JsonParserUtil.expectStartObject(parser);
                tag = JsonTagReader.readTag(parser);
            }
            if (tag != null) {
                throw new JsonParseException(parser, "No subtype found that matches tag: \"" + tag + "\"");
            }

            String eventUuid = null;

            
            // Reads until a token that is not a field name. Any field other than "event_uuid" is
            // skipped with its value, and a repeated "event_uuid" keeps the last value.
            while (parser.currentToken() == JsonToken2.FIELD_NAME) {
                String field = parser.currentName();
                parser.nextToken();
                if ("event_uuid".equals(field)) {
                    eventUuid = AdapterHelper.stringAdapter().read(parser);
                } else {
                    JsonParserUtil.skipValue(parser);
                }
            }

            if (eventUuid == null) {
                throw new JsonParseException(parser, "Required field \"event_uuid\" missing.");
            }

            EventUuid3 value = new EventUuid3(eventUuid);
            if (!fieldsOnly) {
                JsonParserUtil.expectEndObject(parser);
            }
            JsonCacheUtils.record(value, value.toJson());
            return value;
        }

        @Override
        public void serializeInternal(EventUuid3 value, JsonGenerator generator, boolean fieldsOnly)
            throws IOException, JsonGenerationException {
            // The surrounding braces are written only when fieldsOnly is false, so that a caller
            // can embed the field inside its own object.
            if (!fieldsOnly) {
                generator.writeStartObject();
            }          
            generator.writeFieldName("event_uuid");
            AdapterHelper.stringAdapter().write(value.eventUuid, generator);

            if (!fieldsOnly) {
                generator.writeEndObject();
            }
        }

    }
}

/*
 * Immutable value object wrapping one required event UUID string, with value equality and JSON
 * conversion under the key event_uuid. Its nested Serializer singleton parses and writes this
 * single-field object with Jackson's streaming API. Both toString and toJsonString go through it,
 * passing different boolean arguments.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class EventUuid {
    protected final String eventUuid;

    /**
     * Null is rejected, so eventUuid is never null and equals can call eventUuid.equals directly.
     */
    public EventUuid(String eventUuid) {
        if (eventUuid == null) {
            throw new IllegalArgumentException("Required value for 'eventUuid' is null");
        }
        this.eventUuid = eventUuid;
    }

    /**
     * 
     * @return
     *     The eventUuid
     */
    public String getEventUuid() {
        return eventUuid;
    }

    /**
     * Returns the JSON String representation of this instance.
     *
     * @return JSON String
     */
    @Override
    public String toString()  {
        return Serializer.INSTANCE.serialize(this, false);
    }

    /**
     * Returns a JSON String representation of this instance.
     *
     * @return JSON String
     */
    public String toJsonString() {
        return Serializer.INSTANCE.serialize(this, true);
    }

    /**
     * Equality needs the identical runtime class and an equal eventUuid, so subclass instances are
     * never equal to this class.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (o == this) {
            return true;
        }
        if (o == null) {
            return false;
        }

        if (o.getClass().equals(this.getClass())) {
            EventUuid cast = (EventUuid) o;
            return ((this.eventUuid == cast.eventUuid) || (this.eventUuid.equals(cast.eventUuid)));
        } else {
            return false;
        }
    }

    /**
     * Built from the same field equals compares, which keeps hashCode consistent with equals.
     */
    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[]{eventUuid});
    }

    static class Serializer extends JsonSerializerBase<EventUuid> {
        public static final Serializer INSTANCE = new Serializer();

        @Override
        public EventUuid deserializeInternal(JsonParser parser, boolean objectReuse) throws IOException, JsonParseException {
            // Outside object reuse, the opening brace is required and a type tag is read. A
            // present tag always fails, since no subtype exists.
            String typeTag = null;
            if (!objectReuse) {
                JsonReaderUtils.expectStartObject(parser);
                typeTag = JsonTagReader.readTag(parser);
            }
            if (typeTag != null) {
                throw new JsonParseException(parser, "No subtype found that matches tag: \"" + typeTag + "\"");
            }
            String eventUuidField = null;
            // Loops while parser.A() reports FIELD_NAME, taking the name from parser.A0() and
            // calling parser.I1() before the value is read or skipped. Only event_uuid is kept;
            // other fields are skipped, and a repeated event_uuid keeps the last value.
            while (parser.A() == JsonToken.FIELD_NAME) {
                String fieldName = parser.A0();
                parser.I1();
                if ("event_uuid".equals(fieldName)) {
                    eventUuidField = AdapterHelper.stringAdapter().read(parser);
                } else {
                    JsonReaderUtils.skipValue(parser);
                }
            }
            // Example: an object holding only {"id":"x"} leaves eventUuidField null and fails
            // here.
            if (eventUuidField == null) {
                throw new JsonParseException(parser, "Required field \"event_uuid\" missing.");
            }
            EventUuid value = new EventUuid(eventUuidField);
            if (!objectReuse) {
                JsonReaderUtils.expectEndObject(parser);
            }
            // Records the new value together with its JSON form from toJsonString.
            JsonCacheUtils.record(value, value.toJsonString());
            return value;
        }

        @Override
        public void serializeInternal(EventUuid value, JsonGenerator g, boolean objectReuse) throws IOException, JsonGenerationException {
            // With objectReuse true, only the event_uuid field is written and the caller supplies
            // the surrounding braces.
            if (!objectReuse) {
                g.writeStartObject();
            }
            g.writeFieldName("event_uuid");
            AdapterHelper.stringAdapter().write(value.eventUuid, g);
            if (!objectReuse) {
                g.writeEndObject();
            }
        }

    }

}

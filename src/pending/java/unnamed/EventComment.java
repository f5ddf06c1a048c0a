/*
 * Holds a comment on an event, with a required event UUID and optional text, and converts it to
 * and from JSON through a nested singleton serializer. toJson and toString both call that
 * serializer and differ only in the boolean they pass. Deserialization reads the fields by name,
 * rejects input without event_uuid and then hands the result and its JSON to JsonCacheUtils.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class EventComment {

    protected final String commentText;
    protected final String eventUuid;

    public EventComment(String eventUuid, String commentText) {
        // Only eventUuid is checked. A null commentText is allowed and means there is no text.
        if (eventUuid == null) {
            throw new IllegalArgumentException("Required value for 'eventUuid' is null");
        }
        this.eventUuid = eventUuid;
        this.commentText = commentText;
    }

    public EventComment(String eventUuid) {
        this(eventUuid, null);
    }

    /**
     * The comment text; may be null.
     */
    public String getCommentText() {
        return commentText;
    }

    /**
     * The UUID of the event this comment is attached to.
     */
    public String getEventUuid() {
        return eventUuid;
    }

    public String toJson() {
        return EventCommentSerializer.INSTANCE.serialize(this, true);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj == null) return false;
        if (obj.getClass().equals(this.getClass())) {
            EventComment other = (EventComment) obj;
            // eventUuid can be dereferenced because the constructor rejects null. commentText may
            // be null, so two null texts match through ==. For example, ("a", null) equals ("a",
            // null).
            return (
                (this.eventUuid == other.eventUuid || this.eventUuid.equals(other.eventUuid))&&
                (this.commentText == other.commentText || (this.commentText != null && this.commentText.equals(other.commentText)))
            );
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares. Arrays.hashCode accepts a null
        // commentText.
        return Arrays.hashCode(new Object[] {eventUuid, commentText});
    }

    @Override
    public String toString() {
        return EventCommentSerializer.INSTANCE.serialize(this, false);
    }

    static class EventCommentSerializer extends JsonSerializerBase<EventComment> {

        public static final EventCommentSerializer INSTANCE = new EventCommentSerializer();

        @Override
        public EventComment deserialize(Xj2 p, boolean c) throws IOException, JsonParseException {
            String tag = null;

            if (!c) {
                JsonParserUtil.expectStartObject(p);
                // The reader's tag is read only when c is false. EventComment has no subtypes, so
                // any non-null tag is rejected below.
                tag = JsonTagReader.readTag(p);
            }
            if (tag != null) throw new JsonParseException(p, "No subtype found that matches tag: \"" + tag + "\"");

            String eventUuid = null;
            String commentText = null;

            // Loops while p.A() yields rk2.FIELD_NAME. Each pass reads the name with p.A0() and
            // calls p.I1() before reading the value.
            while (p.A() == rk2.FIELD_NAME) {
                String f = p.A0();
                p.I1();

                if ("event_uuid".equals(f)) {
                    eventUuid = (String) AdapterHelper.string().deserialize(p);
                    continue;
                }

                if ("comment_text".equals(f)) {
                    commentText = (String) AdapterHelper.nullable(AdapterHelper.string()).deserialize(p);
                    continue;
                }

                // Unknown keys have their values skipped, so extra fields in the input do not
                // cause a failure.
                JsonParserUtil.skipValue(p);
            }

            // Checked here so that a missing UUID raises a JsonParseException carrying the parser,
            // rather than the constructor's IllegalArgumentException.
            if (eventUuid == null) throw new JsonParseException(p, "Required field \"event_uuid\" missing.");

            EventComment value = new EventComment(eventUuid, commentText);
            if (!c) {
                JsonParserUtil.expectEndObject(p);
            }
            // Runs after construction, so the JSON it receives is re-serialized from the parsed
            // values, not the raw input. Skipped unknown fields are therefore absent from it.
            JsonCacheUtils.onDeserialized(value, value.toJson());

            return value;
        }

        @Override
        public void serialize(EventComment d, Nj2 g, boolean c) throws IOException, JsonGenerationException {

            // The calls on g before and after the fields are made only when c is false, matching
            // the start and end object checks in deserialize.
            if (!c) g.A2();

            g.S0("event_uuid");
            AdapterHelper.string().serialize(d.eventUuid, g);

            // A null comment is left out entirely. deserialize treats a missing comment_text as
            // null, so the value survives a round trip.
            if (d.commentText != null) {
                g.S0("comment_text");
                AdapterHelper.nullable(AdapterHelper.string()).serialize(d.commentText, g);
            }

            if (!c) g.P0();
        }
    }
}

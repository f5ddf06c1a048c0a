/*
 * Immutable JSON model holding one required event ID. It is kept in Java as eventUuid but written
 * and read under the key "event_uuid". The nested EventUuidSerializer singleton handles both
 * directions, and toJson and toString delegate to it with different flags. Parsing fails on a
 * missing key or any type tag, and it skips unknown keys.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class EventUuid4 {
  protected final String eventUuid;

  public EventUuid4(String eventUuid) {
    // Guarantees a non-null field, which equals and the serializer rely on.
    if (eventUuid == null) throw new IllegalArgumentException("Required value for 'eventUuid' is null");
    this.eventUuid = eventUuid;
  }

  /**
   * The unique ID of the event.
   */
  public String getEventUuid() {
    return eventUuid;
  }

  /**
   * Serializes this instance to JSON.
   */
  public String toJson() {
    return EventUuidSerializer.INSTANCE.serializeToString(this, true);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (obj == null) return false;
    if (obj.getClass().equals(this.getClass())) {
      EventUuid4 other = (EventUuid4) obj;
      return (this.eventUuid == other.eventUuid || this.eventUuid.equals(other.eventUuid));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes a one-element array, which matches equals comparing eventUuid alone.
    return Arrays.hashCode(new Object[] {eventUuid});
  }

  /**
   * Returns a JSON string representation of this object.
   */
  @Override
  public String toString() {
    return EventUuidSerializer.INSTANCE.serializeToString(this, false);
  }

  static class EventUuidSerializer extends JsonSerializerBase<EventUuid4> {
    public static final EventUuidSerializer INSTANCE = new EventUuidSerializer();

    @Override
    public void serialize(EventUuid4 instance, Nj2 g, boolean skipStart) throws IOException, JsonGenerationException {
      if (!skipStart) {
        g.A2();
      }

      g.S0("event_uuid");
      AdapterHelper.stringAdapter().write(instance.eventUuid, g);

      if (!skipStart) {
        g.P0();
      }
    }

    @Override
    public EventUuid4 deserializeInternal(Xj2 p, boolean skipEnd) throws IOException, JsonParseException {
      // When skipEnd is true no start object or tag is read, so tag stays null and parsing begins
      // at the first field.
      String tag = null;
      if (!skipEnd) {
        JsonParserUtil.expectStartObject(p);
        tag = JsonTagReader.readTag(p);
      }

      if (tag == null) {

        String eventUuid = null;
        while (p.A() == rk2.FIELD_NAME) {
          String field = p.A0();
          p.I1();

          // Unknown keys are skipped; if event_uuid appears more than once, the last value is
          // kept.
          if ("event_uuid".equals(field)) {
            eventUuid = AdapterHelper.stringAdapter().read(p);
          } else {
            JsonParserUtil.skipValue(p);
          }
        }

        // Checked before the end of the object is expected, so a missing key fails even when the
        // object is otherwise well-formed.
        if (eventUuid == null) throw new JsonParseException(p, "Required field \"event_uuid\" missing.");

        EventUuid4 value = new EventUuid4(eventUuid);
        if (!skipEnd) {
          JsonParserUtil.expectEndObject(p);
        }
        JsonCacheUtils.record(value, value.toJson());
        return value;
      }

      throw new JsonParseException(p, "No subtype found that matches tag: \"" + tag + "\"");
    }
  }
}

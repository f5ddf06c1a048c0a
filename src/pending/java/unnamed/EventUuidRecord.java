package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

/**
 * A JSON data record/POJO for EventUuidRecord
 */
public class EventUuidRecord {
  /**
   * The event uuid
   */
  protected final String eventUuid;

  /**
   * Constructor
   * @param eventUuid The event uuid
   */
  public EventUuidRecord(final String eventUuid) {
    //noinspection ConstantConditions
    if (eventUuid == null) {
        throw new IllegalArgumentException("Required value for 'eventUuid' is null");
    }
    this.eventUuid = eventUuid;
    
  }

  /**
   * Getter for event uuid field
   * @return The event uuid
   */
  public String getEventUuid() {
    return this.eventUuid;
  }

  /**
   * Returns this record serialized as a JSON string
   * @return string containing the JSON serialization of this record
   */
  public String toJson() {
    return EventUuidSerializer.INSTANCE.serializeToString(this, true);
  }

  /**
   * ValueType Support: equals
   */
  @Override
  public boolean equals(final Object that) {
    if (that == this) return true;
    if (that == null) return false;
    // Exact class comparison, so a subclass instance never equals a base instance.
    if (that.getClass().equals(this.getClass())) {
      final EventUuidRecord sc = (EventUuidRecord) that;
      // The constructor forbids null, so calling equals on this.eventUuid cannot throw.
      return this.eventUuid == sc.eventUuid || this.eventUuid.equals(sc.eventUuid);
      
    }
    return false;
  }

  /**
   * ValueType Support: hashCode
   */
  @Override
  public int hashCode() {
    // For a one-element array this is 31 + eventUuid.hashCode(); for example, a string hash of 5
    // gives 36.
    return Arrays.hashCode(new Object[] {this.eventUuid});
  }

  /**
   * Returns a JSON string representation of this object
   * @return a JSON stringification of this EventUuidRecord instance
   */
  @Override
  public String toString() {
    return EventUuidSerializer.INSTANCE.serializeToString(this, false);
  }

  static class EventUuidSerializer extends JsonSerializerBase<EventUuidRecord> {
    /**
     * This record's default serializer instance
     */
    public static final EventUuidSerializer INSTANCE = new EventUuidSerializer();
  
    @Override
    public EventUuidRecord deserializeInternal(final JsonParser jp, final boolean nested) throws IOException, JsonParseException {
      String eventUuid = null;
      String _json_tag;
      // non-nested hook
      if (false == nested) {
        // get json instance start token "{"
        JsonParserUtil.expectStartObject(jp);
        _json_tag = JsonTagReader.readTag(jp);
      } else {
        _json_tag = null;
      }
      // No subtypes exist, so any tag read from the object is rejected.
      if (_json_tag != null) {
        throw new JsonParseException(jp, "No subtype found that matches tag: \"" + _json_tag + "\"");
      }
      // envelope parsing parse fields "{ ... }"
      while (jp.getCurrentToken() == JsonToken.FIELD_NAME) {
        final String fieldName = jp.getCurrentName();
        jp.nextToken();
        // field : "event_uuid" : String
        if ("event_uuid".equals(fieldName)) {
          eventUuid = (String) BuiltinSerializers.string().deserialize(jp);
          // This skips skipValue, which is only for unknown fields. A repeated event_uuid
          // overwrites the earlier value.
          continue;
        }
        // consume token of unknown or ignored field
        JsonParserUtil.skipValue(jp);
      }
      // Checked before construction, so a missing field raises a parse error, not
      // IllegalArgumentException.
      if (eventUuid == null) {
        throw new JsonParseException(jp, "Required field \"event_uuid\" missing.");
      }
      final EventUuidRecord result = new EventUuidRecord(eventUuid);
      // close envelope
      if (false == nested) {
        JsonParserUtil.expectEndObject(jp);
      }
      JsonCacheUtils.cache(result, result.toJson());
      return result;
    }
  
    @Override
    public void serializeInternal(final EventUuidRecord value, final JsonGenerator jg, final boolean nested) throws IOException, JsonGenerationException {
      // open envelope
      if (!nested) {
        // Braces are written only at top level; a nested caller writes its own.
        jg.writeStartObject();
      }
      // ############################ record field : eventUuid ############################
      jg.writeFieldName("event_uuid");
      BuiltinSerializers.string().serialize(value.eventUuid, jg);
      // close envelope
      if (!nested) {
        jg.writeEndObject();
      }
    }
  }
}

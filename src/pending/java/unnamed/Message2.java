/*
 * Holds a required description string and converts it to and from JSON through a shared serializer
 * singleton. toString and toJsonString both serialize through Serializer.INSTANCE and differ only
 * in the boolean flag they pass. Deserialization reads the object's fields, builds the instance
 * and records it in a cache together with its JSON text.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class Message2 {
  protected final String description;

  public Message2(final String description) {
    if (description == null) throw new IllegalArgumentException("Required value for 'description' is null");
    this.description = description;
  }

  public String getDescription() {
    return description;
  }

  public String toJsonString() {
    return Serializer.INSTANCE.serializeToString(this, true);
  }

  public boolean equals(final Object o) {
    if (o == this)
      return true;
    if (o == null)
      return false;
    // Requires the exact same runtime class, so a subclass instance never equals a Message2.
    if (o.getClass().equals(getClass())) {
      Message2 that = (Message2) o;
      // description is never null after construction, so this call cannot throw.
      return ((description == that.description) || (description.equals(that.description)));

    }
    return false;
  }

  public int hashCode() {
    return Arrays.hashCode(new Object[]{description});
  }

  public String toString() {
    return Serializer.INSTANCE.serializeToString(this, false);
  }

  static class Serializer extends JsonSerializerBase<Message2> {
    public final static Serializer INSTANCE = new Serializer();

    @Override
    public Message2 deserializeInternal(final JsonInput p, final boolean peeked) throws IOException, JsonParseException {
      String description = null;
      String tag = null;
      // When peeked is true, the start brace and tag are taken as already consumed, so tag stays
      // null and the fields are read straight away.
      if (! peeked) {
        JsonParserUtil.expectStartObject(p);
        tag = JsonTagReader.readTag(p);
      }
      if (tag == null) {
        while (p.currentToken() == JsonToken2.FIELD_NAME) {
          String field = p.currentName();
          p.nextToken();
          if ("description".equals(field)) {
            description = (String) AdapterHelper.stringAdapter().deserialize(p);

          } else
          {
            // Unknown fields are skipped, and a repeated description overwrites the earlier one.
            JsonParserUtil.skipValue(p);
          }
        }
        if (description == null) throw new JsonParseException(p, "Required field \"description\" missing.");
        final Message2 value = new Message2(description);
        if (! peeked) {
          JsonParserUtil.expectEndObject(p);
        }
        // Serializes the new value again so the cache can store it with its JSON text.
        JsonCacheUtils.record(value, value.toJsonString());
        return value;

      }
      // Reached only when a tag was read; no subtypes are handled, so any tag is rejected.
      throw new JsonParseException(p, "No subtype found that matches tag: \"" + tag + "\"");
    }

    @Override
    public void serializeFields(final Message2 value, final JsonOutput g, final boolean writeStart) throws IOException, JsonGenerationException {
      // Braces are written here only when writeStart is false.
      if (! writeStart) {
        g.writeStartObject();
      }
      g.writeFieldName("description"); AdapterHelper.stringAdapter().serialize(value.description, g);

      if (! writeStart) {
        g.writeEndObject();
      }
    }

  }
}

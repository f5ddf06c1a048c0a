/*
 * Holds one boolean close flag and converts it to and from a JSON object through the nested
 * singleton serializer. toJson and toString both delegate to
 * ClosePayloadSerializer.INSTANCE.serializeToString and differ only in the boolean they pass.
 * Deserializing reads a close field and falls back to false when it is absent. It then builds the
 * payload and hands it, with its JSON form, to JsonCacheUtils.onDeserialized.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

class ClosePayload {
  protected final boolean close;

  public ClosePayload(
      boolean close) {
    this.close = close;
  }

  /**
   * The no-argument form gives close = false, the same value used when the JSON lacks the field.
   */
  public ClosePayload(
      ) {
    this(false);
  }

  public boolean getClose() {
    return this.close;
  }

  public String toJson() {
    return ClosePayloadSerializer.INSTANCE.serializeToString(this, true);
  }

  @Override
  public boolean equals(Object object) {
    // Requires the exact same runtime class, so a subclass instance never equals a ClosePayload,
    // even with the same flag.
    if (object == this) {
      return true;
    } else if (object == null) {
      return false;
    } else if (!object.getClass().equals(getClass())) {
      return false;
    }

    ClosePayload other = (ClosePayload) object;
    return (this.close == other.close);
  }

  @Override
  public int hashCode() {
    // Hashes a one-element array holding the boxed flag, which matches equals comparing only
    // close.
    return Arrays.hashCode(new Object[] {close});
  }

  @Override
  public String toString() {
    return ClosePayloadSerializer.INSTANCE.serializeToString(this, false);
  }

  static class ClosePayloadSerializer extends JsonSerializerBase<ClosePayload> {
    public static final ClosePayloadSerializer INSTANCE = new ClosePayloadSerializer();

    @Override
    public ClosePayload deserializeInternal(JsonParser parser, boolean skipPermissionCheck) throws IOException, JsonParseException {
      String discriminator = null;
      // When skipPermissionCheck is false, the parser must be at an object start and a type tag is
      // read. Any tag found is rejected, since no subtype is handled here.
      if (!skipPermissionCheck) {
        JsonParserUtil.expectStartObject(parser);
        discriminator = JsonTagReader.readTag(parser);
      }
      if (discriminator != null) {
        throw new JsonParseException(parser, "No subtype found that matches tag: \"" + discriminator + "\"");
      }

      Boolean close = false;
      // Reads entries until the current token is no longer a field name. Unknown fields are
      // skipped, not rejected, and a repeated close key keeps the last value.
      while (parser.getCurrentToken() == JsonToken2.FIELD_NAME) {
        String field = parser.getCurrentName();
        parser.nextToken();
        if ("close".equals(field)) {
          close = AdapterHelper.booleanAdapter().read(parser);
        } else {
          JsonParserUtil.skipValue(parser);
        }
      }

      ClosePayload value = new ClosePayload(close);
      // The object end is checked only when the object start was consumed above.
      if (!skipPermissionCheck) {
        JsonParserUtil.expectEndObject(parser);
      }

      JsonCacheUtils.onDeserialized(value, value.toJson());
      return value;
    }

    @Override
    public void serialize(ClosePayload value, JsonGenerator generator, boolean skipPermissionCheck) throws IOException, JsonGenerationException {
      // With skipPermissionCheck true, only the close field is written, so the caller must supply
      // the surrounding object.
      if (!skipPermissionCheck) {
        generator.writeStartObject();
      }
      generator.writeFieldName("close");
      AdapterHelper.booleanAdapter().write(value.close, generator);
      if (!skipPermissionCheck) {
        generator.writeEndObject();
      }
    }
  }
}

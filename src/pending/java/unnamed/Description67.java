/*
 * Wraps one required description string as an immutable value that round-trips through JSON. The
 * constructor rejects null, so every instance holds a non-null description, and equals and
 * hashCode compare only that string. Both toJson and toString delegate to the nested serializer
 * singleton and differ only in the boolean they pass. Deserialization rebuilds the object through
 * the same null-checking constructor and records each result together with its JSON.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class Description67 {
  protected final String description;

  public Description67(String description) {
    if (description == null) throw new IllegalArgumentException("Required value for 'description' is null");
    this.description = description;
  }

  public String getDescription() {
    return description;
  }

  public String toJson() {
    return DescriptionSerializer.INSTANCE.serializeToString(this, true);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o == null) {
      return false;
    }
    // The exact class must match rather than pass instanceof, so a subclass instance never equals
    // a plain Description67.
    if (o.getClass().equals(this.getClass())) {
      Description67 _description = (Description67) o;
      // The constructor guarantees description is non-null, so this equals call cannot throw a
      // NullPointerException.
      return (this.description == _description.description ||
        this.description.equals(_description.description));
      }

return false;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {this.description});
  }

  @Override
  public String toString() {
    return DescriptionSerializer.INSTANCE.serializeToString(this, false);
  }

  static class DescriptionSerializer extends JsonSerializerBase<Description67> {
    public static final DescriptionSerializer INSTANCE = new DescriptionSerializer();

    @Override
    public Description67 deserializeInternal(JsonParser parser, boolean unwrapping) throws IOException, JsonParseException {
      String tag = null;

      if (!unwrapping) {
        JsonParserUtil.expectStartObject(parser);
        tag = JsonTagReader.readTag(parser);
      }

      // Any tag that is read is rejected because this type has no subtypes; when unwrapping, no
      // tag is read, so the check passes.
      if (tag != null) {
        throw new JsonParseException(parser, "No subtype found that matches tag: \"" + tag + "\"");
      }
    
      String _description = null;

      while (parser.A() == JsonToken2.FIELD_NAME) {
        String field = parser.A0();
        parser.I1();

        
        // Unknown fields are skipped, and a repeated description field keeps its last value.
        if ("description".equals(field)) {
          _description = (String) AdapterHelper.stringAdapter().deserialize(parser);
        }
        else {
          JsonParserUtil.skipValue(parser);
        }
      }

      if (_description == null) throw new JsonParseException(parser, "Required field \"" + "description" + "\" missing.");
    
      Description67 instance = new Description67(_description);
      if (!unwrapping) {
        JsonParserUtil.expectEndObject(parser);
      }

      // The instance is recorded with its own toJson output, so every deserialized object is
      // serialized once more.
      JsonCacheUtils.record(instance, instance.toJson());
      return instance;
    }

    @Override
    public void serializeInternal(Description67 value, JsonGenerator jgen, boolean unwrapping) throws IOException, JsonGenerationException {
      if (!unwrapping) {
        jgen.A2();
      }

      
          jgen.S0("description");
          AdapterHelper.stringAdapter().serialize(value.description, jgen);
        

      if (!unwrapping) {
        jgen.P0();
      }
    }
  }
}

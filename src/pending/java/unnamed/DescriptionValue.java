/*
 * Wraps one required description string with value equality and a JSON form, both produced and
 * parsed by the nested serializer. toString and toJsonString delegate to the shared serializer
 * INSTANCE. Parsing goes through the public constructor, so no instance ever holds a null
 * description.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

/**
 * Holds a description.
 */
public class DescriptionValue {
  protected final String description;

  public DescriptionValue(String description) {
    // Empty strings pass; only null is rejected.
    if(description == null)
      throw new IllegalArgumentException("Required value for 'description' is null");
    this.description=description;
  }

  public String getDescription() {
    return this.description;
  }

  public String toJsonString() {
    return DescriptionSerializer.INSTANCE.serializeToString(this, true);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Comparing exact classes keeps a subclass from equalling a plain DescriptionValue.
    if (obj.getClass().equals(this.getClass())) {
      final DescriptionValue other = (DescriptionValue) obj;
      return (
          (this.description==other.description || (this.description!=null && this.description.equals(other.description)))
      );
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {
        this.description
    });
  }

  /**
   * Returns a string containing a JSON representation of this instance.
   *
   * @return a JSON string representation of this instance
   */
  @Override
  public String toString() {
    return DescriptionSerializer.INSTANCE.serializeToString(this, false);
  }

  static class DescriptionSerializer extends JsonSerializerBase<DescriptionValue> {

    public static final DescriptionSerializer INSTANCE = new DescriptionSerializer();

    @Override
    public DescriptionValue deserializeInternal(JsonParser jp, boolean isStartFieldSet) throws IOException,
            JsonParseException {
      String description = null;
      String tag = null;

      // With isStartFieldSet true the caller has already consumed the opening token, so no start
      // object or tag is read here and no end object is expected below.
      if(!isStartFieldSet) {
        // Move to DescriptionValue start object token
        JsonParserUtil.expectStartObject(jp);
        // check for [ "typetag", {} ] sequences
        tag = JsonTagReader.readTag(jp);
      }
      if(tag != null) {
        throw new JsonParseException(jp, "No subtype found that matches tag: \"" + tag + "\"");
      }
      // Unknown fields are skipped and a repeated description keeps its last value; for example
      // {"description": "a", "x": 1} yields description a.
      while(jp.getCurrentToken() == JsonToken2.FIELD_NAME) {
        final String fieldName = jp.getCurrentName();
        jp.nextToken();
        if("description".equals(fieldName)) {
          description = AdapterHelper.stringAdapter().deserialize(jp);
        }
        else {
          // skip unknown fields
          JsonParserUtil.skipValue(jp);
        }
      }
      // A missing field becomes a JsonParseException before the constructor could throw
      // IllegalArgumentException.
      if(description == null) {
        throw new JsonParseException(jp, "Required field \"description\" missing.");
      }
      final DescriptionValue v = new DescriptionValue(description);
      if(!isStartFieldSet) {
        // Move to DescriptionValue end object token
        JsonParserUtil.expectEndObject(jp);
      }
      // Passes the finished value and its toJsonString text to the cache helper.
      JsonCacheUtils.onDeserialized(v, v.toJsonString());
      return v;
    }

    @Override
    public void serializeInternal(DescriptionValue value, JsonGenerator jgen, boolean isStartFieldSet) throws IOException,
            JsonGenerationException {
      if(!isStartFieldSet) {
        // Open object
        jgen.writeStartObject();
      }
      // Always writes the description field, since the constructor guarantees it is non-null.
      jgen.writeFieldName("description");
      AdapterHelper.stringAdapter().serialize(value.description, jgen);
      if(!isStartFieldSet) {
        // Close object
        jgen.writeEndObject();
      }
    }
  }
}

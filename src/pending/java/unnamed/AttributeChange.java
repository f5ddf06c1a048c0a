/*
 * Represents one attribute's change as a required new value and an optional previous value, with
 * value equality and a JSON form. Every JSON path runs through the nested serializer's shared
 * INSTANCE. Parsing builds objects with the public constructor, so the non-null rule on the new
 * value holds both ways. A null previous value is left out when writing and stays null when the
 * field is absent on reading.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

/**
 * A change of one single attribute.
 */
public class AttributeChange {
  protected final AttributeValue newValue;

  protected final AttributeValue previousValue;

  /**
   * @param newValue new value
   * @param previousValue previous value, may be <code>null</code>
   */
  public AttributeChange(AttributeValue newValue, AttributeValue previousValue) {
    // Rejecting null here means every instance has a new value; previousValue is not checked.
    if(newValue == null)
      throw new IllegalArgumentException("Required value for 'newValue' is null");
    this.newValue = newValue;
    this.previousValue = previousValue;
  }

  public AttributeChange(AttributeValue newValue) {
    this(newValue, null);
  }

  public AttributeValue getNewValue() {
    return this.newValue;
  }

  public AttributeValue getPreviousValue() {
    return this.previousValue;
  }

  public String toJsonString() {
    return AttributeChangeSerializer.INSTANCE.serializeToString(this, true);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Comparing exact classes means a subclass instance never equals a plain AttributeChange, even
    // with the same values.
    if (obj.getClass().equals(this.getClass())) {
      final AttributeChange other = (AttributeChange) obj;
      return (
          (this.newValue==other.newValue || (this.newValue!=null && this.newValue.equals(other.newValue))) &&
          (this.previousValue==other.previousValue || (this.previousValue!=null && this.previousValue.equals(other.previousValue)))
      );
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal changes get equal hash codes; a
    // null previous value hashes without error.
    return Arrays.hashCode(new Object[] {
        this.newValue, this.previousValue
    });
  }

  /**
   * Returns a string containing a JSON representation of this instance.
   *
   * @return a JSON string representation of this instance
   */
  @Override
  public String toString() {
    return AttributeChangeSerializer.INSTANCE.serializeToString(this, false);
  }

  static class AttributeChangeSerializer extends JsonSerializerBase<AttributeChange> {

    public static final AttributeChangeSerializer INSTANCE = new AttributeChangeSerializer();

    @Override
    public AttributeChange deserializeInternal(JsonParser jp, boolean isStartFieldSet) throws IOException, JsonParseException {
      AttributeValue newValue = null;
      AttributeValue previousValue = null;
      String tag = null;

      // When isStartFieldSet is true, the caller has already consumed the opening token, so no
      // start object or tag is read here and no end object is expected below.
      if(!isStartFieldSet) {
        // Move to AttributeChange start object token
        JsonParserUtil.expectStartObject(jp);
        // check for [ "typetag", {} ] sequences
        tag = JsonTagReader.readTag(jp);
      }
      // Any type tag makes parsing fail; only the untagged object form is accepted.
      if(tag != null) {
        throw new JsonParseException(jp, "No subtype found that matches tag: \"" + tag + "\"");
      }
      // Loops while the current token is a field name, so each value reader must leave the parser
      // on the token after its value; a repeated field keeps its last value, and {"new_value": A}
      // yields new value A with previous value null.
      while(jp.getCurrentToken() == JsonToken2.FIELD_NAME) {
        final String fieldName = jp.getCurrentName();
        jp.nextToken();
        if("new_value".equals(fieldName)) {
          newValue = AttributeValue.Serializer.INSTANCE.deserialize(jp);
        }
        else if("previous_value".equals(fieldName)) {
          previousValue = AdapterHelper.nullableAdapter(AttributeValue.Serializer.INSTANCE).deserialize(jp);
        }
        else {
          // skip unknown fields
          JsonParserUtil.skipValue(jp);
        }
      }
      // Checked before construction so that a missing field surfaces as a JsonParseException
      // rather than the constructor's IllegalArgumentException.
      if(newValue == null) {
        throw new JsonParseException(jp, "Required field \"new_value\" missing.");
      }
      final AttributeChange v = new AttributeChange(newValue, previousValue);
      if(!isStartFieldSet) {
        // Move to AttributeChange end object token
        JsonParserUtil.expectEndObject(jp);
      }
      // Hands the new instance and its toJsonString text to the cache helper before returning.
      JsonCacheUtils.onDeserialized(v, v.toJsonString());
      return v;
    }

    @Override
    public void serializeInternal(AttributeChange value, JsonGenerator jgen, boolean isStartFieldSet) throws IOException,
            JsonGenerationException {
      if(!isStartFieldSet) {
        // Open object
        jgen.writeStartObject();
      }
      jgen.writeFieldName("new_value");
      AttributeValue.Serializer.INSTANCE.serialize(value.newValue, jgen);
      // A null previous value is omitted entirely rather than written as a JSON null.
      if(value.previousValue != null) {
        jgen.writeFieldName("previous_value");
        AdapterHelper.nullableAdapter(AttributeValue.Serializer.INSTANCE).serialize(value.previousValue,
                jgen);
      }
      if(!isStartFieldSet) {
        // Close object
        jgen.writeEndObject();
      }
    }
  }
}

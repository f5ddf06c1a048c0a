package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class DescriptionInfo {
  protected final String description;

  /**
   * Rejecting null here lets equals and hashCode use description without null checks.
   */
  public DescriptionInfo(String description) {
    if (description == null) {
      throw new IllegalArgumentException("Required value for 'description' is null");
    }
    this.description = description;
  }

  /** Get description */
  public String getDescription() {
    return description;
  }

  public String toJson() {
    return DescriptionSerializer.INSTANCE.serialize(this, true);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Compares exact classes, so a subclass instance never equals a base instance.
    if (obj.getClass().equals(this.getClass())) {
      DescriptionInfo mInstance = (DescriptionInfo) obj;
      return (this.description == mInstance.description
          || this.description.equals(mInstance.description))
        ;
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(
        new Object[] {
          description,});
  }

  @Override
  public String toString() {
    return DescriptionSerializer.INSTANCE.serialize(this, false);
  }

  static class DescriptionSerializer extends JsonSerializerBase<DescriptionInfo> {
    public static final DescriptionSerializer INSTANCE = new DescriptionSerializer();

    @Override
    public DescriptionInfo deserializeInternal(JsonTokenParser jp, boolean collapsed)
        throws IOException, JsonParseException {
      String _tempDescription = null;
      String _tag = null;
      // In collapsed form the fields come with no surrounding braces and no tag.
      if (!collapsed) {
        JsonParserUtil.expectStartObject(jp);
        _tag = JsonTagReader.readTag(jp);
      }
      // Any tag fails, since no subtype is defined.
      if (_tag != null) {
        throw new JsonParseException(jp, "No subtype found that matches tag: \"" + _tag + "\"");
      }
      while (jp.currentToken() == JsonTokenKind.FIELD_NAME) {
        String fieldName = jp.getCurrentName();
        jp.nextToken();
        // If "description" appears twice, the last one wins. Other field names are skipped rather
        // than rejected.
        if ("description".equals(fieldName)) {
          _tempDescription = (String) AdapterHelper.stringAdapter().read(jp);
          continue;
        }
        JsonParserUtil.skipValue(jp);
      }
      // A missing description is a parse error, not a null field.
      if (_tempDescription == null) {
        throw new JsonParseException(jp, "Required field \"description\" missing.");
      }
      DescriptionInfo _value = new DescriptionInfo(_tempDescription);
      if (!collapsed) {
        JsonParserUtil.expectEndObject(jp);
      }
      JsonCacheUtils.cache(_value, _value.toJson());
      return _value;
    }

    @Override
    public void serializeInternal(DescriptionInfo _value, JsonTokenWriter jgen, boolean collapsed)
        throws IOException, JsonGenerationException {
      if (!collapsed) {
        jgen.writeStartObject();
      }
      jgen.writeFieldName("description");
      AdapterHelper.stringAdapter().write(_value.description, jgen);
      if (!collapsed) {
        jgen.writeEndObject();
      }
    }
  }
}

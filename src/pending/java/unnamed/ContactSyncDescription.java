/*
 * Holds one required description string and converts it to and from JSON. The nested serializer
 * singleton writes a single description field. When reading back it skips unknown fields, rejects
 * any type tag and fails when the field is absent. toJson and toString both render through that
 * serializer with a different boolean flag, and equality and hashing use the description alone.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class ContactSyncDescription {
  protected final String description;

  public ContactSyncDescription(String description) {
    // Null is rejected here, so every instance holds a non-null description that equals and
    // hashCode can use directly.
    if (description == null) {
      throw new IllegalArgumentException("Required value for 'description' is null");
    }
    this.description = description;

  }

  public String getDescription() {
    return description;
  }

  public String toJson() {
    return ContactSyncDescriptionSerializer.INSTANCE.serializeToString(this, true);
  }

  @Override
  public boolean equals(Object obj) {
    if(obj == this) return true;
    if( obj == null ) return false;
    // Requires the exact same runtime class, so an instance of a subclass never equals an instance
    // of this class.
    if( obj.getClass().equals(getClass()) ) {
      ContactSyncDescription other = (ContactSyncDescription) obj;
      return (this.description == other.description || this.description.equals(other.description));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Equivalent to 31 + description.hashCode(), which keeps it consistent with equals.
    return Arrays.hashCode(new Object[] {description});
  }

  @Override
  public String toString() {
    return ContactSyncDescriptionSerializer.INSTANCE.serializeToString(this, false);
  }

  static class ContactSyncDescriptionSerializer extends JsonSerializerBase<ContactSyncDescription> {

    public static final ContactSyncDescriptionSerializer INSTANCE = new ContactSyncDescriptionSerializer();


    @Override
    public ContactSyncDescription deserializeInternal(JsonTokenSource parser, boolean isSubtype) throws IOException, JsonParseException
    {
          String description = null;

      String tag = null;
      // When reading a subtype, the enclosing reader has already consumed the opening brace and
      // any tag.
      if (!isSubtype) {
        JsonParserUtil.expectStartObject( parser );
        tag = JsonTagReader.readTag(parser);
      }

      // This type has no subtypes, so any tag that was read is an error.
      if (tag != null) {
        throw new JsonParseException(parser, "No subtype found that matches tag: \"" + tag + "\"");
      }

      while (parser.getCurrentToken() == JsonToken2.FIELD_NAME) {
        String field = parser.getCurrentName();
        parser.nextToken();


        // A duplicate description field overwrites the earlier value, so the last one wins.
        if ("description".equals(field)) {
          description = AdapterHelper.stringAdapter().read(parser);
        } else {
          JsonParserUtil.skipValue(parser);
        }

      }

      if (description == null) {
        throw new JsonParseException(parser, "Required field \"description\" missing.");
      }

      ContactSyncDescription value = new ContactSyncDescription(description);
      if (!isSubtype) {
        JsonParserUtil.expectEndObject(parser);
      }
      // Caches the parsed instance together with its JSON text once the closing brace has been
      // checked.
      JsonCacheUtils.put(value, value.toJson());
      return value;
    }

    @Override
    public void serialize(ContactSyncDescription value, JsonTokenSink generator, boolean isSubtype)
      throws IOException, JsonGenerationException
    {
      // For a subtype only the field is written, and the caller owns the braces.
      if (!isSubtype) {
        generator.writeStartObject();
      }

        generator.writeFieldName("description");
        AdapterHelper.stringAdapter().write(value.description, generator);

      if (!isSubtype) {
        generator.writeEndObject();
      }
    }
  }
}

/*
 * Value type wrapping a single non-null description string, with a nested serializer that writes
 * and reads it as a JSON object. Reading tolerates extra fields by skipping them, refuses any type
 * tag, and throws when the description field never appears. Writing emits only that one field.
 * toString and toJson differ only in the flag handed to serializeToString, and equals and hashCode
 * depend solely on the string.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class ContactSyncDescription2 {
  protected final String description;

  public ContactSyncDescription2(String description) {
    // Because construction fails on null, equals can call description.equals without a null check.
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
    // Uses getClass() rather than instanceof, so subclasses are never equal to this type.
    if( obj.getClass().equals(getClass()) ) {
      ContactSyncDescription2 other = (ContactSyncDescription2) obj;
      return (this.description == other.description || this.description.equals(other.description));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hash of a one-element array, which is 31 plus the string's hash.
    return Arrays.hashCode(new Object[] {description});
  }

  @Override
  public String toString() {
    return ContactSyncDescriptionSerializer.INSTANCE.serializeToString(this, false);
  }

  static class ContactSyncDescriptionSerializer extends JsonSerializerBase<ContactSyncDescription2> {

    public static final ContactSyncDescriptionSerializer INSTANCE = new ContactSyncDescriptionSerializer();


    @Override
    public ContactSyncDescription2 deserializeInternal(JsonTokenSource parser, boolean isSubtype) throws IOException, JsonParseException
    {
          String description = null;

      String tag = null;
      // Top-level reads consume the opening brace and a possible type tag here; nested reads start
      // at the first field.
      if (!isSubtype) {
        JsonParserUtil.expectStartObject( parser );
        tag = JsonTagReader.readTag(parser);
      }

      // With no subtypes to dispatch to, a non-null tag always fails the parse.
      if (tag != null) {
        throw new JsonParseException(parser, "No subtype found that matches tag: \"" + tag + "\"");
      }

      // Stops at the first token that is not a field name, normally the closing brace. Example:
      // {"x":1,"description":"a"} skips x and keeps "a".
      while (parser.getCurrentToken() == JsonToken2.FIELD_NAME) {
        String field = parser.getCurrentName();
        parser.nextToken();


        if ("description".equals(field)) {
          description = AdapterHelper.stringAdapter().read(parser);
        } else {
          JsonParserUtil.skipValue(parser);
        }

      }

      // Checked before construction so that a parser-aware error is raised instead of the
      // constructor's IllegalArgumentException.
      if (description == null) {
        throw new JsonParseException(parser, "Required field \"description\" missing.");
      }

      ContactSyncDescription2 value = new ContactSyncDescription2(description);
      if (!isSubtype) {
        JsonParserUtil.expectEndObject(parser);
      }
      // The cached JSON comes from serializing the new value again, not from the input text.
      JsonCacheUtils.put(value, value.toJson());
      return value;
    }

    @Override
    public void serialize(ContactSyncDescription2 value, JsonTokenSink generator, boolean isSubtype)
      throws IOException, JsonGenerationException
    {
      // Braces are written only for top-level output.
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

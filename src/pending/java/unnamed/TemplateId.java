/*
 * Holds a validated template id string and converts it to and from a JSON object keyed
 * template_id. The constructor enforces non-null, at least one character, and a whole-string match
 * of (/|ptid:).*. So every instance, including one built by the deserializer, starts with "/" or
 * "ptid:". Conversion goes through the TemplateIdSerializer singleton, where skipPermissionCheck
 * decides whether the object braces and type tag are handled.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import java.util.regex.Pattern;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class TemplateId {
  protected final String templateId;

  public TemplateId(
      String templateId) {
    if (templateId == null) {
      throw new IllegalArgumentException("Required value for 'templateId' is null");
    }

    // Length is checked before the pattern, so an empty string fails with its own message rather
    // than the pattern error.
    if (!(templateId.length() >= 1)) {
      throw new IllegalArgumentException("String 'templateId' is shorter than 1");
    }

    // Pattern.matches must cover the whole input, but .* accepts any remainder. "/a/b", "ptid:42"
    // and "ptid:" pass, while "a/b" and "PTID:1" fail because the prefix is case sensitive.
    if (!Pattern.matches("(/|ptid:).*", templateId)) {
      throw new IllegalArgumentException("String 'templateId' does not match pattern");
    }

    this.templateId = templateId;
  }

  public String getTemplateId() {
    return this.templateId;
  }

  public String toJson() {
    return TemplateIdSerializer.INSTANCE.serializeToString(this, true);
  }

  @Override
  public boolean equals(Object object) {
    // Same equality rules as the other wrappers: exact class, then value comparison.
    if (object == this) {
      return true;
    } else if (object == null) {
      return false;
    } else if (!object.getClass().equals(getClass())) {
      return false;
    }

    TemplateId other = (TemplateId) object;
    // templateId is never null after construction, so the equals call cannot fail on a null
    // receiver.
    return (this.templateId == other.templateId || this.templateId.equals(other.templateId));
  }

  @Override
  public int hashCode() {
    // Hash depends only on templateId, which is consistent with equals.
    return Arrays.hashCode(new Object[] {templateId});
  }

  @Override
  public String toString() {
    return TemplateIdSerializer.INSTANCE.serializeToString(this, false);
  }

  public static class TemplateIdSerializer extends JsonSerializerBase<TemplateId> {
    public static final TemplateIdSerializer INSTANCE = new TemplateIdSerializer();

    @Override
    public TemplateId deserializeInternal(JsonParser parser, boolean skipPermissionCheck) throws IOException, JsonParseException {
      String discriminator = null;
      // A type tag is read only when the object start is consumed here; any tag that is present is
      // rejected below.
      if (!skipPermissionCheck) {
        JsonParserUtil.expectStartObject(parser);
        discriminator = JsonTagReader.readTag(parser);
      }
      if (discriminator != null) {
        throw new JsonParseException(parser, "No subtype found that matches tag: \"" + discriminator + "\"");
      }

      String templateId = null;
      while (parser.getCurrentToken() == JsonToken2.FIELD_NAME) {
        String field = parser.getCurrentName();
        parser.nextToken();
        // The JSON key is the snake_case template_id while the Java field is templateId; any other
        // key is skipped.
        if ("template_id".equals(field)) {
          templateId = AdapterHelper.stringAdapter().read(parser);
        } else {
          JsonParserUtil.skipValue(parser);
        }
      }
      // A missing key is reported as JsonParseException rather than reaching the constructor's
      // null check.
      if (templateId == null) {
        throw new JsonParseException(parser, "Required field \"template_id\" missing.");
      }

      // Values that fail the length or pattern rule surface as IllegalArgumentException from the
      // constructor, not JsonParseException, and this happens before the object end is checked.
      TemplateId value = new TemplateId(templateId);
      if (!skipPermissionCheck) {
        JsonParserUtil.expectEndObject(parser);
      }

      // The cache hook receives the validated value together with its toJson string.
      JsonCacheUtils.onDeserialized(value, value.toJson());
      return value;
    }

    @Override
    public void serialize(TemplateId value, JsonGenerator generator, boolean skipPermissionCheck) throws IOException, JsonGenerationException {
      // With skipPermissionCheck true, only the template_id field is written, and the caller
      // provides the enclosing object.
      if (!skipPermissionCheck) {
        generator.writeStartObject();
      }
      generator.writeFieldName("template_id");
      AdapterHelper.stringAdapter().write(value.templateId, generator);
      if (!skipPermissionCheck) {
        generator.writeEndObject();
      }
    }
  }
}

/*
 * Immutable value holding one required description string, compared and hashed by that string and
 * converted to and from JSON by a nested singleton serializer. Reading keeps only the description
 * field, skips all others, and rejects input that lacks it or carries a type tag. toString and
 * toJsonString both go through the serializer, differing only in the flag passed.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class DescriptionModel4 {
  protected final String description;

  /** Constructs a new DescriptionModel4.
   */
  public DescriptionModel4(String description) {
    // Rejecting null here lets equals dereference description without a guard.
    if (description == null) {
      throw new IllegalArgumentException("Required value for 'description' is null");
    }

    this.description = description;
  }

  public String getDescription() {
    return description;
  }

  /** A String containing the Json representation of this object. */
  public String toJsonString() {
    return Serializer.INSTANCE.serializeToString(this, true);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
        return true;
    } else if (obj == null) {
        return false;
    } else if (obj.getClass().equals(getClass())) {
        final DescriptionModel4 o = (DescriptionModel4) obj;
        return (description == o.description || description.equals(o.description));
    } else {
        return false;
    }
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {description});
  }

  @Override
  public String toString() {
    return Serializer.INSTANCE.serializeToString(this, false);
  }

  static class Serializer extends JsonSerializerBase<DescriptionModel4> {
    public static final Serializer INSTANCE = new Serializer();

    @Override
    public DescriptionModel4 deserializeInternal(JsonParser jsonParser, boolean readingUnion) throws IOException, JsonParseException {
        String description = null;
      String discriminator = null;
      // With readingUnion set, no opening brace or tag is read here and no closing brace is
      // checked below, so discriminator stays null.
      if (!readingUnion) {
        JsonParserUtil.expectStartObject(jsonParser);
        discriminator = JsonTagReader.readTag(jsonParser);
      }
      // This type has no subtypes, so any tag at all is an error.
      if (discriminator != null) {
        throw new JsonParseException(jsonParser, "No subtype found that matches tag: \"" + discriminator + "\"");
      }

      // A repeated description field keeps the last value read.
      while (jsonParser.A() == JsonToken2.FIELD_NAME) {
          final String name = jsonParser.A0();
          jsonParser.I1();
          if ("description".equals(name)) {
          description = AdapterHelper.stringAdapter().read(jsonParser);
        } else  {
          JsonParserUtil.skipValue(jsonParser);
        }
      }
      // Required field validation
      if (description == null) {
        throw new JsonParseException(jsonParser, "Required field \"description\" missing.");
      }
      DescriptionModel4 value = new DescriptionModel4(description);
      if (!readingUnion) {
        JsonParserUtil.expectEndObject(jsonParser);
      }
      // Each successful read also serializes the new value once, so it can be cached alongside its
      // JSON.
      JsonCacheUtils.cache(value, value.toJsonString());
      return value;
    }

    @Override
    public void serialize(DescriptionModel4 value, JsonGenerator jsonGenerator, boolean collapse) throws IOException, JsonGenerationException {
      // With collapse set, A2 and P0 are skipped and only the field itself is written.
      if (!collapse) {
        jsonGenerator.A2();
      }

      jsonGenerator.S0("description");
      AdapterHelper.stringAdapter().write(value.description, jsonGenerator);

      if (!collapse) {
        jsonGenerator.P0();
      }
    }
  }

}

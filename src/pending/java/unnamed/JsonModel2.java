/*
 * JSON model with no fields, paired with a nested Serializer singleton. equals treats any two
 * instances of the same runtime class as equal, and hashCode depends only on that class, so the
 * two agree. The Serializer writes an empty object, or nothing when suppressBracketsAndM is true.
 * It reads back an instance only when no type tag is present, and logs it with its JSON form.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class JsonModel2 {

  /**
   * Serializes to a string of JSON.
   *
   * @return this object as a JSON-encoded string.
   */
  public String toJsonString() {
    return Serializer.INSTANCE.serialize(this,
        true);
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    } else if (obj == null) {
      return false;
    }
    Class thisClass = getClass();
    if (obj.getClass().equals(thisClass)) {
      final JsonModel2 that = (JsonModel2) obj;
      // With no fields to compare, the class match alone decides.
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 0;
    // Hash of the class's toString, the same for every instance of one class, as equals requires.
    h = getClass().toString().hashCode();
    return h;
  }

  @Override
  public String toString() {
    return Serializer.INSTANCE.serialize(this, false);
  }

  static class Serializer extends JsonSerializerBase<JsonModel2> {

    public static final JsonModel2.Serializer INSTANCE =
        new JsonModel2.Serializer();

    Serializer() {
      super();
    }

    @Override
    public void serialize(final JsonModel2 model, final JsonGenerator generator, final boolean suppressBracketsAndM)
        throws IOException, JsonGenerationException {
      // With no fields, the output is {} when brackets are written and empty otherwise.
      if (!suppressBracketsAndM) {
        generator.writeStartObject();
      }
      if (!suppressBracketsAndM) {
        generator.writeEndObject();
      }
    }

    @Override
    public JsonModel2 deserialize(final JsonParser parser, final boolean suppressBracketsAndM)
        throws IOException, JsonParseException {
      String clusterHashOrType = null;
      // In suppressed mode no tokens are read, so the tag stays null and a new instance is
      // returned.
      if (!suppressBracketsAndM) {
        JsonParserUtil.expectStartObject(parser);
        clusterHashOrType = JsonTagReader
            .readTag(parser);

      }
      JsonModel2 instance;
      if (clusterHashOrType == null) {
        instance = new JsonModel2();

      } else {
        // A tag that is read would name a subtype, and none exist, so parsing fails with the tag
        // in the message.
        throw new JsonParseException(parser,
                   "No subtype found that matches tag: \"" + clusterHashOrType + "\"");
      }
      if (!suppressBracketsAndM) {
        JsonParserUtil.expectEndObject(parser);
      }
      // Serializes the new instance again only to pass its JSON text to the cache log.
      JsonCacheUtils.log(instance, instance.toJsonString());
      return instance;
    }
  }

}

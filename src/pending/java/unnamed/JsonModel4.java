/*
 * JSON model with no fields, read and written through its nested Serializer singleton. Parsing
 * reads a discriminator tag only when the caller has not already consumed the start token, and
 * rejects any tag it finds because the model has no subtypes. Writing emits only the start and end
 * calls, and only when writeStartAndEnd is false. toJson and toString both serialise through that
 * singleton with different flags. Equality and hash code depend only on the runtime class, so any
 * two instances of the same class compare equal.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;

public class JsonModel4 {

  static class Serializer extends Z75<JsonModel4> {

    public static final Serializer INSTANCE = new Serializer();

    @Override
    public JsonModel4 t(
            Xj2 parser, boolean alreadyCheckedIsStartTokenAndDidNextToken)
        throws IOException, JsonParseException {
      String _discriminatorTagValue;
      // When the caller has already handled the start token, no tag is read, and the check below
      // always passes.
      if (alreadyCheckedIsStartTokenAndDidNextToken == false) {
        j45.h(parser);
        _discriminatorTagValue = tj0.r(parser);
      } else {
        _discriminatorTagValue = null;
      }
      if (_discriminatorTagValue != null) {
        throw new com.fasterxml.jackson.core.JsonParseException(
            parser, "No subtype found that matches tag: \"" + _discriminatorTagValue + "\"");
      }
      JsonModel4 model = new JsonModel4();
      // The closing step runs only in the same case that ran the opening step above.
      if (!alreadyCheckedIsStartTokenAndDidNextToken) {
        j45.e(parser);
      }
      i45.a(model, model.toJson());
      return model;
    }

    @Override
    public void u(
            JsonModel4 model, Nj2 generator, boolean writeStartAndEnd)
        throws IOException, JsonGenerationException {
      if (!writeStartAndEnd) {
        generator.A2();
      }
      if (!writeStartAndEnd) {
        generator.P0();
      }
    }
  }

  public String toJson() {
    return Serializer.INSTANCE.k(this, true);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // With no fields to compare, an exact class match alone decides equality; subclasses never
    // equal this class.
    if (!obj.getClass().equals(this.getClass())) {
      return false;
    }
    JsonModel4 other = (JsonModel4) obj;
    boolean result = true;
    return result;
  }

  @Override
  public int hashCode() {
    // Built from the class name only, so every instance of a class shares one hash, which matches
    // equals.
    int code = this.getClass().toString().hashCode();
    return code;
  }

  @Override
  public String toString() {
    return Serializer.INSTANCE.k(this, false);
  }
}

/*
 * A model with no fields, whose equality, hash and text forms depend only on its class. The nested
 * serializer's t builds a new instance and rejects any type tag it reads. Its u writes nothing
 * between its two generator calls. toJson and toString both go through the serializer's k, passing
 * true and false respectively.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;

public class BaseModel3 {

  static class BaseModelSerializer extends Z75<BaseModel3> {
    public static final BaseModelSerializer INSTANCE = new BaseModelSerializer();

    @Override
    public BaseModel3 t(
        Xj2 jsonParser,
        boolean expectStartToken
    ) throws IOException, JsonParseException {
      String baseType = null;

      // The type tag is read only when expectStartToken is false.
      if (expectStartToken == false) {
        j45.h(jsonParser);
        baseType = tj0.r(jsonParser);
      }

      // With no subtypes, any non-null tag is an error.
      if (baseType != null) {
        throw new JsonParseException(jsonParser, "No subtype found that matches tag: \"" + baseType + "\"");
      }

      BaseModel3 baseModel = new BaseModel3();

      if (expectStartToken == false) {
        j45.e(jsonParser);
      }

      i45.a(baseModel, baseModel.toJson());
      return baseModel;
    }

    @Override
    public void u(
        BaseModel3 value,
        Nj2 jsonGenerator,
        boolean serializerIsBase
    ) throws IOException, JsonGenerationException {
      // When serializerIsBase is true, nothing at all is written.
      if (serializerIsBase == false) {
        jsonGenerator.A2();
      }

      if (serializerIsBase == false) {
        jsonGenerator.P0();
      }
    }
  }

  public String toJson() {
    return BaseModelSerializer.INSTANCE.k(this, true);
  }

  @Override
  public boolean equals(Object value) {
    if (value == this) {
      return true;
    }

    if (value == null) {
      return false;
    }

    // No fields to compare: equal whenever the classes match
    if (value.getClass().equals(getClass())) {
      BaseModel3 other = (BaseModel3) value;
      return true;
    }

    return false;
  }

  @Override
  public int hashCode() {
    // Built from the class name string, so it agrees with class-based equals; every BaseModel3
    // gets the same hash.
    return getClass().toString().hashCode();
  }

  @Override
  public String toString() {
    return BaseModelSerializer.INSTANCE.k(this, false);
  }
}

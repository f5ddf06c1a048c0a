/*
 * Three-valued setting state with a nested JSON codec. Reading accepts either a bare string or an
 * object that carries a .tag field; writing emits the lowercase tag name.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;

public enum SettingState {
  DISABLED,
  ENABLED,
  OTHER,
  ;

  static class SettingStateSerializer extends JsonDeserializer2<SettingState> {
    public static final SettingStateSerializer INSTANCE = new SettingStateSerializer();

    @Override
    public SettingState deserialize(Xj2 p) throws IOException,
            JsonParseException {
      String tag;
      boolean collapsed;
      // The collapsed form is a plain string tag; otherwise the value is an object, its tag is
      // read from its fields, and the rest of that object is skipped afterwards.
      if (p.A() == rk2.VALUE_STRING) {
        tag = JsonParserUtil.getStringValue(p);
        p.I1();
        collapsed = true;
      } else {
        JsonParserUtil.expectStartObject(p);
        tag = JsonTagReader.readTag(p);
        collapsed = false;
      }
      if (tag == null) {
        throw new JsonParseException(p, "Required field missing: .tag");
      }

      SettingState value;
      if ("disabled".equals(tag)) {
        value = SettingState.DISABLED;
      }
      else if ("enabled".equals(tag)) {
        value = SettingState.ENABLED;
      }
      else {
        // Any unrecognised tag, for example "paused", becomes OTHER instead of failing, and OTHER
        // is written back as "other".
        value = SettingState.OTHER;
      }

      if (!collapsed) {
        JsonParserUtil.skipFields(p);
        JsonParserUtil.expectEndObject(p);
      }

      return value;
    }

    @Override
    public void serialize(SettingState value, Nj2 g) throws
            IOException, JsonGenerationException {
      switch (value) {
        case DISABLED:
          g.h("disabled");
          break;
        case ENABLED:
          g.h("enabled");
          break;
        default:
          g.h("other");
      }
    }
  }

}

/*
 * Three-state enum with a JSON codec. It reads either a bare string or an object carrying a tag,
 * and writes a lowercase tag string. Any unrecognised tag parses as OTHER rather than failing, and
 * OTHER is written back as "other", so an unknown incoming tag is not preserved.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public enum EnabledState {
   DISABLED,
   ENABLED,
   OTHER;

    static class EnabledStateSerializer extends JsonDeserializer2<EnabledState> {
      public static final EnabledStateSerializer INSTANCE = new EnabledStateSerializer();

      @Override
      public EnabledState deserialize(JsonParser jp) throws IOException, JsonParseException {
         String tag;
         boolean isObject;
         // In the bare-string form the string itself is the tag; the parser is advanced past it,
         // leaving it on the following token.
         if (jp.getCurrentToken() == JsonToken2.VALUE_STRING) {
            isObject = false;
            tag = JsonParserUtil.getStringValue(jp);
            jp.nextToken();
         } else {
            isObject = true;
            // In the object form the parser must be at the opening brace; JsonTagReader.readTag
            // then supplies the tag, which may be null.
            JsonParserUtil.expectStartObject(jp);
            tag = JsonTagReader.readTag(jp);
         }

         EnabledState value = null;
         if (tag == null) {
            // A null tag aborts parsing with a JsonParseException.
            throw new JsonParseException(jp, "Required field missing: .tag");
         } else {
            if ("disabled".equals(tag)) {
               value = EnabledState.DISABLED;
            } else if ("enabled".equals(tag)) {
               value = EnabledState.ENABLED;
            } else {
               value = EnabledState.OTHER;
            }

            // Only the object form has leftover fields and a closing brace. For
            // {".tag":"enabled","x":1}, x is skipped and then } is required.
            if (isObject) {
               JsonParserUtil.skipFields(jp);
               JsonParserUtil.expectEndObject(jp);
            }

            return value;
         }
      }

      @Override
      public void serialize(EnabledState value, JsonGenerator jg) throws IOException, JsonGenerationException {
         // Dispatch is by ordinal: 0 writes disabled, 1 writes enabled, and any other writes
         // other, so reordering the constants changes the output. A null value throws
         // NullPointerException here.
         switch(value.ordinal()) {
         case 0:
            jg.writeString("disabled");
            break;
         case 1:
            jg.writeString("enabled");
            break;
         default:
            jg.writeString("other");
         }

      }
   }
}

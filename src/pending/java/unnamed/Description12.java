/*
 * Immutable JSON value with one required string, description, written and parsed by the nested
 * Serializer singleton. toJson and toString both go through that serializer and differ only in the
 * boolean flag they pass. Equality and hashing depend only on the runtime class and the
 * description.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.Arrays;

public class Description12 {
   protected final String description;

   public Description12(String description) {
      if (description == null) {
         throw new IllegalArgumentException("Required value for 'description' is null");
      } else {
         this.description = description;
      }
   }

   public String getDescription() {
      return this.description;
   }

   public String toJson() {
      return Serializer.INSTANCE.serializeToString(this, true);
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (obj == null) {
         return false;
      } else if (obj.getClass().equals(this.getClass())) {
         Description12 that = (Description12)obj;
         // description is never null after construction, so no null check is needed before equals.
         return (this.description == that.description || this.description.equals(that.description));
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return Arrays.hashCode(new Object[]{this.description});
   }

   @Override
   public String toString() {
      return Serializer.INSTANCE.serializeToString(this, false);
   }

   static class Serializer extends JsonSerializerBase<Description12> {
      public static final Serializer INSTANCE = new Serializer();

      @Override
      public Description12 deserialize(JsonParser p, boolean expectObjectStart) throws IOException, JsonParseException {
         // When the caller has not consumed the opening brace, it is read here along with an
         // optional type tag; this type has no subtypes, so any tag is rejected.
         String subType = null;
         if (!expectObjectStart) {
            JsonParserUtil.expectStartObject(p);
            subType = JsonTagReader.readTag(p);
         }

         if (subType != null) {
            throw new JsonParseException(p, "No subtype found that matches tag: \"" + subType + "\"");
         } else {
            String description = null;

            // Reads fields until the current token is no longer a field name; unknown fields are
            // skipped, and a repeated description keeps the last value.
            while(p.getCurrentToken() == JsonToken.FIELD_NAME) {
               String field = p.getCurrentName();
               p.nextToken();
               if ("description".equals(field)) {
                  description = (String)AdapterHelper.stringSerializer().read(p);
               } else {
                  JsonParserUtil.skipValue(p);
               }
            }

            if (description == null) {
               throw new JsonParseException(p, "Required field \"description\" missing.");
            } else {
               Description12 value = new Description12(description);
               // The closing brace is checked only when this method also consumed the opening one.
               if (!expectObjectStart) {
                  JsonParserUtil.expectEndObject(p);
               }

               // Every successfully parsed value is recorded together with its re-serialized JSON
               // text.
               JsonCacheUtils.record(value, value.toJson());
               return value;
            }
         }
      }

      @Override
      public void serialize(Description12 value, JsonGenerator g, boolean writeStart) throws IOException, JsonGenerationException {
         // Braces are written only when writeStart is false, so a caller passing true must write
         // them itself.
         if (!writeStart) {
            g.writeStartObject();
         }

         g.writeFieldName("description");
         AdapterHelper.stringSerializer().write(value.description, g);
         if (!writeStart) {
            g.writeEndObject();
         }

      }
   }
}

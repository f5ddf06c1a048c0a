/*
 * Immutable holder for one required description string, with value equality and JSON conversion
 * through the nested DescriptionSerializer singleton. toJsonString and toString both serialize
 * through that singleton and differ only in the flag passed to toJson. Parsing rejects any subtype
 * tag, skips unknown fields and fails when description is absent.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

public class Description55 {
   /**
    * Never null, because the constructor throws IllegalArgumentException before any null could be
    * assigned.
    */
   protected final String description;

   public Description55(String description) {
      if (description == null) {
         throw new IllegalArgumentException("Required value for 'description' is null");
      } else {
         this.description = description;
      }
   }

   public String getDescription() {
      return this.description;
   }

   public String toJsonString() {
      return DescriptionSerializer.instance.toJson(this, true);
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (obj == null) {
         return false;
      } else if (obj.getClass().equals(this.getClass())) {
         Description55 other = (Description55)obj;
         return (this.description == other.description || this.description.equals(other.description));
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // For a single element this is 31 + description.hashCode(), which is consistent with equals
      // comparing only description.
      return Arrays.hashCode(new Object[]{this.description});
   }

   @Override
   public String toString() {
      return DescriptionSerializer.instance.toJson(this, false);
   }

   static class DescriptionSerializer extends JsonSerializerBase<Description55> {
      public static final DescriptionSerializer instance = new DescriptionSerializer();

      /**
       * With expectField false, the parser must be at a start object and a type tag is read first.
       * With expectField true, fields are read from an object the caller already opened, and
       * checking its closing token is left to the caller.
       */
      @Override
      public Description55 deserializeInternal(JsonParser src, boolean expectField) throws IOException, JsonParseException {
         Description55 value = null;
         String tag = null;
         if (!expectField) {
            JsonParserUtil.expectStartObject(src);
            tag = JsonTagReader.readTag(src);
         }

         if (tag != null) {
            throw new JsonParseException(src, "No subtype found that matches tag: \"" + tag + "\"");
         } else {
            String parsedDescription = null;

            // Reads fields until the current token is no longer a field name. Fields other than
            // description are skipped, and a repeated description keeps the last value.
            while(src.currentToken() == JsonToken2.FIELD_NAME) {
               String cf = src.getCurrentName();
               src.nextToken();
               if ("description".equals(cf)) {
                  parsedDescription = (String)AdapterHelper.stringAdapter().read(src);
               } else {
                  JsonParserUtil.skipValue(src);
               }
            }

            if (parsedDescription == null) {
               throw new JsonParseException(src, "Required field \"description\" missing.");
            } else {
               value = new Description55(parsedDescription);
               if (!expectField) {
                  JsonParserUtil.expectEndObject(src);
               }

               // Each parsed value is cached together with its own JSON form, so every parse also
               // performs one serialization.
               JsonCacheUtils.cache(value, value.toJsonString());
               return value;
            }
         }
      }

      /**
       * With writeField true, only the description field is written, into an object the caller has
       * already opened.
       */
      @Override
      public void serializeInternal(Description55 value, JsonGenerator dest, boolean writeField) throws IOException, JsonGenerationException {
         if (!writeField) {
            dest.writeStartObject();
         }

         dest.writeFieldName("description");
         AdapterHelper.stringAdapter().write(value.description, dest);
         if (!writeField) {
            dest.writeEndObject();
         }

      }
   }
}

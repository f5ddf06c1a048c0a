/*
 * Wraps one required description string as a value object and serializes it to and from JSON
 * objects with a single "description" field. Equality and hashing use the string alone. toString
 * and toJsonString both go through the nested serializer singleton and differ only in the flag
 * they pass.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

public class Description51 {
   protected final String description;

   public Description51(String description) {
      // Null is rejected here, so equals and hashCode can call methods on description without
      // checks.
      if (description == null) {
         throw new IllegalArgumentException("Required value for 'description' is null");
      } else {
         this.description = description;
      }
   }

   public String getDescription() {
      return this.description;
   }

   @Override
   public String toString() {
      return DescriptionSerializer.INSTANCE.k(this, false);
   }

   public String toJsonString() {
      return DescriptionSerializer.INSTANCE.k(this, true);
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (obj == null) {
         return false;
      } else {
         // Because the classes must match exactly, an instance of a subclass never equals a
         // Description51.
         if (obj.getClass().equals(this.getClass())) {
            Description51 other = (Description51)obj;
            return (this.description == other.description || this.description.equals(other.description));
         } else {
            return false;
         }
      }
   }

   @Override
   public int hashCode() {
      // Hashes a one-element array, which gives 31 plus the description's hash.
      return Arrays.hashCode(new Object[]{this.description});
   }

   static class DescriptionSerializer extends Z75<Description51> {
      public static final DescriptionSerializer INSTANCE = new DescriptionSerializer();

      @Override
      public void u(Description51 value, Nj2 jgen, boolean collapse) throws IOException, JsonGenerationException {
         // With collapse true, only the field itself is written, and the enclosing calls are left
         // to the caller.
         if (!collapse) {
            jgen.A2();
         }

         jgen.S0("description");
         k45.k().l(value.description, jgen);
         if (!collapse) {
            jgen.P0();
         }

      }

      @Override
      public Description51 t(Xj2 jp, boolean fieldNamePeeked) throws IOException, JsonParseException {
         String sub = null;
         // When fieldNamePeeked is true, this opening step and the subtype tag read are skipped,
         // and so is the closing step at the end.
         if (!fieldNamePeeked) {
            j45.h(jp);
            sub = tj0.r(jp);
         }

         if (sub != null) {
            throw new JsonParseException(jp, "No subtype found that matches tag: \"" + sub + "\"");
         } else {
            String f_description = null;

            // Reads fields until the current token is no longer a field name. Unknown fields are
            // skipped, and a repeated description keeps the last value.
            while (jp.A() == rk2.FIELD_NAME) {
               String fieldName = jp.A0();
               jp.I1();
               if ("description".equals(fieldName)) {
                  f_description = (String)k45.k().a(jp);
               } else {
                  j45.p(jp);
               }
            }

            if (f_description == null) {
               throw new JsonParseException(jp, "Required field \"description\" missing.");
            } else {
               Description51 result = new Description51(f_description);
               if (!fieldNamePeeked) {
                  j45.e(jp);
               }

               i45.a(result, result.toJsonString());
               return result;
            }
         }
      }
   }
}

package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;

/**
 * Immutable holder for one required description string. It serializes to JSON through Serializer.
 */
public class DescriptionValue {
   protected final String description;

   public DescriptionValue(String description) {
      // Null is rejected here, so equals and hashCode never see a null description.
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
      return DescriptionValue.Serializer.INSTANCE.k(this, true);
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other == null) {
         return false;
      } else if (other.getClass().equals(this.getClass())) {
         DescriptionValue that = (DescriptionValue)other;
         String ownDescription = this.description;
         String otherDescription = that.description;
         return ownDescription == otherDescription || ownDescription.equals(otherDescription);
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
      return DescriptionValue.Serializer.INSTANCE.k(this, false);
   }

   static class Serializer extends Z75<DescriptionValue> {
      public static final DescriptionValue.Serializer INSTANCE = new DescriptionValue.Serializer();

      @Override
      public DescriptionValue t(Xj2 parser, boolean collapsed) throws IOException, JsonParseException {
         String description = null;
         String tag;
         // A collapsed value has no enclosing object of its own. Only a standalone object is
         // opened, and it must carry no subtype tag.
         if (!collapsed) {
            j45.h(parser);
            tag = tj0.r(parser);
         } else {
            tag = null;
         }

         if (tag != null) {
            throw new JsonParseException(parser, "No subtype found that matches tag: \"" + tag + "\"");
         } else {
            while(parser.A() == rk2.FIELD_NAME) {
               String fieldName = parser.A0();
               parser.I1();
               if ("description".equals(fieldName)) {
                  description = (String)k45.k().a(parser);
               } else {
                  j45.p(parser);
               }
            }

            if (description == null) {
               throw new JsonParseException(parser, "Required field \"description\" missing.");
            } else {
               DescriptionValue value = new DescriptionValue(description);
               if (!collapsed) {
                  j45.e(parser);
               }

               i45.a(value, value.toJson());
               return value;
            }
         }
      }

      @Override
      public void u(DescriptionValue value, Nj2 generator, boolean collapsed) throws IOException, JsonGenerationException {
         // Writes the enclosing object only when not collapsed, mirroring the parser.
         if (!collapsed) {
            generator.A2();
         }

         generator.S0("description");
         k45.k().l(value.description, generator);
         if (!collapsed) {
            generator.P0();
         }

      }
   }
}

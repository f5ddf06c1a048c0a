/*
 * Holds an immutable pair of dates, a new and a previous value, and converts it to and from JSON
 * through the nested Serializer, whose single instance also backs toJson and toString. Values come
 * from the constructors, from the Builder, or from deserialize, which reads new_value and
 * previous_value and then builds through the main constructor. equals and hashCode both use the
 * two fields, so two changes match when their normalized dates match.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

/**
 * Pair of dates; both are normalized on every path in, whether through a constructor, the builder
 * or parsing.
 */
public class DateChange {
   protected final Date newValue;
   protected final Date previousValue;

   /**
    * Normalizing here, before storing, means equals, hashCode and serialization all see the
    * normalized dates.
    */
   public DateChange(Date newValue, Date previousValue) {
      this.newValue = DateUtils.normalize(newValue);
      this.previousValue = DateUtils.normalize(previousValue);
   }

   public DateChange() {
      this((Date)null, (Date)null);
   }

   public static DateChange.Builder builder() {
      return new DateChange.Builder();
   }

   public Date getNewValue() {
      return this.newValue;
   }

   public Date getPreviousValue() {
      return this.previousValue;
   }

   public String toJson() {
      return DateChange.Serializer.INSTANCE.serialize((DateChange)this, true);
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (obj == null) {
         return false;
      } else if (obj.getClass().equals(this.getClass())) {
         DateChange other = (DateChange)obj;
         // Null-safe comparison: two null fields count as equal.
         return (this.newValue == other.newValue || this.newValue != null && this.newValue.equals(other.newValue)) && (this.previousValue == other.previousValue || this.previousValue != null && this.previousValue.equals(other.previousValue));
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Arrays.hashCode accepts null elements, which keeps it consistent with equals treating two
      // null fields as equal.
      return Arrays.hashCode(new Object[]{this.newValue, this.previousValue});
   }

   @Override
   public String toString() {
      return DateChange.Serializer.INSTANCE.serialize(this, false);
   }

   static class Serializer extends JsonSerializerBase<DateChange> {
      public static final DateChange.Serializer INSTANCE = new DateChange.Serializer();

      @Override
      public void serialize(DateChange value, JsonGenerator g, boolean topLevel) throws IOException, JsonGenerationException {
         // When topLevel is true the surrounding braces are left to the caller and only the fields
         // are written.
         if (!topLevel) {
            g.writeStartObject();
         }

         // Null fields are omitted rather than written as JSON null. deserialize turns an absent
         // field back into null, so a round trip keeps nulls.
         if (value.newValue != null) {
            g.writeFieldName("new_value");
            AdapterHelper.getSerializer(AdapterHelper.getDateType()).serialize(value.newValue, g);
         }

         if (value.previousValue != null) {
            g.writeFieldName("previous_value");
            AdapterHelper.getSerializer(AdapterHelper.getDateType()).serialize(value.previousValue, g);
         }

         if (!topLevel) {
            g.writeEndObject();
         }

      }

      @Override
      public DateChange deserialize(JsonParser p, boolean topLevel) throws IOException, JsonParseException {
         String tag = null;
         // In nested form the parser must sit on a start object. Any non-null type tag read from
         // it makes parsing fail below, since no subtype is matched.
         if (!topLevel) {
            JsonParserUtil.expectStartObject(p);
            tag = JsonTagReader.readTypeTag(p);
         }

         String subtypeError;
         if (tag != null) {
            subtypeError = "No subtype found that matches tag: \"" + tag + "\"";
            throw new JsonParseException(p, subtypeError);
         } else {
            Date newValue = null;
            Date previousValue = null;

            // Stops at the first non-field token. Unknown fields are skipped with their children,
            // and a repeated field keeps its last value.
            while(p.currentToken() == JsonToken.FIELD_NAME) {
               String field = p.getCurrentName();
               // Moves from the field name onto its value, so the date adapter or skipChildren
               // starts on the value token.
               p.nextToken();
               if ("new_value".equals(field)) {
                  newValue = (Date)AdapterHelper.getSerializer(AdapterHelper.getDateType()).deserialize(p);
               } else if ("previous_value".equals(field)) {
                  previousValue = (Date)AdapterHelper.getSerializer(AdapterHelper.getDateType()).deserialize(p);
               } else {
                  JsonParserUtil.skipChildren(p);
               }
            }

            DateChange result = new DateChange(newValue, previousValue);
            // Top-level input has no closing brace to check, which mirrors serialize.
            if (!topLevel) {
               JsonParserUtil.expectEndObject(p);
            }

            // Caches each parsed result against its own serialized form.
            JsonCacheUtils.cache(result, result.toJson());
            return result;
         }
      }
   }

   public static class Builder {
      protected Date newValue = null;
      protected Date previousValue = null;

      protected Builder() {
      }

      /**
       * Both fields default to null, so build() with no setter calls gives a value equal to new
       * DateChange().
       */
      public DateChange build() {
         return new DateChange(this.newValue, this.previousValue);
      }

      /**
       * Returns this so calls can be chained, e.g.
       * builder().setNewValue(a).setPreviousValue(b).build().
       */
      public DateChange.Builder setNewValue(Date newValue) {
         this.newValue = DateUtils.normalize(newValue);
         return this;
      }

      public DateChange.Builder setPreviousValue(Date previousValue) {
         this.previousValue = DateUtils.normalize(previousValue);
         return this;
      }
   }
}

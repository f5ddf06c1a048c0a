/*
 * Holds an optional start date and end date, each passed through DateUtil.normalize when stored,
 * and converts ranges to and from JSON objects with the fields start_date and end_date. Ranges are
 * built directly or through the Builder. Equality and hashing compare both dates, and toString and
 * toJsonString both go through the shared serializer instance.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;

class DateRange {
   protected final Date startDate;
   protected final Date endDate;

   public DateRange(Date startDate, Date endDate) {
      // Both dates may be null. Normalization happens here, so the constructors, Builder.build and
      // deserialization all store normalized values.
      this.startDate = DateUtil.normalize(startDate);
      this.endDate = DateUtil.normalize(endDate);
   }

   public DateRange() {
      this(null, null);
   }

   public static DateRange.Builder newBuilder() {
      return new DateRange.Builder();
   }

   public Date getEndDate() {
      return this.endDate;
   }

   public Date getStartDate() {
      return this.startDate;
   }

   public String toJsonString() {
      return DateRangeSerializer.INSTANCE.toJson(this, true);
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (obj == null) {
         return false;
      }
      // Requires the exact same class, so an instance of a subclass never equals a plain
      // DateRange, even when the dates match.
      if (obj.getClass().equals(this.getClass())) {
         DateRange other = (DateRange) obj;
         Date start = this.startDate;
         Date otherStart = other.startDate;
         // Two null dates count as equal, and a null date never equals a non-null one.
         if (start == otherStart || start != null && start.equals(otherStart)) {
            Date end = this.endDate;
            Date otherEnd = other.endDate;
            if (end == otherEnd || end != null && end.equals(otherEnd)) {
               return true;
            }
         }
         return false;
      }
      return false;
   }

   @Override
   public int hashCode() {
      // Hashes the same two fields that equals compares, so equal ranges get equal hash codes.
      return Arrays.hashCode(new Object[]{this.startDate, this.endDate});
   }

   @Override
   public String toString() {
      // Unlike toJsonString, this passes false as the second argument to toJson.
      return DateRangeSerializer.INSTANCE.toJson(this, false);
   }

   static class DateRangeSerializer extends JsonSerializerBase<DateRange> {
      public static final DateRangeSerializer INSTANCE = new DateRangeSerializer();

      @Override
      public DateRange deserializeInternal(JsonInput in, boolean collapsed) throws IOException, JsonParseException {
         String tag = null;
         // When not collapsed, this method reads the opening of the object and a tag itself; when
         // collapsed, it reads neither.
         if (!collapsed) {
            JsonParserUtil.expectStartObject(in);
            tag = JsonTagReader.readTag(in);
         }

         // DateRange has no subtypes, so any tag at all is rejected. For example, the tag "x"
         // fails with No subtype found that matches tag: "x".
         if (tag != null) {
            StringBuilder message = new StringBuilder();
            message.append("No subtype found that matches tag: \"");
            message.append(tag);
            message.append("\"");
            throw new JsonParseException(in, message.toString());
         }

         Date startDate = null;
         Date endDate = null;

         // Reads fields in any order until the current token is no longer a field name. Unknown
         // fields are skipped, and a field that is absent leaves its date null.
         while(in.currentToken() == JsonToken2.FIELD_NAME) {
            String field = in.currentName();
            in.nextToken();
            if ("start_date".equals(field)) {
               startDate = (Date)AdapterHelper.nullableAdapter(AdapterHelper.dateAdapter()).deserialize(in);
            } else if ("end_date".equals(field)) {
               endDate = (Date)AdapterHelper.nullableAdapter(AdapterHelper.dateAdapter()).deserialize(in);
            } else {
               JsonParserUtil.skipValue(in);
            }
         }

         DateRange range = new DateRange(startDate, endDate);
         if (!collapsed) {
            JsonParserUtil.expectEndObject(in);
         }

         // The new range is recorded together with its JSON string from toJsonString before it is
         // returned.
         JsonCacheUtils.record(range, range.toJsonString());
         return range;
      }

      @Override
      public void serialize(DateRange value, JsonOutput out, boolean collapsed) throws IOException, JsonGenerationException {
         if (!collapsed) {
            out.writeStartObject();
         }

         // Null dates are left out rather than written as JSON null, so reading the output back
         // gives null for them again.
         if (value.startDate != null) {
            out.writeFieldName("start_date");
            AdapterHelper.nullableAdapter(AdapterHelper.dateAdapter()).serialize(value.startDate, out);
         }

         if (value.endDate != null) {
            out.writeFieldName("end_date");
            AdapterHelper.nullableAdapter(AdapterHelper.dateAdapter()).serialize(value.endDate, out);
         }

         if (!collapsed) {
            out.writeEndObject();
         }

      }
   }

   public static class Builder {
      protected Date endDate;
      protected Date startDate;

      protected Builder() {
         this.startDate = null;
         this.endDate = null;
      }

      public DateRange build() {
         return new DateRange(this.startDate, this.endDate);
      }

      public DateRange.Builder setEndDate(Date endDate) {
         // The setters normalize here, and build normalizes again through the constructor.
         this.endDate = DateUtil.normalize(endDate);
         return this;
      }

      public DateRange.Builder setStartDate(Date startDate) {
         this.startDate = DateUtil.normalize(startDate);
         return this;
      }
   }
}

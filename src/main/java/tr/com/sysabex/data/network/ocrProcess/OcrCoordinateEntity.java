/*
 * Holds one piece of recognized text with eight integer positions, four named x1–x4 and four named
 * y1–y4, read from JSON through Gson, whose SerializedName keys match the field names one to one.
 * Instances are listed inside OcrTextDetailEntity. Nothing here computes or checks the positions:
 * they are stored as given, may be zero or negative, and reach callers unchanged through two
 * parallel sets of getters. Equality, hashing and toString cover all nine fields, so the same text
 * at different positions makes two distinct values.
 */
package tr.com.sysabex.data.network.ocrProcess;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.google.gson.annotations.SerializedName;

public final class OcrCoordinateEntity {
   @SerializedName("text")
   @NotNull
   private final String text;
   @SerializedName("x1")
   private final int x1;
   @SerializedName("x2")
   private final int x2;
   @SerializedName("x3")
   private final int x3;
   @SerializedName("x4")
   private final int x4;
   @SerializedName("y1")
   private final int y1;
   @SerializedName("y2")
   private final int y2;
   @SerializedName("y3")
   private final int y3;
   @SerializedName("y4")
   private final int y4;

   /**
    * Intrinsics.checkNotNullParameter throws on a null text before any field is assigned, so a
    * constructed instance never holds a null text; the eight ints accept any value.
    */
   public OcrCoordinateEntity(@NotNull String text, int x1, int x2, int x3, int x4, int y1, int y2, int y3, int y4) {
      super();
      Intrinsics.checkNotNullParameter(text, "text");
      this.text = text;
      this.x1 = x1;
      this.x2 = x2;
      this.x3 = x3;
      this.x4 = x4;
      this.y1 = y1;
      this.y2 = y2;
      this.y3 = y3;
      this.y4 = y4;
   }

   @NotNull
   public final String getText() {
      return this.text;
   }

   public final int getX1() {
      return this.x1;
   }

   public final int getX2() {
      return this.x2;
   }

   public final int getX3() {
      return this.x3;
   }

   public final int getX4() {
      return this.x4;
   }

   public final int getY1() {
      return this.y1;
   }

   public final int getY2() {
      return this.y2;
   }

   public final int getY3() {
      return this.y3;
   }

   public final int getY4() {
      return this.y4;
   }

   @NotNull
   public final OcrCoordinateEntity copy(@NotNull String text, int x1, int x2, int x3, int x4, int y1, int y2, int y3, int y4) {
      Intrinsics.checkNotNullParameter(text, "text");
      return new OcrCoordinateEntity(text, x1, x2, x3, x4, y1, y2, y3, y4);
   }

   // Each set bit of mask takes that argument from the given entity instead.
   public static OcrCoordinateEntity copy$default(OcrCoordinateEntity entity, String text, int x1, int x2, int x3, int x4, int y1, int y2, int y3, int y4, int mask, Object unused) {
      // Example: mask 3 (bits 1 and 2) keeps the entity's text and x1 and takes the passed x2
      // through y4; mask 0 uses every passed argument, and mask 511 (all nine bits) reproduces the
      // entity field for field.
      if ((mask & 1) != 0) {
         text = entity.text;
      }

      if ((mask & 2) != 0) {
         x1 = entity.x1;
      }

      if ((mask & 4) != 0) {
         x2 = entity.x2;
      }

      if ((mask & 8) != 0) {
         x3 = entity.x3;
      }

      if ((mask & 16) != 0) {
         x4 = entity.x4;
      }

      if ((mask & 32) != 0) {
         y1 = entity.y1;
      }

      if ((mask & 64) != 0) {
         y2 = entity.y2;
      }

      if ((mask & 128) != 0) {
         y3 = entity.y3;
      }

      if ((mask & 256) != 0) {
         y4 = entity.y4;
      }

      // Goes through copy, so the null check on text runs again; a null text passed with bit 1
      // clear throws here.
      return entity.copy(text, x1, x2, x3, x4, y1, y2, y3, y4);
   }

   @Override
   @NotNull
   public String toString() {
      String text = this.text;
      // Lists all nine fields in declaration order, with the text inserted as is, without quotes.
      return "OcrCoordinateEntity(text=" + text + ", x1=" + this.x1 + ", x2=" + this.x2 + ", x3=" + this.x3 + ", x4=" + this.x4 + ", y1=" + this.y1 + ", y2=" + this.y2 + ", y3=" + this.y3 + ", y4=" + this.y4 + ")";
   }

   @Override
   public int hashCode() {
      // Starts from the text's hash and folds in each int with the factor 31 in field order;
      // Integer.hashCode returns the value itself, and int overflow simply wraps, so swapping two
      // position values normally changes the hash.
      int result = this.text.hashCode();
      result = result * 31 + Integer.hashCode(this.x1);
      result = result * 31 + Integer.hashCode(this.x2);
      result = result * 31 + Integer.hashCode(this.x3);
      result = result * 31 + Integer.hashCode(this.x4);
      result = result * 31 + Integer.hashCode(this.y1);
      result = result * 31 + Integer.hashCode(this.y2);
      result = result * 31 + Integer.hashCode(this.y3);
      result = result * 31 + Integer.hashCode(this.y4);
      return result;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // Checks identity first, then the type, then text through Intrinsics.areEqual and each
      // position by value, returning false at the first difference; it uses the same nine fields
      // as hashCode, so equal objects always hash alike.
      if (this == other) {
         return true;
      } else if (!(other instanceof OcrCoordinateEntity)) {
         return false;
      } else {
         OcrCoordinateEntity entity = (OcrCoordinateEntity)other;
         if (!Intrinsics.areEqual(this.text, entity.text)) {
            return false;
         } else if (this.x1 != entity.x1) {
            return false;
         } else if (this.x2 != entity.x2) {
            return false;
         } else if (this.x3 != entity.x3) {
            return false;
         } else if (this.x4 != entity.x4) {
            return false;
         } else if (this.y1 != entity.y1) {
            return false;
         } else if (this.y2 != entity.y2) {
            return false;
         } else if (this.y3 != entity.y3) {
            return false;
         } else {
            return this.y4 == entity.y4;
         }
      }
   }

   @NotNull
   public final String getTextAlias() {
      // Each Alias getter returns exactly the same field as the matching plain getter, so the two
      // sets always agree.
      return this.text;
   }

   public final int getX1Alias() {
      return this.x1;
   }

   public final int getX2Alias() {
      return this.x2;
   }

   public final int getX3Alias() {
      return this.x3;
   }

   public final int getX4Alias() {
      return this.x4;
   }

   public final int getY1Alias() {
      return this.y1;
   }

   public final int getY2Alias() {
      return this.y2;
   }

   public final int getY3Alias() {
      return this.y3;
   }

   public final int getY4Alias() {
      return this.y4;
   }
}

/*
 * One text region of a result: the full text of the region and, under the key
 * "optik_response_position_item_list", the list of OcrCoordinateEntity items found in it.
 * Instances are listed by OcrResponseEntity. Gson fills the fields from JSON; the class only
 * stores, compares and prints them, keeping the list as the reference it was given.
 */
package tr.com.sysabex.data.network.ocrProcess;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.google.gson.annotations.SerializedName;

public final class OcrTextDetailEntity {
   @SerializedName("optik_response_position_item_list")
   @NotNull
   private final List<OcrCoordinateEntity> ocrCoordinateEntityList;
   @SerializedName("region_full_text")
   @NotNull
   private final String regionFullText;

   /**
    * Checks the list before the text, so a call with both null reports ocrCoordinateEntityList; an
    * empty list is accepted.
    */
   public OcrTextDetailEntity(@NotNull List<OcrCoordinateEntity> ocrCoordinateEntityList, @NotNull String regionFullText) {
      super();
      Intrinsics.checkNotNullParameter(ocrCoordinateEntityList, "ocrCoordinateEntityList");
      Intrinsics.checkNotNullParameter(regionFullText, "regionFullText");
      this.ocrCoordinateEntityList = ocrCoordinateEntityList;
      this.regionFullText = regionFullText;
   }

   @NotNull
   public final List<OcrCoordinateEntity> getOcrCoordinateEntityList() {
      return this.ocrCoordinateEntityList;
   }

   @NotNull
   public final String getRegionFullText() {
      return this.regionFullText;
   }

   @NotNull
   public final OcrTextDetailEntity copy(@NotNull List<OcrCoordinateEntity> ocrCoordinateEntityList, @NotNull String regionFullText) {
      Intrinsics.checkNotNullParameter(ocrCoordinateEntityList, "ocrCoordinateEntityList");
      Intrinsics.checkNotNullParameter(regionFullText, "regionFullText");
      return new OcrTextDetailEntity(ocrCoordinateEntityList, regionFullText);
   }

   // Each set bit of mask takes that argument from the given entity instead.
   public static OcrTextDetailEntity copy$default(OcrTextDetailEntity entity, List ocrCoordinateEntityList, String regionFullText, int mask, Object unused) {
      // Example: mask 1 keeps the entity's coordinate list, shared by reference, and takes the
      // passed region text.
      if ((mask & 1) != 0) {
         ocrCoordinateEntityList = entity.ocrCoordinateEntityList;
      }

      if ((mask & 2) != 0) {
         regionFullText = entity.regionFullText;
      }

      return entity.copy(ocrCoordinateEntityList, regionFullText);
   }

   @Override
   @NotNull
   public String toString() {
      List ocrCoordinateEntityList = this.ocrCoordinateEntityList;
      // Prints every coordinate item with all nine of its fields, followed by the region text.
      return "OcrTextDetailEntity(ocrCoordinateEntityList=" + ocrCoordinateEntityList + ", regionFullText=" + this.regionFullText + ")";
   }

   @Override
   public int hashCode() {
      // The list's hash combines each OcrCoordinateEntity hash in order, then the region text is
      // folded in with the factor 31.
      int result = this.ocrCoordinateEntityList.hashCode();
      result = result * 31 + this.regionFullText.hashCode();
      return result;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OcrTextDetailEntity)) {
         return false;
      } else {
         OcrTextDetailEntity entity = (OcrTextDetailEntity)other;
         // The list is compared element by element in order through OcrCoordinateEntity.equals, so
         // the same items reordered make the regions unequal.
         if (!Intrinsics.areEqual(this.ocrCoordinateEntityList, entity.ocrCoordinateEntityList)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.regionFullText, entity.regionFullText);
         }
      }
   }

   /**
    * Each Alias getter returns the same field as the matching plain getter.
    */
   @NotNull
   public final List<OcrCoordinateEntity> getOcrCoordinateEntityListAlias() {
      return this.ocrCoordinateEntityList;
   }

   @NotNull
   public final String getRegionFullTextAlias() {
      return this.regionFullText;
   }
}

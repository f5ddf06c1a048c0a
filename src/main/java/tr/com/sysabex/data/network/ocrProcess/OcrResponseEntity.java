/*
 * Recognition result for one file: the full_text lines, the image shape as OcrShapeEntity and,
 * under text_with_positions, a list of OcrTextDetailEntity regions each carrying its positioned
 * text items. It is reached from OcrDetailEntity and only holds data: Gson fills it from JSON
 * keys, and the class stores, compares and prints the three parts. Both lists are stored by
 * reference, so their state at call time decides equality, hashing and output.
 */
package tr.com.sysabex.data.network.ocrProcess;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.google.gson.annotations.SerializedName;

public final class OcrResponseEntity {
   @SerializedName("full_text")
   @NotNull
   private final List<String> fullText;
   @SerializedName("shape")
   @NotNull
   private final OcrShapeEntity ocrShapeEntity;
   @SerializedName("text_with_positions")
   @NotNull
   private final List<OcrTextDetailEntity> textWithPositions;

   /**
    * The three arguments are checked for null in declaration order, so a null fullText is reported
    * first even when the others are null too.
    */
   public OcrResponseEntity(@NotNull List<String> fullText, @NotNull OcrShapeEntity ocrShapeEntity, @NotNull List<OcrTextDetailEntity> textWithPositions) {
      super();
      Intrinsics.checkNotNullParameter(fullText, "fullText");
      Intrinsics.checkNotNullParameter(ocrShapeEntity, "ocrShapeEntity");
      Intrinsics.checkNotNullParameter(textWithPositions, "textWithPositions");
      this.fullText = fullText;
      this.ocrShapeEntity = ocrShapeEntity;
      this.textWithPositions = textWithPositions;
   }

   @NotNull
   public final List<String> getFullText() {
      return this.fullText;
   }

   @NotNull
   public final OcrShapeEntity getOcrShapeEntity() {
      return this.ocrShapeEntity;
   }

   @NotNull
   public final List<OcrTextDetailEntity> getTextWithPositions() {
      return this.textWithPositions;
   }

   @NotNull
   public final OcrResponseEntity copy(@NotNull List<String> fullText, @NotNull OcrShapeEntity ocrShapeEntity, @NotNull List<OcrTextDetailEntity> textWithPositions) {
      Intrinsics.checkNotNullParameter(fullText, "fullText");
      Intrinsics.checkNotNullParameter(ocrShapeEntity, "ocrShapeEntity");
      Intrinsics.checkNotNullParameter(textWithPositions, "textWithPositions");
      return new OcrResponseEntity(fullText, ocrShapeEntity, textWithPositions);
   }

   // Each set bit of mask takes that argument from the given entity instead.
   public static OcrResponseEntity copy$default(OcrResponseEntity entity, List fullText, OcrShapeEntity ocrShapeEntity, List textWithPositions, int mask, Object unused) {
      // Example: mask 6 (bits 2 and 4) keeps the entity's shape and positions list and takes only
      // the passed fullText.
      if ((mask & 1) != 0) {
         fullText = entity.fullText;
      }

      if ((mask & 2) != 0) {
         ocrShapeEntity = entity.ocrShapeEntity;
      }

      if ((mask & 4) != 0) {
         textWithPositions = entity.textWithPositions;
      }

      // Lists taken from the entity are shared by reference with the new instance.
      return entity.copy(fullText, ocrShapeEntity, textWithPositions);
   }

   @Override
   @NotNull
   public String toString() {
      List fullText = this.fullText;
      // Prints the shape and every region through their own toString, so all positions appear in
      // the output.
      return "OcrResponseEntity(fullText=" + fullText + ", ocrShapeEntity=" + this.ocrShapeEntity + ", textWithPositions=" + this.textWithPositions + ")";
   }

   @Override
   public int hashCode() {
      // Folds fullText, shape and positions in that order with the factor 31; each nested
      // element's hashCode runs too, so the cost grows with the number of regions and positions.
      int result = this.fullText.hashCode();
      result = result * 31 + this.ocrShapeEntity.hashCode();
      result = result * 31 + this.textWithPositions.hashCode();
      return result;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OcrResponseEntity)) {
         return false;
      } else {
         OcrResponseEntity entity = (OcrResponseEntity)other;
         // Returns at the first unequal part, so the positions list is compared only after the
         // full text and the shape already match.
         if (!Intrinsics.areEqual(this.fullText, entity.fullText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ocrShapeEntity, entity.ocrShapeEntity)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.textWithPositions, entity.textWithPositions);
         }
      }
   }

   /**
    * Each Alias getter returns the same field as the matching plain getter.
    */
   @NotNull
   public final List<String> getFullTextAlias() {
      return this.fullText;
   }

   @NotNull
   public final OcrShapeEntity getOcrShapeEntityAlias() {
      return this.ocrShapeEntity;
   }

   @NotNull
   public final List<OcrTextDetailEntity> getTextWithPositionsAlias() {
      return this.textWithPositions;
   }
}

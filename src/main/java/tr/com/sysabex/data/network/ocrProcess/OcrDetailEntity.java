/*
 * Holds one processed file's result: a numeric file_info_id, the nested OcrResponseEntity under
 * the JSON key "optik_response", a process_duration double and a response_status string, each
 * mapped by Gson through SerializedName. Instances sit in the list held by OcrProcessEntity, and
 * the recognized text is reached through getOcrResponseEntity. The nested response is held by
 * reference, so its equality, hash and string form feed directly into this class's own.
 */
package tr.com.sysabex.data.network.ocrProcess;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.google.gson.annotations.SerializedName;

public final class OcrDetailEntity {
   @SerializedName("file_info_id")
   private final long fileInfoId;
   @SerializedName("optik_response")
   @NotNull
   private final OcrResponseEntity ocrResponseEntity;
   @SerializedName("process_duration")
   private final double processDuration;
   @SerializedName("response_status")
   @NotNull
   private final String responseStatus;

   /**
    * Both reference arguments are checked for null before any assignment; fileInfoId and
    * processDuration are primitives and accept any value, negative numbers and NaN included.
    */
   public OcrDetailEntity(long fileInfoId, @NotNull OcrResponseEntity ocrResponseEntity, double processDuration, @NotNull String responseStatus) {
      super();
      Intrinsics.checkNotNullParameter(ocrResponseEntity, "ocrResponseEntity");
      Intrinsics.checkNotNullParameter(responseStatus, "responseStatus");
      this.fileInfoId = fileInfoId;
      this.ocrResponseEntity = ocrResponseEntity;
      this.processDuration = processDuration;
      this.responseStatus = responseStatus;
   }

   public final long getFileInfoId() {
      return this.fileInfoId;
   }

   @NotNull
   public final OcrResponseEntity getOcrResponseEntity() {
      return this.ocrResponseEntity;
   }

   public final double getProcessDuration() {
      return this.processDuration;
   }

   @NotNull
   public final String getResponseStatus() {
      return this.responseStatus;
   }

   @NotNull
   public final OcrDetailEntity copy(long fileInfoId, @NotNull OcrResponseEntity ocrResponseEntity, double processDuration, @NotNull String responseStatus) {
      Intrinsics.checkNotNullParameter(ocrResponseEntity, "ocrResponseEntity");
      Intrinsics.checkNotNullParameter(responseStatus, "responseStatus");
      return new OcrDetailEntity(fileInfoId, ocrResponseEntity, processDuration, responseStatus);
   }

   // Each set bit of mask takes that argument from the given entity instead.
   public static OcrDetailEntity copy$default(OcrDetailEntity entity, long fileInfoId, OcrResponseEntity ocrResponseEntity, double processDuration, String responseStatus, int mask, Object unused) {
      // Example: mask 5 (bits 1 and 4) keeps fileInfoId and processDuration from the entity and
      // takes the passed response and status.
      if ((mask & 1) != 0) {
         fileInfoId = entity.fileInfoId;
      }

      if ((mask & 2) != 0) {
         ocrResponseEntity = entity.ocrResponseEntity;
      }

      if ((mask & 4) != 0) {
         processDuration = entity.processDuration;
      }

      if ((mask & 8) != 0) {
         responseStatus = entity.responseStatus;
      }

      // Without bit 2 the new entity still shares the same OcrResponseEntity object as the old one
      // rather than a duplicate of it.
      return entity.copy(fileInfoId, ocrResponseEntity, processDuration, responseStatus);
   }

   @Override
   @NotNull
   public String toString() {
      long fileInfoId = this.fileInfoId;
      // Embeds the nested response's toString, so the output carries every line of text, region
      // and position below it and can grow long.
      return "OcrDetailEntity(fileInfoId=" + fileInfoId + ", ocrResponseEntity=" + this.ocrResponseEntity + ", processDuration=" + this.processDuration + ", responseStatus=" + this.responseStatus + ")";
   }

   @Override
   public int hashCode() {
      // Long.hashCode folds the high and low 32 bits of fileInfoId together; the nested response's
      // hashCode then runs, so each call walks the whole response tree.
      int result = Long.hashCode(this.fileInfoId);
      result = result * 31 + this.ocrResponseEntity.hashCode();
      result = result * 31 + Double.hashCode(this.processDuration);
      result = result * 31 + this.responseStatus.hashCode();
      return result;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OcrDetailEntity)) {
         return false;
      } else {
         OcrDetailEntity entity = (OcrDetailEntity)other;
         if (this.fileInfoId != entity.fileInfoId) {
            return false;
         } else if (!Intrinsics.areEqual(this.ocrResponseEntity, entity.ocrResponseEntity)) {
            return false;
         } else if (Double.compare(this.processDuration, entity.processDuration) != 0) {
            return false;
         } else {
            return Intrinsics.areEqual(this.responseStatus, entity.responseStatus);
         }
      }
   }

   /**
    * Each Alias getter returns the same field as the matching plain getter.
    */
   public final long getFileInfoIdAlias() {
      return this.fileInfoId;
   }

   @NotNull
   public final OcrResponseEntity getOcrResponseEntityAlias() {
      return this.ocrResponseEntity;
   }

   public final double getProcessDurationAlias() {
      return this.processDuration;
   }

   @NotNull
   public final String getResponseStatusAlias() {
      return this.responseStatus;
   }
}

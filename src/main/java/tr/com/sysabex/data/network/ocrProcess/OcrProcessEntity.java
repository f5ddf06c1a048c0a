/*
 * Top of the JSON tree: a status string and, under the key "value", a list of OcrDetailEntity, one
 * per processed file. Gson maps the keys through SerializedName; the class only stores, compares
 * and prints them. The list is kept as the exact reference given, so equality, hashing and output
 * reflect its contents and order at the time they are called.
 */
package tr.com.sysabex.data.network.ocrProcess;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.google.gson.annotations.SerializedName;

public final class OcrProcessEntity {
   @SerializedName("status")
   @NotNull
   private final String status;
   @SerializedName("value")
   @NotNull
   private final List<OcrDetailEntity> ocrDetailEntity;

   /**
    * Both arguments must be non-null or the check throws; an empty list is accepted.
    */
   public OcrProcessEntity(@NotNull String status, @NotNull List<OcrDetailEntity> ocrDetailEntity) {
      super();
      Intrinsics.checkNotNullParameter(status, "status");
      Intrinsics.checkNotNullParameter(ocrDetailEntity, "ocrDetailEntity");
      this.status = status;
      this.ocrDetailEntity = ocrDetailEntity;
   }

   @NotNull
   public final String getStatus() {
      return this.status;
   }

   @NotNull
   public final List<OcrDetailEntity> getOcrDetailEntity() {
      return this.ocrDetailEntity;
   }

   @NotNull
   public final OcrProcessEntity copy(@NotNull String status, @NotNull List<OcrDetailEntity> ocrDetailEntity) {
      Intrinsics.checkNotNullParameter(status, "status");
      Intrinsics.checkNotNullParameter(ocrDetailEntity, "ocrDetailEntity");
      return new OcrProcessEntity(status, ocrDetailEntity);
   }

   // Each set bit of mask takes that argument from the given entity instead.
   public static OcrProcessEntity copy$default(OcrProcessEntity entity, String status, List ocrDetailEntity, int mask, Object unused) {
      // Example: mask 2 keeps the entity's list and takes the passed status; the kept list is the
      // same object, shared by both entities.
      if ((mask & 1) != 0) {
         status = entity.status;
      }

      if ((mask & 2) != 0) {
         ocrDetailEntity = entity.ocrDetailEntity;
      }

      return entity.copy(status, ocrDetailEntity);
   }

   @Override
   @NotNull
   public String toString() {
      // Prints the whole list through its own toString, which in turn prints every nested detail.
      return "OcrProcessEntity(status=" + this.status + ", ocrDetailEntity=" + this.ocrDetailEntity + ")";
   }

   @Override
   public int hashCode() {
      int result = this.status.hashCode();
      // List.hashCode combines element hashes in order, so the same details in another order
      // normally give a different hash.
      result = result * 31 + this.ocrDetailEntity.hashCode();
      return result;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OcrProcessEntity)) {
         return false;
      } else {
         OcrProcessEntity entity = (OcrProcessEntity)other;
         if (!Intrinsics.areEqual(this.status, entity.status)) {
            return false;
         } else {
            // List equality compares element by element in order, so the same details reordered
            // make the two objects unequal.
            return Intrinsics.areEqual(this.ocrDetailEntity, entity.ocrDetailEntity);
         }
      }
   }

   /**
    * Each Alias getter returns the same field as the matching plain getter.
    */
   @NotNull
   public final String getStatusAlias() {
      return this.status;
   }

   @NotNull
   public final List<OcrDetailEntity> getOcrDetailEntityAlias() {
      return this.ocrDetailEntity;
   }
}

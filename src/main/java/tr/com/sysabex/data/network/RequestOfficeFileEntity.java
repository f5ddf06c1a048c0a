/*
 * Holds a file request made of a file name, a document type and the uuid of a parent folder, all
 * required non-null strings set once by the constructor. Changed copies come from copy, or from
 * copy$default, which takes masked arguments from an existing request before copy checks them
 * again. equals compares all three fields in order, and hashCode folds them with a factor of 31.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RequestOfficeFileEntity {
   @NotNull
   private final String fileName;
   @NotNull
   private final String documentType;
   @NotNull
   private final String parentFolderUuid;

   public RequestOfficeFileEntity(@NotNull String fileName, @NotNull String documentType, @NotNull String parentFolderUuid) {
      // Each check throws as soon as its argument is null. With two nulls, only the first in the
      // order fileName, documentType, parentFolderUuid is reported.
      Intrinsics.checkNotNullParameter(fileName, "fileName");
      Intrinsics.checkNotNullParameter(documentType, "documentType");
      Intrinsics.checkNotNullParameter(parentFolderUuid, "parentFolderUuid");
      this.fileName = fileName;
      this.documentType = documentType;
      this.parentFolderUuid = parentFolderUuid;
   }

   // Every argument whose bit is set in mask is taken from the given entity.
   public static RequestOfficeFileEntity copy$default(RequestOfficeFileEntity entity, String fileName, String documentType, String parentFolderUuid, int mask, Object marker) {
      // Bits: 1 fileName, 2 documentType, 4 parentFolderUuid. Mask 3 with a new folder uuid gives
      // the same file name and type under another parent folder.
      if ((mask & 1) != 0) {
         fileName = entity.fileName;
      }

      if ((mask & 2) != 0) {
         documentType = entity.documentType;
      }

      if ((mask & 4) != 0) {
         parentFolderUuid = entity.parentFolderUuid;
      }

      return entity.copy(fileName, documentType, parentFolderUuid);
   }

   @NotNull
   public final String component1() {
      return this.fileName;
   }

   @NotNull
   public final String component2() {
      return this.documentType;
   }

   @NotNull
   public final String component3() {
      return this.parentFolderUuid;
   }

   @NotNull
   public final String getFileName() {
      return this.fileName;
   }

   @NotNull
   public final String getDocumentType() {
      return this.documentType;
   }

   @NotNull
   public final String getParentFolderUuid() {
      return this.parentFolderUuid;
   }

   @NotNull
   public final RequestOfficeFileEntity copy(@NotNull String fileName, @NotNull String documentType, @NotNull String parentFolderUuid) {
      Intrinsics.checkNotNullParameter(fileName, "fileName");
      Intrinsics.checkNotNullParameter(documentType, "documentType");
      Intrinsics.checkNotNullParameter(parentFolderUuid, "parentFolderUuid");
      return new RequestOfficeFileEntity(fileName, documentType, parentFolderUuid);
   }

   @NotNull
   public String toString() {
      return "RequestOfficeFileEntity(fileName=" + this.fileName + ", documentType=" + this.documentType + ", parentFolderUuid=" + this.parentFolderUuid + ")";
   }

   public int hashCode() {
      // Computes (fileName * 31 + documentType) * 31 + parentFolderUuid over the string hashes.
      // Swapping the name and type values generally changes the result, because each field is
      // scaled by a different power of 31.
      return (this.fileName.hashCode() * 31 + this.documentType.hashCode()) * 31 + this.parentFolderUuid.hashCode();
   }

   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof RequestOfficeFileEntity) {
            RequestOfficeFileEntity entity = (RequestOfficeFileEntity)other;
            if (Intrinsics.areEqual(this.fileName, entity.fileName) && Intrinsics.areEqual(this.documentType, entity.documentType) && Intrinsics.areEqual(this.parentFolderUuid, entity.parentFolderUuid)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}

/*
 * Holds one immutable item reference made of a project id and a uuid, both required non-null
 * strings. copy and copy$default make changed copies, and equals and hashCode use both fields.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PrivateShareItemEntity {
   @NotNull
   private final String projectId;
   @NotNull
   private final String uuid;

   public PrivateShareItemEntity(@NotNull String projectId, @NotNull String uuid) {
      // Intrinsics.checkNotNullParameter throws at once when a caller passes null, so both fields
      // are never null afterward.
      Intrinsics.checkNotNullParameter(projectId, "projectId");
      Intrinsics.checkNotNullParameter(uuid, "uuid");
      this.projectId = projectId;
      this.uuid = uuid;
   }

   // Every argument whose bit is set in mask is taken from the given entity.
   public static PrivateShareItemEntity copy$default(PrivateShareItemEntity entity, String projectId, String uuid, int mask, Object marker) {
      // With mask 2, for example, the new projectId is used and the uuid is taken from the entity.
      if ((mask & 1) != 0) {
         projectId = entity.projectId;
      }

      if ((mask & 2) != 0) {
         uuid = entity.uuid;
      }

      return entity.copy(projectId, uuid);
   }

   @NotNull
   public final PrivateShareItemEntity copy(@NotNull String projectId, @NotNull String uuid) {
      Intrinsics.checkNotNullParameter(projectId, "projectId");
      Intrinsics.checkNotNullParameter(uuid, "uuid");
      return new PrivateShareItemEntity(projectId, uuid);
   }

   public int hashCode() {
      // Example: with projectId "a" (hash 97) and uuid "b" (hash 98) the result is 97 * 31 + 98 =
      // 3105. The sum wraps on int overflow.
      return this.projectId.hashCode() * 31 + this.uuid.hashCode();
   }

   @NotNull
   public String toString() {
      return "PrivateShareItemEntity(projectId=" + this.projectId + ", uuid=" + this.uuid + ")";
   }

   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof PrivateShareItemEntity) {
            PrivateShareItemEntity entity = (PrivateShareItemEntity)other;
            if (Intrinsics.areEqual(this.projectId, entity.projectId) && Intrinsics.areEqual(this.uuid, entity.uuid)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   private final String getProjectId() {
      return this.projectId;
   }

   private final String getUuid() {
      return this.uuid;
   }
}

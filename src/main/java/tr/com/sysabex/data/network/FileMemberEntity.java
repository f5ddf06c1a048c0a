/*
 * Pairs one contact with its permissions and role on a shared file. equals, hashCode and toString
 * cover all three fields, and copy with its mask variant builds changed copies. Permissions is the
 * only field that can change after construction.
 */
package tr.com.sysabex.data.network;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class FileMemberEntity {
   /**
    * Gson reads the "subject" key into this field; getSubject and getContactInfo both return it.
    */
   @SerializedName(
      value = "subject"
   )
   @NotNull
   private final PrivateShareContactEntity contactInfo;
   /**
    * The only field that is not final; setPermissions replaces it.
    */
   @NotNull
   private PermissionEntity permissions;
   @NotNull
   private final String role;


   public FileMemberEntity(@NotNull PrivateShareContactEntity contactInfo, @NotNull PermissionEntity permissions, @NotNull String role) {
      Intrinsics.checkNotNullParameter(contactInfo, "contactInfo");
      Intrinsics.checkNotNullParameter(permissions, "permissions");
      Intrinsics.checkNotNullParameter(role, "role");
      this.contactInfo = contactInfo;
      this.permissions = permissions;
      this.role = role;
   }

   @NotNull
   public final PrivateShareContactEntity getContactInfo() {
      return this.contactInfo;
   }

   @NotNull
   public final PermissionEntity getPermissions() {
      return this.permissions;
   }

   @NotNull
   public final String getRole() {
      return this.role;
   }

   /**
    * Same value as getContactInfo, under the JSON key's name.
    */
   @NotNull
   public final PrivateShareContactEntity getSubject() {
      return this.contactInfo;
   }

   @NotNull
   public final PermissionEntity getPermissionEntity() {
      return this.permissions;
   }

   @NotNull
   public final String getRoleName() {
      return this.role;
   }

   @NotNull
   public final FileMemberEntity copy(@NotNull PrivateShareContactEntity contactInfo, @NotNull PermissionEntity permissions, @NotNull String role) {
      Intrinsics.checkNotNullParameter(contactInfo, "contactInfo");
      Intrinsics.checkNotNullParameter(permissions, "permissions");
      Intrinsics.checkNotNullParameter(role, "role");
      return new FileMemberEntity(contactInfo, permissions, role);
   }

   /**
    * Each mask bit keeps the entity's own value for one argument: 1 keeps contactInfo, 2 keeps
    * permissions, 4 keeps role. For example, mask 5 keeps contactInfo and role and takes the given
    * permissions; marker is ignored.
    */
   public static FileMemberEntity copy$default(FileMemberEntity entity, PrivateShareContactEntity contactInfo, PermissionEntity permissions, String role, int mask, Object marker) {
      if((mask & 1) != 0) {
         contactInfo = entity.contactInfo;
      }

      if((mask & 2) != 0) {
         permissions = entity.permissions;
      }

      if((mask & 4) != 0) {
         role = entity.role;
      }

      return entity.copy(contactInfo, permissions, role);
   }

   @Override
   @NotNull
   public String toString() {
      PrivateShareContactEntity contactInfo = this.contactInfo;
      PermissionEntity permissions = this.permissions;
      String role = this.role;
      return "FileMemberEntity(contactInfo=" + contactInfo + ", permissions=" + permissions + ", role=" + role + ")";
   }

   /**
    * Combines the three hashes as (contact * 31 + permissions) * 31 + role. Because permissions is
    * part of both this and equals, setPermissions changes the result of both.
    */
   @Override
   public int hashCode() {
      return (this.contactInfo.hashCode() * 31 + this.permissions.hashCode()) * 31 + this.role.hashCode();
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof FileMemberEntity)) {
         return false;
      } else {
         FileMemberEntity entity = (FileMemberEntity)other;
         if(!Intrinsics.areEqual(this.contactInfo, entity.contactInfo)) {
            return false;
         } else if(!Intrinsics.areEqual(this.permissions, entity.permissions)) {
            return false;
         } else {
            if(!Intrinsics.areEqual(this.role, entity.role)) {
               return false;
            }

            return true;
         }
      }
   }

   /**
    * Throws if permissions is null, so the field keeps its non-null rule after construction.
    */
   public final void setPermissions(@NotNull PermissionEntity permissions) {
      Intrinsics.checkNotNullParameter(permissions, "<set-?>");
      this.permissions = permissions;
   }
}

package tr.com.sysabex.data.network;

import unnamed.Hf3;
import unnamed.Jd3;
import unnamed.Yd2;
import unnamed.bG4;

/**
 * The contact is read from "subject"; all three fields are non-null, and only permissions can be
 * replaced after construction.
 */
public final class FileMemberEntity {
   @bG4(
      value = "subject"
   )
   @Jd3
   private final PrivateShareContactEntity contactInfo;
   @Jd3
   private PermissionEntity permissions;
   @Jd3
   private final String role;


   public FileMemberEntity(@Jd3 PrivateShareContactEntity contactInfo, @Jd3 PermissionEntity permissions, @Jd3 String role) {
      Yd2.p(contactInfo, "contactInfo");
      Yd2.p(permissions, "permissions");
      Yd2.p(role, "role");
      this.contactInfo = contactInfo;
      this.permissions = permissions;
      this.role = role;
   }

   @Jd3
   public final PrivateShareContactEntity getContactInfo() {
      return this.contactInfo;
   }

   @Jd3
   public final PermissionEntity getPermissions() {
      return this.permissions;
   }

   @Jd3
   public final String getRole() {
      return this.role;
   }

   /**
    * Returns the same contact as getContactInfo, with getPermissionEntity and getRoleName likewise
    * aliasing their fields.
    */
   @Jd3
   public final PrivateShareContactEntity getSubject() {
      return this.contactInfo;
   }

   @Jd3
   public final PermissionEntity getPermissionEntity() {
      return this.permissions;
   }

   @Jd3
   public final String getRoleName() {
      return this.role;
   }

   @Jd3
   public final FileMemberEntity copy(@Jd3 PrivateShareContactEntity contactInfo, @Jd3 PermissionEntity permissions, @Jd3 String role) {
      Yd2.p(contactInfo, "contactInfo");
      Yd2.p(permissions, "permissions");
      Yd2.p(role, "role");
      return new FileMemberEntity(contactInfo, permissions, role);
   }

   /**
    * Mask bits 1, 2 and 4 keep contact, permissions and role from this entity.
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
   @Jd3
   public String toString() {
      PrivateShareContactEntity contactInfo = this.contactInfo;
      PermissionEntity permissions = this.permissions;
      String role = this.role;
      return "FileMemberEntity(contactInfo=" + contactInfo + ", permissions=" + permissions + ", role=" + role + ")";
   }

   /**
    * Includes permissions, which setPermissions can change, so changing them while the entity sits
    * in a hash set or map key breaks lookup.
    */
   @Override
   public int hashCode() {
      return (this.contactInfo.hashCode() * 31 + this.permissions.hashCode()) * 31 + this.role.hashCode();
   }

   @Override
   public boolean equals(@Hf3 Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof FileMemberEntity)) {
         return false;
      } else {
         FileMemberEntity entity = (FileMemberEntity)other;
         if(!Yd2.g(this.contactInfo, entity.contactInfo)) {
            return false;
         } else if(!Yd2.g(this.permissions, entity.permissions)) {
            return false;
         } else {
            if(!Yd2.g(this.role, entity.role)) {
               return false;
            }

            return true;
         }
      }
   }

   public final void setPermissions(@Jd3 PermissionEntity permissions) {
      Yd2.p(permissions, "<set-?>");
      this.permissions = permissions;
   }
}

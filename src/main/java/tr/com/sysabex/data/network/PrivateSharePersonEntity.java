/*
 * Holds one invitee as an immutable pair of a username and a role, both required non-null strings.
 * Values come out through the getters or through component1 and component2. Changed copies come
 * from copy, or from copy$default, which fills masked arguments from an existing instance before
 * delegating to copy. equals and hashCode depend on both fields, username first.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PrivateSharePersonEntity {
   @NotNull
   private final String username;
   @NotNull
   private final String role;

   public PrivateSharePersonEntity(@NotNull String username, @NotNull String role) {
      Intrinsics.checkNotNullParameter(username, "username");
      Intrinsics.checkNotNullParameter(role, "role");
      this.username = username;
      this.role = role;
   }

   // Every argument whose bit is set in mask is taken from the given entity.
   public static PrivateSharePersonEntity copy$default(PrivateSharePersonEntity entity, String username, String role, int mask, Object marker) {
      // Bit 1 selects the username and bit 2 the role. Mask 3 keeps both and yields an entity
      // equal to the source.
      if ((mask & 1) != 0) {
         username = entity.username;
      }

      if ((mask & 2) != 0) {
         role = entity.role;
      }

      return entity.copy(username, role);
   }

   @NotNull
   public final String component1() {
      return this.username;
   }

   @NotNull
   public final String component2() {
      return this.role;
   }

   @NotNull
   public final String getUsername() {
      return this.username;
   }

   @NotNull
   public final String getRole() {
      return this.role;
   }

   @NotNull
   public final PrivateSharePersonEntity copy(@NotNull String username, @NotNull String role) {
      // The checks run again here because copy$default passes any unmasked argument straight
      // through, null included.
      Intrinsics.checkNotNullParameter(username, "username");
      Intrinsics.checkNotNullParameter(role, "role");
      return new PrivateSharePersonEntity(username, role);
   }

   @NotNull
   public String toString() {
      return "PrivateSharePersonEntity(username=" + this.username + ", role=" + this.role + ")";
   }

   public int hashCode() {
      // Two persons with the same username but different roles usually hash differently, since the
      // role hash is added after the username hash is multiplied by 31.
      return this.username.hashCode() * 31 + this.role.hashCode();
   }

   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof PrivateSharePersonEntity) {
            PrivateSharePersonEntity entity = (PrivateSharePersonEntity)other;
            if (Intrinsics.areEqual(this.username, entity.username) && Intrinsics.areEqual(this.role, entity.role)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}

/*
 * Holds an access token and a refresh token as an immutable pair, and both values are required to
 * be non-null. Instances come from the constructor or copy and are read through the getters or
 * through component1 and component2, in that order. Equality is by value: equals, hashCode and
 * toString all use both fields, so two instances with equal strings are interchangeable.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DropboxTokenEntity {
   @NotNull
   private final String accessToken;
   @NotNull
   private final String refreshToken;

   /**
    * The Intrinsics checks throw before any field is assigned, so a null argument never produces a
    * half-built instance.
    */
   public DropboxTokenEntity(@NotNull String accessToken, @NotNull String refreshToken) {
      Intrinsics.checkNotNullParameter(accessToken, "accessToken");
      Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
      this.accessToken = accessToken;
      this.refreshToken = refreshToken;
   }

   @NotNull
   public final String getAccessToken() {
      return this.accessToken;
   }

   @NotNull
   public final String getRefreshToken() {
      return this.refreshToken;
   }

   @NotNull
   public final String component1() {
      return this.accessToken;
   }

   @NotNull
   public final String component2() {
      return this.refreshToken;
   }

   /**
    * Builds a new instance and leaves this one unchanged; the same null checks run again inside
    * the constructor.
    */
   @NotNull
   public final DropboxTokenEntity copy(@NotNull String accessToken, @NotNull String refreshToken) {
      Intrinsics.checkNotNullParameter(accessToken, "accessToken");
      Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
      return new DropboxTokenEntity(accessToken, refreshToken);
   }

   // Each set bit of mask keeps the entity's current value instead of the given argument.
   public static DropboxTokenEntity copy$default(DropboxTokenEntity entity, String accessToken, String refreshToken, int mask, Object marker) {
      if ((mask & 1) != 0) {
         accessToken = entity.accessToken;
      }

      if ((mask & 2) != 0) {
         refreshToken = entity.refreshToken;
      }

      return entity.copy(accessToken, refreshToken);
   }

   @Override
   @NotNull
   public String toString() {
      return "DropboxTokenEntity(accessToken=" + this.accessToken + ", refreshToken=" + this.refreshToken + ")";
   }

   @Override
   public int hashCode() {
      // Combines the two hashes as access * 31 + refresh. For example, "a" and "b" give 97 * 31 +
      // 98 = 3105, which stays consistent with equals because both use the same two fields.
      return this.accessToken.hashCode() * 31 + this.refreshToken.hashCode();
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof DropboxTokenEntity) {
            DropboxTokenEntity entity = (DropboxTokenEntity)other;
            if (Intrinsics.areEqual(this.accessToken, entity.accessToken) && Intrinsics.areEqual(this.refreshToken, entity.refreshToken)) {
               return true;
            }
         }

         return false;
      }
   }
}

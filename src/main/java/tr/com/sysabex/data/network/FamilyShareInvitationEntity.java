/*
 * Describes one invitation as an immutable value made of a required username and token, an
 * optional status, and a date held as a long. Only username and token are null-checked, both on
 * construction and in copy. The status may be null, and the mask constructor lets callers leave it
 * out. Getters and component1 to component4 return the fields in declaration order, and equals,
 * hashCode and toString cover all four, so two equal instances must also agree on a null status.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FamilyShareInvitationEntity {
   @NotNull
   private final String username;
   @Nullable
   private final String status;
   @NotNull
   private final String token;
   private final long invitationDate;

   public FamilyShareInvitationEntity(@NotNull String username, @Nullable String status, @NotNull String token, long invitationDate) {
      Intrinsics.checkNotNullParameter(username, "username");
      Intrinsics.checkNotNullParameter(token, "token");
      this.username = username;
      this.status = status;
      this.token = token;
      this.invitationDate = invitationDate;
   }

   @NotNull
   public final String getUsername() {
      return this.username;
   }

   @Nullable
   public final String getStatus() {
      return this.status;
   }

   @NotNull
   public final String getToken() {
      return this.token;
   }

   public final long getInvitationDate() {
      return this.invitationDate;
   }

   @NotNull
   public final String component1() {
      return this.username;
   }

   @Nullable
   public final String component2() {
      return this.status;
   }

   @NotNull
   public final String component3() {
      return this.token;
   }

   public final long component4() {
      return this.invitationDate;
   }

   @NotNull
   public final FamilyShareInvitationEntity copy(@NotNull String username, @Nullable String status, @NotNull String token, long invitationDate) {
      Intrinsics.checkNotNullParameter(username, "username");
      Intrinsics.checkNotNullParameter(token, "token");
      return new FamilyShareInvitationEntity(username, status, token, invitationDate);
   }

   // Each set bit of mask keeps the entity's current value instead of the given argument.
   public static FamilyShareInvitationEntity copy$default(FamilyShareInvitationEntity entity, String username, String status, String token, long invitationDate, int mask, Object marker) {
      // For example, mask 12 keeps this entity's token and date and takes the given username and
      // status, and that status may be null.
      if ((mask & 1) != 0) {
         username = entity.username;
      }

      if ((mask & 2) != 0) {
         status = entity.status;
      }

      if ((mask & 4) != 0) {
         token = entity.token;
      }

      if ((mask & 8) != 0) {
         invitationDate = entity.invitationDate;
      }

      return entity.copy(username, status, token, invitationDate);
   }

   // Bit 2 of mask leaves the status unset (null).
   public FamilyShareInvitationEntity(String username, String status, String token, long invitationDate, int mask, DefaultConstructorMarker marker) {
      // No other bit changes anything here: username, token and date are always passed on, so the
      // null checks on username and token still apply.
      this(username, (mask & 2) != 0 ? null : status, token, invitationDate);
   }

   @Override
   @NotNull
   public String toString() {
      return "FamilyShareInvitationEntity(username=" + this.username + ", status=" + this.status + ", token=" + this.token + ", invitationDate=" + this.invitationDate + ")";
   }

   @Override
   public int hashCode() {
      int result = this.username.hashCode() * 31;
      String status = this.status;
      // Each field is folded in by multiplying the running result by 31 and adding that field's
      // hash; a null status adds 0.
      result = ((result + (status != null ? status.hashCode() : 0)) * 31 + this.token.hashCode()) * 31;
      // Long.hashCode mixes the upper and lower 32 bits, so a date of 5 adds 5.
      return result + Long.hashCode(this.invitationDate);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof FamilyShareInvitationEntity) {
            FamilyShareInvitationEntity entity = (FamilyShareInvitationEntity)other;
            // The date is compared as a primitive with ==, and the strings go through
            // Intrinsics.areEqual, which counts two null statuses as equal.
            if (Intrinsics.areEqual(this.username, entity.username) && Intrinsics.areEqual(this.status, entity.status) && Intrinsics.areEqual(this.token, entity.token) && this.invitationDate == entity.invitationDate) {
               return true;
            }
         }

         return false;
      }
   }
}

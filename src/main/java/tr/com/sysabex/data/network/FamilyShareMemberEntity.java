/*
 * Extends MemberUsernameEntity with an optional membership id and an optional quota usage, both
 * stored as given and read through getters. The mask constructor lets callers omit either optional
 * value, which then becomes null.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FamilyShareMemberEntity extends MemberUsernameEntity {
   @Nullable
   private final Integer membershipId;
   @Nullable
   private final Long familyQuotaUsage;

   // Bits 2 and 4 of mask leave the membership id and the quota usage unset (null).
   public FamilyShareMemberEntity(String username, Integer membershipId, Long familyQuotaUsage, int mask, DefaultConstructorMarker marker) {
      this(username, (mask & 2) != 0 ? null : membershipId, (mask & 4) != 0 ? null : familyQuotaUsage);
   }

   public FamilyShareMemberEntity(@NotNull String username, @Nullable Integer membershipId, @Nullable Long familyQuotaUsage) {
      super(username);
      // This check runs only after super(username) has already received the value, because Java
      // requires the superclass call to come first.
      Intrinsics.checkNotNullParameter(username, "username");
      this.membershipId = membershipId;
      this.familyQuotaUsage = familyQuotaUsage;
   }

   @Nullable
   public final Long getFamilyQuotaUsage() {
      return this.familyQuotaUsage;
   }

   @Nullable
   public final Integer getMembershipId() {
      return this.membershipId;
   }
}

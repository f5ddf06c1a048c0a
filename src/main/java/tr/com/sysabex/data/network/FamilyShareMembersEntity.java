/*
 * Summarises a shared quota: the total quota, own usage, optional total and members' usage, an
 * allowed member count, the member list and an optional admin. Only the list is null-checked; the
 * boxed usages and the admin may be null, and the mask constructor can omit the two usages.
 * Instances are immutable holders whose equals and hashCode span all seven fields, so member lists
 * are compared through List.equals.
 */
package tr.com.sysabex.data.network;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FamilyShareMembersEntity {
   private final long totalQuota;
   private final long ownUsage;
   @Nullable
   private final Long totalUsage;
   private final int allowedMemberCount;
   @Nullable
   private final Long membersUsage;
   @NotNull
   private final List<FamilyShareMemberEntity> members;
   @Nullable
   private final MemberUsernameEntity admin;

   /**
    * The list is stored by reference. If the caller's list is mutable, later changes to it show
    * through getMembers and also alter equals and hashCode.
    */
   public FamilyShareMembersEntity(long totalQuota, long ownUsage, @Nullable Long totalUsage, int allowedMemberCount, @Nullable Long membersUsage, @NotNull List<FamilyShareMemberEntity> members, @Nullable MemberUsernameEntity admin) {
      Intrinsics.checkNotNullParameter(members, "members");
      this.totalQuota = totalQuota;
      this.ownUsage = ownUsage;
      this.totalUsage = totalUsage;
      this.allowedMemberCount = allowedMemberCount;
      this.membersUsage = membersUsage;
      this.members = members;
      this.admin = admin;
   }

   public final long getTotalQuota() {
      return this.totalQuota;
   }

   public final long getOwnUsage() {
      return this.ownUsage;
   }

   @Nullable
   public final Long getTotalUsage() {
      return this.totalUsage;
   }

   public final int getAllowedMemberCount() {
      return this.allowedMemberCount;
   }

   @Nullable
   public final Long getMembersUsage() {
      return this.membersUsage;
   }

   /**
    * Returns the stored list itself, so a mutable list can be changed through this getter.
    */
   @NotNull
   public final List<FamilyShareMemberEntity> getMembers() {
      return this.members;
   }

   @Nullable
   public final MemberUsernameEntity getAdmin() {
      return this.admin;
   }

   public final long component1() {
      return this.totalQuota;
   }

   public final long component2() {
      return this.ownUsage;
   }

   @Nullable
   public final Long component3() {
      return this.totalUsage;
   }

   public final int component4() {
      return this.allowedMemberCount;
   }

   @Nullable
   public final Long component5() {
      return this.membersUsage;
   }

   @NotNull
   public final List<FamilyShareMemberEntity> component6() {
      return this.members;
   }

   @Nullable
   public final MemberUsernameEntity component7() {
      return this.admin;
   }

   @NotNull
   public final FamilyShareMembersEntity copy(long totalQuota, long ownUsage, @Nullable Long totalUsage, int allowedMemberCount, @Nullable Long membersUsage, @NotNull List<FamilyShareMemberEntity> members, @Nullable MemberUsernameEntity admin) {
      Intrinsics.checkNotNullParameter(members, "members");
      return new FamilyShareMembersEntity(totalQuota, ownUsage, totalUsage, allowedMemberCount, membersUsage, members, admin);
   }

   // Each set bit of mask keeps the entity's current value instead of the given argument.
   public static FamilyShareMembersEntity copy$default(FamilyShareMembersEntity entity, long totalQuota, long ownUsage, Long totalUsage, int allowedMemberCount, Long membersUsage, List members, MemberUsernameEntity admin, int mask, Object marker) {
      // For example, mask 96 (32 | 64) keeps this entity's members and admin and takes the five
      // other values from the arguments.
      if ((mask & 1) != 0) {
         totalQuota = entity.totalQuota;
      }

      if ((mask & 2) != 0) {
         ownUsage = entity.ownUsage;
      }

      if ((mask & 4) != 0) {
         totalUsage = entity.totalUsage;
      }

      if ((mask & 8) != 0) {
         allowedMemberCount = entity.allowedMemberCount;
      }

      if ((mask & 16) != 0) {
         membersUsage = entity.membersUsage;
      }

      if ((mask & 32) != 0) {
         members = entity.members;
      }

      if ((mask & 64) != 0) {
         admin = entity.admin;
      }

      return entity.copy(totalQuota, ownUsage, totalUsage, allowedMemberCount, membersUsage, members, admin);
   }

   // Bits 4 and 16 of mask leave the total usage and the members' usage unset (null).
   public FamilyShareMembersEntity(long totalQuota, long ownUsage, Long totalUsage, int allowedMemberCount, Long membersUsage, List members, MemberUsernameEntity admin, int mask, DefaultConstructorMarker marker) {
      // The list is always passed on, so the constructor's null check on members still applies.
      this(totalQuota, ownUsage, (mask & 4) != 0 ? null : totalUsage, allowedMemberCount, (mask & 16) != 0 ? null : membersUsage, members, admin);
   }

   @Override
   @NotNull
   public String toString() {
      return "FamilyShareMembersEntity(totalQuota=" + this.totalQuota + ", ownUsage=" + this.ownUsage + ", totalUsage=" + this.totalUsage + ", allowedMemberCount=" + this.allowedMemberCount + ", membersUsage=" + this.membersUsage + ", members=" + this.members + ", admin=" + this.admin + ")";
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order with the 31 multiplier, passing the two longs
      // through Long.hashCode. A totalQuota of 1 and an ownUsage of 2 start the result at (1 * 31
      // + 2) * 31 = 1023.
      int result = (Long.hashCode(this.totalQuota) * 31 + Long.hashCode(this.ownUsage)) * 31;
      Long usage = this.totalUsage;
      result = ((result + (usage != null ? usage.hashCode() : 0)) * 31 + Integer.hashCode(this.allowedMemberCount)) * 31;
      usage = this.membersUsage;
      // A null members' usage adds 0. The list's own hashCode makes the result depend on both the
      // content and the order of the members.
      result = ((result + (usage != null ? usage.hashCode() : 0)) * 31 + this.members.hashCode()) * 31;
      MemberUsernameEntity admin = this.admin;
      // A null admin adds 0 as the last term.
      return result + (admin != null ? admin.hashCode() : 0);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof FamilyShareMembersEntity) {
            FamilyShareMembersEntity entity = (FamilyShareMembersEntity)other;
            // Primitives are compared with ==; the boxed usages, the list and the admin go through
            // Intrinsics.areEqual, which counts two nulls as equal. Any single mismatch falls
            // through to false.
            if (this.totalQuota == entity.totalQuota && this.ownUsage == entity.ownUsage && Intrinsics.areEqual(this.totalUsage, entity.totalUsage) && this.allowedMemberCount == entity.allowedMemberCount && Intrinsics.areEqual(this.membersUsage, entity.membersUsage) && Intrinsics.areEqual(this.members, entity.members) && Intrinsics.areEqual(this.admin, entity.admin)) {
               return true;
            }
         }

         return false;
      }
   }
}

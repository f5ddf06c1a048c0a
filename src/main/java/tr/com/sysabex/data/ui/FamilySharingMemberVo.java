/*
 * Describes one family-sharing member row: a username, an optional membership id and an optional
 * quota usage, held in a value that compares, hashes and copies on those three fields. Whether the
 * remove button shows is fixed at construction from the membership id. A colour resource is a
 * separate mutable field that starts at black and is left out of equality, hashing, toString and
 * copy.
 */
package tr.com.sysabex.data.ui;

import androidx.annotation.ColorRes;

import unnamed.DataSizeFormatter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class FamilySharingMemberVo {
    @Nullable
    private final Long familyQuotaUsage;
    @Nullable
    private final Integer membershipId;
    /**
     * Derived from membershipId once in the constructor and never set elsewhere, so it only
     * changes by building a new instance.
     */
    private final boolean isRemoveMemberButtonVisible;
    @NotNull
    private final String username;
    @ColorRes
    private int colorResId;

    public FamilySharingMemberVo(@NotNull String username, @Nullable Integer num, @Nullable Long l) {
        Intrinsics.checkNotNullParameter(username, "username");
        this.username = username;
        this.membershipId = num;
        this.familyQuotaUsage = l;
        // A member without a membership id, for example one built with num set to null, gets no
        // remove button.
        this.isRemoveMemberButtonVisible = num != null;
        this.colorResId = android.R.color.black;
    }

    @Nullable
    public final Long component3() {
        return this.familyQuotaUsage;
    }

    @NotNull
    public final FamilySharingMemberVo copy(@NotNull String username, @Nullable Integer num, @Nullable Long l) {
        Intrinsics.checkNotNullParameter(username, "username");
        return new FamilySharingMemberVo(username, num, l);
    }

    public static FamilySharingMemberVo copy$default(FamilySharingMemberVo familySharingMemberVo, String str, Integer num, Long l, int i, Object obj) {
        // Mask bits 1, 2 and 4 keep username, membershipId and familyQuotaUsage respectively, and
        // the new instance recomputes the button visibility from whichever id it receives.
        if ((i & 1) != 0) {
            str = familySharingMemberVo.username;
        }
        if ((i & 2) != 0) {
            num = familySharingMemberVo.membershipId;
        }
        if ((i & 4) != 0) {
            l = familySharingMemberVo.familyQuotaUsage;
        }
        return familySharingMemberVo.copy(str, num, l);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FamilySharingMemberVo)) {
            return false;
        }
        FamilySharingMemberVo familySharingMemberVo = (FamilySharingMemberVo) obj;
        // Equality ignores colorResId and the derived button flag; the flag follows from
        // membershipId anyway.
        if (!Intrinsics.areEqual(this.username, familySharingMemberVo.username) || !Intrinsics.areEqual(this.membershipId, familySharingMemberVo.membershipId) || !Intrinsics.areEqual(this.familyQuotaUsage, familySharingMemberVo.familyQuotaUsage)) {
            return false;
        }
        return true;
    }

    public final int getColorResId() {
        return this.colorResId;
    }

    @Nullable
    public final Long getFamilyQuotaUsage() {
        return this.familyQuotaUsage;
    }

    @Nullable
    public final String getFormattedQuotaUsage() {
        Long l = this.familyQuotaUsage;
        // No usage means no text, and the formatter is not called.
        if (l == null) {
            return null;
        }
        // Calls DataSizeFormatter's default-argument entry with mask 14 (2, 4 and 8), so the three
        // parameters after the value take the formatter's defaults.
        return DataSizeFormatter.format$default(DataSizeFormatter.INSTANCE, l, 0, false, false, 14, (Object) null);
    }

    @Nullable
    public final Integer getMembershipId() {
        return this.membershipId;
    }

    @NotNull
    public final String getUsername() {
        return this.username;
    }

    public final boolean isRemoveMemberButtonVisible() {
        return this.isRemoveMemberButtonVisible;
    }

    @Override
    public int hashCode() {
        int hashCode = this.username.hashCode() * 31;
        Integer num = this.membershipId;
        // A null id or usage contributes 0 to the hash.
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Long l = this.familyQuotaUsage;
        return hashCode2 + (l != null ? l.hashCode() : 0);
    }

    public final void setColorResId(int i) {
        this.colorResId = i;
    }

    @Override
    @NotNull
    public String toString() {
        String str = this.username;
        Integer num = this.membershipId;
        Long l = this.familyQuotaUsage;
        return "FamilySharingMemberVo(username=" + str + ", membershipId=" + num + ", familyQuotaUsage=" + l + ")";
    }

    // Default-argument constructor: bits 2 and 4 of the mask leave membershipId and familyQuotaUsage null.
    public FamilySharingMemberVo(String str, Integer num, Long l, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, (i & 2) != 0 ? null : num, (i & 4) != 0 ? null : l);
    }

    @NotNull
    public final String component1() {
        return this.username;
    }

    @Nullable
    public final Integer component2() {
        return this.membershipId;
    }

}

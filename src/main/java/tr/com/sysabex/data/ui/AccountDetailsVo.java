/*
 * Observable state for an account details screen. Role type, a UsageVo, the family admin and
 * member flags and the family quota numbers are held in bindable delegates, and the other methods
 * turn them into strings, colors, icons and view visibilities for data binding. Each getter and
 * setter hands its delegate the property reference at a fixed index of $$delegatedProperties, so
 * that array and those indexes must stay in step. The role methods branch on role values 0, 1 and
 * 2, and the family flags decide whether quota checks use the family fields or the UsageVo.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.IdRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;

import tr.com.sysabex.util.annotations.AuthorityRoleTypeDef;
import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;
import unnamed.DataSizeFormatter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import tr.com.sysabex.akillidepo.R;

public final class AccountDetailsVo extends BaseObservable {
    /**
     * Property references for the eight delegated properties, at indexes 0 to 7 in the order
     * listed. Each getter and setter passes its own index, so inserting or reordering an entry
     * here shifts every lookup after it.
     */
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(AccountDetailsVo.class, "authorityRoleType",
                    "getAuthorityRoleType()I", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(AccountDetailsVo.class, "usageVo",
                    "getUsageVo()Ltr/com/sysabex/data/ui/UsageVo;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(AccountDetailsVo.class, "maxFamilyMemberCount",
                    "getMaxFamilyMemberCount()I", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(AccountDetailsVo.class, "familyAdmin",
                    "getFamilyAdmin()Z", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(AccountDetailsVo.class, "familyMember",
                    "getFamilyMember()Z", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(AccountDetailsVo.class, "totalFamilyQuota",
                    "getTotalFamilyQuota()J", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(AccountDetailsVo.class, "usedFamilyQuota",
                    "getUsedFamilyQuota()J", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(AccountDetailsVo.class, "currentProgressFamily",
                    "getCurrentProgressFamily()F", 0))};

    /**
     * The first argument of each bindable call has the property's type (int, UsageVo, boolean,
     * long or float) and is its starting value; the second is a binding id. Role type starts at 2
     * and the member limit starts at 5.
     */
    @NotNull
    private final BindableDelegate authorityRoleType$delegate = BindableDelegateKt.bindable(2, 38);
    @NotNull
    private final BindableDelegate usageVo$delegate = BindableDelegateKt.bindable(new UsageVo(), 587);
    @NotNull
    private final BindableDelegate maxFamilyMemberCount$delegate = BindableDelegateKt.bindable(5, 334);
    @NotNull
    private final BindableDelegate familyAdmin$delegate = BindableDelegateKt.bindable(false, 208);
    @NotNull
    private final BindableDelegate familyMember$delegate = BindableDelegateKt.bindable(false, 209);
    @NotNull
    private final BindableDelegate totalFamilyQuota$delegate = BindableDelegateKt.bindable(0L, 568);
    @NotNull
    private final BindableDelegate usedFamilyQuota$delegate = BindableDelegateKt.bindable(0L, 591);
    /**
     * Plain field, not a delegate. setMemberInvitations only assigns it and sends no property
     * change, so bound views are not told when the list is replaced. It starts as an empty list
     * and the setter rejects null.
     */
    @NotNull
    private List<FamilySharingInvitationVo> memberInvitations = CollectionsKt.emptyList();
    @NotNull
    private final BindableDelegate currentProgressFamily$delegate = BindableDelegateKt.bindable(0.0F, 134);

    /**
     * Maps the role passed in, not the stored one. 0 and 1 each get their own string, and every
     * other value, 2 included, falls through to the third. An unknown role still gets a label
     * here, while getRoleDescription returns an empty string for it.
     */
    @NotNull
    public final String getRoleLabel(@NotNull Context context, @AuthorityRoleTypeDef int roleType) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (roleType == 0) {
            String string = context.getString(2131953871);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }
        if (roleType == 1) {
            String string2 = context.getString(2131953387);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            return string2;
        }
        String string3 = context.getString(2131954349);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        return string3;
    }

    @NotNull
    public final CharSequence getRoleDescription(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int authorityRoleType = getAuthorityRoleType();
        if (authorityRoleType == 0) {
            String string = context.getString(2131953185);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }
        if (authorityRoleType == 1) {
            String string2 = context.getString(2131953388);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            return string2;
        }
        // Role values outside 0 to 2 return an empty string without any resource lookup.
        if (authorityRoleType != 2) {
            return "";
        }
        String string3 = context.getString(2131954350);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        return string3;
    }

    @NotNull
    public final String formatBytes(long bytes) {
        // The trailing 12 is a mask over optional arguments, read the same way as copy$default in
        // this package. Bits 4 and 8 leave the two boolean flags at the formatter's defaults,
        // while the byte count and the 2 are passed as given. Every formatting method in this
        // class uses this same call shape.
        return DataSizeFormatter.format$default(DataSizeFormatter.INSTANCE, bytes, 2, false, false, 12, null);
    }

    @Bindable
    public final float getCurrentProgressFamily() {
        return ((Number) currentProgressFamily$delegate.getValue(this, $$delegatedProperties[7])).floatValue();
    }


    @Nullable
    public final Drawable getHelpIcon(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return ContextCompat.getDrawable(context, R.drawable.ic_account_details_2);
    }


    @NotNull
    public final String getQuotaStatusText(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A family usage of exactly zero selects one text, and any other value selects the other.
        String string = context.getString(getUsedFamilyQuota() == 0L ? R.string.account_details_vo_text_3 : R.string.account_details_vo_text_2);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Nullable
    public final String getFamilyRoleLabel(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Admin is checked first, so a user flagged as both admin and member gets the admin label.
        // Returns null when neither flag is set.
        if (getFamilyAdmin()) {
            return context.getString(R.string.account_details_vo_text);
        }
        if (getFamilyMember()) {
            return context.getString(R.string.account_details_vo_text_4);
        }
        return null;
    }

    @Bindable
    public final long getTotalFamilyQuota() {
        return ((Number) totalFamilyQuota$delegate.getValue(this, $$delegatedProperties[5])).longValue();
    }

    public final void setTotalFamilyQuota(long totalFamilyQuota) {
        totalFamilyQuota$delegate.setValue(this, $$delegatedProperties[5], totalFamilyQuota);
    }

    @Bindable
    @NotNull
    public final UsageVo getUsageVo() {
        return (UsageVo) usageVo$delegate.getValue(this, $$delegatedProperties[1]);
    }

    public final void setUsageVo(@NotNull UsageVo usageVo) {
        Intrinsics.checkNotNullParameter(usageVo, "<set-?>");
        usageVo$delegate.setValue(this, $$delegatedProperties[1], usageVo);
    }

    public final void setMemberInvitations(@NotNull List<FamilySharingInvitationVo> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.memberInvitations = list;
    }

    @Bindable
    public final long getUsedFamilyQuota() {
        return ((Number) usedFamilyQuota$delegate.getValue(this, $$delegatedProperties[6])).longValue();
    }

    public final void setUsedFamilyQuota(long usedFamilyQuota) {
        usedFamilyQuota$delegate.setValue(this, $$delegatedProperties[6], usedFamilyQuota);
    }


    public final void setCurrentProgressFamily(float progress) {
        currentProgressFamily$delegate.setValue(this, $$delegatedProperties[7], progress);
    }


    @Nullable
    public final Drawable getInfoIcon(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return ContextCompat.getDrawable(context, R.drawable.ic_account_details);
    }

    @NotNull
    public final List<FamilySharingInvitationVo> getMemberInvitations() {
        return memberInvitations;
    }

    @Nullable
    public final Drawable getMemberIcon(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return ContextCompat.getDrawable(context, R.drawable.ic_account_details_3);
    }

    @Bindable
    public final int getMaxFamilyMemberCount() {
        return ((Number) maxFamilyMemberCount$delegate.getValue(this, $$delegatedProperties[2])).intValue();
    }

    public final void setMaxFamilyMemberCount(int i) {
        maxFamilyMemberCount$delegate.setValue(this, $$delegatedProperties[2], i);
    }

    @Bindable({"usedFamilyQuota", "totalFamilyQuota"})
    public final boolean isOverFamilyQuota() {
        // For family accounts the family fields decide: usage must be positive and must have
        // reached the total. For example, used 5 with total 5 gives true, and used 0 with total 0
        // gives false because of the zero guard. Individual accounts defer to
        // UsageVo.isOverQuota().
        if (getFamilyAdmin() || getFamilyMember()) {
            return getUsedFamilyQuota() > 0L && getUsedFamilyQuota() >= getTotalFamilyQuota();
        }
        return getUsageVo().isOverQuota();
    }


    public final long getUsedBytes() {
        // For family members the used figure is clamped into 0..total, so used 12 with total 10
        // shows 10 and used -3 shows 0. coerceIn throws IllegalArgumentException if the total is
        // negative, because the range would be empty. Admins and individual accounts get the raw
        // value.
        if (getFamilyMember()) {
            return RangesKt.coerceIn(getUsageVo().getUsedBytes(), 0L, getUsageVo().getTotalBytes());
        }
        return getUsageVo().getUsedBytes();
    }

    @NotNull
    public final String getUsedBytesLabel() {
        // Gives the same formatted value as getUsedBytesText, followed by " /".
        return DataSizeFormatter.format$default(DataSizeFormatter.INSTANCE, getUsedBytes(), 2, false, false, 12, null) + " /";
    }

    /**
     * The formatted value is getUsedBytes(), which reads usageVo and familyMember.
     */
    @Bindable({"usageVo", "familyMember"})
    @NotNull
    public final String getUsedBytesText() {
        return DataSizeFormatter.format$default(DataSizeFormatter.INSTANCE, getUsedBytes(), 2, false, false, 12, null);
    }

    @NotNull
    public final String getToolbarTitle(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Role 2 reuses the resource that getRoleLabel falls back to for any role other than 0 or
        // 1. Roles outside 0 to 2 give an empty title.
        int authorityRoleType = getAuthorityRoleType();
        if (authorityRoleType == 0) {
            String string = context.getString(2131953199);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }
        if (authorityRoleType == 1) {
            String string2 = context.getString(2131953197);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            return string2;
        }
        if (authorityRoleType != 2) {
            return "";
        }
        String string3 = context.getString(2131954349);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        return string3;
    }

    @NotNull
    public final String getUsedQuotaLabel() {
        // Formats the family usage, not the UsageVo figure, in the same form as getUsedBytesLabel.
        return DataSizeFormatter.format$default(DataSizeFormatter.INSTANCE, getUsedFamilyQuota(), 2, false, false, 12, null) + " /";
    }

    @Bindable
    public final int getAuthorityRoleType() {
        return ((Number) authorityRoleType$delegate.getValue(this, $$delegatedProperties[0])).intValue();
    }

    public final void setAuthorityRoleType(int i) {
        authorityRoleType$delegate.setValue(this, $$delegatedProperties[0], i);
    }

    @NotNull
    public final String getRoleSummary(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int authorityRoleType = getAuthorityRoleType();
        if (authorityRoleType == 0) {
            String string = context.getString(2131953190);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }
        if (authorityRoleType != 1) {
            // Role 2 returns getString's result directly, and any role outside 0 to 2 gives an
            // empty string.
            return authorityRoleType != 2 ? "" : context.getString(R.string.account_details_vo_text_5);
        }
        String string2 = context.getString(2131953389);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        return string2;
    }

    @Bindable
    public final boolean getFamilyAdmin() {
        return (Boolean) familyAdmin$delegate.getValue(this, $$delegatedProperties[3]);
    }

    public final void setFamilyAdmin(boolean familyAdmin) {
        familyAdmin$delegate.setValue(this, $$delegatedProperties[3], familyAdmin);
    }

    @Bindable
    public final boolean getFamilyMember() {
        return (Boolean) familyMember$delegate.getValue(this, $$delegatedProperties[4]);
    }

    public final void setFamilyMember(boolean familyMember) {
        familyMember$delegate.setValue(this, $$delegatedProperties[4], familyMember);
    }

    @Bindable({"familyAdmin", "familyMember"})
    public final boolean isIndividualAccount() {
        // Exact negation of isFamilyAccount. Both declare the same two flags as dependencies, so
        // they update together.
        return (getFamilyAdmin() || getFamilyMember()) ? false : true;
    }

    /**
     * Declared dependent on familyAdmin and familyMember, the two values the result depends on.
     */
    @Bindable({"familyAdmin", "familyMember"})
    public final boolean isFamilyAccount() {
        return getFamilyAdmin() || getFamilyMember();
    }

    @Nullable
    public final Drawable getStatusIcon(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return ContextCompat.getDrawable(context, 2131231655);
    }

    public final int getUsageColor(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Looks only at UsageVo.isOverQuota(), whatever the family flags say. getFamilyQuotaColor
        // below uses isOverFamilyQuota instead, which switches to the family fields for family
        // accounts.
        if (getUsageVo().isOverQuota()) {
            return ContextCompat.getColor(context, R.color.color_account_details);
        }
        return ContextCompat.getColor(context, R.color.mbound_view1_text_color);
    }

    public final int getFamilyQuotaColor(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (isOverFamilyQuota()) {
            return ContextCompat.getColor(context, R.color.color_account_details);
        }
        return ContextCompat.getColor(context, R.color.mbound_view1_text_color);
    }

    // Returns View.VISIBLE (0) or View.GONE (8) for the given view id, depending on the authority role type.
    public final int getViewVisibility(@IdRes int viewId) {
        // Example: role 1 shows item, item_3, item_4, item_6, item_7 and item_8, and role 2 shows
        // only item_2 and item_8. Any role value other than 0, 1 or 2 hides every view.
        int authorityRoleType = getAuthorityRoleType();
        if (authorityRoleType == 0) {
            switch (viewId) {
                case R.id.account_details_vo_item_3:
                case R.id.account_details_vo_item_4:
                case R.id.account_details_vo_item_5:
                case R.id.account_details_vo_item_6:
                case R.id.account_details_vo_item_7:
                case R.id.account_details_vo_item_9:
                    return 0;
                default:
                    return 8;
            }
        }
        if (authorityRoleType == 1) {
            switch (viewId) {
                case R.id.account_details_vo_item:
                case R.id.account_details_vo_item_3:
                case R.id.account_details_vo_item_4:
                case R.id.account_details_vo_item_6:
                case R.id.account_details_vo_item_7:
                case R.id.account_details_vo_item_8:
                    return 0;
                default:
                    return 8;
            }
        }
        if (authorityRoleType != 2) {
            return 8;
        }
        if (viewId != R.id.account_details_vo_item_2 && viewId != R.id.account_details_vo_item_8) {
            return 8;
        }
        return 0;
    }
}

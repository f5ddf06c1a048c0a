/*
 * Observable state for one verification row, holding its title, subtitle, status, action text,
 * icons and type. The three text resource ids are plain fields whose setters notify observers
 * themselves, and they use status_text_res_id as the not-set marker. Subtitle, icon and badge icon
 * live in BindableDelegates, indexed 0, 1 and 2 in delegatedProperties. getSubtitleText chooses
 * the displayed subtitle from the type and from whether a status text is set.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import android.content.Context;

import androidx.annotation.StringRes;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import tr.com.sysabex.akillidepo.R;

public final class VerificationItemVo extends BaseObservable {
    @StringRes
    private int titleResId;

    @NotNull
    private final BindableDelegate subtitleDelegate = BindableDelegateKt.bindable("", 537);

    @StringRes
    private int statusTextResId;

    @StringRes
    private int actionTextResId;

    /**
     * Icon and badge ids start from a delegate created with 0, unlike the text ids, which start at
     * the not-set marker.
     */
    @NotNull
    private final BindableDelegate iconResIdDelegate = BindableDelegateKt.bindable(0, 266);

    @NotNull
    private final BindableDelegate badgeIconResIdDelegate = BindableDelegateKt.bindable(0, 58);

    @Nullable
    private String mail;

    @Nullable
    private String recoveryMail;

    /**
     * Type, status, mail, recovery mail and remaining days are plain fields whose setters send no
     * change notification.
     */
    private int recoveryEmailVerificationRemainingDays;

    @Nullable
    private VerificationItemType type;

    @Nullable
    private AccountStatus status;

    // 2131952502 is the string resource that stands for "no text set"
    public VerificationItemVo() {
        this.titleResId = R.string.status_text_res_id;
        this.statusTextResId = R.string.status_text_res_id;
        this.actionTextResId = R.string.status_text_res_id;
    }

    @Nullable
    public final VerificationItemType getType() {
        return this.type;
    }

    public final void setType(@Nullable VerificationItemType value) {
        this.type = value;
    }

    @Bindable
    public final int getTitleResId() {
        return this.titleResId;
    }

    public final void setTitleResId(int value) {
        // A value of 0 is turned into the not-set marker, so checks such as hasActionText see the
        // same value whether the id was never set or was cleared with 0.
        int resId = value == 0 ? R.string.status_text_res_id : value;
        this.titleResId = resId;
        this.notifyPropertyChanged(562);
    }

    @Bindable
    @NotNull
    public final String getSubtitle() {
        KProperty<Object> property = delegatedProperties[0];
        return ((String) subtitleDelegate.getValue(this, property));
    }

    public final void setSubtitle(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        subtitleDelegate.setValue(this, delegatedProperties[0], value);
    }

    @Bindable
    public final int getStatusTextResId() {
        return this.statusTextResId;
    }

    public final void setStatusTextResId(int value) {
        int resId = value == 0 ? R.string.status_text_res_id : value;
        this.statusTextResId = resId;
        this.notifyPropertyChanged(529);
    }

    @Bindable
    public final int getActionTextResId() {
        return this.actionTextResId;
    }

    public final boolean hasActionText() {
        // This is true only once a non-zero action text id other than the marker has been set. The
        // constructor and setActionTextResId(0) both leave it false.
        return this.actionTextResId != R.string.status_text_res_id;
    }

    public final void setActionTextResId(int value) {
        int resId = value == 0 ? R.string.status_text_res_id : value;
        this.actionTextResId = resId;
        this.notifyPropertyChanged(5);
    }

    @Bindable
    public final int getIconResId() {
        // Index 1 of delegatedProperties is the icon reference. Reading with the wrong index would
        // hand the delegate the wrong property.
        int property = ((Number)this.iconResIdDelegate.getValue(this, delegatedProperties[1])).intValue();
        return property;
    }

    public final void setIconResId(int value) {
        this.iconResIdDelegate.setValue(this,delegatedProperties[1], value);
    }

    @Bindable
    public final int getBadgeIconResId() {
        int property = ((Number)this.badgeIconResIdDelegate.getValue(this,delegatedProperties[2])).intValue();
        return property;
    }

    public final void setBadgeIconResId(int value) {
        this.badgeIconResIdDelegate.setValue(this, delegatedProperties[2], value);
    }

    @Nullable
    public final String getMail() {
        return this.mail;
    }

    public final void setMail(@Nullable String value) {
        this.mail = value;
    }

    @Nullable
    public final String getRecoveryMail() {
        return this.recoveryMail;
    }

    public final void setRecoveryMail(@Nullable String value) {
        this.recoveryMail = value;
    }

    public final int getRecoveryEmailVerificationRemainingDays() {
        return this.recoveryEmailVerificationRemainingDays;
    }

    public final void setRecoveryEmailVerificationRemainingDays(int value) {
        this.recoveryEmailVerificationRemainingDays = value;
    }

    @Nullable
    public final AccountStatus getStatus() {
        return this.status;
    }

    public final void setStatus(@Nullable AccountStatus value) {
        this.status = value;
    }

    @NotNull
    public final String getSubtitleText(@NotNull Context context) {
       Intrinsics.checkNotNullParameter(context, "context");
        String text;
        // The first matching branch wins. A security question shows one fixed string when no
        // status text is set and another when it is. A recovery email with no status text shows
        // its own fixed string. Every other case, including a null type, an email or a phone
        // number, returns the stored subtitle. For example, RECOVERY_EMAIL with status unset
        // returns resource 2131954292, but after setStatusTextResId sets a real id it returns
        // getSubtitle().
        if (this.type == VerificationItemType.SECURITY_QUESTION && this.statusTextResId == R.string.status_text_res_id) {
            text = context.getString(2131954293);
            Intrinsics.checkNotNull(text);
            return text;
        } else if (this.type == VerificationItemType.SECURITY_QUESTION && this.statusTextResId != R.string.status_text_res_id) {
            text = context.getString(R.string.verification_item_vo_text);
            Intrinsics.checkNotNull(text);
            return text;
        } else if (this.type == VerificationItemType.RECOVERY_EMAIL && this.statusTextResId == R.string.status_text_res_id) {
            text = context.getString(2131954292);
            Intrinsics.checkNotNull(text);
            return text;
        } else {
            return this.getSubtitle();
        }
    }

    /**
     * The order of these entries fixes the indices used by the accessors: 0 for subtitle, 1 for
     * icon and 2 for badge icon.
     */
    static final KProperty<Object>[] delegatedProperties = new KProperty[]{
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(VerificationItemVo.class, "subtitle", "getSubtitle()Ljava/lang/String;", 0))
            , Reflection.mutableProperty1(new MutablePropertyReference1Impl(VerificationItemVo.class, "iconResId", "getIconResId()I", 0))
            , Reflection.mutableProperty1(new MutablePropertyReference1Impl(VerificationItemVo.class, "badgeIconResId", "getBadgeIconResId()I", 0))
    };
}

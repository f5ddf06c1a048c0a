/*
 * Holds the account facts the settings screen shows and turns them into display text. Setters for
 * e-mail, phone, avatar, used and total bytes, ETK permission and premium notify data binding by
 * their BR ids. The role setter notifies every property, and the remaining setters notify nothing.
 * Helpers build the full name, empty fallbacks for missing contact values, the tier label from the
 * role code, and the quota usage line with a whole percentage. The class is parceled in bean mode,
 * through its getters and setters.
 */
package tr.com.sysabex.data.ui;

import android.content.Context;
import android.net.Uri;
import android.text.format.Formatter;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.parceler.Parcel;

import tr.com.sysabex.akillidepo.BR;
import tr.com.sysabex.akillidepo.R;

/**
 * The settings screen's account header: who the user is, how much of the quota is used, the
 * user's tier and the account security facts the password and security screen is opened with.
 */
@Parcel(Parcel.Serialization.BEAN)
public final class SettingInfoVo extends BaseObservable {

    /** Tier codes as AccountModel.getAuthorityRoleType gives them. */
    private static final int ROLE_PREMIUM = 0;
    /**
     * Role code that getAuthorityRoleTypeText turns into the middle tier label.
     */
    private static final int ROLE_MID = 1;
    /**
     * Also the starting role, so an object that never gets a role shows the standard label.
     */
    private static final int ROLE_STANDARD = 2;

    @Nullable
    private String name;
    @Nullable
    private String surname;
    @Nullable
    private String email;
    @Nullable
    private String phoneNumber;
    @Nullable
    private String avatar;
    private boolean sysabexUser;
    private boolean showInvitation;
    private boolean emailVerified;
    private boolean hasSecurityQuestionInfo;
    private boolean recoveryEmailVerified;
    private boolean hasRecoveryEmail;
    @Nullable
    private String recoveryEmail;
    private long usedBytes;
    private long totalBytes;
    /**
     * Starts at the standard tier. Any code other than 0 or 1 gets the same standard label from
     * getAuthorityRoleTypeText.
     */
    private int authorityRoleType = ROLE_STANDARD;
    private boolean etkPermissionAllowed;
    private boolean premium;
    /**
     * Becomes true as soon as setPremium is called, whatever the answer, and stays false until
     * then unless set directly.
     */
    private boolean premiumStatusRefreshed;
    @Nullable
    private Uri photoFileUri;

    @Nullable
    public String getName() {
        return name;
    }

    public void setName(@Nullable String name) {
        this.name = name;
    }

    @Nullable
    public String getSurname() {
        return surname;
    }

    public void setSurname(@Nullable String surname) {
        this.surname = surname;
    }

    @Bindable
    @Nullable
    public String getEmail() {
        return email;
    }

    public void setEmail(@Nullable String email) {
        this.email = email;
        notifyPropertyChanged(BR.email);
    }

    @Bindable
    @Nullable
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(@Nullable String phoneNumber) {
        this.phoneNumber = phoneNumber;
        notifyPropertyChanged(BR.phoneNumber);
    }

    @Bindable
    @Nullable
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(@Nullable String avatar) {
        this.avatar = avatar;
        notifyPropertyChanged(BR.avatar);
    }

    public boolean isSysabexUser() {
        return sysabexUser;
    }

    public void setSysabexUser(boolean sysabexUser) {
        this.sysabexUser = sysabexUser;
    }

    public boolean getShowInvitation() {
        return showInvitation;
    }

    public void setShowInvitation(boolean showInvitation) {
        this.showInvitation = showInvitation;
    }

    public boolean getEmailVerified() {
        return emailVerified;
    }

    public void setEmailVerified(boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    public boolean getHasSecurityQuestionInfo() {
        return hasSecurityQuestionInfo;
    }

    public void setHasSecurityQuestionInfo(boolean hasSecurityQuestionInfo) {
        this.hasSecurityQuestionInfo = hasSecurityQuestionInfo;
    }

    public boolean getRecoveryEmailVerified() {
        return recoveryEmailVerified;
    }

    public void setRecoveryEmailVerified(boolean recoveryEmailVerified) {
        this.recoveryEmailVerified = recoveryEmailVerified;
    }

    public boolean getHasRecoveryEmail() {
        return hasRecoveryEmail;
    }

    public void setHasRecoveryEmail(boolean hasRecoveryEmail) {
        this.hasRecoveryEmail = hasRecoveryEmail;
    }

    @Nullable
    public String getRecoveryEmail() {
        return recoveryEmail;
    }

    public void setRecoveryEmail(@Nullable String recoveryEmail) {
        this.recoveryEmail = recoveryEmail;
    }

    @Bindable
    public long getUsedBytes() {
        return usedBytes;
    }

    public void setUsedBytes(long usedBytes) {
        this.usedBytes = usedBytes;
        notifyPropertyChanged(BR.usedBytes);
    }

    @Bindable
    public long getTotalBytes() {
        return totalBytes;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
        notifyPropertyChanged(BR.totalBytes);
    }

    public int getAuthorityRoleType() {
        return authorityRoleType;
    }

    public void setAuthorityRoleType(int authorityRoleType) {
        this.authorityRoleType = authorityRoleType;
        // getAuthorityRoleType is not @Bindable, so notifyChange refreshes every binding on this
        // object instead of notifying one id.
        notifyChange();
    }

    @Bindable
    public boolean getEtkPermissionAllowed() {
        return etkPermissionAllowed;
    }

    public boolean isEtkPermissionAllowed() {
        return etkPermissionAllowed;
    }

    public void setEtkPermissionAllowed(boolean etkPermissionAllowed) {
        this.etkPermissionAllowed = etkPermissionAllowed;
        notifyPropertyChanged(BR.etkPermissionAllowed);
    }

    @Bindable
    public boolean isPremium() {
        return premium;
    }

    /** The answer of the premium check: from now on the tier line is shown. */
    public void setPremium(boolean premium) {
        this.premium = premium;
        // Set before either notification, so a listener woken by the premium change already sees
        // the refreshed flag as true.
        this.premiumStatusRefreshed = true;
        notifyPropertyChanged(BR.premium);
        notifyPropertyChanged(BR.premiumStatusRefreshed);
    }

    @Bindable
    public boolean isPremiumStatusRefreshed() {
        return premiumStatusRefreshed;
    }

    public void setPremiumStatusRefreshed(boolean premiumStatusRefreshed) {
        this.premiumStatusRefreshed = premiumStatusRefreshed;
        notifyPropertyChanged(BR.premiumStatusRefreshed);
    }

    /** Where the camera writes a new profile photo, kept here so it survives a recreation. */
    @Nullable
    public Uri getPhotoFileUri() {
        return photoFileUri;
    }

    public void setPhotoFileUri(@Nullable Uri photoFileUri) {
        this.photoFileUri = photoFileUri;
    }

    @NotNull
    public CharSequence getUserName(@NotNull Context context) {
        // Both parts are trimmed, and the space is added only when a name is already in the
        // builder. For example, "A " and " B" give "A B", a null name with "B" gives "B", and a
        // blank surname is skipped. The context argument is not read.
        StringBuilder builder = new StringBuilder();
        if (name != null) {
            builder.append(name.trim());
        }
        if (surname != null && !surname.trim().isEmpty()) {
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(surname.trim());
        }
        return builder.toString();
    }

    @NotNull
    public String getUserEmail(@NotNull Context context) {
        // A null e-mail becomes an empty string so the bound text is never null; the context
        // argument is not read.
        return email != null ? email : "";
    }

    @NotNull
    public String getUserPhone(@NotNull Context context) {
        return phoneNumber != null ? phoneNumber : "";
    }

    /** The colour of a profile line: the settings text colour, grey while the value is missing. */
    public int getColorProfileDescription(@NotNull Context context, @Nullable String value) {
        // Both a null and an empty value count as missing and get the grey colour.
        return ContextCompat.getColor(context, value == null || value.isEmpty()
                ? android.R.color.darker_gray : R.color.text_settings_item);
    }

    @NotNull
    public String getAuthorityRoleTypeText(@NotNull Context context) {
        // Code 0 gives the premium label and 1 the middle label; 2 and any unknown code fall to
        // the standard label. Quantity 1 picks each plural's singular form.
        switch (authorityRoleType) {
            case ROLE_PREMIUM:
                return context.getResources().getQuantityString(R.plurals.premium_user, 1);
            case ROLE_MID:
                return context.getResources().getQuantityString(R.plurals.middle_user, 1);
            default:
                return context.getResources().getQuantityString(R.plurals.standard_user, 1);
        }
    }

    /** Used share of the quota in whole percent, 0 while no quota is known. */
    public int getPercentUsed(long usedBytes, long totalBytes) {
        // A zero or negative total returns 0 before dividing, so an unknown quota never divides by
        // zero.
        if (totalBytes <= 0) {
            return 0;
        }
        // Whole percent, truncated: 250 of 1000 gives 25 and 999 of 1000 gives 99. Use above the
        // quota, such as 1500 of 1000, would give 150 and is capped at 100.
        return (int) Math.min(100L, usedBytes * 100L / totalBytes);
    }

    @NotNull
    public String getPercentUsageText(@NotNull Context context, long usedBytes, long totalBytes) {
        // Works on the arguments, not on the stored fields; the context argument is not read.
        return getPercentUsed(usedBytes, totalBytes) + "%";
    }

    /** The usage line: used and total sizes and the percentage, put into the given string. */
    @NotNull
    public String countUsedFromAll(@NotNull Context context, @StringRes int resId, long usedBytes, long totalBytes) {
        // The string resource must take two strings and then an integer, in that order; the sizes
        // are formatted for the context's locale.
        return context.getString(resId,
                Formatter.formatShortFileSize(context, usedBytes),
                Formatter.formatShortFileSize(context, totalBytes),
                getPercentUsed(usedBytes, totalBytes));
    }
}

package tr.com.sysabex.analytics.obsalio;

import com.obsalio.Obsalio;
import com.obsalio.ObsalioUser;
import com.obsalio.internal.Optional;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import timber.log.Timber;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.ResId;
import tr.com.sysabex.util.annotations.AuthorityRoleTypeDef;

/**
 * Custom Obsalio User.
 *
 * <p>
 * Includes basic user information as Obsalio user attributes.
 */
public final class LifeboxObsalioUser extends ObsalioUser {
    /**
     * Maps the sync state and mode to a sync mode value. */
    private String networkSyncMode(final boolean enabled, @ResId final int mode) {
        // When the sync is off, the stored mode is ignored, so (false, 2) still gives NEVER rather
        // than WIFI_LTE.
        if (!enabled) {
            return NEVER;
        }

        // The mode is mapped as 0 to NEVER, 1 to WIFI and 2 to WIFI_LTE. The order must match the
        // values that callers pass for @ResId.
        switch (mode) {
            case 0:
                return NEVER;
            case 1:
                return WIFI;
            case 2:
                return WIFI_LTE;
            default:
                // Any other mode gives null, and the setters wrap it with fromNullable. So an
                // unknown mode leaves the attribute empty instead of failing.
                return null;
        }
    }

    /**
     * Pushes the updated user model to Obsalio and logs it.
     * */
    private void notifyUpdate() {
        // Every setter ends here, so each call sends a separate update with the whole current
        // state of this object, not only the field that changed.
        Obsalio.updateUser(this);

        // The log line comes from toString after the update call. It therefore shows exactly the
        // state that was just handed to Obsalio.
        Timber.d(toString());
    }

    /**
     * set user profile. */
    public void setProfile(@Nullable final String name, @Nullable final String surname,
                           @Nullable final String email, @Nullable final String phone,
                           @Nullable final String address, @Nullable final String birthday,
                           @Nullable final String regionCode,
                           @Nullable final Boolean isRecoveryQuestionFilled,
                           @Nullable final Boolean isRecoveryEmailFilled) {
        //Add if data exists on the values instead of value itself
        userName = Optional.of(name != null && name.length() != 0 ? 1 : 0);
        // Like the name flag above, each personal field is stored as 1 when it is non-null and
        // non-empty, and as 0 otherwise. For example, both null and "" give 0 and "Ann" gives 1.
        // Only the presence of the data is recorded, never the text itself.
        userSurname = Optional.of(surname != null && surname.length() != 0 ? 1 : 0);
        this.email = Optional.of(email != null && email.length() != 0 ? 1 : 0);
        phoneNumber = Optional.of(phone != null && phone.length() != 0 ? 1 : 0);
        this.address = Optional.of(address != null && address.length() != 0 ? 1 : 0);
        this.birthday = Optional.of(birthday != null && birthday.length() != 0 ? 1 : 0);
        // Region code and the two recovery flags are stored as given. A null argument becomes an
        // empty Optional, not 0 or false.
        this.regionCode = Optional.fromNullable(regionCode);
        securityQuestion = Optional.fromNullable(isRecoveryQuestionFilled);
        recoveryMail = Optional.fromNullable(isRecoveryEmailFilled);

        // All nine profile fields are set before this single call, so a profile change goes out as
        // one update instead of nine.
        notifyUpdate();
    }

    /**
     * set account type. */
    public void setAccountType(@AuthorityRoleTypeDef final int accountType) {
        // Account type is mapped as 0 to PREMIUM, 1 to STANDARD_PLUS and 2 to STANDARD. Any other
        // value gives null, which leaves the attribute empty but still triggers an update.
        this.accountType = Optional.fromNullable(
                accountType == 0 ? PREMIUM
                        : accountType == 1 ? STANDARD_PLUS
                                : accountType == 2 ? STANDARD : null
        );
        notifyUpdate();
    }

    /**
     * set background data policy. */
    public void setAllowBackgroundDataUsage(@Nullable final Boolean isBackgroundDataAllowed) {
        allowBackgroundDataUsage = Optional.fromNullable(isBackgroundDataAllowed);
        notifyUpdate();
    }

    /**
     * set auto login. */
    public void setAutoLogin(final boolean isAutoLoginOn) {
        // A primitive boolean always maps to ON or OFF here, so this attribute is never left empty
        // once the setter has run. The same holds for every other On/Off setter in this class.
        autoLogin = Optional.fromNullable(isAutoLoginOn ? ON : OFF);
        notifyUpdate();
    }

    /**
     * set autosync. */
    public void setAutoSync(final boolean isAutoSyncOn) {
        autoSync = Optional.fromNullable(isAutoSyncOn ? ON : OFF);
        notifyUpdate();
    }

    /**
     * set autoSync photos. */
    public void setAutoSyncPhotos(final boolean isAutoSyncPhotosOn, @ResId final int mode) {
        // The photo and video sync attributes share networkSyncMode. A change to the mode mapping
        // affects both of them.
        autoSyncPhotos = Optional.fromNullable(networkSyncMode(isAutoSyncPhotosOn, mode));
        notifyUpdate();
    }

    /**
     * set autoSync videos. */
    public void setAutoSyncVideos(final boolean isAutoSyncVideosOn, @ResId final int mode) {
        autoSyncVideos = Optional.fromNullable(networkSyncMode(isAutoSyncVideosOn, mode));
        notifyUpdate();
    }

    /**
     * set battery setting. */
    public void setBatterySetting(@Nullable final String batterySetting) {
        this.batterySetting = Optional.fromNullable(batterySetting);
        notifyUpdate();
    }

    /**
     * set build number. */
    public void setBuildNumber(@Nullable final Integer buildNumber) {
        this.buildNumber = Optional.fromNullable(String.valueOf(buildNumber));
        notifyUpdate();
    }

    /**
     * set contacts permission. */
    public void setContactPermission(final boolean isContactPermissionOn) {
        contactPermission = Optional.fromNullable(isContactPermissionOn ? ON : OFF);
        notifyUpdate();
    }

    /**
     * set country code. */
    public void setCountryCode(@Nullable final String countryCode) {
        this.countryCode = Optional.fromNullable(String.valueOf(countryCode));
        notifyUpdate();
    }

    /**
     * set device storage. */
    public void setDeviceStorage(@Nullable final Integer storage) {
        // A null storage value clears the attribute to an empty Optional. It does not become zero.
        deviceStorage = Optional.fromNullable(storage);
        notifyUpdate();
    }

    /**
     * set if email is verified as recovery. */
    public void setRecoveryMailVerification(final boolean verification) {
        recoveryMailVerification = Optional.fromNullable(
                verification ? VERIFIED : NOT_VERIFIED);
        notifyUpdate();
    }

    /**
     * set if user has verified his account email. */
    public void setEmailVerification(final boolean isVerified) {
        emailVerification = Optional.fromNullable(isVerified ? VERIFIED : NOT_VERIFIED);
        notifyUpdate();
    }

    /**
     * set face image grouping option. */
    public void setFaceImageGrouping(final boolean isFaceGroupingOn) {
        faceImageGrouping = Optional.fromNullable(isFaceGroupingOn ? ON : OFF);
        notifyUpdate();
    }

    /**
     * set gallery permission. */
    public void setGalleryPermission(final boolean isGalleryAccessOn) {
        galleryPermission = Optional.fromNullable(isGalleryAccessOn ? ON : OFF);
        notifyUpdate();
    }

    /**
     * set storage usage. */
    public void setLifeboxStorage(@Nullable final Integer storage) {
        lifeboxStorage = Optional.fromNullable(storage);
        notifyUpdate();
    }

    /**
     * set packages. */
    public void setPackages(@Nullable final String[] requiredVersions) {
        // The array reference is wrapped as it is, so a null array gives an empty attribute.
        packages = Optional.fromNullable(requiredVersions);
        notifyUpdate();
    }

    /**
     * A null user id is ignored. */
    @Override
    public void setUserId(@Nullable final String userId) {
        // With a null id, the earlier id stays on the user and no update is sent, unlike the other
        // setters, which always notify.
        if (userId != null) {
            super.setUserId(userId);
            notifyUpdate();
        }
    }

    /**
     * Set pause app activity if unused. */
    public void setPauseAppActivityIfUnused
            (@Nullable final Boolean isPauseAppActivityIfUnusedEnabled) {

        pauseAppActivityIfUnused = Optional.fromNullable(isPauseAppActivityIfUnusedEnabled);
        notifyUpdate();
    }

    /**
     * Convert this user info to string. */
    @Override
    @NotNull
    public String toString() {
        // Each field is null until its setter has run once, so every part is guarded. A field that
        // was never set prints "null" and does not throw. The personal fields print their 1/0
        // presence flags, not the profile values.
        return "Update Obsalio User, "
                + "autosync:" + (autoSync != null ? autoSync.orNull() : null) + ", "
                        + "emailVerification:" +
                        (emailVerification != null ? emailVerification.orNull() : null) + ", "
                        + "autosyncPhotos:" +
                        (autoSyncPhotos != null ? autoSyncPhotos.orNull() : null) + ", "
                        + "autosyncVideos:" +
                        (autoSyncVideos != null ? autoSyncVideos.orNull() : null) + ", "
                        + "deviceStorage:" +
                        (deviceStorage != null ? deviceStorage.orNull() : null) + ", "
                        + "photopickLeftAnalysis:" +
                        (photopickLeftAnalysis != null ? photopickLeftAnalysis.orNull() : null)
                        + ", "
                        + "lifeboxStorage:" +
                        (lifeboxStorage != null ? lifeboxStorage.orNull() : null) + ", "
                        + "faceImageGrouping:" +
                        (faceImageGrouping != null ? faceImageGrouping.orNull() : null) + ", "
                        + "accountType:" +
                        (accountType != null ? accountType.orNull() : null) + ", "
                        + "twoFactorAuthentication:" +
                        (twoFactorAuthentication != null ? twoFactorAuthentication.orNull() : null)
                        + ", "
                        + "autoLogin:" +
                        (autoLogin != null ? autoLogin.orNull() : null) + ", "
                        + "sysabexPassword:" +
                        (sysabexPassword != null ? sysabexPassword.orNull() : null) + ", "
                        + "buildNumber:" +
                        (buildNumber != null ? buildNumber.orNull() : null) + ", "
                        + "countryCode:" +
                        (countryCode != null ? countryCode.orNull() : null) + ", "
                        + "packages:" +
                        (packages != null ? packages.orNull() : null) + ", "
                        + "userName:" +
                        (userName != null ? userName.orNull() : null) + ", "
                        + "userSurname:" +
                        (userSurname != null ? userSurname.orNull() : null) + ", "
                        + "email:" +
                        (email != null ? email.orNull() : null) + ", "
                        + "phoneNumber:" +
                        (phoneNumber != null ? phoneNumber.orNull() : null) + ", "
                        + "address:" +
                        (address != null ? address.orNull() : null) + ", "
                        + "birthday:" +
                        (birthday != null ? birthday.orNull() : null) + " "
                        + "regionCode:" +
                        (regionCode != null ? regionCode.orNull() : null) + " "
                        + "contactPermission:" +
                        (contactPermission != null ? contactPermission.orNull() : null) + " "
                        + "galleryAccessPermission:" +
                        (galleryPermission != null ? galleryPermission.orNull() : null) + " "
                        + "securityQuestion:" +
                        (securityQuestion != null ? securityQuestion.orNull() : null) + " "
                        + "recoveryMail:" +
                        (recoveryMail != null ? recoveryMail.orNull() : null) + " ";
    }

    /**
     * set photopick left analysis count, or free when unlimited. */
    public void setPhotopickLeftAnalysis(final int leftCount, final boolean isFree) {
        // The free flag takes precedence over the count. For example, (5, false) gives "5" and (5,
        // true) gives "Free", whatever the count is.
        photopickLeftAnalysis = Optional.fromNullable(isFree ? FREE : String.valueOf(leftCount));
        notifyUpdate();
    }

    /**
     * set operator password preference. */
    public void setSysabexPassword(final boolean isSysabexPasswordOn) {
        sysabexPassword = Optional.fromNullable(isSysabexPasswordOn ? ON : OFF);
        notifyUpdate();
    }

    /**
     * set two factor authentication. */
    public void setTwoFactorAuthentication(final boolean isTwoFactorAuthenticationOn) {
        twoFactorAuthentication = Optional.fromNullable(isTwoFactorAuthenticationOn ? ON : OFF);
        notifyUpdate();
    }

    /**
     * Each field is tied to the short key constant named in its annotation. Renaming the field
     * leaves that key unchanged, while editing the constant changes the key for that field.
     */
    @SerializedName(RECOVERY_MAIL_KEY)
    @Nullable
    private Optional<Boolean> recoveryMail;
    @SerializedName(SECURITY_QUESTION_KEY)
    @Nullable
    private Optional<Boolean> securityQuestion;
    @SerializedName(RECOVERY_MAIL_VERIFICATION_KEY)
    @Nullable
    private Optional<String> recoveryMailVerification;
    @SerializedName(PAUSE_APP_ACTIVITY_KEY)
    @Nullable
    private Optional<Boolean> pauseAppActivityIfUnused;
    @SerializedName(ALLOW_BACKGROUND_DATA_KEY)
    @Nullable
    private Optional<Boolean> allowBackgroundDataUsage;
    @SerializedName(AUTO_SYNC_KEY)
    @Nullable
    private Optional<String> autoSync;
    @SerializedName(EMAIL_VERIFICATION_KEY)
    @Nullable
    private Optional<String> emailVerification;
    @SerializedName(AUTO_SYNC_PHOTOS_KEY)
    @Nullable
    private Optional<String> autoSyncPhotos;
    @SerializedName(AUTO_SYNC_VIDEOS_KEY)
    @Nullable
    private Optional<String> autoSyncVideos;
    @SerializedName(DEVICE_STORAGE_KEY)
    @Nullable
    private Optional<Integer> deviceStorage;
    @SerializedName(PHOTOPICK_LEFT_ANALYSIS_KEY)
    @Nullable
    private Optional<String> photopickLeftAnalysis;
    @SerializedName(LIFEBOX_STORAGE_KEY)
    @Nullable
    private Optional<Integer> lifeboxStorage;
    @SerializedName(FACE_IMAGE_GROUPING_KEY)
    @Nullable
    private Optional<String> faceImageGrouping;

    @SerializedName(ACCOUNT_TYPE_KEY)
    @Nullable
    private Optional<String> accountType;
    @SerializedName(TWO_FACTOR_AUTHENTICATION_KEY)
    @Nullable
    private Optional<String> twoFactorAuthentication;
    @SerializedName(AUTO_LOGIN_KEY)
    @Nullable
    private Optional<String> autoLogin;
    @SerializedName(SYSABEX_PASSWORD_KEY)
    @Nullable
    private Optional<String> sysabexPassword;

    @SerializedName(BUILD_NUMBER_KEY)
    @Nullable
    private Optional<String> buildNumber;
    @SerializedName(COUNTRY_CODE_KEY)
    @Nullable
    private Optional<String> countryCode;
    @SerializedName(PACKAGES_KEY)
    @Nullable
    private Optional<String[]> packages;
    @SerializedName(USER_NAME_KEY)
    @Nullable
    private Optional<Integer> userName;
    @SerializedName(USER_SURNAME_KEY)
    @Nullable
    private Optional<Integer> userSurname;
    @SerializedName(EMAIL_KEY)
    @Nullable
    private Optional<Integer> email;
    @SerializedName(PHONE_NUMBER_KEY)
    @Nullable
    private Optional<Integer> phoneNumber;
    @SerializedName(ADDRESS_KEY)
    @Nullable
    private Optional<Integer> address;
    @SerializedName(BIRTHDAY_KEY)
    @Nullable
    private Optional<Integer> birthday;
    @SerializedName(BATTERY_SETTING_KEY)
    @Nullable
    private Optional<String> batterySetting;
    @SerializedName(REGION_CODE_KEY)
    @Nullable
    private Optional<String> regionCode;
    @SerializedName(CONTACT_PERMISSION_KEY)
    @Nullable
    private Optional<String> contactPermission;
    @SerializedName(GALLERY_PERMISSION_KEY)
    @Nullable
    private Optional<String> galleryPermission;

    /**
     * Companion Object of LifeboxObsalioUser. */
    public static final class Companion {
        /**
         * The marker argument is never read; this constructor only delegates to the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Private, so outside code can obtain a Companion only through the marker constructor, as
         * COMPANION does with a null marker.
         */
        private Companion() {
        }
    }

    /**
     * Companion instance. */
    public static final Companion COMPANION = new Companion(null);
    /**
     * Security question tag key. */
    private static final String SECURITY_QUESTION_KEY = "ql";

    /**
     * Recovery mail tag key. */
    private static final String RECOVERY_MAIL_KEY = "um";

    /** Recovery Email indicator key to check if email already verified. */
    private static final String RECOVERY_MAIL_VERIFICATION_KEY = "aa";
    /** Pause Activity tag. */
    private static final String PAUSE_APP_ACTIVITY_KEY = "pq";
    /** Background data usage tag key. */
    private static final String ALLOW_BACKGROUND_DATA_KEY = "qr";
    /** Constant for on. */
    private static final String ON = "On";
    /** Constant for off. */
    private static final String OFF = "Off";
    /** Sync mode value for never. */
    public static final String NEVER = "Never";
    /** Sync mode value for wifi only. */
    public static final String WIFI = "Wifi";
    /** Sync mode value for wifi and mobile data. */
    public static final String WIFI_LTE = "Wifi_LTE";
    /** Tag key for free state. */
    private static final String FREE = "Free";
    /** Standard caption. */
    private static final String STANDARD = "Standard";
    /** Standard+ caption. */
    private static final String STANDARD_PLUS = "Standard+";
    /** Premium caption. */
    private static final String PREMIUM = "Premium";
    /** Caption for verified status. */
    private static final String VERIFIED = "Verified";
    /** Caption for unverified status. */
    private static final String NOT_VERIFIED = "NotVerified";
    /** Auto sync tag key. */
    private static final String AUTO_SYNC_KEY = "pcd";
    /** Email verification tag key. */
    private static final String EMAIL_VERIFICATION_KEY = "pde";
    /** Auto Sync Photos tag key. */
    private static final String AUTO_SYNC_PHOTOS_KEY = "pcc";
    /** Auto Sync Videos tag key. */
    private static final String AUTO_SYNC_VIDEOS_KEY = "pce";
    /** Device storage tag key. */
    private static final String DEVICE_STORAGE_KEY = "peb";
    /** Photopick left analysis tag key. */
    private static final String PHOTOPICK_LEFT_ANALYSIS_KEY = "pda";
    /** Storage usage tag key. */
    private static final String LIFEBOX_STORAGE_KEY = "pea";
    /** Face image grouping value tag key. */
    private static final String FACE_IMAGE_GROUPING_KEY = "pcb";
    /** Account type tag key. */
    private static final String ACCOUNT_TYPE_KEY = "pdc";
    /** User's security preference tag key. */
    private static final String TWO_FACTOR_AUTHENTICATION_KEY = "pdb";
    /** Auto login tag key. */
    private static final String AUTO_LOGIN_KEY = "pdg";
    /** Operator password preference tag key. */
    private static final String SYSABEX_PASSWORD_KEY = "pdf";
    /** Packages tag key. */
    private static final String PACKAGES_KEY = "pdd";
    /** Build number tag key. */
    private static final String BUILD_NUMBER_KEY = "pca";
    /** Country code tag key. */
    private static final String COUNTRY_CODE_KEY = "pdi";
    /** User name tag key. */
    private static final String USER_NAME_KEY = "ped";
    /** User surname tag key. */
    private static final String USER_SURNAME_KEY = "pec";
    /** User email tag key. */
    private static final String EMAIL_KEY = "pef";
    /** User telephone number tag key. */
    private static final String PHONE_NUMBER_KEY = "pee";
    /** User address tag key. */
    private static final String ADDRESS_KEY = "pcf";
    /** User birthday value tag key. */
    private static final String BIRTHDAY_KEY = "pcg";
    /** User battery settings tag key. */
    private static final String BATTERY_SETTING_KEY = "md";
    /** User region code tag key. */
    private static final String REGION_CODE_KEY = "zh";
    /** Contact permission tag key. */
    private static final String CONTACT_PERMISSION_KEY = "zj";
    /** Gallery permission key. */
    private static final String GALLERY_PERMISSION_KEY = "bd";
}

/*
 * Holds one account's profile as an immutable value: 35 private final fields covering names,
 * contact data, verification flags and day counters, feature flags, photo-print limits, family
 * roles and a status string. Values enter through the full constructor or through the mask
 * constructor, which puts defaults in place of the arguments whose bits are set. copy and
 * copy$default build new instances rather than changing an existing one. Reads go through getters,
 * several of which read the same field under two names, and through positional componentN
 * accessors. isStatusReadOnly and isOperatorAccountType derive flags by comparing strings
 * case-insensitively, while equals and hashCode use all 35 fields as the value.
 */
package tr.com.sysabex.data.network;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.text.StringsKt;

/**
 * Fields are declared in the same order as the constructor parameters. equals, hashCode, toString,
 * the componentN numbering and the mask bit positions all follow that order, so adding or moving a
 * field means updating each of them at the matching position.
 */
public final class AccountInfoEntity {

    @Nullable
    private final String name;
    @Nullable
    private final String surname;
    @Nullable
    private final String address;
    @Nullable
    private final String accountType;
    @Nullable
    private final String language;
    @Nullable
    private final String countryCode;
    @Nullable
    private final String phoneNumber;
    @Nullable
    private final String email;
    /**
     * emailVerified is a separate field from the two recovery-email flags below;
     * isEmailVerifiedValue and component9 both return it.
     */
    private final boolean emailVerified;
    @Nullable
    private final String recoveryEmail;
    private final boolean hasRecoveryMailInfo;
    /**
     * isRecoveryEmailVerified and the later recoveryEmailVerified are two independent fields, so
     * they can disagree. isRecoveryEmailVerified() and isRecoveryEmailVerifiedValue() return this
     * one, while getRecoveryEmailVerified() and getRecoveryEmailVerifiedValue() return the other.
     */
    private final boolean isRecoveryEmailVerified;
    /**
     * Plain int with no range check; an entity from the no-arg constructor holds 0 here.
     */
    private final int emailVerificationRemainingDays;
    @Nullable
    private final String username;
    @Nullable
    private final String url;
    @Nullable
    private final String cellografId;
    /**
     * isStatusReadOnly compares status against this constant, ignoring case.
     */
    @NotNull
    private static final String STATUS_READ_ONLY = "READ_ONLY";
    private final boolean isUpdateInformationRequired;
    @Nullable
    private final String birthday;
    @Nullable
    private final String msisdnRegion;
    /**
     * Gson fills this field from the JSON key projectId, not id, and writes it back under that key
     * when serializing; getId and getIdValue both read it.
     */
    @SerializedName("projectId")
    @Nullable
    private final String id;
    @Nullable
    private final String gapId;
    private final boolean hasSecurityQuestionInfo;
    /**
     * Unlike the other numeric fields, its default through the mask constructor is -1 rather than
     * 0.
     */
    private final long securityQuestionId;
    private final boolean isUpdateMobilePaymentPermissionRequired;
    /**
     * showInvitation and showPaycell are stored flags that no method here combines with other
     * fields.
     */
    private final boolean showInvitation;
    private final boolean showPaycell;
    private final boolean recoveryEmailVerified;
    private final int recoveryEmailVerificationRemainingDays;
    private final boolean photoPrintPackage;
    /**
     * photoPrintSendRemaining and photoPrintMaxSelection are stored as given, with no check that
     * either is non-negative or that one bounds the other.
     */
    private final int photoPrintSendRemaining;
    private final int photoPrintMaxSelection;
    private final boolean isFamilyAdmin;
    private final boolean isFamilyMember;
    /**
     * Kept exactly as received. Only isStatusReadOnly compares it case-insensitively; equals and
     * hashCode use the exact string.
     */
    @Nullable
    private final String status;
    private final boolean validEmail;
    /**
     * Companion has no state and is created once, when the class is initialised.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Gives an entity in which every field holds its default value.
     */
    public AccountInfoEntity() {
        // mask0 = -1 sets all 32 bits and mask1 = 7 sets bits 0 to 2, so the mask constructor
        // replaces all 35 passed values with defaults. For example, the (long) 0 passed for
        // securityQuestionId becomes -1 because bit 4194304 is set.
        this(null, null, null, null, null, null, null, null, false, null, false, false, 0, null, null, null, false, null, null, null, null, false, (long) 0, false, false, false, false, 0, false, 0, 0, false, false, null, false, -1, 7, null);
    }

    /**
     * Stores each argument unchanged and without validation. Every String may be null, and the
     * numeric and boolean fields accept any value, negative counts included.
     */
    public AccountInfoEntity(@Nullable String name, @Nullable String surname, @Nullable String address, @Nullable String accountType, @Nullable String language, @Nullable String countryCode, @Nullable String phoneNumber, @Nullable String email, boolean emailVerified, @Nullable String recoveryEmail, boolean hasRecoveryMailInfo, boolean isRecoveryEmailVerified, int emailVerificationRemainingDays, @Nullable String username, @Nullable String url, @Nullable String cellografId, boolean isUpdateInformationRequired, @Nullable String birthday, @Nullable String msisdnRegion, @Nullable String id, @Nullable String gapId, boolean hasSecurityQuestionInfo, long securityQuestionId, boolean isUpdateMobilePaymentPermissionRequired, boolean showInvitation, boolean showPaycell, boolean recoveryEmailVerified, int recoveryEmailVerificationRemainingDays, boolean photoPrintPackage, int photoPrintSendRemaining, int photoPrintMaxSelection, boolean isFamilyAdmin, boolean isFamilyMember, @Nullable String status, boolean validEmail) {
        this.name = name;
        this.surname = surname;
        this.address = address;
        this.accountType = accountType;
        this.language = language;
        this.countryCode = countryCode;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.emailVerified = emailVerified;
        this.recoveryEmail = recoveryEmail;
        this.hasRecoveryMailInfo = hasRecoveryMailInfo;
        this.isRecoveryEmailVerified = isRecoveryEmailVerified;
        this.emailVerificationRemainingDays = emailVerificationRemainingDays;
        this.username = username;
        this.url = url;
        this.cellografId = cellografId;
        this.isUpdateInformationRequired = isUpdateInformationRequired;
        this.birthday = birthday;
        this.msisdnRegion = msisdnRegion;
        this.id = id;
        this.gapId = gapId;
        this.hasSecurityQuestionInfo = hasSecurityQuestionInfo;
        this.securityQuestionId = securityQuestionId;
        this.isUpdateMobilePaymentPermissionRequired = isUpdateMobilePaymentPermissionRequired;
        this.showInvitation = showInvitation;
        this.showPaycell = showPaycell;
        this.recoveryEmailVerified = recoveryEmailVerified;
        this.recoveryEmailVerificationRemainingDays = recoveryEmailVerificationRemainingDays;
        this.photoPrintPackage = photoPrintPackage;
        this.photoPrintSendRemaining = photoPrintSendRemaining;
        this.photoPrintMaxSelection = photoPrintMaxSelection;
        this.isFamilyAdmin = isFamilyAdmin;
        this.isFamilyMember = isFamilyMember;
        this.status = status;
        this.validEmail = validEmail;
    }

    // Each set bit in mask0/mask1 keeps the current value of the matching field instead of the argument.
    public static AccountInfoEntity copy$default(AccountInfoEntity accountInfoEntity, String name, String surname, String address, String accountType, String language, String countryCode, String phoneNumber, String email, boolean emailVerified, String recoveryEmail, boolean hasRecoveryMailInfo, boolean isRecoveryEmailVerified, int emailVerificationRemainingDays, String username, String url, String cellografId, boolean isUpdateInformationRequired, String birthday, String msisdnRegion, String id, String gapId, boolean hasSecurityQuestionInfo, long securityQuestionId, boolean isUpdateMobilePaymentPermissionRequired, boolean showInvitation, boolean showPaycell, boolean recoveryEmailVerified, int recoveryEmailVerificationRemainingDays, boolean photoPrintPackage, int photoPrintSendRemaining, int photoPrintMaxSelection, boolean isFamilyAdmin, boolean isFamilyMember, String status, boolean validEmail, int mask0, int mask1, Object obj) {
        // Resolves each of the 35 values in constructor order and then hands them all to copy; a
        // field of the receiver is read only when its bit is set. For example, to change only
        // email a caller passes mask0 = ~128 = -129 and mask1 = 7, so email comes from the
        // argument and every other field comes from accountInfoEntity.
        String newName;
        String newSurname;
        String newAddress;
        String newAccountType;
        String newLanguage;
        String newCountryCode;
        String newPhoneNumber;
        String newEmail;
        boolean newEmailVerified;
        String newRecoveryEmail;
        boolean newHasRecoveryMailInfo;
        boolean newIsRecoveryEmailVerified;
        int newEmailVerificationRemainingDays;
        String newUsername;
        String newUrl;
        String newCellografId;
        boolean newIsUpdateInformationRequired;
        String newBirthday;
        String newMsisdnRegion;
        String newId;
        String newGapId;
        boolean newHasSecurityQuestionInfo;
        long newSecurityQuestionId;
        boolean newIsUpdateMobilePaymentPermissionRequired;
        boolean newShowInvitation;
        boolean newShowPaycell;
        boolean newRecoveryEmailVerified;
        int newRecoveryEmailVerificationRemainingDays;
        boolean newPhotoPrintPackage;
        int newPhotoPrintSendRemaining;
        int newPhotoPrintMaxSelection;
        boolean newIsFamilyAdmin;
        boolean newIsFamilyMember;
        String newStatus;
        boolean newValidEmail;
        // Bit values 1, 2, 4 up to 2^30 of mask0 cover the first 31 fields in constructor order;
        // bit value 2^n selects the field at position n + 1, so 1 is name and 128 is email.
        if ((mask0 & 1) != 0) {
            newName = accountInfoEntity.name;
        } else {
            newName = name;
        }
        if ((mask0 & 2) != 0) {
            newSurname = accountInfoEntity.surname;
        } else {
            newSurname = surname;
        }
        if ((mask0 & 4) != 0) {
            newAddress = accountInfoEntity.address;
        } else {
            newAddress = address;
        }
        if ((mask0 & 8) != 0) {
            newAccountType = accountInfoEntity.accountType;
        } else {
            newAccountType = accountType;
        }
        if ((mask0 & 16) != 0) {
            newLanguage = accountInfoEntity.language;
        } else {
            newLanguage = language;
        }
        if ((mask0 & 32) != 0) {
            newCountryCode = accountInfoEntity.countryCode;
        } else {
            newCountryCode = countryCode;
        }
        if ((mask0 & 64) != 0) {
            newPhoneNumber = accountInfoEntity.phoneNumber;
        } else {
            newPhoneNumber = phoneNumber;
        }
        if ((mask0 & 128) != 0) {
            newEmail = accountInfoEntity.email;
        } else {
            newEmail = email;
        }
        if ((mask0 & 256) != 0) {
            newEmailVerified = accountInfoEntity.emailVerified;
        } else {
            newEmailVerified = emailVerified;
        }
        if ((mask0 & 512) != 0) {
            newRecoveryEmail = accountInfoEntity.recoveryEmail;
        } else {
            newRecoveryEmail = recoveryEmail;
        }
        if ((mask0 & 1024) != 0) {
            newHasRecoveryMailInfo = accountInfoEntity.hasRecoveryMailInfo;
        } else {
            newHasRecoveryMailInfo = hasRecoveryMailInfo;
        }
        if ((mask0 & 2048) != 0) {
            newIsRecoveryEmailVerified = accountInfoEntity.isRecoveryEmailVerified;
        } else {
            newIsRecoveryEmailVerified = isRecoveryEmailVerified;
        }
        if ((mask0 & 4096) != 0) {
            newEmailVerificationRemainingDays = accountInfoEntity.emailVerificationRemainingDays;
        } else {
            newEmailVerificationRemainingDays = emailVerificationRemainingDays;
        }
        if ((mask0 & 8192) != 0) {
            newUsername = accountInfoEntity.username;
        } else {
            newUsername = username;
        }
        if ((mask0 & 16384) != 0) {
            newUrl = accountInfoEntity.url;
        } else {
            newUrl = url;
        }
        if ((mask0 & 32768) != 0) {
            newCellografId = accountInfoEntity.cellografId;
        } else {
            newCellografId = cellografId;
        }
        if ((mask0 & 65536) != 0) {
            newIsUpdateInformationRequired = accountInfoEntity.isUpdateInformationRequired;
        } else {
            newIsUpdateInformationRequired = isUpdateInformationRequired;
        }
        if ((mask0 & 131072) != 0) {
            newBirthday = accountInfoEntity.birthday;
        } else {
            newBirthday = birthday;
        }
        if ((mask0 & 262144) != 0) {
            newMsisdnRegion = accountInfoEntity.msisdnRegion;
        } else {
            newMsisdnRegion = msisdnRegion;
        }
        if ((mask0 & 524288) != 0) {
            newId = accountInfoEntity.id;
        } else {
            newId = id;
        }
        if ((mask0 & 1048576) != 0) {
            newGapId = accountInfoEntity.gapId;
        } else {
            newGapId = gapId;
        }
        if ((mask0 & 2097152) != 0) {
            newHasSecurityQuestionInfo = accountInfoEntity.hasSecurityQuestionInfo;
        } else {
            newHasSecurityQuestionInfo = hasSecurityQuestionInfo;
        }
        if ((mask0 & 4194304) != 0) {
            newSecurityQuestionId = accountInfoEntity.securityQuestionId;
        } else {
            newSecurityQuestionId = securityQuestionId;
        }
        if ((mask0 & 8388608) != 0) {
            newIsUpdateMobilePaymentPermissionRequired = accountInfoEntity.isUpdateMobilePaymentPermissionRequired;
        } else {
            newIsUpdateMobilePaymentPermissionRequired = isUpdateMobilePaymentPermissionRequired;
        }
        if ((mask0 & 16777216) != 0) {
            newShowInvitation = accountInfoEntity.showInvitation;
        } else {
            newShowInvitation = showInvitation;
        }
        if ((mask0 & 33554432) != 0) {
            newShowPaycell = accountInfoEntity.showPaycell;
        } else {
            newShowPaycell = showPaycell;
        }
        if ((mask0 & 67108864) != 0) {
            newRecoveryEmailVerified = accountInfoEntity.recoveryEmailVerified;
        } else {
            newRecoveryEmailVerified = recoveryEmailVerified;
        }
        if ((mask0 & 134217728) != 0) {
            newRecoveryEmailVerificationRemainingDays = accountInfoEntity.recoveryEmailVerificationRemainingDays;
        } else {
            newRecoveryEmailVerificationRemainingDays = recoveryEmailVerificationRemainingDays;
        }
        if ((mask0 & 268435456) != 0) {
            newPhotoPrintPackage = accountInfoEntity.photoPrintPackage;
        } else {
            newPhotoPrintPackage = photoPrintPackage;
        }
        if ((mask0 & 536870912) != 0) {
            newPhotoPrintSendRemaining = accountInfoEntity.photoPrintSendRemaining;
        } else {
            newPhotoPrintSendRemaining = photoPrintSendRemaining;
        }
        if ((mask0 & 1073741824) != 0) {
            newPhotoPrintMaxSelection = accountInfoEntity.photoPrintMaxSelection;
        } else {
            newPhotoPrintMaxSelection = photoPrintMaxSelection;
        }
        // Integer.MIN_VALUE is bit 31, the last bit of mask0, and covers the 32nd field; the three
        // remaining fields move to mask1.
        if ((mask0 & Integer.MIN_VALUE) != 0) {
            newIsFamilyAdmin = accountInfoEntity.isFamilyAdmin;
        } else {
            newIsFamilyAdmin = isFamilyAdmin;
        }
        // mask1 starts again at bit value 1 for the 33rd field, isFamilyMember, then uses 2 for
        // status and 4 for validEmail; no higher mask1 bit is read.
        if ((mask1 & 1) != 0) {
            newIsFamilyMember = accountInfoEntity.isFamilyMember;
        } else {
            newIsFamilyMember = isFamilyMember;
        }
        if ((mask1 & 2) != 0) {
            newStatus = accountInfoEntity.status;
        } else {
            newStatus = status;
        }
        if ((mask1 & 4) != 0) {
            newValidEmail = accountInfoEntity.validEmail;
        } else {
            newValidEmail = validEmail;
        }
        // Fields whose bits were set carry over the receiver's values, and Strings carry over as
        // the same references.
        return accountInfoEntity.copy(newName, newSurname, newAddress, newAccountType, newLanguage, newCountryCode, newPhoneNumber, newEmail, newEmailVerified, newRecoveryEmail, newHasRecoveryMailInfo, newIsRecoveryEmailVerified, newEmailVerificationRemainingDays, newUsername, newUrl, newCellografId, newIsUpdateInformationRequired, newBirthday, newMsisdnRegion, newId, newGapId, newHasSecurityQuestionInfo, newSecurityQuestionId, newIsUpdateMobilePaymentPermissionRequired, newShowInvitation, newShowPaycell, newRecoveryEmailVerified, newRecoveryEmailVerificationRemainingDays, newPhotoPrintPackage, newPhotoPrintSendRemaining, newPhotoPrintMaxSelection, newIsFamilyAdmin, newIsFamilyMember, newStatus, newValidEmail);
    }

    /**
     * Positional accessors: component33, component34 and component35 return the 33rd, 34th and
     * 35th constructor values, matching the order used by Kotlin destructuring.
     */
    public final boolean component33() {
        return this.isFamilyMember;
    }

    @Nullable
    public final String component34() {
        return this.status;
    }

    public final boolean component35() {
        return this.validEmail;
    }

    /**
     * getAccountType and getAccountTypeValue both return accountType as stored;
     * isOperatorAccountType is the method that compares it against a fixed name.
     */
    @Nullable
    public final String getAccountType() {
        return this.accountType;
    }

    /**
     * component5, component7, component8 and component9 return the 5th, 7th, 8th and 9th
     * constructor values: language, phoneNumber, email and emailVerified.
     */
    @Nullable
    public final String component5() {
        return this.language;
    }

    @Nullable
    public final String getCountryCode() {
        return this.countryCode;
    }

    @Nullable
    public final String component7() {
        return this.phoneNumber;
    }

    @Nullable
    public final String component8() {
        return this.email;
    }

    public final boolean component9() {
        return this.emailVerified;
    }

    /**
     * Builds a new instance from the 35 arguments alone and never reads the receiver's fields. Any
     * argument passed as null, false or 0 therefore replaces the current value; copy$default is
     * the way to keep current values.
     */
    @NotNull
    public final AccountInfoEntity copy(@Nullable String name, @Nullable String surname, @Nullable String address, @Nullable String accountType, @Nullable String language, @Nullable String countryCode, @Nullable String phoneNumber, @Nullable String email, boolean emailVerified, @Nullable String recoveryEmail, boolean hasRecoveryMailInfo, boolean isRecoveryEmailVerified, int emailVerificationRemainingDays, @Nullable String username, @Nullable String url, @Nullable String cellografId, boolean isUpdateInformationRequired, @Nullable String birthday, @Nullable String msisdnRegion, @Nullable String id, @Nullable String gapId, boolean hasSecurityQuestionInfo, long securityQuestionId, boolean isUpdateMobilePaymentPermissionRequired, boolean showInvitation, boolean showPaycell, boolean recoveryEmailVerified, int recoveryEmailVerificationRemainingDays, boolean photoPrintPackage, int photoPrintSendRemaining, int photoPrintMaxSelection, boolean isFamilyAdmin, boolean isFamilyMember, @Nullable String status, boolean validEmail) {
        return new AccountInfoEntity(name, surname, address, accountType, language, countryCode, phoneNumber, email, emailVerified, recoveryEmail, hasRecoveryMailInfo, isRecoveryEmailVerified, emailVerificationRemainingDays, username, url, cellografId, isUpdateInformationRequired, birthday, msisdnRegion, id, gapId, hasSecurityQuestionInfo, securityQuestionId, isUpdateMobilePaymentPermissionRequired, showInvitation, showPaycell, recoveryEmailVerified, recoveryEmailVerificationRemainingDays, photoPrintPackage, photoPrintSendRemaining, photoPrintMaxSelection, isFamilyAdmin, isFamilyMember, status, validEmail);
    }

    /**
     * Each ...Value getter returns its field as stored, with no null substitution or formatting.
     * Most have a plain-named twin further down that reads the same field.
     */
    @Nullable
    public final String getAccountTypeValue() {
        return this.accountType;
    }

    @Nullable
    public final String getAddressValue() {
        return this.address;
    }

    @Nullable
    public final String getBirthdayValue() {
        return this.birthday;
    }

    @Nullable
    public final String getCellografIdValue() {
        return this.cellografId;
    }

    @Nullable
    public final String getCountryCodeValue() {
        return this.countryCode;
    }

    @Nullable
    public final String getEmailValue() {
        return this.email;
    }

    /**
     * Returns the raw count. An entity from the no-arg constructor also holds 0, so a 0 here does
     * not by itself show whether the value was received or defaulted.
     */
    public final int getEmailVerificationRemainingDaysValue() {
        return this.emailVerificationRemainingDays;
    }

    public final boolean isEmailVerifiedValue() {
        return this.emailVerified;
    }

    @Nullable
    public final String getGapIdValue() {
        return this.gapId;
    }

    /**
     * hasRecoveryMailInfoValue and hasRecoveryMailInfo() read the same field. The flag is stored
     * independently of whether recoveryEmail is null.
     */
    public final boolean hasRecoveryMailInfoValue() {
        return this.hasRecoveryMailInfo;
    }

    public final boolean hasSecurityQuestionInfoValue() {
        return this.hasSecurityQuestionInfo;
    }

    @Nullable
    public final String getIdValue() {
        return this.id;
    }

    @Nullable
    public final String getLanguageValue() {
        return this.language;
    }

    @Nullable
    public final String getMsisdnRegionValue() {
        return this.msisdnRegion;
    }

    @Nullable
    public final String getNameValue() {
        return this.name;
    }

    @Nullable
    public final String getPhoneNumberValue() {
        return this.phoneNumber;
    }

    @Nullable
    public final String getRecoveryEmailValue() {
        return this.recoveryEmail;
    }

    public final int getPhotoPrintMaxSelectionValue() {
        return this.photoPrintMaxSelection;
    }

    public final int getPhotoPrintSendRemainingValue() {
        return this.photoPrintSendRemaining;
    }

    public final int getRecoveryEmailVerificationRemainingDaysValue() {
        return this.recoveryEmailVerificationRemainingDays;
    }

    /**
     * Reads recoveryEmailVerified, which is stored independently of isRecoveryEmailVerified.
     */
    public final boolean getRecoveryEmailVerifiedValue() {
        return this.recoveryEmailVerified;
    }

    @Nullable
    public final String getSurnameValue() {
        return this.surname;
    }

    /**
     * Returns -1, not 0, for an entity built by the no-arg constructor.
     */
    public final long getSecurityQuestionIdValue() {
        return this.securityQuestionId;
    }

    public final boolean hasRecoveryMailInfo() {
        return this.hasRecoveryMailInfo;
    }

    public final boolean isFamilyAdminValue() {
        return this.isFamilyAdmin;
    }

    public final boolean isFamilyMemberValue() {
        return this.isFamilyMember;
    }

    public final boolean isPhotoPrintPackageValue() {
        return this.photoPrintPackage;
    }

    /**
     * Reads isRecoveryEmailVerified, not recoveryEmailVerified; getRecoveryEmailVerifiedValue
     * returns the other flag.
     */
    public final boolean isRecoveryEmailVerifiedValue() {
        return this.isRecoveryEmailVerified;
    }

    public final boolean isShowInvitationValue() {
        return this.showInvitation;
    }

    public final boolean isShowPaycellValue() {
        return this.showPaycell;
    }

    public final boolean isUpdateInformationRequiredValue() {
        return this.isUpdateInformationRequired;
    }

    public final boolean isUpdateMobilePaymentPermissionRequiredValue() {
        return this.isUpdateMobilePaymentPermissionRequired;
    }

    /**
     * Returns validEmail as stored; nothing here derives it from the email string.
     */
    public final boolean isValidEmailValue() {
        return this.validEmail;
    }

    /**
     * The plain getters from here on read the same fields as the ...Value getters above, so both
     * names give identical results for any instance.
     */
    @Nullable
    public final String getAddress() {
        return this.address;
    }

    @Nullable
    public final String getBirthday() {
        return this.birthday;
    }

    public final boolean getRecoveryEmailVerified() {
        return this.recoveryEmailVerified;
    }

    @Nullable
    public final String getCellografId() {
        return this.cellografId;
    }

    public final boolean isUpdateInformationRequired() {
        return this.isUpdateInformationRequired;
    }

    @Nullable
    public final String getGapId() {
        return this.gapId;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final String getUsername() {
        return this.username;
    }

    @Nullable
    public final String getUsernameValue() {
        return this.username;
    }

    @Nullable
    public final String getUrlValue() {
        return this.url;
    }

    public final int getRecoveryEmailVerificationRemainingDays() {
        return this.recoveryEmailVerificationRemainingDays;
    }

    @Nullable
    public final String getMsisdnRegion() {
        return this.msisdnRegion;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final String getRecoveryEmail() {
        return this.recoveryEmail;
    }

    public final int getPhotoPrintSendRemaining() {
        return this.photoPrintSendRemaining;
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }

    public final boolean isShowPaycell() {
        return this.showPaycell;
    }

    public final boolean isFamilyAdmin() {
        return this.isFamilyAdmin;
    }

    /**
     * Returns isRecoveryEmailVerified; getRecoveryEmailVerified above returns the separate
     * recoveryEmailVerified field.
     */
    public final boolean isRecoveryEmailVerified() {
        return this.isRecoveryEmailVerified;
    }

    public final boolean isUpdateMobilePaymentPermissionRequired() {
        return this.isUpdateMobilePaymentPermissionRequired;
    }

    public final boolean isPhotoPrintPackage() {
        return this.photoPrintPackage;
    }

    public final boolean isShowInvitation() {
        return this.showInvitation;
    }

    /**
     * Returns status with its original case; isStatusReadOnly is the case-insensitive test.
     */
    @Nullable
    public final String getStatusValue() {
        return this.status;
    }

    public final int getEmailVerificationRemainingDays() {
        return this.emailVerificationRemainingDays;
    }

    public final boolean hasSecurityQuestionInfo() {
        return this.hasSecurityQuestionInfo;
    }

    @Nullable
    public final String getSurname() {
        return this.surname;
    }

    /**
     * Holds -1 on an entity from the no-arg constructor.
     */
    public final long getSecurityQuestionId() {
        return this.securityQuestionId;
    }

    public final int getPhotoPrintMaxSelection() {
        return this.photoPrintMaxSelection;
    }

    /**
     * The match ignores case, so READ_ONLY, read_only and Read_Only all give true. A null status
     * gives false, because the Kotlin equals helper treats null as equal only to null and the
     * constant is never null.
     */
    public final boolean isStatusReadOnly() {
        return StringsKt.equals(STATUS_READ_ONLY, this.status, true);
    }

    /**
     * The match ignores case and does no trimming. For example, sysabex gives true, while SYSABEX
     * with a trailing space gives false.
     */
    public final boolean isOperatorAccountType() {
        String accountType = this.accountType;
        // A null accountType, as on an entity from the no-arg constructor, gives false.
        if (accountType == null) {
            return false;
        }
        return StringsKt.equals("SYSABEX", accountType, true);
    }

    /**
     * Lists all 35 fields in constructor order. Through string concatenation, a null String
     * appears as the text null.
     */
    @NotNull
    public String toString() {
        return "AccountInfoEntity(name=" + this.name + ", surname=" + this.surname + ", address=" + this.address + ", accountType=" + this.accountType + ", language=" + this.language + ", countryCode=" + this.countryCode + ", phoneNumber=" + this.phoneNumber + ", email=" + this.email + ", emailVerified=" + this.emailVerified + ", recoveryEmail=" + this.recoveryEmail + ", hasRecoveryMailInfo=" + this.hasRecoveryMailInfo + ", isRecoveryEmailVerified=" + this.isRecoveryEmailVerified + ", emailVerificationRemainingDays=" + this.emailVerificationRemainingDays + ", username=" + this.username + ", url=" + this.url + ", cellografId=" + this.cellografId + ", isUpdateInformationRequired=" + this.isUpdateInformationRequired + ", birthday=" + this.birthday + ", msisdnRegion=" + this.msisdnRegion + ", id=" + this.id + ", gapId=" + this.gapId + ", hasSecurityQuestionInfo=" + this.hasSecurityQuestionInfo + ", securityQuestionId=" + this.securityQuestionId + ", isUpdateMobilePaymentPermissionRequired=" + this.isUpdateMobilePaymentPermissionRequired + ", showInvitation=" + this.showInvitation + ", showPaycell=" + this.showPaycell + ", recoveryEmailVerified=" + this.recoveryEmailVerified + ", recoveryEmailVerificationRemainingDays=" + this.recoveryEmailVerificationRemainingDays + ", photoPrintPackage=" + this.photoPrintPackage + ", photoPrintSendRemaining=" + this.photoPrintSendRemaining + ", photoPrintMaxSelection=" + this.photoPrintMaxSelection + ", isFamilyAdmin=" + this.isFamilyAdmin + ", isFamilyMember=" + this.isFamilyMember + ", status=" + this.status + ", validEmail=" + this.validEmail + ")";
    }

    /**
     * The public constructor ignores its DefaultConstructorMarker argument and forwards to the
     * private one; the outer class calls it with null to create the static field.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Compares the 35 fields in constructor order and returns false at the first difference.
     * Strings go through Intrinsics.areEqual, which treats two nulls as equal and null against
     * non-null as unequal; primitives use ==. Because the comparison is exact, statuses READ_ONLY
     * and read_only make two entities unequal even though isStatusReadOnly is true for both.
     */
    public boolean equals(@Nullable Object obj) {
        boolean namesEqual;
        boolean surnamesEqual;
        boolean addressesEqual;
        boolean accountTypesEqual;
        boolean languagesEqual;
        boolean countryCodesEqual;
        boolean phoneNumbersEqual;
        // When both are the same reference, the result is true before any field is read.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here. Because the class is
        // final, no subclass instance can reach the field comparisons.
        if (!(obj instanceof AccountInfoEntity)) {
            return false;
        }
        AccountInfoEntity accountInfoEntity = (AccountInfoEntity) obj;
        namesEqual = Intrinsics.areEqual(this.name, accountInfoEntity.name);
        if (!namesEqual) {
            return false;
        }
        surnamesEqual = Intrinsics.areEqual(this.surname, accountInfoEntity.surname);
        if (!surnamesEqual) {
            return false;
        }
        addressesEqual = Intrinsics.areEqual(this.address, accountInfoEntity.address);
        if (!addressesEqual) {
            return false;
        }
        accountTypesEqual = Intrinsics.areEqual(this.accountType, accountInfoEntity.accountType);
        if (!accountTypesEqual) {
            return false;
        }
        languagesEqual = Intrinsics.areEqual(this.language, accountInfoEntity.language);
        if (!languagesEqual) {
            return false;
        }
        countryCodesEqual = Intrinsics.areEqual(this.countryCode, accountInfoEntity.countryCode);
        if (!countryCodesEqual) {
            return false;
        }
        phoneNumbersEqual = Intrinsics.areEqual(this.phoneNumber, accountInfoEntity.phoneNumber);
        if (!phoneNumbersEqual) {
            return false;
        }
        // From this point the same null-aware comparison is written inline; the order still
        // follows the constructor.
        if (!Intrinsics.areEqual(this.email, accountInfoEntity.email)) {
            return false;
        }
        if (this.emailVerified != accountInfoEntity.emailVerified) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recoveryEmail, accountInfoEntity.recoveryEmail)) {
            return false;
        }
        if (this.hasRecoveryMailInfo != accountInfoEntity.hasRecoveryMailInfo) {
            return false;
        }
        if (this.isRecoveryEmailVerified != accountInfoEntity.isRecoveryEmailVerified) {
            return false;
        }
        if (this.emailVerificationRemainingDays != accountInfoEntity.emailVerificationRemainingDays) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, accountInfoEntity.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, accountInfoEntity.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cellografId, accountInfoEntity.cellografId)) {
            return false;
        }
        if (this.isUpdateInformationRequired != accountInfoEntity.isUpdateInformationRequired) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthday, accountInfoEntity.birthday)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.msisdnRegion, accountInfoEntity.msisdnRegion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, accountInfoEntity.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gapId, accountInfoEntity.gapId)) {
            return false;
        }
        if (this.hasSecurityQuestionInfo != accountInfoEntity.hasSecurityQuestionInfo) {
            return false;
        }
        // securityQuestionId is a long compared by value, so -1 and 0 are unequal here even though
        // their hashes match.
        if (this.securityQuestionId != accountInfoEntity.securityQuestionId) {
            return false;
        }
        if (this.isUpdateMobilePaymentPermissionRequired != accountInfoEntity.isUpdateMobilePaymentPermissionRequired) {
            return false;
        }
        if (this.showInvitation != accountInfoEntity.showInvitation) {
            return false;
        }
        if (this.showPaycell != accountInfoEntity.showPaycell) {
            return false;
        }
        if (this.recoveryEmailVerified != accountInfoEntity.recoveryEmailVerified) {
            return false;
        }
        if (this.recoveryEmailVerificationRemainingDays != accountInfoEntity.recoveryEmailVerificationRemainingDays) {
            return false;
        }
        if (this.photoPrintPackage != accountInfoEntity.photoPrintPackage) {
            return false;
        }
        if (this.photoPrintSendRemaining != accountInfoEntity.photoPrintSendRemaining) {
            return false;
        }
        if (this.photoPrintMaxSelection != accountInfoEntity.photoPrintMaxSelection) {
            return false;
        }
        if (this.isFamilyAdmin != accountInfoEntity.isFamilyAdmin) {
            return false;
        }
        if (this.isFamilyMember != accountInfoEntity.isFamilyMember) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, accountInfoEntity.status)) {
            return false;
        }
        // The last field decides the result directly.
        return this.validEmail == accountInfoEntity.validEmail;
    }

    /**
     * Folds the fields in the same order as equals using h = h * 31 + fieldHash, and int overflow
     * wraps silently. A null String contributes 0, so entities that are equal under equals always
     * get the same hash.
     */
    public int hashCode() {
        String name = this.name;
        // statusHash keeps 0 when status is null.
        int statusHash = 0;
        int upToName = (name == null ? 0 : name.hashCode()) * 31;
        String surname = this.surname;
        int upToSurname = (upToName + (surname == null ? 0 : surname.hashCode())) * 31;
        String address = this.address;
        int upToAddress = (upToSurname + (address == null ? 0 : address.hashCode())) * 31;
        String accountType = this.accountType;
        int upToAccountType = (upToAddress + (accountType == null ? 0 : accountType.hashCode())) * 31;
        String language = this.language;
        int upToLanguage = (upToAccountType + (language == null ? 0 : language.hashCode())) * 31;
        String countryCode = this.countryCode;
        int upToCountryCode = (upToLanguage + (countryCode == null ? 0 : countryCode.hashCode())) * 31;
        String phoneNumber = this.phoneNumber;
        int upToPhoneNumber = (upToCountryCode + (phoneNumber == null ? 0 : phoneNumber.hashCode())) * 31;
        String email = this.email;
        // Booleans hash as 1231 for true and 1237 for false, per Boolean.hashCode.
        int upToEmailVerified = (((upToPhoneNumber + (email == null ? 0 : email.hashCode())) * 31) + Boolean.hashCode(this.emailVerified)) * 31;
        String recoveryEmail = this.recoveryEmail;
        // This step folds recoveryEmail, hasRecoveryMailInfo, isRecoveryEmailVerified and
        // emailVerificationRemainingDays in a single nested expression. Each term is still
        // multiplied by 31 before the next is added.
        int upToEmailVerificationRemainingDays = (((((((upToEmailVerified + (recoveryEmail == null ? 0 : recoveryEmail.hashCode())) * 31) + Boolean.hashCode(this.hasRecoveryMailInfo)) * 31) + Boolean.hashCode(this.isRecoveryEmailVerified)) * 31) + Integer.hashCode(this.emailVerificationRemainingDays)) * 31;
        String username = this.username;
        int upToUsername = (upToEmailVerificationRemainingDays + (username == null ? 0 : username.hashCode())) * 31;
        String url = this.url;
        int upToUrl = (upToUsername + (url == null ? 0 : url.hashCode())) * 31;
        String cellografId = this.cellografId;
        int upToUpdateInformationRequired = (((upToUrl + (cellografId == null ? 0 : cellografId.hashCode())) * 31) + Boolean.hashCode(this.isUpdateInformationRequired)) * 31;
        String birthday = this.birthday;
        int upToBirthday = (upToUpdateInformationRequired + (birthday == null ? 0 : birthday.hashCode())) * 31;
        String msisdnRegion = this.msisdnRegion;
        int upToMsisdnRegion = (upToBirthday + (msisdnRegion == null ? 0 : msisdnRegion.hashCode())) * 31;
        String id = this.id;
        int upToId = (upToMsisdnRegion + (id == null ? 0 : id.hashCode())) * 31;
        String gapId = this.gapId;
        // Long.hashCode XORs the high and low 32-bit halves, so the default securityQuestionId of
        // -1 hashes to 0, the same as a securityQuestionId of 0.
        int upToFamilyMember = (((((((((((((((((((((((((upToId + (gapId == null ? 0 : gapId.hashCode())) * 31) + Boolean.hashCode(this.hasSecurityQuestionInfo)) * 31) + Long.hashCode(this.securityQuestionId)) * 31) + Boolean.hashCode(this.isUpdateMobilePaymentPermissionRequired)) * 31) + Boolean.hashCode(this.showInvitation)) * 31) + Boolean.hashCode(this.showPaycell)) * 31) + Boolean.hashCode(this.recoveryEmailVerified)) * 31) + Integer.hashCode(this.recoveryEmailVerificationRemainingDays)) * 31) + Boolean.hashCode(this.photoPrintPackage)) * 31) + Integer.hashCode(this.photoPrintSendRemaining)) * 31) + Integer.hashCode(this.photoPrintMaxSelection)) * 31) + Boolean.hashCode(this.isFamilyAdmin)) * 31) + Boolean.hashCode(this.isFamilyMember)) * 31;
        String status = this.status;
        if (status != null) {
            statusHash = status.hashCode();
        }
        // validEmail is added with no further multiply, so switching it from false to true changes
        // the hash by 1231 - 1237 = -6 and nothing else.
        return ((upToFamilyMember + statusHash) * 31) + Boolean.hashCode(this.validEmail);
    }

    // Each set bit in mask0/mask1 replaces the matching argument with its default value.
    public AccountInfoEntity(String name, String surname, String address, String accountType, String language, String countryCode, String phoneNumber, String email, boolean emailVerified, String recoveryEmail, boolean hasRecoveryMailInfo, boolean isRecoveryEmailVerified, int emailVerificationRemainingDays, String username, String url, String cellografId, boolean isUpdateInformationRequired, String birthday, String msisdnRegion, String id, String gapId, boolean hasSecurityQuestionInfo, long securityQuestionId, boolean isUpdateMobilePaymentPermissionRequired, boolean showInvitation, boolean showPaycell, boolean recoveryEmailVerified, int recoveryEmailVerificationRemainingDays, boolean photoPrintPackage, int photoPrintSendRemaining, int photoPrintMaxSelection, boolean isFamilyAdmin, boolean isFamilyMember, String status, boolean validEmail, int mask0, int mask1, DefaultConstructorMarker marker) {
        // Booleans default to false, ints to 0 and Strings to null, while securityQuestionId
        // defaults to -1; a field whose bit is clear keeps the passed value. For example, mask0 =
        // 1 and mask1 = 0 discard only the name argument and store null for it.
        this((mask0 & 1) != 0 ? null : name, (mask0 & 2) != 0 ? null : surname, (mask0 & 4) != 0 ? null : address, (mask0 & 8) != 0 ? null : accountType, (mask0 & 16) != 0 ? null : language, (mask0 & 32) != 0 ? null : countryCode, (mask0 & 64) != 0 ? null : phoneNumber, (mask0 & 128) != 0 ? null : email, (mask0 & 256) != 0 ? false : emailVerified, (mask0 & 512) != 0 ? null : recoveryEmail, (mask0 & 1024) != 0 ? false : hasRecoveryMailInfo, (mask0 & 2048) != 0 ? false : isRecoveryEmailVerified, (mask0 & 4096) != 0 ? 0 : emailVerificationRemainingDays, (mask0 & 8192) != 0 ? null : username, (mask0 & 16384) != 0 ? null : url, (mask0 & 32768) != 0 ? null : cellografId, (mask0 & 65536) != 0 ? false : isUpdateInformationRequired, (mask0 & 131072) != 0 ? null : birthday, (mask0 & 262144) != 0 ? null : msisdnRegion, (mask0 & 524288) != 0 ? null : id, (mask0 & 1048576) != 0 ? null : gapId, (mask0 & 2097152) != 0 ? false : hasSecurityQuestionInfo, (mask0 & 4194304) != 0 ? -1 : securityQuestionId, (mask0 & 8388608) != 0 ? false : isUpdateMobilePaymentPermissionRequired, (mask0 & 16777216) != 0 ? false : showInvitation, (mask0 & 33554432) != 0 ? false : showPaycell, (mask0 & 67108864) != 0 ? false : recoveryEmailVerified, (mask0 & 134217728) != 0 ? 0 : recoveryEmailVerificationRemainingDays, (mask0 & 268435456) != 0 ? false : photoPrintPackage, (mask0 & 536870912) != 0 ? 0 : photoPrintSendRemaining, (mask0 & 1073741824) != 0 ? 0 : photoPrintMaxSelection, (mask0 & Integer.MIN_VALUE) != 0 ? false : isFamilyAdmin, (mask1 & 1) != 0 ? false : isFamilyMember, (mask1 & 2) != 0 ? null : status, (mask1 & 4) != 0 ? false : validEmail);
    }
}

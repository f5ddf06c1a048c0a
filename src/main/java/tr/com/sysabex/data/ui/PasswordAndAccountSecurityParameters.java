/*
 * Holds an immutable snapshot of an account's primary email, phone number and optional recovery
 * email, with flags for email verification, recovery-email presence and verification, and
 * security-question setup, and carries it across Android Parcel boundaries. The constructor and
 * copy both reject a null email or phone number, while recoveryEmail may be null. writeToParcel
 * and Creator.createFromParcel must agree on one fixed field order, with booleans encoded as int 1
 * or 0. equals, hashCode and toString cover all seven fields, so instances with identical values
 * compare equal and hash alike.
 */
package tr.com.sysabex.data.ui;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.parcelize.Parcelize;

@Parcelize
public final class PasswordAndAccountSecurityParameters implements Parcelable {
    @NotNull
    private final String email;
    private final boolean isEmailVerified;
    @Nullable
    private final String recoveryEmail;
    private final boolean isRecoveryEmailVerified;
    /**
     * Stored independently of recoveryEmail: nothing in this class ties the flag to whether the
     * string is null, so whoever builds an instance decides how the two relate.
     */
    private final boolean hasRecoveryEmail;
    @NotNull
    private final String phoneNumber;
    private final boolean hasSecurityQuestionInfo;

    /**
     * Android finds this field by name when unparcelling, so it must stay public, static and typed
     * as Parcelable.Creator of this class.
     */
    @NotNull
    public static final Parcelable.Creator<PasswordAndAccountSecurityParameters> CREATOR = new Creator();

    /**
     * Email and phoneNumber are checked before any field is assigned, so a null for either throws
     * before a half-built object exists; recoveryEmail is stored as given, null included.
     */
    public PasswordAndAccountSecurityParameters(@NotNull String email, boolean isEmailVerified, @Nullable String recoveryEmail, boolean isRecoveryEmailVerified, boolean hasRecoveryEmail, @NotNull String phoneNumber, boolean hasSecurityQuestionInfo) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.email = email;
        this.isEmailVerified = isEmailVerified;
        this.recoveryEmail = recoveryEmail;
        this.isRecoveryEmailVerified = isRecoveryEmailVerified;
        this.hasRecoveryEmail = hasRecoveryEmail;
        this.phoneNumber = phoneNumber;
        this.hasSecurityQuestionInfo = hasSecurityQuestionInfo;
    }

    // Copies the instance, taking every value whose bit is set in the mask from this instance
    public static PasswordAndAccountSecurityParameters copy$default(PasswordAndAccountSecurityParameters parameters, String newEmail, boolean newIsEmailVerified, String newRecoveryEmail, boolean newIsRecoveryEmailVerified, boolean newHasRecoveryEmail, String newPhoneNumber, boolean newHasSecurityQuestionInfo, int mask, Object marker) {
        // Bit positions follow constructor order: 1 email, 2 isEmailVerified, 4 recoveryEmail, 8
        // isRecoveryEmailVerified, 16 hasRecoveryEmail, 32 phoneNumber, 64
        // hasSecurityQuestionInfo. For example, mask 127 (every bit) reproduces this instance,
        // while mask 126 keeps everything except email, which comes from newEmail.
        return parameters.copy((mask & 1) != 0 ? parameters.email : newEmail, (mask & 2) != 0 ? parameters.isEmailVerified : newIsEmailVerified,
                (mask & 4) != 0 ? parameters.recoveryEmail : newRecoveryEmail, (mask & 8) != 0 ? parameters.isRecoveryEmailVerified : newIsRecoveryEmailVerified,
                (mask & 16) != 0 ? parameters.hasRecoveryEmail : newHasRecoveryEmail, (mask & 32) != 0 ? parameters.phoneNumber : newPhoneNumber,
                (mask & 64) != 0 ? parameters.hasSecurityQuestionInfo : newHasSecurityQuestionInfo);
    }

    /**
     * component1 to component7 return the fields in constructor order, which Kotlin destructuring
     * declarations rely on; reordering them would silently swap destructured values for callers.
     */
    @NotNull
    public final String component1() {
        return email;
    }

    public final boolean component2() {
        return isEmailVerified;
    }

    @Nullable
    public final String component3() {
        return recoveryEmail;
    }

    public final boolean component4() {
        return isRecoveryEmailVerified;
    }

    public final boolean component5() {
        return hasRecoveryEmail;
    }

    @NotNull
    public final String component6() {
        return phoneNumber;
    }

    public final boolean component7() {
        return hasSecurityQuestionInfo;
    }

    /**
     * Returns a new instance and leaves this one unchanged; a null email or phone number fails
     * here before the constructor repeats the same check.
     */
    @NotNull
    public final PasswordAndAccountSecurityParameters copy(@NotNull String email, boolean isEmailVerified, @Nullable String recoveryEmail, boolean isRecoveryEmailVerified, boolean hasRecoveryEmail, @NotNull String phoneNumber, boolean hasSecurityQuestionInfo) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        return new PasswordAndAccountSecurityParameters(email, isEmailVerified, recoveryEmail, isRecoveryEmailVerified, hasRecoveryEmail, phoneNumber, hasSecurityQuestionInfo);
    }

    @NotNull
    public final String getEmail() {
        return email;
    }

    public final boolean getHasRecoveryEmail() {
        return hasRecoveryEmail;
    }

    public final boolean getHasSecurityQuestionInfo() {
        return hasSecurityQuestionInfo;
    }

    @NotNull
    public final String getPhoneNumber() {
        return phoneNumber;
    }

    @Nullable
    public final String getRecoveryEmail() {
        return recoveryEmail;
    }

    public final boolean isEmailVerified() {
        return isEmailVerified;
    }

    public final boolean isRecoveryEmailVerified() {
        return isRecoveryEmailVerified;
    }

    /**
     * Prints email, recovery email and phone number verbatim, and a null recoveryEmail as the text
     * null.
     */
    @Override
    @NotNull
    public String toString() {
        return "PasswordAndAccountSecurityParameters(email=" + email + ", isEmailVerified=" + isEmailVerified
                + ", recoveryEmail=" + recoveryEmail + ", isRecoveryEmailVerified=" + isRecoveryEmailVerified
                + ", hasRecoveryEmail=" + hasRecoveryEmail + ", phoneNumber=" + phoneNumber
                + ", hasSecurityQuestionInfo=" + hasSecurityQuestionInfo + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, with a null recoveryEmail
        // contributing 0; it must cover exactly the fields equals compares, so adding a field
        // means updating both methods.
        return (((((((((((email.hashCode() * 31) + Boolean.hashCode(isEmailVerified)) * 31) + (recoveryEmail == null ? 0 : recoveryEmail.hashCode())) * 31) + Boolean.hashCode(isRecoveryEmailVerified)) * 31) + Boolean.hashCode(hasRecoveryEmail)) * 31) + phoneNumber.hashCode()) * 31) + Boolean.hashCode(hasSecurityQuestionInfo);
    }

    /**
     * Compares field by field and returns at the first difference; Intrinsics.areEqual is
     * null-aware, so two null recovery emails count as equal.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PasswordAndAccountSecurityParameters)) {
            return false;
        }
        PasswordAndAccountSecurityParameters parameters = (PasswordAndAccountSecurityParameters) o;
        if (!Intrinsics.areEqual(email, parameters.email)) {
            return false;
        }
        if (isEmailVerified != parameters.isEmailVerified) {
            return false;
        }
        if (!Intrinsics.areEqual(recoveryEmail, parameters.recoveryEmail)) {
            return false;
        }
        if (isRecoveryEmailVerified != parameters.isRecoveryEmailVerified) {
            return false;
        }
        if (hasRecoveryEmail != parameters.hasRecoveryEmail) {
            return false;
        }
        if (!Intrinsics.areEqual(phoneNumber, parameters.phoneNumber)) {
            return false;
        }
        return hasSecurityQuestionInfo == parameters.hasSecurityQuestionInfo;
    }

    /**
     * Writes seven values in fixed order: email, isEmailVerified, recoveryEmail,
     * isRecoveryEmailVerified, hasRecoveryEmail, phoneNumber, hasSecurityQuestionInfo, with each
     * boolean sent as int 1 for true and 0 for false.
     */
    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(email);
        dest.writeInt(isEmailVerified ? 1 : 0);
        dest.writeString(recoveryEmail);
        dest.writeInt(isRecoveryEmailVerified ? 1 : 0);
        dest.writeInt(hasRecoveryEmail ? 1 : 0);
        dest.writeString(phoneNumber);
        dest.writeInt(hasSecurityQuestionInfo ? 1 : 0);
    }

    /**
     * Zero declares that the parcelled data holds no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    public static final class Creator implements Parcelable.Creator<PasswordAndAccountSecurityParameters> {
        @Override
        public final PasswordAndAccountSecurityParameters createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new PasswordAndAccountSecurityParameters(
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt() != 0
            );
        }

        @Override
        public final PasswordAndAccountSecurityParameters[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the Parcelable
            // framework to fill.
            return new PasswordAndAccountSecurityParameters[size];
        }
    }
}

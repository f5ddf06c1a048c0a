/*
 * Holds an account's email, recovery email, phone number and verification flags as a
 * BaseObservable, and maps each AccountSecurityItem row to display pieces: a value text, a label,
 * an icon, a status drawable and a status string. The per-row methods switch over the same four
 * constants. Label and icon depend only on the row, while value, status drawable and status text
 * are chosen from the flags. Instances are immutable: the no-argument constructor fills defaults
 * through the bit-mask constructor, and copy builds a new instance. Constructor order starts with
 * three flags, unlike PasswordAndAccountSecurityParameters, which starts with email, so mapping
 * between the two must go by name.
 */
package tr.com.sysabex.data.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;

import kotlin.NoWhenBranchMatchedException;

import tr.com.sysabex.data.core.DrawableResource;
import tr.com.sysabex.data.core.StringResource;

import unnamed.AccountSecurityItem;
import unnamed.Intrinsics;
import unnamed.DefaultArgsMarker;
import org.jetbrains.annotations.NotNull;
import unnamed.NullableType;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nPasswordAndAccountSecurityVo.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PasswordAndAccountSecurityVo.kt\ntr/com/sysabex/data/ui/PasswordAndAccountSecurityVo\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,148:1\n1#2:149\n*E\n")
public final class PasswordAndAccountSecurityVo extends BaseObservable {
    private final boolean recoveryEmailVerified;
    /**
     * Gates every use of recoveryEmail and recoveryEmailVerified in getValue,
     * getAccountSecurityVerificationIcon and getVerificationText; when it is false, both are
     * ignored.
     */
    private final boolean hasRecoveryEmail;
    private final boolean hasSecurityQuestionInfo;
    @NotNull
    private final String email;
    private final boolean emailVerified;
    @NullableType
    private final String recoveryEmail;
    @NotNull
    private final String phoneNumber;

    /**
     * This parameter order also fixes the order of the componentN methods, copy's arguments and
     * the mask bit numbering.
     */
    public PasswordAndAccountSecurityVo(boolean recoveryEmailVerified, boolean hasRecoveryEmail, boolean hasSecurityQuestionInfo, @NotNull String email, boolean emailVerified, @NullableType String recoveryEmail, @NotNull String phoneNumber) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.recoveryEmailVerified = recoveryEmailVerified;
        this.hasRecoveryEmail = hasRecoveryEmail;
        this.hasSecurityQuestionInfo = hasSecurityQuestionInfo;
        this.email = email;
        this.emailVerified = emailVerified;
        this.recoveryEmail = recoveryEmail;
        this.phoneNumber = phoneNumber;
    }

    /**
     * Each set bit replaces its argument with a default, in parameter order: 1
     * recoveryEmailVerified true, 2 hasRecoveryEmail false, 4 hasSecurityQuestionInfo true, 8
     * email empty, 16 emailVerified false, 32 recoveryEmail null, 64 phoneNumber empty. Bit 4's
     * test is written the other way round but has the same effect.
     */
    public PasswordAndAccountSecurityVo(boolean recoveryEmailVerified, boolean hasRecoveryEmail, boolean hasSecurityQuestionInfo, String email, boolean emailVerified, String recoveryEmail, String phoneNumber, int mask, DefaultArgsMarker marker) {
        this((mask & 1) != 0 ? true : recoveryEmailVerified, (mask & 2) != 0 ? false : hasRecoveryEmail, (mask & 4) == 0 ? hasSecurityQuestionInfo : true, (mask & 8) != 0 ? "" : email, (mask & 16) != 0 ? false : emailVerified, (mask & 32) != 0 ? null : recoveryEmail, (mask & 64) != 0 ? "" : phoneNumber);
    }

    public final boolean getRecoveryEmailVerified() {
        return recoveryEmailVerified;
    }

    public final boolean getHasRecoveryEmail() {
        return hasRecoveryEmail;
    }

    public final boolean getHasSecurityQuestionInfo() {
        return hasSecurityQuestionInfo;
    }

    @NotNull
    public final String getEmail() {
        return email;
    }

    public final boolean getEmailVerified() {
        return emailVerified;
    }

    @NullableType
    public final String getRecoveryEmail() {
        return recoveryEmail;
    }

    @NotNull
    public final String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Email and phone rows return their raw text. The recovery row returns the raw address when
     * hasRecoveryEmail is set, and a string resource otherwise. The security-question row returns
     * null when info exists, and a resource otherwise. That null case is the only reason the
     * return type is nullable.
     */
    @NullableType
    public final StringResource getValue(@NotNull AccountSecurityItem type) {
        Intrinsics.checkNotNullParameter(type, "type");
        switch (type) {
            case EMAIL_ADDRESS:
                return new StringResource.Raw(email);
            case PHONE_NUMBER:
                return new StringResource.Raw(phoneNumber);
            case RECOVERY_EMAIL:
                if (hasRecoveryEmail) {
                    // Expects recoveryEmail to be non-null whenever hasRecoveryEmail is set; the
                    // value goes through checkNotNull before being wrapped.
                    String recoveryEmailValue = recoveryEmail;
                    Intrinsics.checkNotNull(recoveryEmailValue);
                    return new StringResource.Raw(recoveryEmailValue);
                } else {
                    // An empty argument array: this resource is given no format arguments.
                    Object[] arr = new Object[0];
                    return new StringResource.Res(2131954292, arr);
                }
            case SECURITY_QUESTION:
                if (hasSecurityQuestionInfo) {
                    return null;
                } else {
                    Object[] arr = new Object[0];
                    return new StringResource.Res(2131954293, arr);
                }
            // Reached only by an AccountSecurityItem constant not listed above, which throws
            // instead of returning a value; the other per-row methods follow the same rule.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The label ignores every flag; each row gets its own string resource id, and only the id is
     * passed.
     */
    @NotNull
    public final StringResource getLabel(@NotNull AccountSecurityItem type) {
        Intrinsics.checkNotNullParameter(type, "type");
        switch (type) {
            case EMAIL_ADDRESS:
                return new StringResource.Res(2131954201);
            case PHONE_NUMBER:
                return new StringResource.Res(2131954202);
            case RECOVERY_EMAIL:
                return new StringResource.Res(2131954203);
            case SECURITY_QUESTION:
                return new StringResource.Res(2131954204);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The icon ignores verification state; each of the four rows maps to a distinct drawable id.
     */
    @NotNull
    public final DrawableResource getIcon(@NotNull AccountSecurityItem type) {
        Intrinsics.checkNotNullParameter(type, "type");
        switch (type) {
            case EMAIL_ADDRESS:
                return new DrawableResource(2131231767);
            case PHONE_NUMBER:
                return new DrawableResource(2131231768);
            case RECOVERY_EMAIL:
                return new DrawableResource(2131231770);
            case SECURITY_QUESTION:
                return new DrawableResource(2131231769);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }


    /**
     * Three outcomes. One drawable id is shared by every satisfied case: a verified email, any
     * phone number, a verified recovery email, or an existing security question. The fallback id
     * set first covers an unverified email or unverified recovery email. A third id applies when a
     * recovery email or security question is absent.
     */
    @NotNull
    public final Drawable getAccountSecurityVerificationIcon(@NotNull Context context, @NotNull AccountSecurityItem type) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(type, "type");
        // Not reassigned for an unverified email or a present but unverified recovery email, so
        // those rows keep this id.
        int iconRes = 2131231766;

        switch (type) {
            case EMAIL_ADDRESS:
                if (emailVerified) iconRes = 2131231765;
                break;
            case PHONE_NUMBER:
                // Assigned unconditionally: no phone verification flag is held, so the phone row
                // always shows the satisfied icon.
                iconRes = 2131231765;
                break;
            case RECOVERY_EMAIL:
                if (hasRecoveryEmail) {
                    if (recoveryEmailVerified) iconRes = 2131231765;
                } else {
                    iconRes = 2131231771;
                }
                break;
            case SECURITY_QUESTION:
                if (hasSecurityQuestionInfo) {
                    iconRes = 2131231765;
                } else {
                    iconRes = 2131231771;
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // ContextCompat.getDrawable is declared nullable; the result passes through checkNotNull
        // so the method can keep its non-null return type.
        Drawable drawable = ContextCompat.getDrawable(context, iconRes);
        Intrinsics.checkNotNull(drawable);
        return drawable;
    }


    /**
     * Resolves a status string through context.getString, or returns null when a row has no
     * status: always for PHONE_NUMBER, and for SECURITY_QUESTION when info exists. Email and a
     * present recovery email use the same pair of ids for verified and unverified, so both show
     * identical wording in each state.
     */
    @NullableType
    public final String getVerificationText(@NotNull Context context, @NotNull AccountSecurityItem type) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(type, "type");

        // Boxed Integer so that null can mean no text; the last line unboxes it only after the
        // null test.
        Integer stringRes = null;

        switch (type) {
            case EMAIL_ADDRESS:
                stringRes = (emailVerified) ? 2131951654 : 2131954288;
                break;
            case PHONE_NUMBER:
                stringRes = null;
                break;
            case RECOVERY_EMAIL:
                if (hasRecoveryEmail) {
                    stringRes = recoveryEmailVerified ? 2131951654 : 2131954288;
                } else {
                    stringRes = 2131954285;
                }
                break;
            case SECURITY_QUESTION:
                if (hasSecurityQuestionInfo) {
                    stringRes = null;
                } else {
                    stringRes = 2131954286;
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return stringRes != null ? context.getString(stringRes) : null;
    }

    /**
     * Mask 127 sets all seven bits, so every argument is replaced and the nulls passed for email
     * and phoneNumber never reach the non-null checks. With the resulting defaults,
     * getValue(RECOVERY_EMAIL) returns the no-recovery resource and
     * getVerificationText(SECURITY_QUESTION) returns null, because hasSecurityQuestionInfo
     * defaults to true.
     */
    public PasswordAndAccountSecurityVo() {
        this(false, false, false, null, false, null, null, 127, null);
    }

    /**
     * component1 to component7 follow this class's constructor order, flags first, so destructured
     * values are not positionally interchangeable with PasswordAndAccountSecurityParameters.
     */
    public final boolean component1() {
        return recoveryEmailVerified;
    }

    public final boolean component2() {
        return hasRecoveryEmail;
    }

    public final boolean component3() {
        return hasSecurityQuestionInfo;
    }

    @NotNull
    public final String component4() {
        return email;
    }

    public final boolean component5() {
        return emailVerified;
    }

    @NullableType
    public final String component6() {
        return recoveryEmail;
    }

    @NotNull
    public final String component7() {
        return phoneNumber;
    }

    /**
     * Returns a new instance and leaves this one unchanged.
     */
    @NotNull
    public final PasswordAndAccountSecurityVo copy(boolean recoveryEmailVerified, boolean hasRecoveryEmail, boolean hasSecurityQuestionInfo, @NotNull String email, boolean emailVerified, @NullableType String recoveryEmail, @NotNull String phoneNumber) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        return new PasswordAndAccountSecurityVo(recoveryEmailVerified, hasRecoveryEmail, hasSecurityQuestionInfo, email, emailVerified, recoveryEmail, phoneNumber);
    }

    // Copies the instance, taking every value whose bit is set in the mask from this instance
    public static /* synthetic */ PasswordAndAccountSecurityVo copy$default(PasswordAndAccountSecurityVo passwordAndAccountSecurityVo, boolean newRecoveryEmailVerified, boolean newHasRecoveryEmail, boolean newHasSecurityQuestionInfo, String newEmail, boolean newEmailVerified, String newRecoveryEmail, String newPhoneNumber, int mask, Object marker) {
        // Bits follow constructor order, 1 recoveryEmailVerified through 64 phoneNumber. For
        // example, mask 119 (every bit but 8) keeps all fields except email, which comes from
        // newEmail. Each test reads only the source instance, so the order of the tests does not
        // change the result.
        if ((mask & 1) != 0) {
            newRecoveryEmailVerified = passwordAndAccountSecurityVo.recoveryEmailVerified;
        }
        if ((mask & 2) != 0) {
            newHasRecoveryEmail = passwordAndAccountSecurityVo.hasRecoveryEmail;
        }
        boolean hasRecoveryEmail = newHasRecoveryEmail;
        if ((mask & 4) != 0) {
            newHasSecurityQuestionInfo = passwordAndAccountSecurityVo.hasSecurityQuestionInfo;
        }
        boolean hasSecurityQuestionInfo = newHasSecurityQuestionInfo;
        if ((mask & 8) != 0) {
            newEmail = passwordAndAccountSecurityVo.email;
        }
        String email = newEmail;
        if ((mask & 16) != 0) {
            newEmailVerified = passwordAndAccountSecurityVo.emailVerified;
        }
        boolean emailVerified = newEmailVerified;
        if ((mask & 32) != 0) {
            newRecoveryEmail = passwordAndAccountSecurityVo.recoveryEmail;
        }
        String recoveryEmail = newRecoveryEmail;
        if ((mask & 64) != 0) {
            newPhoneNumber = passwordAndAccountSecurityVo.phoneNumber;
        }
        return passwordAndAccountSecurityVo.copy(newRecoveryEmailVerified, hasRecoveryEmail, hasSecurityQuestionInfo, email, emailVerified, recoveryEmail, newPhoneNumber);
    }

    @Override
    @NotNull
    public String toString() {
        // Prints email, recovery email and phone number verbatim.
        return "PasswordAndAccountSecurityVo(recoveryEmailVerified=" + this.recoveryEmailVerified + ", hasRecoveryEmail=" + this.hasRecoveryEmail + ", hasSecurityQuestionInfo=" + this.hasSecurityQuestionInfo + ", email=" + this.email + ", emailVerified=" + this.emailVerified + ", recoveryEmail=" + this.recoveryEmail + ", phoneNumber=" + this.phoneNumber + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order with multiplier 31, with a null recoveryEmail
        // counting as 0; it must cover the same fields equals compares.
        return (((((((((((Boolean.hashCode(this.recoveryEmailVerified) * 31) + Boolean.hashCode(this.hasRecoveryEmail)) * 31) + Boolean.hashCode(this.hasSecurityQuestionInfo)) * 31) + this.email.hashCode()) * 31) + Boolean.hashCode(this.emailVerified)) * 31) + (this.recoveryEmail == null ? 0 : this.recoveryEmail.hashCode())) * 31) + this.phoneNumber.hashCode();
    }

    /**
     * Compares all seven fields and stops at the first mismatch; BaseObservable's registered
     * property-change callbacks play no part in equality.
     */
    @Override
    public boolean equals(@NullableType Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PasswordAndAccountSecurityVo)) {
            return false;
        }
        PasswordAndAccountSecurityVo passwordAndAccountSecurityVo = (PasswordAndAccountSecurityVo) o;
        if (this.recoveryEmailVerified != passwordAndAccountSecurityVo.recoveryEmailVerified) {
            return false;
        }
        if (this.hasRecoveryEmail != passwordAndAccountSecurityVo.hasRecoveryEmail) {
            return false;
        }
        if (this.hasSecurityQuestionInfo != passwordAndAccountSecurityVo.hasSecurityQuestionInfo) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, passwordAndAccountSecurityVo.email)) {
            return false;
        }
        if (this.emailVerified != passwordAndAccountSecurityVo.emailVerified) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recoveryEmail, passwordAndAccountSecurityVo.recoveryEmail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumber, passwordAndAccountSecurityVo.phoneNumber)) {
            return false;
        }
        return true;
    }
}

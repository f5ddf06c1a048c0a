/*
 * Holds the editable state of a profile screen for Android data binding. Each editable field is a
 * BindableString filled from the constructor arguments, and a matching initial value is kept
 * beside it so the has*Changed methods can compare the current input with that baseline. A few
 * properties are stored in BindableDelegate objects that read and write through the KProperty
 * array. setEditing and the email text setters call notifyPropertyChanged themselves. After the
 * input is accepted, resetInitialValues copies the current values into the baseline, so later
 * comparisons start fresh. The phone helpers join or split the country code and treat "+90" as a
 * special case that uses the bare number.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.akillidepo.R;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.Calendar;
import java.util.List;

import tr.com.sysabex.util.android.databinding.BindableString;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import unnamed.HtmlTextUtils;

public final class ProfileVo extends BaseObservable {
    /**
     * Order matters here: each delegated getter and setter passes the entry at a fixed index.
     * Index 0 is hasSecurityQuestionInfo, 1 is securityQuestionId, 2 is phoneCode and 3 is
     * emailErrorHint, so reordering this array would hand a delegate the wrong property.
     */
    static final KProperty<Object>[] delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(ProfileVo.class, "hasSecurityQuestionInfo", "getHasSecurityQuestionInfo()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ProfileVo.class, "securityQuestionId", "getSecurityQuestionId()J", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ProfileVo.class, "phoneCode", "getPhoneCode()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ProfileVo.class, "emailErrorHint", "getEmailErrorHint()Ljava/lang/String;", 0))};
    /**
     * Length and value limits for the three birthday input parts: the day and month take up to two
     * digits, the year up to four.
     */
    public static final int BIRTHDAY_MAX_DAY_LENGTH = 2;
    public static final int BIRTHDAY_MAX_DAY_VALUE = 31;
    public static final int BIRTHDAY_MAX_MONTH_LENGTH = 2;
    public static final int BIRTHDAY_MAX_MONTH_VALUE = 12;
    public static final int BIRTHDAY_MAX_YEAR_LENGTH = 4;
    /**
     * Read once from the calendar when the class loads, so it keeps that year for as long as the
     * class stays loaded.
     */
    private static final int BIRTHDAY_MAX_YEAR_VALUE = Calendar.getInstance().get(Calendar.YEAR);
    @NotNull
    private final BindableDelegate emailErrorHintDelegate;
    /**
     * A nullable Boolean, so callers see three states: true, false and null.
     */
    @Nullable
    private Boolean emailVerified;
    private boolean hasRecoveryMailInfo;
    @NotNull
    private final BindableDelegate hasSecurityQuestionInfoDelegate;
    /**
     * The initial* fields below are the baseline that the has*Changed methods compare against.
     * Only the constructor, resetInitialValues and setInitialPhone assign them.
     */
    @Nullable
    private String initialEmail;
    @NotNull
    private String initialAddress;
    @NotNull
    private String initialRecoveryEmail;
    @Nullable
    private String initialName;
    @Nullable
    private String initialSurname;
    /**
     * Day, month and year joined with no separator; for example "05", "03" and "1990" give
     * "05031990".
     */
    @NotNull
    private String initialBirthday;
    @Nullable
    private String initialPhone;
    private boolean isAccountDeleted;
    private boolean isRecoveryEmailVerified;
    private boolean isSysabexUser;
    /**
     * Starts as the full phone passed to the constructor, prefix included, and afterwards changes
     * only through its setter.
     */
    @Nullable
    private String unVerifiedPhone;
    /**
     * The two remaining-day counters are only stored and returned by their accessors; no other
     * method in this class reads them.
     */
    private int emailVerificationRemainingDays;
    private int recoveryEmailVerificationRemainingDays;
    @NotNull
    private final BindableDelegate phoneCodeDelegate;
    @NotNull
    private final BindableDelegate securityQuestionIdDelegate;
    private boolean sendNewsAndPromo;
    @Nullable
    private List<SecurityQuestionVo> securityQuestionList;
    /**
     * A plain flag with no notification; only its getter and setter touch it.
     */
    private boolean isSecurityQuestionsChanged;
    @NotNull
    private BindableString address;
    @NotNull
    private BindableString countryCode;
    @NotNull
    private BindableString day;
    @NotNull
    private BindableString email;
    @NotNull
    private BindableString month;
    @NotNull
    private BindableString name;
    @NotNull
    private BindableString phone;
    @NotNull
    private BindableString recoveryEmail;
    @NotNull
    private BindableString surname;
    private boolean editing;
    @NotNull
    private BindableString year;
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Exposes the current-year limit as a member of the Companion object; it returns the same
     * value as the static getter below.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final int getBIRTHDAY_MAX_YEAR_VALUE() {
            return ProfileVo.getBirthdayMaxYearValue();
        }
    }

    public static final int getBirthdayMaxYearValue() {
        return BIRTHDAY_MAX_YEAR_VALUE;
    }

    /**
     * Mask 262143 has all 18 low bits set, so the masked constructor replaces every argument with
     * its default: null for the strings and emailVerified, false for the flags, -1 for the
     * security question id and 0 for both day counters.
     */
    public ProfileVo() {
        this(null, null, null, null, null, null, null, null, null, null, false, false, 0, null, false, false, 0, 0, 262143, null);
    }

    public ProfileVo(String initialName, String initialSurname, String initialEmail, String initialPhone, String countryCode, String day, String month, String year, String address, String recoveryEmail, boolean isSysabexUser, boolean hasSecurityQuestionInfo, long securityQuestionId, Boolean emailVerified, boolean hasRecoveryMailInfo, boolean isRecoveryEmailVerified, int emailVerificationRemainingDays, int recoveryEmailVerificationRemainingDays) {
        // Set first so the field is never null during construction; it is overwritten at the end
        // once the day, month and year are known.
        this.initialBirthday = "";
        // The delegates are created first. The two security question delegates take the
        // constructor arguments, while phoneCode and emailErrorHint start as empty strings.
        this.hasSecurityQuestionInfoDelegate = BindableDelegateKt.bindable(hasSecurityQuestionInfo, 172);
        this.securityQuestionIdDelegate = BindableDelegateKt.bindable(securityQuestionId, 464);
        this.phoneCodeDelegate = BindableDelegateKt.bindable("", 394);
         this.emailErrorHintDelegate = BindableDelegateKt.bindable("", 173);
        this.isSysabexUser = isSysabexUser;
        this.name = new BindableString();
        this.surname = new BindableString();
        this.email = new BindableString();
        this.phone = new BindableString();
        this.countryCode = new BindableString();
        this.day = new BindableString();
        this.month = new BindableString();
        this.year = new BindableString();
        this.address = new BindableString();
        this.recoveryEmail = new BindableString();
        this.initialEmail = initialEmail;
        this.initialName = initialName;
        this.initialSurname = initialSurname;
        // A null address or recovery email becomes "" in the baseline, while the bindable field
        // further down still receives the raw argument.
        this.initialAddress = address == null ? "" : address;
        this.initialRecoveryEmail = recoveryEmail == null ? "" : recoveryEmail;
        this.initialPhone = initialPhone;
        // Both fields start from the same argument, which may still carry the "+code" prefix.
        this.unVerifiedPhone = initialPhone;
        this.emailVerified = emailVerified;
        this.hasRecoveryMailInfo = hasRecoveryMailInfo;
        this.isRecoveryEmailVerified = isRecoveryEmailVerified;
        this.emailVerificationRemainingDays = emailVerificationRemainingDays;
        this.recoveryEmailVerificationRemainingDays = recoveryEmailVerificationRemainingDays;
        this.name.set(initialName);
        this.surname.set(initialSurname);
        this.email.set(initialEmail);
        // The phone field first gets the full value. It is replaced by the local part only when
        // the prefix matches; otherwise it keeps the whole string.
        this.phone.set(initialPhone);
        if (initialPhone != null) {
            // The phone field holds the number without its "+<country code>" prefix.
            String prefix = "+" + countryCode;
            // Case-sensitive test, since ignoreCase is false. Example: initialPhone
            // "+491701234567" with countryCode "49" gives the prefix "+49" and leaves "1701234567"
            // in the phone field.
            if (StringsKt.startsWith(initialPhone, prefix, false)) {
                BindableString bindableString = this.phone;
                String localNumber = initialPhone.substring(prefix.length());
                Intrinsics.checkNotNullExpressionValue(localNumber, "substring(...)");
                bindableString.set(localNumber);
            }
        }
        this.countryCode.set(countryCode);
        this.day.set(day);
        this.month.set(month);
        this.year.set(year);
        this.address.set(address);
        this.recoveryEmail.set(recoveryEmail);
        // Computed after the day, month and year fields are set, so the baseline uses the same
        // format as hasBirthdayChanged. String.valueOf turns a null day into the text "null".
        this.initialBirthday = String.valueOf(this.day.get()) + this.month.get() + this.year.get();
    }

    // Each set bit of mask makes the matching argument take its default value.
    public ProfileVo(String initialName, String initialSurname, String initialEmail, String initialPhone, String countryCode, String day, String month, String year, String address, String recoveryEmail, boolean isSysabexUser, boolean hasSecurityQuestionInfo, long securityQuestionId, Boolean emailVerified, boolean hasRecoveryMailInfo, boolean isRecoveryEmailVerified, int emailVerificationRemainingDays, int recoveryEmailVerificationRemainingDays, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit n guards argument n+1, counting from the first argument as bit 0. For example, mask
        // 4096 on its own replaces only the security question id, with -1.
        this((mask & 1) != 0 ? null : initialName, (mask & 2) != 0 ? null : initialSurname, (mask & 4) != 0 ? null : initialEmail, (mask & 8) != 0 ? null : initialPhone, (mask & 16) != 0 ? null : countryCode, (mask & 32) != 0 ? null : day, (mask & 64) != 0 ? null : month, (mask & 128) != 0 ? null : year, (mask & 256) != 0 ? null : address, (mask & 512) != 0 ? null : recoveryEmail, (mask & 1024) != 0 ? false : isSysabexUser, (mask & 2048) != 0 ? false : hasSecurityQuestionInfo, (mask & 4096) != 0 ? -1L : securityQuestionId, (mask & 8192) != 0 ? null : emailVerified, (mask & 16384) != 0 ? false : hasRecoveryMailInfo, (32768 & mask) != 0 ? false : isRecoveryEmailVerified, (mask & 65536) != 0 ? 0 : emailVerificationRemainingDays, (mask & 131072) != 0 ? 0 : recoveryEmailVerificationRemainingDays);
    }

    @Bindable
    @NotNull
    public final String getPhoneCode() {
        return (String) this.phoneCodeDelegate.getValue(this, delegatedProperties[2]);
    }

    public final void setPhoneCode(@NotNull String phoneCode) {
        Intrinsics.checkNotNullParameter(phoneCode, "<set-?>");
        this.phoneCodeDelegate.setValue(this, delegatedProperties[2], phoneCode);
    }

    public final int getEmailVerificationRemainingDays() {
        return this.emailVerificationRemainingDays;
    }

    public final void setEmailVerificationRemainingDays(int emailVerificationRemainingDays) {
        this.emailVerificationRemainingDays = emailVerificationRemainingDays;
    }

    public final int getRecoveryEmailVerificationRemainingDays() {
        return this.recoveryEmailVerificationRemainingDays;
    }

    public final void setRecoveryEmailVerificationRemainingDays(int recoveryEmailVerificationRemainingDays) {
        this.recoveryEmailVerificationRemainingDays = recoveryEmailVerificationRemainingDays;
    }

    public final boolean hasRecoveryMailInfo() {
        return this.hasRecoveryMailInfo;
    }

    public final boolean isRecoveryEmailVerified() {
        return this.isRecoveryEmailVerified;
    }

    public final void setRecoveryEmailVerified(boolean isRecoveryEmailVerified) {
        this.isRecoveryEmailVerified = isRecoveryEmailVerified;
    }

    public final void setHasRecoveryMailInfo(boolean hasRecoveryMailInfo) {
        this.hasRecoveryMailInfo = hasRecoveryMailInfo;
    }

    @Bindable
    @NotNull
    public final String getEmailErrorHint() {
        return (String) this.emailErrorHintDelegate.getValue(this, delegatedProperties[3]);
    }

    public final void setEmailErrorHint(@NotNull String emailErrorHint) {
        Intrinsics.checkNotNullParameter(emailErrorHint, "<set-?>");
        this.emailErrorHintDelegate.setValue(this, delegatedProperties[3], emailErrorHint);
    }

    public final boolean isSysabexUser() {
        return this.isSysabexUser;
    }

    public final void setSysabexUser(boolean isSysabexUser) {
        this.isSysabexUser = isSysabexUser;
    }

    @Nullable
    public final List<SecurityQuestionVo> getSecurityQuestionList() {
        return this.securityQuestionList;
    }

    public final void setSecurityQuestionList(@Nullable List<SecurityQuestionVo> securityQuestionList) {
        this.securityQuestionList = securityQuestionList;
    }

    @Bindable
    public final boolean getHasSecurityQuestionInfo() {
        // The delegate holds a boxed Boolean that is unboxed here; the setter below boxes it again
        // with Boolean.valueOf.
        return ((Boolean) this.hasSecurityQuestionInfoDelegate.getValue(this, delegatedProperties[0])).booleanValue();
    }

    public final void setHasSecurityQuestionInfo(boolean hasSecurityQuestionInfo) {
        this.hasSecurityQuestionInfoDelegate.setValue(this, delegatedProperties[0], Boolean.valueOf(hasSecurityQuestionInfo));
    }

    @Bindable
    public final long getSecurityQuestionId() {
        return ((Number) this.securityQuestionIdDelegate.getValue(this, delegatedProperties[1])).longValue();
    }

    public final void setSecurityQuestionId(long securityQuestionId) {
        this.securityQuestionIdDelegate.setValue(this, delegatedProperties[1], Long.valueOf(securityQuestionId));
    }

    public final boolean isSecurityQuestionsChanged() {
        return this.isSecurityQuestionsChanged;
    }

    public final void setSecurityQuestionsChanged(boolean isSecurityQuestionsChanged) {
        this.isSecurityQuestionsChanged = isSecurityQuestionsChanged;
    }

    @NotNull
    public final BindableString getName() {
        return this.name;
    }

    public final void setName(@NotNull BindableString bindableString) {
        Intrinsics.checkNotNullParameter(bindableString, "<set-?>");
        this.name = bindableString;
    }

    @NotNull
    public final BindableString getSurname() {
        return this.surname;
    }

    public final void setSurname(@NotNull BindableString bindableString) {
        Intrinsics.checkNotNullParameter(bindableString, "<set-?>");
        this.surname = bindableString;
    }

    @NotNull
    public final BindableString getEmail() {
        return this.email;
    }

    public final void setEmail(@NotNull BindableString bindableString) {
        Intrinsics.checkNotNullParameter(bindableString, "<set-?>");
        this.email = bindableString;
    }

    @NotNull
    public final BindableString getPhone() {
        return this.phone;
    }

    public final void setPhone(@NotNull BindableString bindableString) {
        Intrinsics.checkNotNullParameter(bindableString, "<set-?>");
        this.phone = bindableString;
    }

    @Nullable
    public final String getInitialPhone() {
        return this.initialPhone;
    }

    public final void setInitialPhone(@Nullable String initialPhone) {
        this.initialPhone = initialPhone;
    }

    @Nullable
    public final String getUnVerifiedPhone() {
        return this.unVerifiedPhone;
    }

    public final void setUnVerifiedPhone(@Nullable String unVerifiedPhone) {
        this.unVerifiedPhone = unVerifiedPhone;
    }

    @NotNull
    public final BindableString getCountryCode() {
        return this.countryCode;
    }

    public final void setCountryCode(@NotNull BindableString bindableString) {
        Intrinsics.checkNotNullParameter(bindableString, "<set-?>");
        this.countryCode = bindableString;
    }

    @NotNull
    public final BindableString getDay() {
        return this.day;
    }

    public final void setDay(@NotNull BindableString bindableString) {
        Intrinsics.checkNotNullParameter(bindableString, "<set-?>");
        this.day = bindableString;
    }

    @NotNull
    public final BindableString getMonth() {
        return this.month;
    }

    public final void setMonth(@NotNull BindableString bindableString) {
        Intrinsics.checkNotNullParameter(bindableString, "<set-?>");
        this.month = bindableString;
    }

    @NotNull
    public final BindableString getYear() {
        return this.year;
    }

    public final void setYear(@NotNull BindableString bindableString) {
        Intrinsics.checkNotNullParameter(bindableString, "<set-?>");
        this.year = bindableString;
    }

    @NotNull
    public final BindableString getAddress() {
        return this.address;
    }

    public final void setAddress(@NotNull BindableString bindableString) {
        Intrinsics.checkNotNullParameter(bindableString, "<set-?>");
        this.address = bindableString;
    }

    @NotNull
    public final BindableString getRecoveryEmail() {
        return this.recoveryEmail;
    }

    public final void setRecoveryEmail(@NotNull BindableString bindableString) {
        Intrinsics.checkNotNullParameter(bindableString, "<set-?>");
        this.recoveryEmail = bindableString;
    }

    public final boolean isAccountDeleted() {
        return this.isAccountDeleted;
    }

    public final void setAccountDeleted(boolean isAccountDeleted) {
        this.isAccountDeleted = isAccountDeleted;
    }

    /**
     * Combines the name, surname, email, birthday, address and recovery email checks. The phone is
     * not part of it and is checked separately by hasPhoneChanged.
     */
    public final boolean hasChanges() {
        return hasNameOrSurnameChanged() || hasEmailChanged() || hasBirthdayChanged() || hasAddressChanged() || hasRecoveryEmailChanged();
    }

    public final boolean hasNameOrSurnameChanged() {
        return hasNameChanged() || hasSurnameChanged();
    }

    public final boolean hasNameChanged() {
        // Intrinsics.areEqual treats two nulls as equal, so a null initial name with an unset
        // field counts as unchanged.
        return !Intrinsics.areEqual(this.name.get(), this.initialName);
    }

    public final boolean hasSurnameChanged() {
        return !Intrinsics.areEqual(this.surname.get(), this.initialSurname);
    }

    public final boolean hasRecoveryEmailChanged() {
        return !Intrinsics.areEqual(this.recoveryEmail.get(), this.initialRecoveryEmail);
    }

    public final boolean hasEmailChanged() {
        return !Intrinsics.areEqual(this.email.get(), this.initialEmail);
    }

    public final boolean hasBirthdayChanged() {
        // Rebuilds the same concatenation as initialBirthday. For example, changing only the day
        // from "05" to "06" turns "05031990" into "06031990" and reports a change.
        return !Intrinsics.areEqual(String.valueOf(this.day.get()) + this.month.get() + this.year.get(), this.initialBirthday);
    }

    public final boolean hasAddressChanged() {
        return !Intrinsics.areEqual(this.address.get(), this.initialAddress);
    }

    public final boolean hasPhoneChanged() {
        // With "+90", the bare local number is compared with initialPhone. With any other code,
        // the code is prepended first: "+49" and "1701234567" compare "+491701234567" against
        // initialPhone.
        if (!Intrinsics.areEqual(getPhoneCode(), "+90")) {
            return !Intrinsics.areEqual(getPhoneCode() + ((Object) this.phone.get()), this.initialPhone);
        }
        return !Intrinsics.areEqual(this.phone.get(), this.initialPhone);
    }

    @NotNull
    public final String getPhoneNumberWithoutPlus() {
        // With "+90", returns the phone field on its own, and checkNotNull throws if that field is
        // null.
        if (Intrinsics.areEqual(getPhoneCode(), "+90")) {
            String phoneNumber = this.phone.get();
            Intrinsics.checkNotNull(phoneNumber);
            return phoneNumber;
        }
        // Drops the first character of the code, so "+49" and "1701234567" give "491701234567". A
        // non-"+90" code therefore needs at least one character for substring(1).
        String codeDigits = getPhoneCode().substring(1);
        Intrinsics.checkNotNullExpressionValue(codeDigits, "substring(...)");
        return codeDigits + ((Object) this.phone.get());
    }

    @NotNull
    public final String getPhoneNumberWithCode() {
        // Same split as getPhoneNumberWithoutPlus, but the plus is kept: "+49" and "1701234567"
        // give "+491701234567". With "+90", only the bare number is returned, and null throws.
        if (Intrinsics.areEqual(getPhoneCode(), "+90")) {
            String phoneNumber = this.phone.get();
            Intrinsics.checkNotNull(phoneNumber);
            return phoneNumber;
        }
        return getPhoneCode() + ((Object) this.phone.get());
    }

    /**
     * Call this once the current input has been accepted. It copies every field into its baseline,
     * so the has*Changed methods report false until the user edits again. initialPhone receives
     * the phone field, which holds the number without any stripped prefix.
     */
    public final void resetInitialValues() {
        this.initialEmail = this.email.get();
        this.initialName = this.name.get();
        this.initialSurname = this.surname.get();
        this.initialAddress = this.address.get();
        this.initialPhone = this.phone.get();
        this.initialRecoveryEmail = this.recoveryEmail.get();
        this.initialBirthday = String.valueOf(this.day.get()) + this.month.get() + this.year.get();
    }

    public final void setEditing(boolean editing) {
        this.editing = editing;
        // Binding id 119 must match the id generated for the editing property, or views will not
        // refresh.
        notifyPropertyChanged(119);
    }

    @Bindable
    public final boolean isEditing() {
        return this.editing;
    }

    public final void setEmailVerified(@Nullable Boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    @Nullable
    public final Boolean getEmailVerified() {
        return this.emailVerified;
    }

    /**
     * Replaces the email text, then raises change id 171 on this object, in addition to anything
     * the BindableString does on set.
     */
    public final void setEmailText(@NotNull String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        this.email.set(email);
        notifyPropertyChanged(171);
    }

    public final void setRecoveryEmailText(@NotNull String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        // Notifies the same id 171 that setEmailText uses.
        this.recoveryEmail.set(email);
        notifyPropertyChanged(171);
    }

    @NotNull
    public final SpannableString createSysabexPhoneSpan(@NotNull Context context, @NotNull ClickableSpan changePhoneNumberForSysabexSpanListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(changePhoneNumberForSysabexSpanListener, "changePhoneNumberForSysabexSpanListener");
        // The operation text is formatted into the changer message as its only argument, then
        // located again so that exactly that part can be made clickable.
        Object[] formatArgs = new Object[1];
        String string = context.getString(R.string.setting_phone_operation);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        formatArgs[0] = string;
        String message = context.getString(R.string.setting_phone_number_changer_message, formatArgs);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        SpannableString spannableString = new SpannableString(message);
        // Makes the embedded operation text clickable.
        int start = StringsKt.indexOf(message, string, 0, false);
        spannableString.setSpan(changePhoneNumberForSysabexSpanListener, start, string.length() + start, 0);
        return spannableString;
    }

    /**
     * The underlined action under the security question field: "update" once a question is set,
     * "add" before.
     */
    @NotNull
    public final Spanned getUnderlineSecurityQuestionActionName(@NotNull Context context, boolean hasSecurityQuestionInfo) {
        Intrinsics.checkNotNullParameter(context, "context");
        String actionName = context.getString(hasSecurityQuestionInfo ? R.string.update_security_question : R.string.add_security_question);
        // The action name is wrapped in <u> tags and parsed as HTML, so any markup in the resource
        // text is interpreted as well.
        return HtmlTextUtils.fromHtml("<u>" + actionName + "</u>");
    }

    @NotNull
    public final Spanned getMessageSpanned(@NotNull Context context, boolean isProfileMessage) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The flag picks the profile welcome text; false picks the Sysabex user one.
        return HtmlTextUtils.fromStringResource(context, isProfileMessage ? R.string.welcome_message_profile : R.string.welcome_message_sysabex_user);
    }
}

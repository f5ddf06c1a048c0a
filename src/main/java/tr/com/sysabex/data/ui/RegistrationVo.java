/*
 * Holds the bindable state of a registration form: contact fields, error hints, banner and captcha
 * visibility, consent flags, sign-in tokens and two password sub-forms. Most observable properties
 * are backed by BindableDelegate instances, each created with an initial value and a number. Every
 * getter or setter passes one entry of $$delegatedProperties, so the index it uses must equal the
 * position of that property's reference in the array. Tokens, eulaId, the entities, email,
 * phoneNumber and the two PasswordVo objects are plain fields with no delegate. The @Parcel BEAN
 * annotation makes Parceler copy state through the public getters and setters, which is what
 * RegistrationVo$$Parcelable does.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.LocaleUtils;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import androidx.annotation.StringRes;
import androidx.databinding.Bindable;

import org.parceler.Parcel;

import tr.com.sysabex.data.network.LoginNeedEntity;
import tr.com.sysabex.data.network.SignUpResultEntity;
import tr.com.sysabex.util.android.databinding.BindableString;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Reflection;
import tr.com.sysabex.akillidepo.R;

/**
 * Extends CaptchaVo. The captcha width, height, visibility, error message and uuid that the parcel
 * code moves through this object are not declared in this class, so they come from that parent.
 */
@Parcel(Parcel.Serialization.BEAN)
public final class RegistrationVo extends CaptchaVo {

    /**
     * Index 0 in $$delegatedProperties. Its value decides which hint resource
     * getPhoneNumberHintRes returns.
     */
    @NotNull
    private final BindableDelegate phoneCode$delegate = BindableDelegateKt.bindable("", 274);
    /**
     * A plain field, not a delegate, so changing it goes through no BindableDelegate. It still
     * travels through the parcel.
     */
    private boolean resignup;
    @Nullable
    private String appleToken;
    /**
     * Nullable. The parcel writes a -1 marker for null, so a missing id and a set id both survive
     * the round trip.
     */
    @Nullable
    private Integer eulaId;
    /**
     * Built with two string resources and fixed extra arguments. setNewPasswordVo replaces it
     * wholesale, which the parcel reader does with an instance read from the stream.
     */
    @NotNull
    private PasswordVo newPasswordVo = new PasswordVo(R.string.enter_password_vo,
                                                                     R.string.new_password_vo,
                                                                     0,
                                                                     4,
                                                                     null);

    /**
     * Same shape as newPasswordVo but with its own two string resources. It is written to the
     * parcel before newPasswordVo, and read in that order too.
     */
    @NotNull
    private PasswordVo reEnterPasswordVo = new PasswordVo(R.string.reset_forgot_password_vo_text,
                                                                         R.string.re_enter_password_vo,
                                                                         0,
                                                                         4,
                                                                         null);

    @Nullable
    private String googleToken;
    /**
     * Each delegate from here down pairs with one array index: isShowPassword 1, isShowRePassword
     * 2, isShowCaptcha 3, emailErrorHint 4, phoneNumberErrorHint 5, isShowAlertBanner 6,
     * isShowInfoBanner 7, alertBannerText 8, errorCount 9, approveEtkVisible 10, nextEnable 11,
     * isApprove 12, isEtkApprove 13. Reordering the array without updating the calls would hand a
     * delegate the wrong property.
     */
    @NotNull
    private final BindableDelegate isShowPassword$delegate = BindableDelegateKt.bindable(
            Boolean.valueOf(false), 505);
    @NotNull
    private final BindableDelegate isShowRePassword$delegate = BindableDelegateKt.bindable(
            Boolean.valueOf(false), 508);
    @NotNull
    private final BindableDelegate isShowCaptcha$delegate = BindableDelegateKt.bindable(
            Boolean.valueOf(false), 353);
    @NotNull
    private final BindableDelegate emailErrorHint$delegate = BindableDelegateKt.bindable(
            "", 122);
    @NotNull
    private final BindableDelegate phoneNumberErrorHint$delegate = BindableDelegateKt.bindable(
            "", 276);
    @NotNull
    private final BindableDelegate isShowAlertBanner$delegate = BindableDelegateKt.bindable(
            Boolean.valueOf(false), 351);
    @NotNull
    private final BindableDelegate isShowInfoBanner$delegate = BindableDelegateKt.bindable(
            Boolean.valueOf(false), 361);
    @NotNull
    private final BindableDelegate alertBannerText$delegate = BindableDelegateKt.bindable("", 16);
    /**
     * Starts at 0 and changes only through incrementErrorCount, since its setter is private. It is
     * not written to the parcel, so a restored instance counts from 0 again.
     */
    @NotNull
    private final BindableDelegate errorCount$delegate = BindableDelegateKt.bindable(Integer.valueOf(0), 131);
    @NotNull
    private final BindableDelegate approveEtkVisible$delegate = BindableDelegateKt.bindable(
            Boolean.valueOf(false), 32);
    @NotNull
    private final BindableDelegate nextEnable$delegate = BindableDelegateKt.bindable(
            Boolean.valueOf(false), 365);
    @NotNull
    private final BindableDelegate isApprove$delegate = BindableDelegateKt.bindable(Boolean.valueOf(false), 31);
    @NotNull
    private final BindableDelegate isEtkApprove$delegate = BindableDelegateKt.bindable(
            Boolean.valueOf(false), 193);
    /**
     * Defaults to true, unlike the boolean delegates, which start false. It is a plain field, so
     * changes go through no delegate.
     */
    private boolean isContinueWithMailDialog = true;

    /**
     * Private, so outside code can only raise the count one step at a time through
     * incrementErrorCount.
     */
    private final void setErrorCount(int errorCount) {
        errorCount$delegate.setValue(this, $$delegatedProperties[9], errorCount);
    }

    @Bindable
    @NotNull
    public final String getAlertBannerText() {
        // Casts the delegate's stored Object back to String. The delegate starts with an empty
        // string, and the setter rejects null.
        return (String) alertBannerText$delegate.getValue(this, $$delegatedProperties[8]);
    }

    @Nullable
    public final String getAppleToken() {
        return appleToken;
    }

    @Bindable
    public final boolean getApproveEtkVisible() {
        // Unboxes the Boolean held by the delegate, which starts as false.
        return ((Boolean) approveEtkVisible$delegate.getValue(this, $$delegatedProperties[10])).booleanValue();
    }

    /**
     * getEmail returns this same reference, and setEmail replaces it outright. The parcel reader
     * installs a BindableString read from the stream here.
     */
    @NotNull
    private BindableString email = new BindableString();

    @NotNull
    public final BindableString getEmail() {
        return email;
    }

    @Bindable
    @NotNull
    public final String getEmailErrorHint() {
        return (String) emailErrorHint$delegate.getValue(this, $$delegatedProperties[4]);
    }

    @Bindable
    public final int getErrorCount() {
        // The Number cast accepts the boxed Integer the delegate was created with.
        return ((Number) errorCount$delegate.getValue(this, $$delegatedProperties[9])).intValue();
    }

    /** The "trouble signing up?" topic link shows after a failed sign-up. */
    @Bindable
    public final boolean getShouldShowFaqPopup() {
        // For example, after one incrementErrorCount the count goes from 0 to 1 and this turns
        // true.
        return getErrorCount() > 0;
    }

    @Nullable
    public final Integer getEulaId() {
        return eulaId;
    }

    @Nullable
    public final String getGoogleToken() {
        return googleToken;
    }

    @Nullable
    public final String getInvitationToken() {
        return invitationToken;
    }

    @Nullable
    public final LoginNeedEntity getLoginNeedEntity() {
        return loginNeedEntity;
    }

    @NotNull
    public final PasswordVo getNewPasswordVo() {
        return newPasswordVo;
    }

    @Bindable
    public final boolean getNextEnable() {
        return ((Boolean) nextEnable$delegate.getValue(this, $$delegatedProperties[11])).booleanValue();
    }

    @Bindable
    @NotNull
    public final String getPhoneCode() {
        return (String) phoneCode$delegate.getValue(this, $$delegatedProperties[0]);
    }


    /**
     * Handled like email: a direct BindableString reference, replaced whole by its setter and
     * rebuilt by the parcel reader.
     */
    @NotNull
    private BindableString phoneNumber = new BindableString();

    @NotNull
    public final BindableString getPhoneNumber() {
        return phoneNumber;
    }

    @Bindable
    @NotNull
    public final String getPhoneNumberErrorHint() {
        return (String) phoneNumberErrorHint$delegate.getValue(this,
                $$delegatedProperties[5]);
    }

    /**
     * Compares the current phone code with LocaleUtils' Turkish dial code using Kotlin's
     * null-tolerant equality. A match yields registration_vo_text, and any other code yields
     * forgot_password_vo_text.
     */
    @StringRes
    public final int getPhoneNumberHintRes() {
        return Intrinsics.areEqual(LocaleUtils.INSTANCE.getTurkishDialCode(),
                this.getPhoneCode()) ? R.string.registration_vo_text : R.string.forgot_password_vo_text;
    }

    @NotNull
    public final PasswordVo getReEnterPasswordVo() {
        return reEnterPasswordVo;
    }

    public final boolean getResignup() {
        return resignup;
    }

    @Nullable
    public final SignUpResultEntity getSignUpResultEntity() {
        return signUpResultEntity;
    }

    /**
     * Reads through the delegate and writes back one more. For example, a count of 2 becomes 3,
     * and because the result is above zero getShouldShowFaqPopup reports true.
     */
    public final void incrementErrorCount() {
        setErrorCount(getErrorCount() + 1);
    }

    @Bindable
    public final boolean isApprove() {
        return ((Boolean) isApprove$delegate.getValue(this, $$delegatedProperties[12])).booleanValue();
    }

    public final boolean isContinueWithMailDialog() {
        return isContinueWithMailDialog;
    }

    @Bindable
    public final boolean isEtkApprove() {
        return ((Boolean) isEtkApprove$delegate.getValue(this, $$delegatedProperties[13])).booleanValue();
    }

    @Bindable
    public final boolean isShowAlertBanner() {
        return ((Boolean) isShowAlertBanner$delegate.getValue(this, $$delegatedProperties[6])).booleanValue();
    }

    @Bindable
    public final boolean isShowCaptcha() {
        return ((Boolean) isShowCaptcha$delegate.getValue(this, $$delegatedProperties[3])).booleanValue();
    }

    @Bindable
    public final boolean isShowInfoBanner() {
        return ((Boolean) isShowInfoBanner$delegate.getValue(this, $$delegatedProperties[7])).booleanValue();
    }

    @Bindable
    public final boolean isShowPassword() {
        return ((Boolean) isShowPassword$delegate.getValue(this, $$delegatedProperties[1])).booleanValue();
    }

    @Bindable
    public final boolean isShowRePassword() {
        return ((Boolean) isShowRePassword$delegate.getValue(this, $$delegatedProperties[2])).booleanValue();
    }

    public final void setAlertBannerText(@NotNull String alertBannerText) {
        // The Kotlin null check throws before a null can reach the delegate, which keeps the
        // banner text getter's String cast working.
        Intrinsics.checkNotNullParameter(alertBannerText, "<set-?>");
        alertBannerText$delegate.setValue(this, $$delegatedProperties[8], alertBannerText);
    }

    public final void setAppleToken(@Nullable String appleToken) {
        this.appleToken = appleToken;
    }

    public final void setApprove(boolean approve) {
        isApprove$delegate.setValue(this, $$delegatedProperties[12], approve);
    }

    public final void setApproveEtkVisible(boolean approveEtkVisible) {
        approveEtkVisible$delegate.setValue(this, $$delegatedProperties[10], approveEtkVisible);
    }

    public final void setContinueWithMailDialog(boolean isContinueWithMailDialog) {
        this.isContinueWithMailDialog = isContinueWithMailDialog;
    }

    public final void setEmail(@NotNull BindableString email) {
        // Rejects null, so getEmail keeps its non-null contract.
        Intrinsics.checkNotNullParameter(email, "<set-?>");
        this.email = email;
    }

    public final void setEmailErrorHint(@NotNull String emailErrorHint) {
        Intrinsics.checkNotNullParameter(emailErrorHint, "<set-?>");
        emailErrorHint$delegate.setValue(this, $$delegatedProperties[4], emailErrorHint);
    }

    public final void setEtkApprove(boolean etkApprove) {
        isEtkApprove$delegate.setValue(this, $$delegatedProperties[13], etkApprove);
    }

    /**
     * Null is allowed here and is parcelled with the -1 marker.
     */
    public final void setEulaId(@Nullable Integer eulaId) {
        this.eulaId = eulaId;
    }

    public final void setGoogleToken(@Nullable String googleToken) {
        this.googleToken = googleToken;
    }

    public final void setInvitationToken(@Nullable String invitationToken) {
        this.invitationToken = invitationToken;
    }

    public final void setLoginNeedEntity(@Nullable LoginNeedEntity loginNeedEntity) {
        this.loginNeedEntity = loginNeedEntity;
    }

    public final void setNewPasswordVo(@NotNull PasswordVo newPasswordVo) {
        // Rejects null, so getNewPasswordVo never returns null after a set.
        Intrinsics.checkNotNullParameter(newPasswordVo, "<set-?>");
        this.newPasswordVo = newPasswordVo;
    }

    public final void setNextEnable(boolean nextEnable) {
        nextEnable$delegate.setValue(this, $$delegatedProperties[11], nextEnable);
    }

    public final void setPhoneCode(@NotNull String phoneCode) {
        // Non-null is enforced here. The new code is what getPhoneNumberHintRes compares against
        // on its next call.
        Intrinsics.checkNotNullParameter(phoneCode, "<set-?>");
        phoneCode$delegate.setValue(this, $$delegatedProperties[0], phoneCode);
    }

    public final void setPhoneNumber(@NotNull BindableString phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "<set-?>");
        this.phoneNumber = phoneNumber;
    }

    public final void setPhoneNumberErrorHint(@NotNull String phoneNumberErrorHint) {
        Intrinsics.checkNotNullParameter(phoneNumberErrorHint, "<set-?>");
        phoneNumberErrorHint$delegate.setValue(this, $$delegatedProperties[5], phoneNumberErrorHint);
    }

    public final void setReEnterPasswordVo(@NotNull PasswordVo reEnterPasswordVo) {
        Intrinsics.checkNotNullParameter(reEnterPasswordVo, "<set-?>");
        this.reEnterPasswordVo = reEnterPasswordVo;
    }

    public final void setResignup(boolean resignup) {
        this.resignup = resignup;
    }

    public final void setShowAlertBanner(boolean showAlertBanner) {
        isShowAlertBanner$delegate.setValue(this, $$delegatedProperties[6], showAlertBanner);
    }

    public final void setShowCaptcha(boolean showCaptcha) {
        isShowCaptcha$delegate.setValue(this, $$delegatedProperties[3], showCaptcha);
    }

    public final void setShowInfoBanner(boolean showInfoBanner) {
        isShowInfoBanner$delegate.setValue(this, $$delegatedProperties[7], showInfoBanner);
    }

    public final void setShowPassword(boolean showPassword) {
        isShowPassword$delegate.setValue(this, $$delegatedProperties[1], showPassword);
    }

    public final void setShowRePassword(boolean showRePassword) {
        isShowRePassword$delegate.setValue(this, $$delegatedProperties[2], showRePassword);
    }

    public final void setSignUpResultEntity(@Nullable SignUpResultEntity signUpResultEntity) {
        this.signUpResultEntity = signUpResultEntity;
    }


    /**
     * These three plain fields are declared after their accessors. Their position in the class has
     * no effect on the parcel, whose order is fixed in RegistrationVo$$Parcelable.
     */
    @Nullable
    private String invitationToken;
    @Nullable
    private SignUpResultEntity signUpResultEntity;
    @Nullable
    private LoginNeedEntity loginNeedEntity;
    /**
     * Kotlin property references, one per delegated property, passed to the delegates on each get
     * and set. Each entry's position is the index its accessors use, from phoneCode at 0 to
     * isEtkApprove at 13, fourteen entries in all.
     */
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(
            new MutablePropertyReference1Impl(RegistrationVo.class,
                    "phoneCode",
                    "getPhoneCode()Ljava/lang/String;",
                    0)), Reflection.mutableProperty1(
            new MutablePropertyReference1Impl(RegistrationVo.class,
                    "isShowPassword",
                    "isShowPassword()Z",
                    0)),  Reflection.mutableProperty1(
            new MutablePropertyReference1Impl(RegistrationVo.class,
                    "isShowRePassword",
                    "isShowRePassword()Z",
                    0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(
                    RegistrationVo.class,
                    "isShowCaptcha",
                    "isShowCaptcha()Z",
                    0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(
                    RegistrationVo.class,
                    "emailErrorHint",
                    "getEmailErrorHint()Ljava/lang/String;",
                    0)),
            Reflection.mutableProperty1(
                    new MutablePropertyReference1Impl(RegistrationVo.class,
                            "phoneNumberErrorHint",
                            "getPhoneNumberErrorHint()Ljava/lang/String;",
                            0)),
            Reflection.mutableProperty1(
                    new MutablePropertyReference1Impl(RegistrationVo.class,
                            "isShowAlertBanner",
                            "isShowAlertBanner()Z",
                            0)),
            Reflection.mutableProperty1(
                    new MutablePropertyReference1Impl(RegistrationVo.class,
                            "isShowInfoBanner",
                            "isShowInfoBanner()Z",
                            0)),
            Reflection.mutableProperty1(
                    new MutablePropertyReference1Impl(RegistrationVo.class,
                            "alertBannerText",
                            "getAlertBannerText()Ljava/lang/String;",
                            0)),
            Reflection.mutableProperty1(
                    new MutablePropertyReference1Impl(RegistrationVo.class,
                            "errorCount",
                            "getErrorCount()I",
                            0)),
            Reflection.mutableProperty1(
                    new MutablePropertyReference1Impl(RegistrationVo.class,
                            "approveEtkVisible",
                            "getApproveEtkVisible()Z",
                            0)),
            Reflection.mutableProperty1(
                    new MutablePropertyReference1Impl(RegistrationVo.class,
                            "nextEnable",
                            "getNextEnable()Z",
                            0)),
            Reflection.mutableProperty1(
                    new MutablePropertyReference1Impl(RegistrationVo.class,
                            "isApprove",
                            "isApprove()Z",
                            0)),
            Reflection.mutableProperty1(
                    new MutablePropertyReference1Impl(RegistrationVo.class,
                            "isEtkApprove",
                            "isEtkApprove()Z",
                            0))};
}

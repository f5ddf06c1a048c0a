/*
 * Holds the observable form state of a password-reset screen that targets either an e-mail address
 * or a phone number, on top of the captcha state inherited from CaptchaVo. Each property is stored
 * in a BindableDelegate that notifies its data binding field id when set. The email and phone
 * delegates also run a callback. Those callbacks and onTabChanged all lead into
 * updateSendButtonState, which recomputes isSendButtonEnabled from the selected contact field and
 * the captcha text. Nothing in this class sets the error hints or the general error message; they
 * change only through their public setters.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.LocaleUtils;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import androidx.annotation.StringRes;
import androidx.databinding.Bindable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import tr.com.sysabex.akillidepo.R;

public final class ForgotPasswordVo extends CaptchaVo {
    /**
     * Property references in a fixed order, with email at index 6, isSendButtonEnabled at 4 and so
     * on. Each accessor passes the entry at its own index to its delegate, so reordering this
     * array without changing those indices would hand delegates the wrong property.
     */
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(ForgotPasswordVo.class, "emailErrorHint", "getEmailErrorHint()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ForgotPasswordVo.class, "phoneErrorHint", "getPhoneErrorHint()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ForgotPasswordVo.class, "phoneCode", "getPhoneCode()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ForgotPasswordVo.class, "isEmailSelected", "isEmailSelected()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ForgotPasswordVo.class, "isSendButtonEnabled", "isSendButtonEnabled()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ForgotPasswordVo.class, "phone", "getPhone()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ForgotPasswordVo.class, "email", "getEmail()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ForgotPasswordVo.class, "generalErrorMessage", "getGeneralErrorMessage()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ForgotPasswordVo.class, "isUseEmailOnlyResetPasswordScenario", "isUseEmailOnlyResetPasswordScenario()Z", 0))};
    // The second argument of each delegate is the data binding field id to notify.
    @NotNull
    private final BindableDelegate emailErrorHint$delegate = BindableDelegateKt.bindable("", 173);
    @NotNull
    private final BindableDelegate isEmailSelected$delegate = BindableDelegateKt.bindable(Boolean.FALSE, 175);
    /**
     * Assigned in the constructor and starting false, so the button stays disabled until
     * updateSendButtonState first runs after an email, phone or tab change.
     */
    @NotNull
    private final BindableDelegate isSendButtonEnabled$delegate;
    /**
     * Starts false and changes only through setUseEmailOnlyResetPasswordScenario; within this
     * class it is read only by its bindable getter.
     */
    @NotNull
    private final BindableDelegate isUseEmailOnlyResetPasswordScenario$delegate;
    @NotNull
    private final BindableDelegate phoneErrorHint$delegate = BindableDelegateKt.bindable("", 395);
    @NotNull
    private final BindableDelegate phoneCode$delegate = BindableDelegateKt.bindable("", 394);
    /**
     * Only phone and email have a change callback. Editing the phone code does not update the
     * send button state.
     */
    @NotNull
    private final BindableDelegate phone$delegate = BindableDelegateKt.bindable("", 393, () -> onPhoneChanged(this));
    @NotNull
    private final BindableDelegate email$delegate = BindableDelegateKt.bindable("", 171, () -> onEmailChanged(this));
    @NotNull
    private final BindableDelegate generalErrorMessage$delegate = BindableDelegateKt.bindable("", 244);

    @Bindable
    @NotNull
    public final String getEmail() {
        return (String) this.email$delegate.getValue(this, $$delegatedProperties[6]);
    }

    @Bindable
    @NotNull
    public final String getEmailErrorHint() {
        return (String) this.emailErrorHint$delegate.getValue(this, $$delegatedProperties[0]);
    }

    @Bindable
    @NotNull
    public final String getGeneralErrorMessage() {
        return (String) this.generalErrorMessage$delegate.getValue(this, $$delegatedProperties[7]);
    }

    @Bindable
    public final boolean isSendButtonEnabled() {
        return ((Boolean) this.isSendButtonEnabled$delegate.getValue(this, $$delegatedProperties[4])).booleanValue();
    }

    @Bindable
    public final boolean isUseEmailOnlyResetPasswordScenario() {
        return ((Boolean) this.isUseEmailOnlyResetPasswordScenario$delegate.getValue(this, $$delegatedProperties[8])).booleanValue();
    }

    // Picks the phone hint text depending on whether the default country code is selected.
    @StringRes
    public final int getHintResForCode() {
        // Uses a null-tolerant equality against LocaleUtils' Turkish dial code. A match gives
        // registration_vo_text; any other code, including the initial empty string, gives
        // forgot_password_vo_text. The result is recomputed on every call and nothing is cached.
        return Intrinsics.areEqual(LocaleUtils.INSTANCE.getTurkishDialCode(), getPhoneCode()) ? R.string.registration_vo_text : R.string.forgot_password_vo_text;
    }

    @Bindable
    @NotNull
    public final String getPhoneCode() {
        return (String) this.phoneCode$delegate.getValue(this, $$delegatedProperties[2]);
    }

    @Bindable
    @NotNull
    public final String getPhoneErrorHint() {
        return (String) this.phoneErrorHint$delegate.getValue(this, $$delegatedProperties[1]);
    }

    @Bindable
    public final boolean isEmailSelected() {
        return ((Boolean) this.isEmailSelected$delegate.getValue(this, $$delegatedProperties[3])).booleanValue();
    }

    /**
     * The field initializers above have already run when this body starts, so every other delegate
     * exists; these two also start from Boolean.FALSE.
     */
    public ForgotPasswordVo() {
        Boolean z = Boolean.FALSE;
        this.isSendButtonEnabled$delegate = BindableDelegateKt.bindable(z, 475);
        this.isUseEmailOnlyResetPasswordScenario$delegate = BindableDelegateKt.bindable(z, 588);
    }

    public final void setEmail(@NotNull String str) {
        // A null argument throws before the delegate is touched. Storing a value runs the email
        // callback, which recomputes the send button state.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.email$delegate.setValue(this, $$delegatedProperties[6], str);
    }

    public final void setEmailErrorHint(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.emailErrorHint$delegate.setValue(this, $$delegatedProperties[0], str);
    }

    public final void setGeneralErrorMessage(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.generalErrorMessage$delegate.setValue(this, $$delegatedProperties[7], str);
    }

    public final void setPhoneCode(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        // Stores and notifies only the phone code; a change here can flip the result of
        // getHintResForCode.
        this.phoneCode$delegate.setValue(this, $$delegatedProperties[2], str);
    }

    public final void setUseEmailOnlyResetPasswordScenario(boolean z) {
        this.isUseEmailOnlyResetPasswordScenario$delegate.setValue(this, $$delegatedProperties[8], Boolean.valueOf(z));
    }

    @Bindable
    @NotNull
    public final String getPhone() {
        return (String) this.phone$delegate.getValue(this, $$delegatedProperties[5]);
    }

    // The send button needs the selected contact field and the captcha to be filled in.
    private final void updateSendButtonState() {
        // Read once up front, but it is only null-checked and measured when the active contact
        // field is non-empty.
        CharSequence captcha = getCaptcha().get();
        boolean z = false;
        // Only the active tab's field counts: with e-mail selected a filled phone is ignored, and
        // with phone selected a filled email is ignored.
        if (isEmailSelected() ? getEmail().length() > 0 : getPhone().length() > 0) {
            // Throws if the captcha value is null, but only when the contact field is filled; with
            // an empty field the method sets false without looking at the captcha.
            Intrinsics.checkNotNull(captcha);
            if (captcha.length() > 0) {
                z = true;
            }
        }
        // Example: phone tab, phone "5551234" and captcha "ab12" give true. Switching to the
        // e-mail tab with an empty email then gives false.
        setSendButtonEnabled(z);
    }

    /**
     * Run by the email delegate after each set; it returns Unit.INSTANCE as the lambda's result.
     */
    private static final Unit onEmailChanged(ForgotPasswordVo vo) {
        vo.updateSendButtonState();
        return Unit.INSTANCE;
    }

    /**
     * The phone counterpart of onEmailChanged, running the same recomputation.
     */
    private static final Unit onPhoneChanged(ForgotPasswordVo vo) {
        vo.updateSendButtonState();
        return Unit.INSTANCE;
    }

    /**
     * Private, so the enabled flag changes only through updateSendButtonState.
     */
    private final void setSendButtonEnabled(boolean z) {
        this.isSendButtonEnabled$delegate.setValue(this, $$delegatedProperties[4], Boolean.valueOf(z));
    }

    // 2131363214 is the view id of the e-mail tab.
    public final void onTabChanged(int i) {
        // Any id other than R.id.forgot_password_vo_item selects the phone tab. The flag must be
        // stored before updateSendButtonState runs so that the check reads the new tab.
        setEmailSelected(i == R.id.forgot_password_vo_item);
        updateSendButtonState();
    }

    /**
     * Stores the flag without recomputing the send button; onTabChanged is the path that does
     * both.
     */
    public final void setEmailSelected(boolean z) {
        this.isEmailSelected$delegate.setValue(this, $$delegatedProperties[3], Boolean.valueOf(z));
    }

    public final void setPhone(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        // Storing runs the phone callback, so the button state follows each phone edit.
        this.phone$delegate.setValue(this, $$delegatedProperties[5], str);
    }

    public final void setPhoneErrorHint(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.phoneErrorHint$delegate.setValue(this, $$delegatedProperties[1], str);
    }
}

/*
 * Holds the bindable state of a phone or e-mail one-time-code verification screen and derives
 * display values from it. login, error, currentAction and textButton live in BindableDelegate
 * instances, each paired by index with an entry of the static delegatedProperties array. code is a
 * BindableString whose change callback sends a property change, and the remaining fields are
 * plain. Some setters notify data binding only when the value really changes. Derived getters such
 * as getTitleResId, getDescriptionResId, isOtpComplete and isShowVerifyMethod compute their result
 * from the current fields on each call.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import org.parceler.Parcel;

import tr.com.sysabex.util.android.databinding.BindableString;

import kotlin.reflect.KProperty;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import tr.com.sysabex.akillidepo.R;

/**
 * Bean serialization goes through the public getters and setters, so every value the wrapper
 * copies needs both. Notifying setters also fire while a parcel is read.
 */
@Parcel(Parcel.Serialization.BEAN)
public final class VerifyPhoneVo extends BaseObservable {
    @Nullable
    private String email;
    private int expectedInputLength;
    @Nullable
    private String phoneNumber;
    private boolean isMailOtp;
    @Nullable
    private String reason;
    @Nullable
    private String authenticatorId;
    private boolean isRegistration;
    private boolean isForgot;
    private boolean isLoginVerify;
    @Nullable
    private String status;
    private long timerFinishTime;
    private boolean isExpectingResponse;
    private int resendCounter;

    /**
     * Backing stores for the four delegated properties; each is read and written together with its
     * matching delegatedProperties entry.
     */
    @NotNull
    private final BindableDelegate login$delegate;
    @NotNull
    private final BindableDelegate error$delegate;
    @NotNull
    private final BindableDelegate currentAction$delegate;
    @NotNull
    private final BindableDelegate textButton$delegate;

    /**
     * Fixed order: 0 login, 1 error, 2 currentAction, 3 textButton. The getters and setters index
     * into this array directly, so the order must stay in step with them.
     */
    static final KProperty<Object>[] delegatedProperties;
    static {
        KProperty<Object>[] kPropertyArr = new KProperty[4];
        MutablePropertyReference1Impl propertyReferenceImpl = new MutablePropertyReference1Impl(VerifyPhoneVo.class, "login", "getLogin()Ljava/lang/String;", 0);
        kPropertyArr[0] = Reflection.mutableProperty1(propertyReferenceImpl);
        kPropertyArr[1] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(VerifyPhoneVo.class, "error", "getError()Ljava/lang/String;", 0));
        kPropertyArr[2] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(VerifyPhoneVo.class, "currentAction", "getCurrentAction()I", 0));
        kPropertyArr[3] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(VerifyPhoneVo.class, "textButton", "getTextButton()Ljava/lang/String;", 0));
        delegatedProperties = kPropertyArr;
    }

    public VerifyPhoneVo() {
        // Every change to the entered code notifies id 373, the same id that
        // setExpectedInputLength sends.
        BindableString it = new BindableString(i -> notifyPropertyChanged(373));
        code = it;

        // Starting values for a new instance. A parcel read calls every setter, so all of them are
        // replaced there.
        timerFinishTime = 2;
        forgotReferenceToken = "";
        type = "SMS_OTP";
        isExpectingResponse = true;
        expectedInputLength = 6;

        // the numeric arguments are data-binding property ids
        login$delegate = BindableDelegateKt.bindable(
                "",
                225
        );
        error$delegate = BindableDelegateKt.bindable(
                "",
                130
        );
        currentAction$delegate = BindableDelegateKt.bindable(
                0,
                92
        );
        textButton$delegate = BindableDelegateKt.bindable(
                "",
                553
        );
    }

    @Bindable
    @NotNull
    public final String getLogin() {
        // The delegate returns an Object, so the value is cast; setLogin only passes Strings in.
        return (String) this.login$delegate.getValue(this, delegatedProperties[0]);
    }

    public final void setLogin(@NotNull String value) {
        this.login$delegate.setValue(this, delegatedProperties[0], value);
    }

    @NotNull
    private BindableString code;

    @Bindable
    public final int getCurrentAction() {
        // setCurrentAction stores a boxed int, which is unboxed here.
        return (Integer) this.currentAction$delegate.getValue(this, delegatedProperties[2]);
    }

    @Nullable
    public final String getAuthenticatorId() {
        return this.authenticatorId;
    }

    @NotNull
    public final BindableString getCode() {
        return this.code;
    }

    @Bindable
    @Nullable
    public final String getDescriptionArgument()
    {
        // Picks the e-mail for mail OTP and the phone number otherwise; either may be null, and
        // getDescriptionVerify handles that case.
        if (isMailOtp()) {
            return email;
        }
        else {
            return phoneNumber;
        }
    }

    /**
     * The description under the title: the description text filled with the e-mail or phone number
     * the code was sent to (VerifyPhoneFragmentBindingImpl reads it); the login when neither is set,
     * as the verify screen sets only the login.
     */
    @NotNull
    public final String getDescriptionVerify(@NotNull Context context) {
        String argument = getDescriptionArgument();
        // The fallback depends only on the value chosen by isMailOtp. With mail OTP and a null
        // email the login is used, even when a phone number is set.
        return context.getString(getDescriptionResId(), argument != null ? argument : getLogin());
    }

    /**
     * Uses the same isMailOtp test as getDescriptionArgument, so the text and its argument always
     * come from the same branch.
     */
    @Bindable
    public final int getDescriptionResId()
    {
        if (isMailOtp()) {
            return R.string.verify_phone_vo_text_2;
        }
        else {
            return R.string.verify_phone_vo_text_3;
        }
    }

    @Nullable
    public final String getEmail() {
        return this.email;
    }

    @Bindable
    @NotNull
    public final String getError() {
        return (String) this.error$delegate.getValue(this, delegatedProperties[1]);
    }

    public final void setError(@NotNull String value) {
        this.error$delegate.setValue(this, delegatedProperties[1], value);
    }

    public final int getExpectedInputLength()
    {
        return this.expectedInputLength;
    }

    @NotNull
    public final String getForgotReferenceToken() {
        return this.forgotReferenceToken;
    }

    @Bindable
    @Nullable
    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    @Bindable
    @Nullable
    public final String getReason() {
        return this.reason;
    }

    public final int getResendCounter() {
        return this.resendCounter;
    }

    @Nullable
    public final String getStatus() {
        return this.status;
    }

    @Bindable
    @NotNull
    public final String getTextButton() {
        return (String) this.textButton$delegate.getValue(this, delegatedProperties[3]);
    }

    public final void setTextButton(@NotNull String value) {
        this.textButton$delegate.setValue(this, delegatedProperties[3], value);
    }

    public final long getTimerFinishTime() {
        return this.timerFinishTime;
    }

    @Bindable
    public final int getTitleResId()
    {
        // Checked in order, so the reason wins over the channel: reason NEW_DEVICE with mail OTP
        // still gives text_4. areEqual accepts null, so a null reason falls through to the
        // isMailOtp check.
        if (Intrinsics.areEqual(getReason(), "ACCOUNT_SETTING")) {
            return R.string.verify_phone_vo_text;
        }
        else if (Intrinsics.areEqual(getReason(), "NEW_DEVICE")) {
            return R.string.verify_phone_vo_text_4;
        }
        else if (isMailOtp()) {
            return R.string.verify_phone_vo_text_5;
        }
        else {
            return R.string.verify_phone_vo_text_6;
        }
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    public final boolean isExpectingResponse() {
        return this.isExpectingResponse;
    }

    public final boolean isForgot() {
        return this.isForgot;
    }

    public final boolean isLoginVerify() {
        return this.isLoginVerify;
    }

    @Bindable
    public final boolean isMailOtp() {
        return this.isMailOtp;
    }

    @Bindable
    public final boolean isOtpComplete()
    {
        // True only when a positive expected length is matched exactly. With length 6, "123456"
        // gives true, while "12345" and "1234567" give false. A length of 0 or less gives false
        // whatever is typed.
        int i = this.expectedInputLength > 0 && this.code.get().length() == this.expectedInputLength ? 1 : 0;
        return i != 0;
    }

    public final boolean isRegistration() {
        return this.isRegistration;
    }

    public final void setMailOtp(boolean z)
    {
        // Three property ids are notified only on a real change, so setting the same flag again
        // triggers no rebinding.
        if (this.isMailOtp != z) {
            this.isMailOtp = z;
            notifyPropertyChanged(148);
            notifyPropertyChanged(330);
            notifyPropertyChanged(146);
        }
    }

    @NotNull
    private String forgotReferenceToken;

    public final void setExpectedInputLength(int i)
    {
        // Notifies on every call, even with an unchanged length, using the same id as the code's
        // change callback.
        this.expectedInputLength = i;
        notifyPropertyChanged(373);
    }

    /**
     * This field and forgotReferenceToken get their starting values, "SMS_OTP" and "", in the
     * constructor.
     */
    @NotNull
    private String type;

    public final void setCode(@NotNull BindableString bindableString) {
        // Replaces the BindableString without sending a property change. The new instance carries
        // whatever callback it was built with, not the one set in the constructor.
        code = bindableString;
    }

    @Bindable
    public final boolean isShowVerifyMethod()
    {
        // TextUtils.isEmpty counts both null and "" as empty, so the result is true only when the
        // e-mail and the phone number are both non-empty.
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(phoneNumber)) {
            return false;
        }
        return true;
    }

    public final void setAuthenticatorId(@Nullable String str) {
        authenticatorId = str;
    }

    public final void setCurrentAction(int value) {
        // Goes through the delegate, so the change is announced under the currentAction id given
        // in the constructor.
        this.currentAction$delegate.setValue(this, delegatedProperties[2], value);
    }

    /**
     * Plain assignment: unlike setPhoneNumber, no property change is sent here.
     */
    public final void setEmail(@Nullable String str) {
        email = str;
    }

    public final void setExpectingResponse(boolean z) {
        isExpectingResponse = z;
    }

    public final void setForgot(boolean z) {
        isForgot = z;
    }

    public final void setForgotReferenceToken(@NotNull String str) {
        forgotReferenceToken = str;
    }

    public final void setLoginVerify(boolean z) {
        isLoginVerify = z;
    }

    public final void setPhoneNumber(@Nullable String str)
    {
        // Compares with null-safe equality, and the two ids are notified only when the number
        // really changes.
        if (!Intrinsics.areEqual(phoneNumber, str)) {
            phoneNumber = str;
            notifyPropertyChanged(396);

            notifyPropertyChanged(145);
        }
    }

    public final void setReason(@Nullable String str)
    {
        // Same guard as setPhoneNumber: the two ids are notified only on a real change, including
        // while a parcel is read.
        if (!Intrinsics.areEqual(reason, str)) {
            reason = str;
            notifyPropertyChanged(439);

            notifyPropertyChanged(559);
        }
    }

    public final void setRegistration(boolean z) {
        isRegistration = z;
    }

    public final void setResendCounter(int i) {
        resendCounter = i;
    }

    public final void setStatus(@Nullable String str) {
        status = str;
    }

    public final void setTimerFinishTime(long j) {
        timerFinishTime = j;
    }

    public final void setType(@NotNull String str) {
        type = str;
    }
}

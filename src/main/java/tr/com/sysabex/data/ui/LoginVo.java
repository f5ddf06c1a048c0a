/*
 * Holds the state a login form binds to: banner and captcha visibility, the email error hint, the
 * phone dial code, sign-in tokens and a failed-login counter. It also holds nested values for the
 * login text, the remember-me choice and a new password. The four visibility flags, the banner
 * text, the error hint, the phone code and the counter each live in a BindableDelegate created
 * with an initial value and an integer, and each accessor passes that delegate the matching
 * KProperty from delegatedProperties. The tokens and loginType are plain fields, read and written
 * directly with no change notification. Parceler bean serialization, which LoginVo$$Parcelable
 * follows, relies on the no-argument constructor and then the setters.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.LocaleUtils;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import androidx.annotation.StringRes;
import androidx.databinding.Bindable;

import org.parceler.Parcel;

import tr.com.sysabex.util.android.databinding.BindableBoolean;
import tr.com.sysabex.util.android.databinding.BindableString;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import unnamed.LoginMethodType;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import tr.com.sysabex.akillidepo.R;

@Parcel(Parcel.Serialization.BEAN)
public final class LoginVo extends CaptchaVo implements BindableString.OnPropertyChangedListener {
    /**
     * Index order is fixed and shared by every accessor: 0 isShowPassword, 1 isShowCaptcha, 2
     * isShowAlertBanner, 3 isShowInfoBanner, 4 alertBannerText, 5 emailErrorHint, 6 phoneCode, 7
     * errorLoginCount. Reordering entries without updating the indices in the getters and setters
     * hands a delegate the wrong property.
     */
    static final KProperty<Object>[] delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(LoginVo.class, "isShowPassword", "isShowPassword()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(LoginVo.class, "isShowCaptcha", "isShowCaptcha()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(LoginVo.class, "isShowAlertBanner", "isShowAlertBanner()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(LoginVo.class, "isShowInfoBanner", "isShowInfoBanner()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(LoginVo.class, "alertBannerText", "getAlertBannerText()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(LoginVo.class, "emailErrorHint", "getEmailErrorHint()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(LoginVo.class, "phoneCode", "getPhoneCode()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(LoginVo.class, "errorLoginCount", "getErrorLoginCount()I", 0))};
    @NotNull
    private final BindableDelegate alertBannerTextDelegate;
    @Nullable
    private String appleToken;
    @NotNull
    private final BindableDelegate errorHintDelegate;
    @NotNull
    private final BindableDelegate errorLoginCountDelegate;
    @Nullable
    private String googleToken;
    @NotNull
    private final BindableDelegate isShowAlertBannerDelegate;
    @NotNull
    private final BindableDelegate isShowCaptchaDelegate;
    @NotNull
    private final BindableDelegate isShowInfoBannerDelegate;
    @NotNull
    private final BindableDelegate isShowPasswordDelegate;
    @Nullable
    private LoginMethodType loginType;
    /**
     * Constructed with this object as its listener, so changes to the login text arrive in
     * onPropertyChanged.
     */
    @NotNull
    private final BindableString login = new BindableString(this);
    /**
     * Remember-me starts as true.
     */
    @NotNull
    private final BindableBoolean rememberMe = new BindableBoolean(true);
    @NotNull
    private final PasswordVo newPasswordVo = new PasswordVo(R.string.enter_password_vo, R.string.new_password_vo, 0, 4, null);
    @NotNull
    private final BindableDelegate phoneCodeDelegate = BindableDelegateKt.bindable("", 394);

    /**
     * All four flags share the same FALSE initial value, both strings start empty and the counter
     * starts at 0. Together with phoneCodeDelegate, which is set up at its field, every delegate
     * exists before any setter runs, including the setters Parceler calls during read.
     */
    public LoginVo() {
        Boolean initialValue = Boolean.FALSE;
        this.isShowPasswordDelegate = BindableDelegateKt.bindable(initialValue, 505);
        this.isShowCaptchaDelegate = BindableDelegateKt.bindable(initialValue, 353);
        this.isShowAlertBannerDelegate = BindableDelegateKt.bindable(initialValue, 351);
        this.isShowInfoBannerDelegate = BindableDelegateKt.bindable(initialValue, 361);
        this.alertBannerTextDelegate = BindableDelegateKt.bindable("", 16);
        this.errorHintDelegate = BindableDelegateKt.bindable("", 122);
        this.errorLoginCountDelegate = BindableDelegateKt.bindable(0, 133);
    }

    /**
     * Private, so outside code can only change the count through incrementErrorLoginCount.
     */
    private final void setErrorLoginCount(int errorLoginCount) {
        this.errorLoginCountDelegate.setValue(this, delegatedProperties[7], errorLoginCount);
    }

    @Bindable
    @NotNull
    public final String getAlertBannerText() {
        return (String) this.alertBannerTextDelegate.getValue(this, delegatedProperties[4]);
    }

    @Nullable
    public final String getAppleToken() {
        return this.appleToken;
    }

    @Bindable
    @NotNull
    public final String getEmailErrorHint() {
        return (String) this.errorHintDelegate.getValue(this, delegatedProperties[5]);
    }

    /**
     * The "trouble logging in?" topic link shows after a failed login (BR 350; the binding also
     * refreshes it when errorLoginCount, BR 133, changes).
     */
    @Bindable
    public final boolean getShouldShowFaqPopup() {
        // With zero failures this is false; after the first incrementErrorLoginCount the count is
        // 1 and this returns true.
        return getErrorLoginCount() > 0;
    }

    public final int getErrorLoginCount() {
        return ((Number) this.errorLoginCountDelegate.getValue(this, delegatedProperties[7])).intValue();
    }

    @Nullable
    public final String getGoogleToken() {
        return this.googleToken;
    }

    @StringRes
    public final int getHintResForCode() {
        // Intrinsics.areEqual compares without failing on null. A phone code equal to LocaleUtils'
        // Turkish dial code picks registration_vo_text, and any other code picks
        // forgot_password_vo_text.
        return Intrinsics.areEqual(LocaleUtils.INSTANCE.getTurkishDialCode(), getPhoneCode()) ? R.string.registration_vo_text : R.string.forgot_password_vo_text;
    }

    @NotNull
    public final BindableString getLogin() {
        return this.login;
    }

    @Nullable
    public final LoginMethodType getLoginType() {
        return this.loginType;
    }

    @NotNull
    public final PasswordVo getNewPasswordVo() {
        return this.newPasswordVo;
    }

    @Bindable
    @NotNull
    public final String getPhoneCode() {
        return (String) this.phoneCodeDelegate.getValue(this, delegatedProperties[6]);
    }

    @NotNull
    public final BindableBoolean getRememberMe() {
        return this.rememberMe;
    }

    /**
     * Reads and writes back through the same delegate: a count of 2 becomes 3.
     */
    public final void incrementErrorLoginCount() {
        setErrorLoginCount(getErrorLoginCount() + 1);
    }

    @Bindable
    public final boolean isShowAlertBanner() {
        return ((Boolean) this.isShowAlertBannerDelegate.getValue(this, delegatedProperties[2])).booleanValue();
    }

    @Bindable
    public final boolean isShowCaptcha() {
        return ((Boolean) this.isShowCaptchaDelegate.getValue(this, delegatedProperties[1])).booleanValue();
    }

    @Bindable
    public final boolean isShowInfoBanner() {
        return ((Boolean) this.isShowInfoBannerDelegate.getValue(this, delegatedProperties[3])).booleanValue();
    }

    @Bindable
    public final boolean isShowPassword() {
        return ((Boolean) this.isShowPasswordDelegate.getValue(this, delegatedProperties[0])).booleanValue();
    }

    /**
     * Relays the id reported by the login BindableString through this object's own
     * notifyPropertyChanged, so observers of LoginVo also hear about edits to that nested value.
     */
    @Override // BindableString.OnPropertyChangedListener
    public void onPropertyChanged(int propertyId) {
        notifyPropertyChanged(propertyId);
    }

    /**
     * Kotlin's parameter check rejects null with an exception before the delegate is touched;
     * setEmailErrorHint and setPhoneCode behave the same way.
     */
    public final void setAlertBannerText(@NotNull String alertBannerText) {
        Intrinsics.checkNotNullParameter(alertBannerText, "<set-?>");
        this.alertBannerTextDelegate.setValue(this, delegatedProperties[4], alertBannerText);
    }

    /**
     * Plain field: unlike the delegate-backed setters, nothing here passes through a
     * BindableDelegate. The same holds for setGoogleToken and setLoginType.
     */
    public final void setAppleToken(@Nullable String appleToken) {
        this.appleToken = appleToken;
    }

    public final void setEmailErrorHint(@NotNull String errorHint) {
        Intrinsics.checkNotNullParameter(errorHint, "<set-?>");
        this.errorHintDelegate.setValue(this, delegatedProperties[5], errorHint);
    }

    public final void setGoogleToken(@Nullable String googleToken) {
        this.googleToken = googleToken;
    }

    public final void setLoginType(@Nullable LoginMethodType loginType) {
        this.loginType = loginType;
    }

    public final void setPhoneCode(@NotNull String phoneCode) {
        Intrinsics.checkNotNullParameter(phoneCode, "<set-?>");
        this.phoneCodeDelegate.setValue(this, delegatedProperties[6], phoneCode);
    }

    public final void setShowAlertBanner(boolean showAlertBanner) {
        this.isShowAlertBannerDelegate.setValue(this, delegatedProperties[2], showAlertBanner);
    }

    public final void setShowCaptcha(boolean showCaptcha) {
        this.isShowCaptchaDelegate.setValue(this, delegatedProperties[1], showCaptcha);
    }

    public final void setShowInfoBanner(boolean showInfoBanner) {
        this.isShowInfoBannerDelegate.setValue(this, delegatedProperties[3], showInfoBanner);
    }

    public final void setShowPassword(boolean showPassword) {
        this.isShowPasswordDelegate.setValue(this, delegatedProperties[0], showPassword);
    }
}

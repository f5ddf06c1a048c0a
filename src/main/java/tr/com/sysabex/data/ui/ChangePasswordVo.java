/*
 * Decides whether a password-change form may be submitted. The constructor registers callbacks on
 * the old, new and re-enter PasswordVo objects and on the inherited captcha. Each relevant change
 * calls onInputChanged, which runs updateChangeEnabled and stores the result through
 * setChangeEnabled. The Google and Apple rule flags pick which check applies, and the matching
 * token takes part in that check.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;

import kotlin.reflect.KProperty;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import tr.com.sysabex.akillidepo.R;

public final class ChangePasswordVo extends CaptchaVo {
    @NotNull
    private final PasswordVo oldPasswordVo;
    @NotNull
    private final PasswordVo newPasswordVo;
    @NotNull
    private final PasswordVo reEnterPasswordVo;
    @NotNull
    private final BindableDelegate isChangeEnabledDelegate;
    @NotNull
    private final BindableDelegate isGoogleRuleDelegate;
    @Nullable
    private String googleToken;
    @Nullable
    private String appleToken;
    @NotNull
    private final BindableDelegate isAppleRuleDelegate;
    /**
     * Holds the KProperty keys for isChangeEnabled, isGoogleRule and isAppleRule at indexes 0, 1
     * and 2. Each accessor passes its key to its delegate, so these indexes must match the order
     * in the static block.
     */
    static final KProperty<Object>[] delegatedProperties;

    public ChangePasswordVo() {
        final ChangePasswordVo changePasswordVo = this;
        this.oldPasswordVo = new PasswordVo(R.string.old_password_vo, R.string.old_password_vo_2, 0, 4, null);
        this.newPasswordVo = new PasswordVo(R.string.change_password_vo_text, R.string.new_password_vo_2, R.string.new_password_vo_3);
        this.reEnterPasswordVo = new PasswordVo(R.string.re_enter_password_vo_2, R.string.re_enter_password_vo_3, 0, 4, null);
        Boolean valueOf = false;
        // All three flags start false, so a new form uses the manual check until a rule flag is
        // set.
        this.isChangeEnabledDelegate = BindableDelegateKt.bindable(valueOf, 56);
        this.isGoogleRuleDelegate = BindableDelegateKt.bindable(valueOf, 247);
        this.isAppleRuleDelegate = BindableDelegateKt.bindable((Object) valueOf, 30);
        this.passwordChangeCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only property id 377 from a PasswordVo triggers a re-check; other property
                // changes on the password fields are ignored.
                if (propertyId == 377) {
                    ChangePasswordVo.onInputChanged(ChangePasswordVo.this);
                }
            }
        };
        this.captchaChangeCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Unlike the password callback, any captcha property change re-runs the check.
                ChangePasswordVo.onInputChanged(ChangePasswordVo.this);
            }
        };
        // Registration comes after both callbacks are assigned, so no field can fire into a null
        // callback. getCaptcha belongs to the superclass, whose constructor has already run.
        changePasswordVo.oldPasswordVo.addOnPropertyChangedCallback(changePasswordVo.passwordChangeCallback);
        changePasswordVo.newPasswordVo.addOnPropertyChangedCallback(changePasswordVo.passwordChangeCallback);
        changePasswordVo.reEnterPasswordVo.addOnPropertyChangedCallback(changePasswordVo.passwordChangeCallback);
        changePasswordVo.getCaptcha().addOnPropertyChangedCallback(changePasswordVo.captchaChangeCallback);
    }

    /**
     * Google takes priority over Apple, so with both flags true only the Google check runs. With
     * neither flag set, the manual check applies and also requires the old password.
     */
    private final void updateChangeEnabled() {
        boolean z = false;
        if (isGoogleRule()) {
            z = isGoogleFormValid();
        } else if (isAppleRule()) {
            z = isAppleFormValid();
        } else {
            z = isManualFormValid();
        }
        setChangeEnabled(z);
    }

    @NotNull
    public final PasswordVo getOldPasswordVo() {
        return this.oldPasswordVo;
    }

    @NotNull
    public final PasswordVo getNewPasswordVo() {
        return this.newPasswordVo;
    }

    @NotNull
    public final PasswordVo getReEnterPasswordVo() {
        return this.reEnterPasswordVo;
    }

    @Bindable
    public final boolean isChangeEnabled() {
        BindableDelegate propertyDelegate = this.isChangeEnabledDelegate;
        return (Boolean) propertyDelegate.getValue(this, delegatedProperties[0]);
    }

    public final void setChangeEnabled(boolean z) {
        BindableDelegate propertyDelegate = this.isChangeEnabledDelegate;
        propertyDelegate.setValue(this, delegatedProperties[0], z);
    }

    @Bindable
    public final boolean isGoogleRule() {
        BindableDelegate propertyDelegate = this.isGoogleRuleDelegate;
        return (Boolean) propertyDelegate.getValue(this, delegatedProperties[1]);
    }

    /**
     * Setting a rule flag or a token only stores it. isChangeEnabled keeps its old value until
     * onInputChanged runs again on the next password or captcha change.
     */
    public final void setGoogleRule(boolean z) {
        BindableDelegate propertyDelegate = this.isGoogleRuleDelegate;
        propertyDelegate.setValue(this, delegatedProperties[1], z);
    }

    @Nullable
    public final String getGoogleToken() {
        return this.googleToken;
    }

    public final void setGoogleToken(@Nullable String str) {
        this.googleToken = str;
    }

    /**
     * True when either rule flag is set; the Google-over-Apple order matters only inside
     * updateChangeEnabled.
     */
    public final boolean isSocialRule() {
        return isGoogleRule() || isAppleRule();
    }

    @Bindable
    public final boolean isAppleRule() {
        BindableDelegate propertyDelegate = this.isAppleRuleDelegate;
        return (Boolean) propertyDelegate.getValue(this, delegatedProperties[2]);
    }

    public final void setAppleRule(boolean z) {
        BindableDelegate propertyDelegate = this.isAppleRuleDelegate;
        propertyDelegate.setValue(this, delegatedProperties[2], z);
    }

    @Nullable
    public final String getAppleToken() {
        return this.appleToken;
    }

    public final void setAppleToken(@Nullable String str) {
        this.appleToken = str;
    }

    /**
     * All three passwords and the captcha text must be non-empty, and the captcha read throws if
     * its value is null. Example: old "a", new "b", re-enter "c" and captcha "" give false.
     */
    private final boolean isManualFormValid() {
        boolean z;
        if (this.oldPasswordVo.getPassword().length() > 0 && this.newPasswordVo.getPassword().length() > 0 && this.reEnterPasswordVo.getPassword().length() > 0) {
            CharSequence charSequence = getCaptcha().get();
            Intrinsics.checkNotNullExpressionValue(charSequence, "get(...)");
            if (charSequence.length() > 0) {
                z = true;
                return z;
            }
        }
        z = false;
        return z;
    }

    /**
     * The old password is not needed here, but the Google token must be non-null and non-empty.
     * Example: token "t", new "b", re-enter "c" and captcha "7" give true, while a null token
     * gives false.
     */
    private final boolean isGoogleFormValid() {
        boolean z;
        CharSequence charSequence = this.googleToken;
        if (!(charSequence == null || charSequence.length() == 0) && this.newPasswordVo.getPassword().length() > 0 && this.reEnterPasswordVo.getPassword().length() > 0) {
            CharSequence charSequence2 = getCaptcha().get();
            Intrinsics.checkNotNullExpressionValue(charSequence2, "get(...)");
            if (charSequence2.length() > 0) {
                z = true;
                return z;
            }
        }
        z = false;
        return z;
    }

    /**
     * The same rule as the Google check, applied to appleToken.
     */
    private final boolean isAppleFormValid() {
        boolean z;
        CharSequence charSequence = this.appleToken;
        if (!(charSequence == null || charSequence.length() == 0) && this.newPasswordVo.getPassword().length() > 0 && this.reEnterPasswordVo.getPassword().length() > 0) {
            CharSequence charSequence2 = getCaptcha().get();
            Intrinsics.checkNotNullExpressionValue(charSequence2, "get(...)");
            if (charSequence2.length() > 0) {
                z = true;
                return z;
            }
        }
        z = false;
        return z;
    }

    /**
     * The entry point the callbacks use; it recomputes isChangeEnabled from the current field
     * values and stores it.
     */
    public static final void onInputChanged(ChangePasswordVo changePasswordVo) {
        changePasswordVo.updateChangeEnabled();
    }

    static {
        KProperty[] kPropertyArr = new KProperty[3];
        kPropertyArr[0] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(ChangePasswordVo.class, "isChangeEnabled", "isChangeEnabled()Z", 0));
        kPropertyArr[1] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(ChangePasswordVo.class, "isGoogleRule", "isGoogleRule()Z", 0));
        kPropertyArr[2] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(ChangePasswordVo.class, "isAppleRule", "isAppleRule()Z", 0));
        delegatedProperties = kPropertyArr;
    }

    @NotNull
    private final Observable.OnPropertyChangedCallback passwordChangeCallback;
    @NotNull
    private final Observable.OnPropertyChangedCallback captchaChangeCallback;
}

/*
 * Observable holder for login-related switches. Four boolean flags live in BindableDelegates, each
 * starting false, and bound views can observe them. Two more booleans, the e-mail dialog and
 * passcode flags, are plain fields whose setters only assign the value, so they send no change to
 * observers. All six are independent: setting one never touches another.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class LoginSettingsVo extends BaseObservable {
    /**
     * The fixed indexes, in array order, are auto login 0, the passcode flag 1, the user flag 2
     * and two-factor 3. Each accessor pair uses the same index.
     */
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(LoginSettingsVo.class, "isAutoLoginEnabled", "isAutoLoginEnabled()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(LoginSettingsVo.class, "isSysabexPasscodeEnabled", "isSysabexPasscodeEnabled()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(LoginSettingsVo.class, "isSysabexUser", "isSysabexUser()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(LoginSettingsVo.class, "isTwoFactorAuthEnabled", "isTwoFactorAuthEnabled()Z", 0))};
    /**
     * Each delegate starts at false and gets its own int id passed to bindable.
     */
    private final BindableDelegate isAutoLoginEnabled$delegate = BindableDelegateKt.bindable(Boolean.FALSE, 41);
    private final BindableDelegate isSysabexPasscodeEnabled$delegate = BindableDelegateKt.bindable(Boolean.FALSE, 573);
    private final BindableDelegate isSysabexUser$delegate = BindableDelegateKt.bindable(Boolean.FALSE, 574);
    private final BindableDelegate isTwoFactorAuthEnabled$delegate = BindableDelegateKt.bindable(Boolean.FALSE, 575);
    /**
     * These plain fields default to false.
     */
    private boolean isEmailDialogRequired;
    private boolean isPasscodeEnabled;

    @Bindable
    public final boolean isAutoLoginEnabled() {
        return ((Boolean) this.isAutoLoginEnabled$delegate.getValue(this, $$delegatedProperties[0])).booleanValue();
    }

    public final boolean isEmailDialogRequired() {
        return this.isEmailDialogRequired;
    }

    public final boolean isPasscodeEnabled() {
        return this.isPasscodeEnabled;
    }

    @Bindable
    public final boolean isSysabexPasscodeEnabled() {
        return ((Boolean) this.isSysabexPasscodeEnabled$delegate.getValue(this, $$delegatedProperties[1])).booleanValue();
    }

    @Bindable
    public final boolean isSysabexUser() {
        return ((Boolean) this.isSysabexUser$delegate.getValue(this, $$delegatedProperties[2])).booleanValue();
    }

    @Bindable
    public final boolean isTwoFactorAuthEnabled() {
        return ((Boolean) this.isTwoFactorAuthEnabled$delegate.getValue(this, $$delegatedProperties[3])).booleanValue();
    }

    public final void setAutoLoginEnabled(boolean enabled) {
        this.isAutoLoginEnabled$delegate.setValue(this, $$delegatedProperties[0], enabled);
    }

    public final void setEmailDialogRequired(boolean required) {
        // A plain assignment, with no delegate and no notification.
        this.isEmailDialogRequired = required;
    }

    public final void setPasscodeEnabled(boolean enabled) {
        this.isPasscodeEnabled = enabled;
    }

    public final void setSysabexPasscodeEnabled(boolean enabled) {
        this.isSysabexPasscodeEnabled$delegate.setValue(this, $$delegatedProperties[1], enabled);
    }

    public final void setSysabexUser(boolean sysabexUser) {
        this.isSysabexUser$delegate.setValue(this, $$delegatedProperties[2], sysabexUser);
    }

    public final void setTwoFactorAuthEnabled(boolean enabled) {
        this.isTwoFactorAuthEnabled$delegate.setValue(this, $$delegatedProperties[3], enabled);
    }
}

/*
 * Holds the state of a password entry field for data binding: fixed string resource ids for title,
 * hint and rule, plus an observable password, error message, show-password flag and warning flag.
 * The four observable values live in BindableDelegate objects, and each getter and setter passes
 * its delegate the matching KProperty from $$delegatedProperties. The array order (errorMessage,
 * password, isShowPassword, isWarning) must therefore line up with the indexes used below.
 * Parceler serializes the class as a bean and rebuilds it through the three-int constructor,
 * restoring the other values through the setters.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import androidx.annotation.StringRes;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import org.parceler.Parcel;

import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.parceler.ParcelConstructor;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import tr.com.sysabex.akillidepo.R;

@Parcel(Parcel.Serialization.BEAN)
public final class PasswordVo extends BaseObservable {
    /**
     * Each accessor picks its entry by position, so reordering this array without updating those
     * indexes would hand a delegate the wrong property.
     */
    static final KProperty<?>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(PasswordVo.class, "errorMessage",
            "getErrorMessage()Ljava/lang/String;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(PasswordVo.class, "password", "getPassword()Ljava/lang/String;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(PasswordVo.class, "isShowPassword", "isShowPassword()Z", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(PasswordVo.class, "isWarning", "isWarning()Z", 0))};
    private final int title;
    private final int hint;
    private final int passwordRule;
    /**
     * The string delegates start at "" and the boolean ones at false, so the getters return a
     * non-null value before any setter has run.
     */
    @NotNull
    private final BindableDelegate errorMessage$delegate = BindableDelegateKt.bindable("", 134);

    @NotNull
    private final BindableDelegate password$delegate = BindableDelegateKt.bindable("", 261);

    @NotNull
    private final BindableDelegate isShowPassword$delegate = BindableDelegateKt.bindable(false, 366);

    /**
     * Unlike the other delegates, this one is assigned in the three-int constructor. The
     * default-argument constructor chains into it, so every instance still gets one.
     */
    @NotNull
    private final BindableDelegate isWarning$delegate;

    @Bindable
    @NotNull
    public final String getErrorMessage() {
        return (String) errorMessage$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final int getHint() {
        return hint;
    }

    @Bindable
    @NotNull
    public final String getPassword() {
        return (String) password$delegate.getValue(this, $$delegatedProperties[1]);
    }

    public final int getPasswordRule() {
        return passwordRule;
    }

    public final int getTitle() {
        return title;
    }

    @Bindable
    public final boolean isShowPassword() {
        // The delegate hands back an Object; this cast unboxes it, so any stored value that is not
        // a Boolean would fail here.
        return (Boolean) isShowPassword$delegate.getValue(this, $$delegatedProperties[2]);
    }

    @Bindable
    public final boolean isWarning() {
        return (Boolean) isWarning$delegate.getValue(this, $$delegatedProperties[3]);
    }

    /**
     * checkNotNullParameter throws on null before the delegate is touched, which keeps
     * getErrorMessage non-null.
     */
    public final void setErrorMessage(@NotNull String errorMessage) {
        Intrinsics.checkNotNullParameter(errorMessage, "<set-?>");
        errorMessage$delegate.setValue(this, $$delegatedProperties[0], errorMessage);
    }

    public final void setPassword(@NotNull String password) {
        Intrinsics.checkNotNullParameter(password, "<set-?>");
        password$delegate.setValue(this, $$delegatedProperties[1], password);
    }

    public final void setShowPassword(boolean showPassword) {
        isShowPassword$delegate.setValue(this, $$delegatedProperties[2], showPassword);
    }

    public final void setWarning(boolean warning) {
        isWarning$delegate.setValue(this, $$delegatedProperties[3], warning);
    }

    // Default-argument constructor: bit 2 of mask selects the default password rule.
    public PasswordVo(int title, int hint, int passwordRule, int mask, DefaultConstructorMarker marker) {
        // For example, a mask of 4 ignores the passed passwordRule and uses
        // R.string.status_text_res_id, while a mask of 0 keeps the argument.
        this(title, hint, (mask & 4) != 0 ? R.string.status_text_res_id : passwordRule);
    }

    @ParcelConstructor
    public PasswordVo(@StringRes int title, @StringRes int hint, @StringRes int passwordRule) {
        this.title = title;
        this.hint = hint;
        this.passwordRule = passwordRule;
        this.isWarning$delegate = BindableDelegateKt.bindable(false, 612);
    }
}

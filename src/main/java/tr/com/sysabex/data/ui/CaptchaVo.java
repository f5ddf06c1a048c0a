/*
 * Holds the observable state of a captcha entry: the typed text, a captcha identifier, an error
 * message, a visibility flag and the pixel size. The identifier, error message and visibility flag
 * are each stored in a BindableDelegate. Each one is read and written together with its entry in
 * delegatedProperties. The typed text lives in a BindableString, and the size lives in plain int
 * fields that pass through no delegate. setCaptchaDimensions fills the size from a "width:height"
 * string, and onCaptchaTextChanged decides whether the error message is cleared after the user
 * types.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;

import tr.com.sysabex.util.android.databinding.BindableString;

import kotlin.reflect.KProperty;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Reflection;

public class CaptchaVo extends BaseObservable {
    /**
     * Property references in a fixed order: uuidCaptcha at 0, captchaErrorMessage at 1 and
     * captchaVisibility at 2. Every getter and setter indexes this array, so reordering it without
     * updating those indexes pairs a delegate with the wrong property.
     */
    static final KProperty<?>[] delegatedProperties = new KProperty[]{
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(CaptchaVo.class, "uuidCaptcha",
                    "getUuidCaptcha()Ljava/lang/String;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(CaptchaVo.class, "captchaErrorMessage",
                    "getCaptchaErrorMessage()Ljava/lang/String;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(CaptchaVo.class, "captchaVisibility",
                    "getCaptchaVisibility()Z", 0))};

    @NotNull
    private BindableString captcha = new BindableString();

    @NotNull
    private final BindableDelegate uuidCaptchaDelegate;
    @NotNull
    private final BindableDelegate captchaErrorMessageDelegate;
    @NotNull
    private final BindableDelegate captchaVisibilityDelegate;
    private int captchaWidth;
    private int captchaHeight;

    /**
     * The identifier and the error message start null and visibility starts true; the second
     * argument of each bindable call is the number that delegate is created with.
     */
    public CaptchaVo() {
        this.uuidCaptchaDelegate = BindableDelegateKt.bindable(null, 598);
        this.captchaErrorMessageDelegate = BindableDelegateKt.bindable(null, 47);
        this.captchaVisibilityDelegate = BindableDelegateKt.bindable(Boolean.TRUE, 75);
    }

    @NotNull
    public final BindableString getCaptcha() {
        return captcha;
    }

    @Bindable
    @Nullable
    public final String getCaptchaErrorMessage() {
        return (String) this.captchaErrorMessageDelegate.getValue(this, delegatedProperties[1]);
    }

    public final int getCaptchaHeight() {
        return this.captchaHeight;
    }

    @Bindable
    public final boolean getCaptchaVisibility() {
        return (Boolean) this.captchaVisibilityDelegate.getValue(this, delegatedProperties[2]);
    }

    public final int getCaptchaWidth() {
        return this.captchaWidth;
    }

    @Bindable
    @Nullable
    public final String getUuidCaptcha() {
        return (String) this.uuidCaptchaDelegate.getValue(this, delegatedProperties[0]);
    }

    public final void onCaptchaTextChanged(boolean force) {
        CharSequence text;
        String value;
        // Typed text clears the error unless forced; otherwise the current error is kept
        if (!force && (text = this.captcha.get()) != null && text.length() != 0) {
            value = "";
        } else {
            value = getCaptchaErrorMessage();
        }
        setCaptchaErrorMessage(value);
    }

    /**
     * Example: "120:80" splits on the colon into "120" and "80", giving width 120 and height 80.
     * An empty string returns early and leaves both fields as they were.
     */
    public final void setCaptchaDimensions(@NotNull String remoteConfigCaptchaSize) {
        Intrinsics.checkNotNullParameter(remoteConfigCaptchaSize, "remoteConfigCaptchaSize");
        if (remoteConfigCaptchaSize.length() == 0) {
            return;
        }
        List tokens = StringsKt.split(remoteConfigCaptchaSize, new String[]{":"}, false, 0);
        if (tokens.isEmpty()) {
            return;
        }
        // Integer.parseInt throws NumberFormatException when a token is not a decimal integer, so
        // both parts of the string must be plain numbers.
        this.captchaWidth = Integer.parseInt((String) tokens.get(0));
        this.captchaHeight = Integer.parseInt((String) tokens.get(1));
    }

    public final void setCaptchaErrorMessage(@Nullable String str) {
        this.captchaErrorMessageDelegate.setValue(this, delegatedProperties[1], str);
    }

    public final void setCaptchaHeight(int i) {
        this.captchaHeight = i;
    }

    public final void setCaptchaVisibility(boolean z) {
        this.captchaVisibilityDelegate.setValue(this, delegatedProperties[2], z);
    }

    public final void setCaptchaWidth(int i) {
        this.captchaWidth = i;
    }

    public final void setUuidCaptcha(@Nullable String str) {
        this.uuidCaptchaDelegate.setValue(this, delegatedProperties[0], str);
    }
}

/*
 * Backs a delete-account dialog by adding a password input model and an isShowCaptcha flag to
 * CaptchaVo. The flag lives in a BindableDelegate created with false and the id 490. Both of its
 * accessors go through that delegate, passing the property reference stored in
 * $$delegatedProperties.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import androidx.databinding.Bindable;

import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import tr.com.sysabex.akillidepo.R;

public final class DeleteAccountDialogVo extends CaptchaVo {
    /**
     * Index 0 is the isShowCaptcha property reference that both the getter and the setter hand to
     * the delegate.
     */
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(DeleteAccountDialogVo.class, "isShowCaptcha", "isShowCaptcha()Z", 0))};
    @NotNull
    private final PasswordVo enterPasswordVo = new PasswordVo(R.string.enter_password_vo, R.string.new_password_vo, 0, 4, null);
    @NotNull
    private final BindableDelegate isShowCaptcha$delegate = BindableDelegateKt.bindable(Boolean.FALSE, 490);

    @Bindable
    public final boolean isShowCaptcha() {
        // Unboxes the Boolean stored by the delegate, which starts as false.
        return ((Boolean) this.isShowCaptcha$delegate.getValue(this, $$delegatedProperties[0])).booleanValue();
    }

    @NotNull
    public final PasswordVo getEnterPasswordVo() {
        return this.enterPasswordVo;
    }

    public final void setShowCaptcha(boolean showCaptcha) {
        this.isShowCaptcha$delegate.setValue(this, $$delegatedProperties[0], Boolean.valueOf(showCaptcha));
    }
}

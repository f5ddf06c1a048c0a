/*
 * Gives typed access to the account deletion layout's phone number field, its password and captcha
 * include bindings and its cancel and continue buttons, and holds the vo that feeds the includes.
 * The subclass fills the fields through the protected constructor and implements setVo; getVo
 * returns whatever was last set, or null before that.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.databinding.IncludeCaptchaBinding;
import tr.com.sysabex.akillidepo.databinding.IncludeCommonPasswordBinding;
import tr.com.sysabex.data.ui.DeleteAccountDialogVo;

/**
 * Binding of layout dialog_delete_account, as the data binding compiler generates it: the account
 * deletion sheet of the profile screen (phone number, password and captcha includes, cancel and
 * continue), bound to a DeleteAccountDialogVo.
 */
public abstract class DialogDeleteAccountBinding extends ViewDataBinding {
    @NonNull
    public final EditText etPhoneNumber;

    @NonNull
    public final IncludeCaptchaBinding layoutCaptcha;

    @NonNull
    public final IncludeCommonPasswordBinding layoutPassword;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContinue;

    @Bindable
    protected DeleteAccountDialogVo mVo;

    /**
     * The parameter order, captcha before password, need not match the slot order; the subclass
     * passes each slot to its own parameter.
     */
    protected DialogDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etPhoneNumber, IncludeCaptchaBinding layoutCaptcha, IncludeCommonPasswordBinding layoutPassword,
            TextView tvCancel, TextView tvContinue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPhoneNumber = etPhoneNumber;
        this.layoutCaptcha = layoutCaptcha;
        this.layoutPassword = layoutPassword;
        this.tvCancel = tvCancel;
        this.tvContinue = tvContinue;
    }

    public abstract void setVo(@Nullable DeleteAccountDialogVo vo);

    @Nullable
    public DeleteAccountDialogVo getVo() {
        return mVo;
    }
}

/*
 * Holds the dialog_user_info views that have ids, tvConfirm and tvEmail, and the UserInfoVo the
 * dialog shows; UserInfoFragmentBindingImpl supplies the setter and the pass that copies the email
 * into the view.
 */
package tr.com.sysabex.ui.authentication.info;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.UserInfoVo;

/**
 * Binding of layout dialog_user_info, as the data binding compiler generates it: the email being
 * confirmed and the confirm button.
 */
public abstract class UserInfoFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvEmail;

    /**
     * Read by getUserInfoVo and written by the subclass's setUserInfoVo; a null value leaves the
     * email text empty at the next binding pass.
     */
    @Nullable
    protected UserInfoVo mUserInfoVo;

    protected UserInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvConfirm, TextView tvEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvConfirm = tvConfirm;
        this.tvEmail = tvEmail;
    }

    public abstract void setUserInfoVo(@Nullable UserInfoVo userInfoVo);

    @Nullable
    public UserInfoVo getUserInfoVo() {
        return mUserInfoVo;
    }
}

/*
 * Holds the state of a password-reset form: current, new and repeated password text as
 * BindableString holders, plus one show-password flag per field. Each flag setter notifies
 * data-binding listeners with its own fixed property id, while the text setters only swap holders
 * and send no notification. The class is marked @Parcel with package-visible fields, which
 * ResetPasswordVo$$Parcelable reads and writes directly.
 */
package tr.com.sysabex.data.ui;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import org.parceler.Parcel;

import tr.com.sysabex.util.android.databinding.BindableString;

@Parcel
public class ResetPasswordVo extends BaseObservable {
    /**
     * Each holder starts as a new instance, so the getters return non-null unless a setter stores
     * null.
     */
    BindableString curPassword = new BindableString();
    BindableString password = new BindableString();
    BindableString rePassword = new BindableString();
    boolean isShowPassword;
    boolean isShowRePassword;
    boolean isShowCurPassword;

    public BindableString getCurPassword() {
        return curPassword;
    }

    /**
     * Replaces the whole holder object, and bound views are not notified of the swap.
     */
    public void setCurPassword(BindableString curPassword) {
        this.curPassword = curPassword;
    }

    public BindableString getPassword() {
        return password;
    }

    public void setPassword(BindableString password) {
        this.password = password;
    }

    public BindableString getRePassword() {
        return rePassword;
    }

    public void setRePassword(BindableString rePassword) {
        this.rePassword = rePassword;
    }

    @Bindable
    public boolean isShowPassword() {
        return isShowPassword;
    }

    public void setShowPassword(boolean showPassword) {
        isShowPassword = showPassword;
        notifyPropertyChanged(366);
    }

    @Bindable
    public boolean isShowRePassword() {
        return isShowRePassword;
    }

    public void setShowRePassword(boolean showRePassword) {
        isShowRePassword = showRePassword;
        notifyPropertyChanged(370);
    }

    @Bindable
    public boolean isShowCurPassword() {
        return isShowCurPassword;
    }

    public void setShowCurPassword(boolean showCurPassword) {
        isShowCurPassword = showCurPassword;
        notifyPropertyChanged(355);
    }
}

/*
 * Data binding for a login form that shows either an email or a phone entry, with an error banner,
 * captcha, password form and remember-me box as included sub-bindings. Setting a LoginVo registers
 * it for change callbacks, and onFieldChange turns each reported change into a bit in mDirtyFlags.
 * executeBindings later snapshots those bits, recomputes only the values whose masks match, pushes
 * them into views and child bindings, then runs the children's pending bindings. Bit 0x1000 sits
 * in every mask, so invalidateAll forces a full recompute; the login button's clicks go to the
 * presenter.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tr.com.sysabex.data.ui.LoginVo;
import tr.com.sysabex.data.ui.PasswordVo;
import tr.com.sysabex.util.android.databinding.BindableBoolean;

public class LoginWithEmailOrGsmBinding extends LoginWithEmailOrGsmBindingBase implements ClickForwarder.Listener {

    /**
     * Built once for all instances: ten binding slots, where the LinearLayout in slot 1 holds five
     * included layouts placed in slots 4 to 8 in the order listed.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(1,
                new String[] {"include_error_message", "include_login_phone", "include_login_email", "include_login_password", "include_captcha"},
                new int[] {4, 5, 6, 7, 8},
                new int[] {2131558760, 2131558782, 2131558780, 2131558781, 2131558739});
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no binding expression get their slot through this map; tv_title
        // lands in slot 9.
        sViewsWithIds.put(tr.com.sysabex.authentication.R.id.tv_title, 9);
    }
    @NonNull
    private final LinearLayout rootLayout;

    @Nullable
    private final View.OnClickListener mCallback1;

    public LoginWithEmailOrGsmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 10-element array indexed by the slot
        // numbers from the static tables; the private constructor then casts each slot to its view
        // or sub-binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LoginWithEmailOrGsmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of locally observed fields, matching local ids 0 to 7 in onFieldChange;
        // slot 0, the NestedScrollView, is the layout root.
        super(bindingComponent, root, 8
                , (CaptchaBinding) bindings[8]
                , (TextView) bindings[3]
                , (EmailLoginBinding) bindings[6]
                , (ErrorBannerBinding) bindings[4]
                , (PasswordBinding) bindings[7]
                , (PhoneNumberBinding) bindings[5]
                , (CheckBox) bindings[2]
                , (NestedScrollView) bindings[0]
                , (TextView) bindings[9]
                );
        setContainedBinding(this.captchaBinding);
        // Tags the layout left for binding lookup are cleared once the views are mapped.
        this.loginButton.setTag(null);
        setContainedBinding(this.loginEmailBinding);
        setContainedBinding(this.errorBannerBinding);
        setContainedBinding(this.loginPasswordBinding);
        setContainedBinding(this.loginPhoneBinding);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.rememberMeCheckBox.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // One listener with id 1 is built here and reused; executeBindings attaches it to the
        // login button only on a full refresh, since it never changes.
        mCallback1 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs: 0x1000 alone is enough because every mask tested in
        // executeBindings contains it.
        synchronized(this) {
            mDirtyFlags = 0x1000L;
        }
        // Children are invalidated too, so a full refresh also rebuilds the included layouts.
        errorBannerBinding.invalidateAll();
        loginPhoneBinding.invalidateAll();
        loginEmailBinding.invalidateAll();
        loginPasswordBinding.invalidateAll();
        captchaBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding has any dirty bit or any of the five included bindings still has
        // pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorBannerBinding.hasPendingBindings()) {
            return true;
        }
        if (loginPhoneBinding.hasPendingBindings()) {
            return true;
        }
        if (loginEmailBinding.hasPendingBindings()) {
            return true;
        }
        if (loginPasswordBinding.hasPendingBindings()) {
            return true;
        }
        if (captchaBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Entry point keyed by generated variable ids: 329 goes to setLogin, 421 to setPresenter,
        // and any other id returns false so the caller knows it was not consumed.
        boolean variableSet = true;
        if (329 == variableId) {
            setLogin((tr.com.sysabex.data.ui.LoginVo) variable);
        }
        else if (421 == variableId) {
            setPresenter((LoginPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLogin(@Nullable tr.com.sysabex.data.ui.LoginVo Login) {
        // Registers the new LoginVo as local field 1 so its later property changes reach
        // onChangeLogin; bit 0x2 then marks every login-derived value for recomputation.
        updateRegistration(1, Login);
        this.mLogin = Login;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(329);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable LoginPresenter presenter) {
        // The presenter is not observed and no mask in executeBindings tests 0x100, because it is
        // read only when the button is clicked.
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(421);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same lifecycle owner as this one.
        errorBannerBinding.setLifecycleOwner(lifecycleOwner);
        loginPhoneBinding.setLifecycleOwner(lifecycleOwner);
        loginEmailBinding.setLifecycleOwner(lifecycleOwner);
        loginPasswordBinding.setLifecycleOwner(lifecycleOwner);
        captchaBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change callback by the local field id used at registration; true means a dirty
        // bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePhone((PhoneNumberBinding) object, fieldId);
            case 1 :
                return onChangeLogin((tr.com.sysabex.data.ui.LoginVo) object, fieldId);
            case 2 :
                return onChangeNewPassword((tr.com.sysabex.data.ui.PasswordVo) object, fieldId);
            case 3 :
                return onChangePassword((PasswordBinding) object, fieldId);
            case 4 :
                return onChangeEmail((EmailLoginBinding) object, fieldId);
            case 5 :
                return onChangeErrorMessage((ErrorBannerBinding) object, fieldId);
            case 6 :
                return onChangeCaptcha((CaptchaBinding) object, fieldId);
            case 7 :
                return onChangeRememberMe((tr.com.sysabex.util.android.databinding.BindableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhone(PhoneNumberBinding Phone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLogin(tr.com.sysabex.data.ui.LoginVo Login, int fieldId) {
        // fieldId 0 means the whole object changed, so the broad 0x2 bit is set; known property
        // ids map to narrower bits, and any other property returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 488) {
            // drives the alert banner visibility
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 22) {
            // drives the alert banner text
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 490) {
            // drives the captcha visibility
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewPassword(tr.com.sysabex.data.ui.PasswordVo NewPassword, int fieldId) {
        // Changes of the PasswordVo registered as local field 2 set 0x4, which only the password
        // mask 0x1006 tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassword(PasswordBinding Password, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmail(EmailLoginBinding Email, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorMessage(ErrorBannerBinding ErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCaptcha(CaptchaBinding Captcha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRememberMe(tr.com.sysabex.util.android.databinding.BindableBoolean RememberMe, int fieldId) {
        // Changes of the BindableBoolean registered as local field 7 set 0x80, tested only by the
        // checkbox mask 0x1082.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change arriving during this pass sets fresh bits in
        // mDirtyFlags and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on one LoginVo even if setLogin runs meanwhile.
        tr.com.sysabex.data.ui.LoginVo login = mLogin;
        LoginMethodType loginType = null;
        int captchaVisibility = 0;
        int alertBannerVisibility = 0;
        int phoneVisibility = 0;
        int emailVisibility = 0;
        boolean loginTypeIsEmail = false;
        PasswordVo newPasswordVo = null;
        String alertBannerText = null;
        BindableBoolean rememberMe = null;

        // Each mask pairs 0x2 (login replaced) and 0x1000 (full refresh) with the bit of the
        // property it depends on. Example: a change of property 490 leaves mDirtyFlags at 0x800,
        // which matches 0x1e86 and 0x1802 but not 0x1202, so only captcha visibility is recomputed
        // and only the captcha root is updated below.
        if ((dirtyFlags & 0x1e86L) != 0) {
            if ((dirtyFlags & 0x1802L) != 0) {
                boolean showCaptcha = false;
                // A null login leaves every derived value at its default: captcha and banner GONE,
                // text and objects null.
                if (login != null) {
                    showCaptcha = login.isShowCaptcha();
                }
                if ((dirtyFlags & 0x1802L) != 0) {
                    if (showCaptcha) {
                        // Branch bits go into the local copy only; mDirtyFlags is not changed by
                        // them.
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                captchaVisibility = showCaptcha ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x1202L) != 0) {
                boolean showAlertBanner = false;
                if (login != null) {
                    showAlertBanner = login.isShowAlertBanner();
                }
                if ((dirtyFlags & 0x1202L) != 0) {
                    if (showAlertBanner) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                alertBannerVisibility = showAlertBanner ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x1006L) != 0) {
                if (login != null) {
                    newPasswordVo = login.getNewPasswordVo();
                }
                // Re-registering slot 2 on each recompute moves observation from the previous
                // PasswordVo to the current one.
                updateRegistration(2, newPasswordVo);
            }

            if ((dirtyFlags & 0x1402L) != 0) {
                if (login != null) {
                    alertBannerText = login.getAlertBannerText();
                }
            }

            if ((dirtyFlags & 0x1082L) != 0) {
                if (login != null) {
                    rememberMe = login.getRememberMe();
                }
                // Same re-registration for the remember-me value under local field 7.
                updateRegistration(7, rememberMe);
            }

            if ((dirtyFlags & 0x1002L) != 0) {
                if (login != null) {
                    loginType = login.getLoginType();
                }
                // With a null login the type stays null, so both tests are false; the email form
                // is still shown through the null check below.
                loginTypeIsEmail = loginType == LoginMethodType.EMAIL;
                boolean loginTypeIsGsm = loginType == LoginMethodType.GSM;
                if ((dirtyFlags & 0x1002L) != 0) {
                    if (loginTypeIsEmail) {
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        // 0x80000 marks "not EMAIL" for this pass; the null check below reads it,
                        // so it must be set first.
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x1002L) != 0) {
                    if (loginTypeIsGsm) {
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                phoneVisibility = loginTypeIsGsm ? View.VISIBLE : View.GONE;
            }
        }

        // the email form is also shown while no login type is chosen yet
        boolean loginTypeIsNull = (dirtyFlags & 0x80000L) != 0 && loginType == null;
        // Example: type GSM gives isEmail false and bit 0x80000, but loginType is not null, so
        // email is GONE and phone VISIBLE; type null gives email VISIBLE and phone GONE.
        if ((dirtyFlags & 0x1002L) != 0) {
            boolean showEmail = loginTypeIsEmail ? true : loginTypeIsNull;
            if ((dirtyFlags & 0x1002L) != 0) {
                if (showEmail) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            emailVisibility = showEmail ? View.VISIBLE : View.GONE;
        }

        // Views are written only under the masks whose values were recomputed above, so untouched
        // views keep their current state.
        if ((dirtyFlags & 0x1802L) != 0) {
            this.captchaBinding.getRoot().setVisibility(captchaVisibility);
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            // Whenever the LoginVo is replaced, the same object goes to the captcha, email and
            // phone bindings, which read what they need in their own passes.
            this.captchaBinding.setCaptcha(login);
            this.loginEmailBinding.getRoot().setVisibility(emailVisibility);
            this.loginEmailBinding.setLoginVo(login);
            this.loginPhoneBinding.getRoot().setVisibility(phoneVisibility);
            this.loginPhoneBinding.setLoginVo(login);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            this.loginButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1202L) != 0) {
            this.errorBannerBinding.getRoot().setVisibility(alertBannerVisibility);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            this.errorBannerBinding.setErrorMessage(alertBannerText);
        }
        if ((dirtyFlags & 0x1006L) != 0) {
            this.loginPasswordBinding.setPassword(newPasswordVo);
        }
        if ((dirtyFlags & 0x1082L) != 0) {
            BindingAdapters.setCheckedBinding(this.rememberMeCheckBox, rememberMe);
        }
        // Children run their pending bindings last, after they have received this pass's variables
        // and visibility.
        executeBindingsOn(errorBannerBinding);
        executeBindingsOn(loginPhoneBinding);
        executeBindingsOn(loginEmailBinding);
        executeBindingsOn(loginPasswordBinding);
        executeBindingsOn(captchaBinding);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        LoginPresenter presenter = mPresenter;
        // sourceId is not consulted because 1 is the only callback this binding creates; with no
        // presenter set the click does nothing.
        if (presenter != null) {
            presenter.refreshViewState();
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x1000, so the binding
     * reports pending work from construction on.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

}

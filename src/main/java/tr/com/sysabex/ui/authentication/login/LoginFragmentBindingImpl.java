/*
 * Keeps the login screen's views in step with a LoginVo model and passes the forgot-password click
 * to a LoginPresenter. Setters and change callbacks only OR bits into mDirtyFlags under the
 * object's lock and request a rebind. executeBindings later takes and clears those bits and
 * rereads only the LoginVo properties whose bits are set. It then writes the results into the
 * views and runs the bindings of the three included layouts. Each observable (the LoginVo, its
 * login, rememberMe and newPasswordVo values, and the included bindings) has a local slot id that
 * routes its change events to one handler.
 */
package tr.com.sysabex.ui.authentication.login;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.LoginVo;
import tr.com.sysabex.data.ui.PasswordVo;
import tr.com.sysabex.util.android.databinding.BindableBoolean;
import tr.com.sysabex.util.android.databinding.BindableString;

/**
 * The click callback interface lets one shared listener object, built with source id 1, call back
 * into _internalCallbackOnClick.
 */
public class LoginFragmentBindingImpl extends LoginFragmentBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes 14 bound views and which of them host included layouts; mapBindings uses it to
        // fill the bindings array that the constructor reads by index.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The layout at index 1 hosts the banner include, stored at bindings index 11.
        sIncludes.setIncludes(1, 
            new String[] {"include_banner"},
            new int[] {11},
            new int[] {R.layout.include_banner});
        // The layout at index 4 hosts two includes, the password block at bindings index 12 and
        // the captcha at 13, so their order here must match the casts in the constructor.
        sIncludes.setIncludes(4, 
            new String[] {"include_common_password", "include_captcha"},
            new int[] {12, 13},
            new int[] {R.layout.include_common_password,
                R.layout.include_captcha});
        // No views are looked up by id alone, so every view comes from the tag-based mapping.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    /**
     * Taken from bindings index 4, the same view that hosts the password and captcha includes.
     */
    @NonNull
    private final android.widget.LinearLayout innerContainerLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback00;
    // property ids
    private static final int LOGIN_VO = 0;
    /**
     * These slot ids, starting with LOGIN_VO at 0, index observer registrations; onFieldChange
     * switches on them, and the 7 passed to the superclass constructor matches their count.
     */
    private static final int LOGIN_VO_NEW_PASSWORD_VO = 1;
    private static final int LOGIN_VO_LOGIN = 2;
    private static final int CAPTCHA = 3;
    private static final int LOGIN_VO_REMEMBER_ME = 4;
    private static final int INFO_BANNER = 5;
    private static final int NEW_PASSWORD = 6;

    /**
     * Each bit records one pending change; all reads and writes happen inside synchronized(this),
     * because change callbacks may arrive while executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public LoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates so the view array is built once by mapBindings before any field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick entries from the mapped array by index; an index mismatch with sIncludes
        // would fail here with a ClassCastException.
        super(bindingComponent, root, 7
            , (tr.com.sysabex.akillidepo.databinding.IncludeCaptchaBinding) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (tr.com.sysabex.ui.view.EmailEditText) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (tr.com.sysabex.ui.IncludeBannerBinding) bindings[11]
            , (tr.com.sysabex.akillidepo.databinding.IncludeCommonPasswordBinding) bindings[12]
            , (android.widget.CheckBox) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Registering each include as contained ties its rebinding and lifecycle to this binding.
        setContainedBinding(this.captcha);
        // Clearing the tags that mapBindings used to locate the views keeps later lookups from
        // finding stale binding tags.
        this.errorHintLogin.setTag(null);
        this.etEmail.setTag(null);
        this.forgotPasswordLogin.setTag(null);
        setContainedBinding(this.infoBanner);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.innerContainerLayout = (android.widget.LinearLayout) bindings[4];
        this.innerContainerLayout.setTag(null);
        setContainedBinding(this.newPassword);
        this.rememberMeCheckBox.setTag(null);
        this.scrollView.setTag(null);
        this.tvEmail.setTag(null);
        this.tvEmailError.setTag(null);
        this.tvLogin.setTag(null);
        this.tvTopicProblem.setTag(null);
        // Marks the root so the binding can later be found from it.
        setRootTag(root);
        // listeners
        mCallback00 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so the views get their values and the one-time setup
        // without any setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because every mask tested in
                // executeBindings contains 0x8000, so this one bit forces every branch to run.
                mDirtyFlags = 0x8000L;
        }
        // The includes are invalidated as well, so a full rebind also refreshes their own views.
        infoBanner.invalidateAll();
        newPassword.invalidateAll();
        captcha.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or any of its three includes still has
            // unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (infoBanner.hasPendingBindings()) {
            return true;
        }
        if (newPassword.hasPendingBindings()) {
            return true;
        }
        if (captcha.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its setter; any other id returns false, so the caller knows this
        // layout has no such variable.
        if (227 == variableId) {
            setLoginVo((tr.com.sysabex.data.ui.LoginVo) variable);
        }
        else if (291 == variableId) {
            setPresenter((tr.com.sysabex.presentation.authentication.LoginPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginVo(@Nullable tr.com.sysabex.data.ui.LoginVo LoginVo) {
        // Moves the observer from the previous LoginVo to the new one (or drops it on null), so
        // later property events come from the current model only.
        updateRegistration(LOGIN_VO, LoginVo);
        this.mLoginVo = LoginVo;
        synchronized(this) {
            // Bit 0x1 appears in every LoginVo-derived mask, so a new model makes executeBindings
            // reread all of its properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(227);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable tr.com.sysabex.presentation.authentication.LoginPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings tests 0x80; the presenter is read from mPresenter only
            // when the click happens.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to each include lets their lifecycle-aware bindings follow the same
        // host.
        super.setLifecycleOwner(lifecycleOwner);
        this.infoBanner.setLifecycleOwner(lifecycleOwner);
        this.newPassword.setLifecycleOwner(lifecycleOwner);
        this.captcha.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the object was registered under; a slot not listed returns
        // false, and no rebind is requested.
        switch (localFieldId) {
            case LOGIN_VO :
                return onChangeLoginVo((tr.com.sysabex.data.ui.LoginVo) object, fieldId);
            case LOGIN_VO_NEW_PASSWORD_VO :
                return onChangeLoginVoNewPasswordVo((tr.com.sysabex.data.ui.PasswordVo) object, fieldId);
            case LOGIN_VO_LOGIN :
                return onChangeLoginVoLogin((tr.com.sysabex.util.android.databinding.BindableString) object, fieldId);
            case CAPTCHA :
                return onChangeCaptcha((tr.com.sysabex.akillidepo.databinding.IncludeCaptchaBinding) object, fieldId);
            case LOGIN_VO_REMEMBER_ME :
                return onChangeLoginVoRememberMe((tr.com.sysabex.util.android.databinding.BindableBoolean) object, fieldId);
            case INFO_BANNER :
                return onChangeInfoBanner((tr.com.sysabex.ui.IncludeBannerBinding) object, fieldId);
            case NEW_PASSWORD :
                return onChangeNewPassword((tr.com.sysabex.akillidepo.databinding.IncludeCommonPasswordBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginVo(tr.com.sysabex.data.ui.LoginVo LoginVo, int fieldId) {
        // Field id 0 means the whole object changed, so bit 0x1 causes every LoginVo property to
        // be reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 350) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 361) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 351) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 353) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // Unknown field ids return false, which leaves the binding clean and requests no rebind.
        return false;
    }
    private boolean onChangeLoginVoNewPasswordVo(tr.com.sysabex.data.ui.PasswordVo LoginVoNewPasswordVo, int fieldId) {
        // Only a whole-object change of the new-password model is tracked; bit 0x2 reaches the
        // 0x8003 branch, which passes it to the password include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginVoLogin(tr.com.sysabex.util.android.databinding.BindableString LoginVoLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCaptcha(tr.com.sysabex.akillidepo.databinding.IncludeCaptchaBinding Captcha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginVoRememberMe(tr.com.sysabex.util.android.databinding.BindableBoolean LoginVoRememberMe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoBanner(tr.com.sysabex.ui.IncludeBannerBinding InfoBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewPassword(tr.com.sysabex.akillidepo.databinding.IncludeCommonPasswordBinding NewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every branch works on the same model even if setLoginVo runs
        // concurrently.
        LoginVo loginVo = mLoginVo;
        java.lang.String loginVoEmailErrorHint = null;
        PasswordVo loginVoNewPasswordVo = null;
        BindableString loginVoLogin = null;
        BindableBoolean loginVoRememberMe = null;
        java.lang.String loginVoAlertBannerText = null;
        int loginVoCaptchaVisibility = 0;
        int alertBannerVisibility = 0;
        int emailErrorVisibility = 0;
        int faqPopupVisibility = 0;
        int infoBannerVisibility = 0;
        float errorHintPaddingTop = 0;

        // The outer test skips all model reads when only bits outside 0xff17 are set, such as
        // those for the includes or the presenter.
        if ((dirtyFlags & 0xff17L) != 0) {

            if ((dirtyFlags & 0xa001L) != 0) {
                boolean loginVoShowCaptcha = false;
                // With a null model every flag stays false and every string stays null, so each
                // dependent view ends up GONE or empty rather than failing.
                if (loginVo != null) {
                    // read loginVo.showCaptcha
                    loginVoShowCaptcha = loginVo.isShowCaptcha();
                }
                if((dirtyFlags & 0xa001L) != 0) {
                    if(loginVoShowCaptcha) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                loginVoCaptchaVisibility = loginVoShowCaptcha ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x8801L) != 0) {
                boolean loginVoShowAlertBanner = false;
                if (loginVo != null) {
                    // read loginVo.showAlertBanner
                    loginVoShowAlertBanner = loginVo.isShowAlertBanner();
                }
                if((dirtyFlags & 0x8801L) != 0) {
                    if(loginVoShowAlertBanner) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                alertBannerVisibility = loginVoShowAlertBanner ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x8003L) != 0) {
                if (loginVo != null) {
                    // read loginVo.newPasswordVo
                    loginVoNewPasswordVo = loginVo.getNewPasswordVo();
                }
                // Re-registers slot 1 on whatever PasswordVo the model holds now, so a swapped or
                // removed object stops or starts reporting changes.
                updateRegistration(LOGIN_VO_NEW_PASSWORD_VO, loginVoNewPasswordVo);
            }

            if ((dirtyFlags & 0xc001L) != 0) {
                if (loginVo != null) {
                    loginVo.getErrorLoginCount();
                }
            }

            if ((dirtyFlags & 0x8005L) != 0) {
                if (loginVo != null) {
                    // read loginVo.login
                    loginVoLogin = loginVo.getLogin();
                }
                // Same re-registration for the login value, so edits to it set bit 0x4 and rebind
                // the email field.
                updateRegistration(LOGIN_VO_LOGIN, loginVoLogin);
            }

            if ((dirtyFlags & 0x8401L) != 0) {
                if (loginVo != null) {
                    loginVoAlertBannerText = loginVo.getAlertBannerText();
                }
            }

            if ((dirtyFlags & 0x8011L) != 0) {
                if (loginVo != null) {
                    // read loginVo.rememberMe
                    loginVoRememberMe = loginVo.getRememberMe();
                }
                // Same re-registration for the remember-me value, driving bit 0x10 and the
                // checkbox binding.
                updateRegistration(LOGIN_VO_REMEMBER_ME, loginVoRememberMe);
            }

            if ((dirtyFlags & 0x9001L) != 0) {
                if (loginVo != null) {
                    loginVoEmailErrorHint = loginVo.getEmailErrorHint();
                }
                // TextUtils.isEmpty treats null and "" alike, so a missing hint hides tvEmailError
                // just as an empty one does.
                boolean loginVoEmailErrorHintIsEmpty = TextUtils.isEmpty(loginVoEmailErrorHint);
                if((dirtyFlags & 0x9001L) != 0) {
                    if(loginVoEmailErrorHintIsEmpty) { dirtyFlags |= 0x8000000L; }
                    else { dirtyFlags |= 0x4000000L; }
                }
                // The error view is visible only when there is hint text, for example a non-empty
                // hint gives VISIBLE and null gives GONE.
                emailErrorVisibility = loginVoEmailErrorHintIsEmpty ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x8101L) != 0) {
                boolean loginVoShouldShowFaqPopup = false;
                if (loginVo != null) {
                    // read loginVo.shouldShowFaqPopup
                    loginVoShouldShowFaqPopup = loginVo.getShouldShowFaqPopup();
                }
                if((dirtyFlags & 0x8101L) != 0) {
                    if(loginVoShouldShowFaqPopup) { dirtyFlags |= 0x80000L; }
                    else { dirtyFlags |= 0x40000L; }
                }
                faqPopupVisibility = loginVoShouldShowFaqPopup ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x8201L) != 0) {
                boolean loginVoShowInfoBanner = false;
                if (loginVo != null) {
                    // read loginVo.showInfoBanner
                    loginVoShowInfoBanner = loginVo.isShowInfoBanner();
                }
                if((dirtyFlags & 0x8201L) != 0) {
                    if(loginVoShowInfoBanner) { dirtyFlags |= 0x200000L | 0x2000000L; }
                    else { dirtyFlags |= 0x100000L | 0x1000000L; }
                }
                // the error hint sits lower while the info banner is shown
                errorHintPaddingTop = this.errorHintLogin.getResources().getDimension(loginVoShowInfoBanner ? R.dimen.std_margin_big : R.dimen.double_size);
                infoBannerVisibility = loginVoShowInfoBanner ? View.VISIBLE : View.GONE;
            }
        }

        // Writes to views run only for the bits that changed, in the same mask pairs used for the
        // reads above, so stale locals at their defaults are never applied.
        if ((dirtyFlags & 0xa001L) != 0) {
            this.captcha.getRoot().setVisibility(loginVoCaptchaVisibility);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // Guarded only by 0x8000, so fonts, the click listener, the underline and the banner
            // message are set on the first bind and after each invalidateAll, not on ordinary
            // property changes.
            this.captcha.setDoNotClearErrorMessage(true);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.errorHintLogin, "SysabexSaturaDem", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.etEmail, "SysabexSaturaReg", false);
            // All clicks go through mCallback00, which calls _internalCallbackOnClick with source
            // id 1.
            this.forgotPasswordLogin.setOnClickListener(mCallback00);
            tr.com.sysabex.util.android.databinding.BindingAdapters.underlineText(this.forgotPasswordLogin, true);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.forgotPasswordLogin, "SysabexSaturaDem", false);
            // The banner text comes from a string resource rather than the model, so it is set
            // with the one-time setup.
            this.infoBanner.setMessage(getRoot().getResources().getString(R.string.have_difficulty_login));
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.rememberMeCheckBox, "SysabexSaturaMed", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvEmail, "SysabexSaturaDem", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvEmailError, "SysabexSaturaDem", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvLogin, "SysabexSaturaDem", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvTopicProblem, "SysabexSaturaDem", false);
        }
        if ((dirtyFlags & 0x8001L) != 0) {
            // The captcha include receives the whole LoginVo as its model whenever the model or
            // any of its properties is marked changed.
            this.captcha.setCaptchaVo(loginVo);
        }
        if ((dirtyFlags & 0x8201L) != 0) {
            // Padding and visibility share one mask, so both follow the same showInfoBanner value
            // read in this pass.
            ViewBindingAdapter.setPaddingTop(this.errorHintLogin, errorHintPaddingTop);
            this.infoBanner.getRoot().setVisibility(infoBannerVisibility);
        }
        if ((dirtyFlags & 0x8401L) != 0) {
            TextViewBindingAdapter.setText(this.errorHintLogin, loginVoAlertBannerText);
        }
        if ((dirtyFlags & 0x8801L) != 0) {
            this.errorHintLogin.setVisibility(alertBannerVisibility);
        }
        if ((dirtyFlags & 0x8005L) != 0) {
            // Binds the model's login value to the email field; a null value is passed when the
            // model is null.
            tr.com.sysabex.util.android.databinding.BindingAdapters.bindEditTextPhoneCode(this.etEmail, loginVoLogin);
        }
        if ((dirtyFlags & 0x8003L) != 0) {
            this.newPassword.setPasswordVo(loginVoNewPasswordVo);
        }
        if ((dirtyFlags & 0x8011L) != 0) {
            tr.com.sysabex.util.android.databinding.BindingAdapters.bindCompoundButton(this.rememberMeCheckBox, loginVoRememberMe);
        }
        if ((dirtyFlags & 0x9001L) != 0) {
            TextViewBindingAdapter.setText(this.tvEmailError, loginVoEmailErrorHint);
            this.tvEmailError.setVisibility(emailErrorVisibility);
        }
        if ((dirtyFlags & 0x8101L) != 0) {
            this.tvTopicProblem.setVisibility(faqPopupVisibility);
        }
        // Includes are bound after this binding's own writes, so values pushed into them above,
        // such as the captcha model and password model, are applied in the same pass.
        executeBindingsOn(infoBanner);
        executeBindingsOn(newPassword);
        executeBindingsOn(captcha);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
                    tr.com.sysabex.presentation.authentication.LoginPresenter presenter = this.mPresenter;
                    // The presenter is copied to a local, so a concurrent setPresenter cannot make
                    // it null between the check and the call.
                    boolean hasPresenter = (presenter) != (null);


                // With no presenter set, the click is ignored; sourceId is not checked, since only
                // one callback is created.
                if (hasPresenter) {
                    presenter.showForgotScreen();
                }
    }
}

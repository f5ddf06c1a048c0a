/*
 * Binds a change-password screen: three password input sections, a captcha section, a title and a
 * change button are wired to a ChangePasswordVo and a ChangePasswordPresenter. Setters and
 * observed-field callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes those bits, reads the model, pushes values into the views and included bindings, and
 * then runs the included bindings. Slot 0 watches the model itself, and slots 1, 3 and 4 watch its
 * nested PasswordVo objects, so a change to one object only reruns the view updates that depend on
 * it. Clicks on the button reach the presenter through _internalCallbackOnClick.
 */
package tr.com.sysabex.akillidepo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.ui.settings.password.ChangePasswordPresenter;

/**
 * Implementing the listener interface lets mCallback1, created with source id 1, send button
 * clicks back into _internalCallbackOnClick.
 */
public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 10 slots. Slots 0 to 3 hold tagged views, 4 to 7 hold included
        // layouts and 8 to 9 hold views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // All four includes sit inside the view in slot 2. Slots 4, 5 and 6 reuse the same
        // password layout, and slot 7 holds the captcha layout.
        sIncludes.setIncludes(2, 
            new String[] {"include_common_password", "include_common_password", "include_common_password", "include_captcha"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.include_common_password, R.layout.include_common_password,
                R.layout.include_common_password, R.layout.include_captcha});
        // The toolbar and the back icon have no binding expressions. They are only looked up by
        // id, into slots 8 and 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.iv_toolbar_back, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills the 10-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 8 is the number of observable slots. It matches cases 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
            , (tr.com.sysabex.akillidepo.databinding.IncludeCaptchaBinding) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (tr.com.sysabex.akillidepo.databinding.IncludeCommonPasswordBinding) bindings[5]
            , (tr.com.sysabex.akillidepo.databinding.IncludeCommonPasswordBinding) bindings[4]
            , (tr.com.sysabex.akillidepo.databinding.IncludeCommonPasswordBinding) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        setContainedBinding(this.captcha);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag used to locate this view during mapping is cleared once the view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.newPassword);
        setContainedBinding(this.oldPassword);
        setContainedBinding(this.reEnterPassword);
        this.tvChangePasswordButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        // This runs one full rebind. It is why the first executeBindings pass performs the
        // one-time setup guarded by flag 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. Any pending bits are replaced by flag 10,
                // and every mask in executeBindings includes 0x400, so one pass rereads
                // everything.
                mDirtyFlags = 0x400L;
        }
        // Each included binding has its own dirty state, which this flag does not cover, so each
        // one is invalidated separately.
        oldPassword.invalidateAll();
        newPassword.invalidateAll();
        reEnterPassword.invalidateAll();
        captcha.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding or any of the four included bindings has work
        // queued. Own flags are checked under the same lock the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (oldPassword.hasPendingBindings()) {
            return true;
        }
        if (newPassword.hasPendingBindings()) {
            return true;
        }
        if (reEnterPassword.hasPendingBindings()) {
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
        // 58 and 291 are the same ids passed to notifyPropertyChanged by the two setters. Any
        // other id returns false, so callers can tell the variable does not belong to this layout.
        if (58 == variableId) {
            setChangePasswordVo((tr.com.sysabex.data.ui.ChangePasswordVo) variable);
        }
        else if (291 == variableId) {
            setPresenter((tr.com.sysabex.ui.settings.password.ChangePasswordPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChangePasswordVo(@Nullable tr.com.sysabex.data.ui.ChangePasswordVo ChangePasswordVo) {
        // Registering the object in slot 0 makes its property notifications arrive at
        // onFieldChange case 0. Passing a new object moves that registration to it.
        updateRegistration(0, ChangePasswordVo);
        this.mChangePasswordVo = ChangePasswordVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable tr.com.sysabex.ui.settings.password.ChangePasswordPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings tests 0x100. The presenter is read only when the button
            // is clicked, so setting it changes no view.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.oldPassword.setLifecycleOwner(lifecycleOwner);
        this.newPassword.setLifecycleOwner(lifecycleOwner);
        this.reEnterPassword.setLifecycleOwner(lifecycleOwner);
        this.captcha.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks which object changed. An unknown slot returns false, which asks
        // for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeChangePasswordVo((tr.com.sysabex.data.ui.ChangePasswordVo) object, fieldId);
            case 1 :
                return onChangeChangePasswordVoOldPasswordVo((tr.com.sysabex.data.ui.PasswordVo) object, fieldId);
            case 2 :
                return onChangeOldPassword((tr.com.sysabex.akillidepo.databinding.IncludeCommonPasswordBinding) object, fieldId);
            case 3 :
                return onChangeChangePasswordVoNewPasswordVo((tr.com.sysabex.data.ui.PasswordVo) object, fieldId);
            case 4 :
                return onChangeChangePasswordVoReEnterPasswordVo((tr.com.sysabex.data.ui.PasswordVo) object, fieldId);
            case 5 :
                return onChangeCaptcha((tr.com.sysabex.akillidepo.databinding.IncludeCaptchaBinding) object, fieldId);
            case 6 :
                return onChangeNewPassword((tr.com.sysabex.akillidepo.databinding.IncludeCommonPasswordBinding) object, fieldId);
            case 7 :
                return onChangeReEnterPassword((tr.com.sysabex.akillidepo.databinding.IncludeCommonPasswordBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChangePasswordVo(tr.com.sysabex.data.ui.ChangePasswordVo ChangePasswordVo, int fieldId) {
        // A fieldId of 0 means the whole object changed and sets the general model bit. Field 56
        // sets only 0x200, which falls inside mask 0x601 but not 0x403, 0x409 or 0x411, so only
        // the button alpha and enabled state are redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePasswordVoOldPasswordVo(tr.com.sysabex.data.ui.PasswordVo ChangePasswordVoOldPasswordVo, int fieldId) {
        // Only whole-object notifications (fieldId 0) mark the old-password object dirty. Flag 0x2
        // then makes executeBindings reread it and push it to its include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOldPassword(tr.com.sysabex.akillidepo.databinding.IncludeCommonPasswordBinding OldPassword, int fieldId) {
        // No mask in executeBindings contains 0x4. Setting it only keeps hasPendingBindings true
        // until the next pass, and the include itself is run by executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePasswordVoNewPasswordVo(tr.com.sysabex.data.ui.PasswordVo ChangePasswordVoNewPasswordVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePasswordVoReEnterPasswordVo(tr.com.sysabex.data.ui.PasswordVo ChangePasswordVoReEnterPasswordVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCaptcha(tr.com.sysabex.akillidepo.databinding.IncludeCaptchaBinding Captcha, int fieldId) {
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
    private boolean onChangeReEnterPassword(tr.com.sysabex.akillidepo.databinding.IncludeCommonPasswordBinding ReEnterPassword, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock. Bits set by another thread while
            // this pass runs stay in mDirtyFlags and schedule the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float tvChangePasswordButtonAlpha = 0.0f;
        tr.com.sysabex.data.ui.PasswordVo changePasswordVoOldPasswordVo = null;
        tr.com.sysabex.data.ui.PasswordVo changePasswordVoNewPasswordVo = null;
        boolean changeEnabled = false;
        tr.com.sysabex.data.ui.PasswordVo changePasswordVoReEnterPasswordVo = null;
        tr.com.sysabex.data.ui.ChangePasswordVo changePasswordVo = mChangePasswordVo;

        // 0x61b is bits 0, 1, 3, 4, 9 and 10, the union of the four masks inside it. Without any
        // of them, no model value is read.
        if ((dirtyFlags & 0x61bL) != 0) {


            // Mask 0x601 covers a new model, a changeEnabled change or a full rebind.
            if ((dirtyFlags & 0x601L) != 0) {
                        if (changePasswordVo != null) {
                            // read changePasswordVo.changeEnabled
                            changeEnabled = changePasswordVo.isChangeEnabled();
                        }
                if((dirtyFlags & 0x601L) != 0) {
                    if(changeEnabled) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                        // read changePasswordVo.changeEnabled ? 1.0f : 0.5f
                        tvChangePasswordButtonAlpha = changeEnabled ? 1.0f : 0.5f;
            }

            if ((dirtyFlags & 0x403L) != 0) {

                        if (changePasswordVo != null) {
                            // read changePasswordVo.oldPasswordVo
                            changePasswordVoOldPasswordVo = changePasswordVo.getOldPasswordVo();
                        }
                        // The registration in slot 1 is pointed at the current old-password
                        // object. If the model swaps in a new PasswordVo, changes to the new one
                        // set flag 0x2.
                        updateRegistration(1, changePasswordVoOldPasswordVo);
            }
            if ((dirtyFlags & 0x409L) != 0) {

                        if (changePasswordVo != null) {
                            // read changePasswordVo.newPasswordVo
                            changePasswordVoNewPasswordVo = changePasswordVo.getNewPasswordVo();
                        }
                        updateRegistration(3, changePasswordVoNewPasswordVo);
            }
            if ((dirtyFlags & 0x411L) != 0) {

                        if (changePasswordVo != null) {
                            // read changePasswordVo.reEnterPasswordVo
                            changePasswordVoReEnterPasswordVo = changePasswordVo.getReEnterPasswordVo();
                        }
                        updateRegistration(4, changePasswordVoReEnterPasswordVo);
            }
        }
        // Flag 10 is set only by invalidateAll, so the fonts, click listener and captcha option
        // are applied on full rebinds only.
        if ((dirtyFlags & 0x400L) != 0) {
            // api target 1

            this.captcha.setDoNotClearErrorMessage(true);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView1, "SysabexSaturaMed", false);
            this.tvChangePasswordButton.setOnClickListener(mCallback1);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvChangePasswordButton, "SysabexSaturaDem", false);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            // api target 1

            this.captcha.setCaptchaVo(changePasswordVo);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            // api target 1

            this.newPassword.setPasswordVo(changePasswordVoNewPasswordVo);
        }
        if ((dirtyFlags & 0x403L) != 0) {
            // api target 1

            this.oldPassword.setPasswordVo(changePasswordVoOldPasswordVo);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            // api target 1

            this.reEnterPassword.setPasswordVo(changePasswordVoReEnterPasswordVo);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11)
            this.tvChangePasswordButton.setAlpha(tvChangePasswordButtonAlpha);
            this.tvChangePasswordButton.setEnabled(changeEnabled);
        }
        // The included bindings run after their variables were set above, so they show the values
        // from this pass.
        executeBindingsOn(oldPassword);
        executeBindingsOn(newPassword);
        executeBindingsOn(reEnterPassword);
        executeBindingsOn(captcha);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        tr.com.sysabex.ui.settings.password.ChangePasswordPresenter presenter = mPresenter;
        // changePasswordVo
        tr.com.sysabex.data.ui.ChangePasswordVo changePasswordVo = mChangePasswordVo;



        // The fields are copied to locals first. If no presenter is set, the click is ignored, and
        // the model is passed on as-is, even when null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.changePassword(changePasswordVo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): changePasswordVo
        flag 1 (0x2L): changePasswordVo.oldPasswordVo
        flag 2 (0x4L): oldPassword
        flag 3 (0x8L): changePasswordVo.newPasswordVo
        flag 4 (0x10L): changePasswordVo.reEnterPasswordVo
        flag 5 (0x20L): captcha
        flag 6 (0x40L): newPassword
        flag 7 (0x80L): reEnterPassword
        flag 8 (0x100L): presenter
        flag 9 (0x200L): changePasswordVo.changeEnabled
        flag 10 (0x400L): null
        flag 11 (0x800L): changePasswordVo.changeEnabled ? 1.0f : 0.5f
        flag 12 (0x1000L): changePasswordVo.changeEnabled ? 1.0f : 0.5f
    flag mapping end*/
}

/*
 * Wires the verify-phone layout's views to a VerifyPhoneVo and a SignUpResultEntity through a bit
 * mask of dirty flags. Setters and observable callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of the mask, clears it, recomputes only the
 * values whose bits are set and pushes them into the views and the included toolbar binding.
 * Observable slots 0, 1 and 2 track the toolbar binding, the code string and the VerifyPhoneVo,
 * and onFieldChange maps their property ids to bits, while the presenter is only stored and never
 * read during binding.
 */
package tr.com.sysabex.ui.settings.verifyphone;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.network.SignUpResultEntity;
import tr.com.sysabex.data.ui.VerifyPhoneVo;
import tr.com.sysabex.ui.view.VerifyNumberView;

public class SettingsVerifyPhoneFragmentBindingImpl extends SettingsVerifyPhoneFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots: the root at index 0 holds the included toolbar layout,
        // whose binding is stored at index 7, and no other views need ids, so sViewsWithIds is
        // null.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_with_home_button"},
            new int[] {7},
            new int[] {R.layout.include_toolbar_with_home_button});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public SettingsVerifyPhoneFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 8 entries, where indices 0 to 6 are
        // views and index 7 is the toolbar's binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SettingsVerifyPhoneFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots that updateRegistration and onFieldChange use:
        // toolbar, code and verifyVo.
        super(bindingComponent, root, 3
            , (tr.com.sysabex.ui.view.VerifyNumberView) bindings[3]
            , (tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (tr.com.sysabex.ui.view.TimerView) bindings[6]
            );
        this.etCode.setTag(null);
        // Registers the toolbar binding as a child of this binding so it follows this binding's
        // lifecycle and rebinds.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvNext.setTag(null);
        this.tvTimer.setTag(null);
        // Stores this binding on the root view so a later bind call on that view returns it.
        setRootTag(root);
        // Starts with the invalidate-all bit so the first executeBindings applies every value,
        // including the fonts and the toolbar title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x100 is part of every mask tested in
                // executeBindings, so every block runs anyway.
                mDirtyFlags = 0x100L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as well, since executeBindings runs the toolbar's
        // bindings too.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids map to presenter (291), verifyVo (451) and signUp (375), and any other id
        // returns false so the caller can tell that the variable does not belong to this layout.
        if (291 == variableId) {
            setPresenter((SettingVerifyPhonePresenter) variable);
        }
        else if (451 == variableId) {
            setVerifyVo((VerifyPhoneVo) variable);
        }
        else if (375 == variableId) {
            setSignUp((SignUpResultEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the presenter, with no flag, no notification and no rebind, because no
     * expression in executeBindings reads it.
     */
    public void setPresenter(@Nullable SettingVerifyPhonePresenter Presenter) {
        this.mPresenter = Presenter;
    }
    public void setVerifyVo(@Nullable VerifyPhoneVo VerifyVo) {
        // Moves the slot 2 observer from the old VerifyPhoneVo to the new one, so later property
        // changes on the object arrive through onFieldChange.
        updateRegistration(2, VerifyVo);
        this.mVerifyVo = VerifyVo;
        synchronized(this) {
            // Bit 0x4 is in every verifyVo mask (0x184, 0x106, 0x144, 0x124), so a new object
            // refreshes the error, code, action and login views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(451);
        super.requestRebind();
    }
    public void setSignUp(@Nullable SignUpResultEntity SignUp) {
        this.mSignUp = SignUp;
        synchronized(this) {
            // Bit 0x10 drives only the maximum length of etCode.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(375);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included toolbar binding observes the same lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and returning true tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) object, fieldId);
            case 1 :
                return onChangeVerifyVoCode((tr.com.sysabex.util.android.databinding.BindableString) object, fieldId);
            case 2 :
                return onChangeVerifyVo((tr.com.sysabex.data.ui.VerifyPhoneVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding IncludeToolbar, int fieldId) {
        // Field 0 means that any property of the toolbar binding changed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVerifyVoCode(tr.com.sysabex.util.android.databinding.BindableString VerifyVoCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVerifyVo(tr.com.sysabex.data.ui.VerifyPhoneVo VerifyVo, int fieldId) {
        switch (fieldId) {
            // Field 0 means that all properties changed, so it is handled like replacing verifyVo.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // verifyVo.login
            case 225: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // verifyVo.currentAction
            case 92: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // verifyVo.error
            case 130: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        // Any other property id is ignored and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under the lock means a change that arrives while the
        // views are updating sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String verifyVoError = null;
        boolean verifyVoErrorEmpty = false;
        int verifyVoErrorVisibility = 0;
        tr.com.sysabex.util.android.databinding.BindableString verifyVoCode = null;
        int verifyVoCurrentAction = 0;
        boolean verifyVoCurrentActionIsZero = false;
        int tvNextVisibility = 0;
        java.lang.String verifyVoLogin = null;
        java.lang.String securityCodeMessage = null;
        tr.com.sysabex.data.ui.VerifyPhoneVo verifyVo = mVerifyVo;
        int signUpValueExpectedInputLength = 0;
        tr.com.sysabex.data.network.SignUpValueEntity signUpGetValue = null;
        tr.com.sysabex.data.network.SignUpResultEntity signUp = mSignUp;

        // 0x1e6 is the union of every mask that reads verifyVo, so verifyVo is not read when only
        // signUp changed.
        if ((dirtyFlags & 0x1e6L) != 0) {

            if (((dirtyFlags & 0x184L) != 0)) {

                // With a null verifyVo the error stays null, and because "".equals(null) is false
                // the error view becomes VISIBLE with null text. For example, an error of "" gives
                // GONE and an error of "x" gives VISIBLE.
                if (verifyVo != null) {
                    // read verifyVo.error
                    verifyVoError = verifyVo.getError();
                }

                // read verifyVo.error == ""
                verifyVoErrorEmpty = "".equals(verifyVoError);
                if ((dirtyFlags & 0x184L) != 0) {
                    if(verifyVoErrorEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                verifyVoErrorVisibility = ((verifyVoErrorEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if (((dirtyFlags & 0x106L) != 0)) {

                if (verifyVo != null) {
                    // read verifyVo.code
                    verifyVoCode = verifyVo.getCode();
                }
                // Re-registers slot 1 on the code object just read, which moves the listener when
                // verifyVo returns a different BindableString or null.
                updateRegistration(1, verifyVoCode);
            }

            if (((dirtyFlags & 0x144L) != 0)) {

                    if (verifyVo != null) {
                        // read verifyVo.currentAction
                        verifyVoCurrentAction = verifyVo.getCurrentAction();
                    }
                    // read (verifyVo.currentAction) == 0
                    verifyVoCurrentActionIsZero = (verifyVoCurrentAction) == (0);
                if ((dirtyFlags & 0x144L) != 0) {
                    if(verifyVoCurrentActionIsZero) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }

                // For example, currentAction 0 makes etCode focusable and hides tvNext, while 1
                // makes etCode unfocusable and shows tvNext; a null verifyVo reads as 0.
                tvNextVisibility = ((verifyVoCurrentActionIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // The login is substituted into the string resource with String.format, and a null
            // verifyVo passes null as the format argument.
            if (((dirtyFlags & 0x124L) != 0)) {

                    if (verifyVo != null) {
                        // read verifyVo.login
                        verifyVoLogin = verifyVo.getLogin();
                    }

                        // read String.format(mboundView2.getResources().getString(R.string.verify_enter_digit_security_code), verifyVo.login)
                        securityCodeMessage = java.lang.String.format(mboundView2.getResources().getString(tr.com.sysabex.akillidepo.R.string.verify_enter_digit_security_code), verifyVoLogin);
            }
        }

        if (((dirtyFlags & 0x110L) != 0)) {


                        // If signUp or its value is null, the length stays 0 and etCode is given a
                        // maximum length of 0.
                        if (signUp != null) {
                            // read signUp.value
                            signUpGetValue = signUp.getValue();
                        }



                        if (signUpGetValue != null) {
                            // read signUp.value.expectedInputLength
                            signUpValueExpectedInputLength = signUpGetValue.getExpectedInputLength();
                        }
        }
        // batch finished
        if ((dirtyFlags & 0x144L) != 0) {

            // Focus is tied to the same zero test as tvNext, so the code field is editable exactly
            // when the next button is hidden.
            this.etCode.setFocusable(verifyVoCurrentActionIsZero);
            this.etCode.setFocusableInTouchMode(verifyVoCurrentActionIsZero);
            this.tvNext.setVisibility(tvNextVisibility);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.etCode.setMaxLength(signUpValueExpectedInputLength);
        }
        if ((dirtyFlags & 0x106L) != 0) {

            // bindEditText receives the BindableString read above, which is null when verifyVo is
            // null.
            tr.com.sysabex.util.android.databinding.BindingAdapters.bindEditText(this.etCode, verifyVoCode);
        }
        // The fonts and the toolbar title do not depend on any variable, so they are set only on
        // invalidate all.
        if ((dirtyFlags & 0x100L) != 0) {

            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.etCode, "SysabexSaturaReg", false);
            this.includeToolbar.setTitle(getRoot().getResources().getString(tr.com.sysabex.akillidepo.R.string.verify_phone_number));
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView1, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView2, "SysabexSaturaMed", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView4, "SysabexSaturaMed", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvNext, "SysabexSaturaDem", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvTimer, "SysabexSaturaReg", false);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, securityCodeMessage);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, verifyVoError);
            this.mboundView4.setVisibility(verifyVoErrorVisibility);
        }
        // Runs the toolbar's pending bindings after this pass, which includes the title set above.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: includeToolbar
        0x2L: verifyVo.code
        0x4L: verifyVo
        0x10L: signUp
        0x20L: verifyVo.login
        0x40L: verifyVo.currentAction
        0x80L: verifyVo.error
        0x100L: invalidate all
        0x200L, 0x400L, 0x2000L, 0x4000L: verifyVo.currentAction == 0 ? true : false
        0x800L, 0x1000L: verifyVo.error == "" ? View.GONE : View.VISIBLE
    flag mapping end*/
    
}

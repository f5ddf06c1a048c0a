/*
 * Fills the phone-verification layout from the verification state and the sign-up result, and
 * keeps the views in step as those values change. Setters and observable callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the lock, computes just the values the set bits cover, and then writes only the affected views.
 * Two observable slots are watched: slot 1 holds the verification state object and slot 0 its code
 * object, which is re-registered on each code read.
 */
package tr.com.sysabex.ui.authentication.verify;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import tr.com.sysabex.ui.view.VerifyNumberView;
import tr.com.sysabex.presentation.authentication.VerifyPhonePresenter;

public class VerifyPhoneFragmentBindingImpl extends VerifyPhoneFragmentBinding {

    /**
     * Both are null because the layout includes no other layouts and has no extra views to map by
     * id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    @NonNull
    private final android.widget.TextView labelView;
    @NonNull
    private final android.widget.TextView descriptionView;
    @NonNull
    private final android.widget.TextView errorView;

    public VerifyPhoneFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven entries by position: 0 scroll root, 1 label, 2 description, 3 code
        // entry, 4 error, 5 next, 6 timer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VerifyPhoneFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields match the two slots that onFieldChange handles, 0 for the code object
        // and 1 for the verification state.
        super(bindingComponent, root, 2
            , (tr.com.sysabex.ui.view.VerifyNumberView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (tr.com.sysabex.ui.view.TimerView) bindings[6]
            );
        // Clears the tag each view carried so it could be found during mapping.
        this.etCode.setTag(null);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.labelView = (android.widget.TextView) bindings[1];
        this.labelView.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[2];
        this.descriptionView.setTag(null);
        this.errorView = (android.widget.TextView) bindings[4];
        this.errorView.setTag(null);
        this.tvNext.setTag(null);
        this.tvTimer.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only bit 0x40 set; every mask in executeBindings includes
        // 0x40, so all views get their first values and fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x40 alone already triggers every branch.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes each known variable id to its setter; any other id changes nothing and returns
        // false so the caller can see it was not handled.
        if (291 == variableId) {
            setPresenter((tr.com.sysabex.presentation.authentication.VerifyPhonePresenter) variable);
        }
        else if (451 == variableId) {
            setVerifyVo((tr.com.sysabex.data.ui.VerifyPhoneVo) variable);
        }
        else if (375 == variableId) {
            setSignUp((tr.com.sysabex.data.network.SignUpResultEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable tr.com.sysabex.presentation.authentication.VerifyPhonePresenter Presenter) {
        // Sets no dirty bit and requests no rebind, because executeBindings never reads
        // mPresenter.
        this.mPresenter = Presenter;
    }
    public void setVerifyVo(@Nullable tr.com.sysabex.data.ui.VerifyPhoneVo VerifyVo) {
        // Moves the slot-1 listener to the new object before storing it. Bit 0x2 is in all four
        // state masks (0x62, 0x43, 0x42, 0x52), so a new object refreshes the code, description,
        // error and action-driven views together.
        updateRegistration(1, VerifyVo);
        this.mVerifyVo = VerifyVo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(451);
        super.requestRebind();
    }
    public void setSignUp(@Nullable tr.com.sysabex.data.network.SignUpResultEntity SignUp) {
        // Bit 0x8 is only in mask 0x48, so the next pass just re-reads the expected length. No
        // listener is registered for signUp, so a change inside the same object shows only after
        // calling this setter again.
        this.mSignUp = SignUp;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(375);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so it selects which object
        // fired.
        switch (localFieldId) {
            case 0 :
                return onChangeVerifyVoCode((tr.com.sysabex.util.android.databinding.BindableString) object, fieldId);
            case 1 :
                return onChangeVerifyVo((tr.com.sysabex.data.ui.VerifyPhoneVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVerifyVoCode(tr.com.sysabex.util.android.databinding.BindableString VerifyVoCode, int fieldId) {
        // Bit 0x1 falls only in mask 0x43, so a change to the code object re-reads the code and
        // rebinds the entry field and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerifyVo(tr.com.sysabex.data.ui.VerifyPhoneVo VerifyVo, int fieldId) {
        // Field 0 marks 0x2, the same bit as setVerifyVo. Field 92 marks 0x10, which only mask
        // 0x52 checks (focus and next visibility). Field 130 marks 0x20, which only mask 0x62
        // checks (error text and visibility).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so one pass uses a single consistent object even if a
        // setter runs meanwhile.
        tr.com.sysabex.data.ui.VerifyPhoneVo verifyVo = mVerifyVo;
        tr.com.sysabex.data.network.SignUpResultEntity signUp = mSignUp;
        java.lang.String verifyVoError = null;
        int errorVisibility = 0;
        java.lang.String descriptionVerify = null;
        boolean codeEditable = false;
        int nextVisibility = 0;
        tr.com.sysabex.util.android.databinding.BindableString verifyVoCode = null;
        int signUpExpectedInputLength = 0;

        // 0x73 is the union of the four state masks, so when only signUp changed (0x8) every state
        // read is skipped.
        if ((dirtyFlags & 0x73L) != 0) {
            if ((dirtyFlags & 0x62L) != 0) {
                if (verifyVo != null) {
                    // read verifyVo.error
                    verifyVoError = verifyVo.getError();
                }
                // read verifyVo.error == ""
                boolean verifyVoErrorEmpty = (verifyVoError) == ("");
                if (verifyVoErrorEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                // the error line is hidden when the error is empty
                errorVisibility = ((verifyVoErrorEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x43L) != 0) {
                if (verifyVo != null) {
                    // read verifyVo.code
                    verifyVoCode = verifyVo.getCode();
                }
                // Registers slot 0 on the code object just read, so a replaced code object becomes
                // the one watched.
                updateRegistration(0, verifyVoCode);
            }
            if ((dirtyFlags & 0x42L) != 0) {
                if (verifyVo != null) {
                    // read verifyVo.getDescriptionVerify(context)
                    descriptionVerify = verifyVo.getDescriptionVerify(getRoot().getContext());
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                // read verifyVo != null ? verifyVo.currentAction : 0
                int verifyVoCurrentAction = 0;
                if (verifyVo != null) {
                    verifyVoCurrentAction = verifyVo.getCurrentAction();
                }
                // the code field is editable and "next" is hidden while currentAction is 0
                codeEditable = verifyVoCurrentAction == 0;
                if (codeEditable) {
                        dirtyFlags |= 0x100L | 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L | 0x800L;
                }
                nextVisibility = ((codeEditable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // If signUp or its value is null the length stays 0, and 0 is what setMaxLength receives.
        if ((dirtyFlags & 0x48L) != 0) {
                tr.com.sysabex.data.network.SignUpValueEntity signUpValue = null;
                if (signUp != null) {
                    // read signUp.value
                    signUpValue = signUp.getValue();
                }
                if (signUpValue != null) {
                    // read signUp.value.expectedInputLength
                    signUpExpectedInputLength = signUpValue.getExpectedInputLength();
                }
        }
        // View writes start only after all values are computed, and each is gated by the same mask
        // as its computation.
        if ((dirtyFlags & 0x52L) != 0) {
            this.etCode.setFocusable(codeEditable);
            this.etCode.setFocusableInTouchMode(codeEditable);
            this.tvNext.setVisibility(nextVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.etCode.setMaxLength(signUpExpectedInputLength);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // The BindableString itself is handed over rather than its current text.
            tr.com.sysabex.util.android.databinding.BindingAdapters.bindEditText(this.etCode, verifyVoCode);
        }
        // Fonts are applied only on a full invalidation such as the constructor's first pass;
        // ordinary value changes never reapply them.
        if ((dirtyFlags & 0x40L) != 0) {
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.etCode, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.labelView, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.descriptionView, "SysabexSaturaMed", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.errorView, "SysabexSaturaMed", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvNext, "SysabexSaturaDem", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvTimer, "SysabexSaturaReg", false);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, descriptionVerify);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorView, verifyVoError);
            this.errorView.setVisibility(errorVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): verifyVo.code
        flag 1 (0x2L): verifyVo
        flag 3 (0x8L): signUp
        flag 4 (0x10L): verifyVo.error
        flag 5 (0x20L): verifyVo.currentAction
        flag 6 (0x40L): null
    flag mapping end*/
}

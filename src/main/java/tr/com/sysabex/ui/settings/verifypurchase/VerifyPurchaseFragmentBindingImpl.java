/*
 * Keeps the verify-purchase views in step with a VerifyVo by recording what changed as bits in
 * mDirtyFlags and rewriting only the affected views in executeBindings. Setters and change
 * callbacks OR bits in under the object's lock and call requestRebind. executeBindings later takes
 * and clears the bits, reads the VerifyVo's error, code, current action, code length and number,
 * and updates visibility, focusability, max length and text. Changes inside the VerifyVo or its
 * code object arrive through registered listeners as onFieldChange calls. The included toolbar
 * binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package tr.com.sysabex.ui.settings.verifypurchase;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.ui.view.VerifyNumberView;

public class VerifyPurchaseFragmentBindingImpl extends VerifyPurchaseFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots hold the root, six child views and the toolbar. The include entry tells
        // mapBindings to inflate include_toolbar_with_home_button inside view 0 and to store its
        // binding in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_with_home_button"},
            new int[] {7},
            new int[] {tr.com.sysabex.akillidepo.R.layout.include_toolbar_with_home_button});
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

    /**
     * Bits: 0x1 toolbar, 0x2 code object, 0x4 VerifyVo, 0x10/0x20/0x40 single VerifyVo properties,
     * 0x80 full refresh. It starts fully set, and the constructor's invalidateAll then replaces it
     * with 0x80.
     */
    private long mDirtyFlags = -1L;

    public VerifyPurchaseFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VerifyPurchaseFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observable slots, matching ids 0 to 2 in onFieldChange. The
        // casts rely on the slot order that mapBindings fills from the layout.
        super(bindingComponent, root, 3
            , (tr.com.sysabex.ui.view.VerifyNumberView) bindings[3]
            , (tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (tr.com.sysabex.ui.view.TimerView) bindings[6]
            );
        // Clears the layout tags that mapBindings read to place each view in the array.
        this.etCode.setTag(null);
        // Registers the toolbar binding as a child of this one, so its rebinds are driven through
        // this binding.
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
        // Links the root view back to this binding, which is what the static bind lookup finds.
        setRootTag(root);
        // Comes last, after every view field is assigned, because it schedules executeBindings,
        // which touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 alone is in every mask that executeBindings tests,
                // so this one bit forces every step, including the fonts-and-title step that only
                // 0x80 triggers.
                mDirtyFlags = 0x80L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due. The toolbar is checked as well because its
            // bindings run as part of this binding's pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so a caller setting variables generically can tell that
        // this layout does not use it.
        if (291 == variableId) {
            setPresenter((tr.com.sysabex.ui.settings.verifypurchase.VerifyPurchasePresenter) variable);
        }
        else if (451 == variableId) {
            setVerifyVo((tr.com.sysabex.data.ui.VerifyVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable tr.com.sysabex.ui.settings.verifypurchase.VerifyPurchasePresenter Presenter) {
        // Stores the presenter for getPresenter; no dirty bit is set and no rebind is requested
        // here.
        this.mPresenter = Presenter;
    }
    @Override
    public void setVerifyVo(@Nullable tr.com.sysabex.data.ui.VerifyVo verifyVo) {
        // Moves listener slot 2 from any previous VerifyVo to this one, so changes in the new
        // object reach onFieldChange and the old object stops reporting. This happens before the
        // field is assigned.
        updateRegistration(2, verifyVo);
        this.mVerifyVo = verifyVo;
        synchronized(this) {
            // 0x4 is in every VerifyVo mask in executeBindings, so a new object refreshes the
            // error, code, action, length and number views together.
            mDirtyFlags |= 0x4L;
        }
        // Notifies anyone observing this binding's verifyVo property. requestRebind then schedules
        // executeBindings rather than running it immediately.
        notifyPropertyChanged(451);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding's lifecycle-aware observers follow the same owner as
        // this binding.
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 toolbar, 1 the code object, 2
        // the VerifyVo. Returning true tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) object, fieldId);
            case 1 :
                return onChangeVerifyVoCode((tr.com.sysabex.util.android.databinding.BindableString) object, fieldId);
            case 2 :
                return onChangeVerifyVo((tr.com.sysabex.data.ui.VerifyVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerifyVoCode(tr.com.sysabex.util.android.databinding.BindableString VerifyVoCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerifyVo(tr.com.sysabex.data.ui.VerifyVo VerifyVo, int fieldId) {
        // fieldId 0 reports that all properties changed, so the coarse 0x4 bit is set and every
        // VerifyVo-derived view is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 255) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 130) {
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
        // Copies and clears under the lock, so a change arriving while bindings run sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String verifyVoNumberJavaLangObjectNullStringFormatFragmentVerifyPurchaseEnterDigitSecurityCodeStringVerifyVoNumber = null;
        java.lang.String verifyVoError = null;
        // Read once into a local, so every view in this pass sees the same object even if
        // setVerifyVo runs meanwhile.
        tr.com.sysabex.data.ui.VerifyVo verifyVo = mVerifyVo;
        int verifyVoErrorEmptyVfalseVGONEVVISIBLE = 0;
        int verifyVoIsDefaultActionVGONEVVISIBLEVVISIBLE = 0;
        int verifyVoCodeLength = 0;
        int verifyVoCurrentAction = 0;
        boolean verifyVoIsDefaultAction = false;
        tr.com.sysabex.util.android.databinding.BindableString verifyVoCode = null;

        // 0xf6 is the union of every mask that needs VerifyVo reads. 0x1 alone, a toolbar change,
        // skips straight to the toolbar's own execute at the end.
        if ((dirtyFlags & 0xf6L) != 0) {


            if ((dirtyFlags & 0xc4L) != 0) {
                    if (verifyVo != null) {
                        // read verifyVo.error
                        verifyVoError = verifyVo.getError();
                    }


                    // read (verifyVo.error) == ("")
                    boolean verifyVoErrorEmpty = verifyVoError == "";
                if((dirtyFlags & 0xc4L) != 0) {
                    if(verifyVoErrorEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read ((verifyVo.error) == ("")) ? (View.GONE) : (View.VISIBLE)
                    verifyVoErrorEmptyVfalseVGONEVVISIBLE = ((verifyVoErrorEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x86L) != 0) {

                    if (verifyVo != null) {
                        // read verifyVo.code
                        verifyVoCode = verifyVo.getCode();
                    }
                    // Re-registered on every code refresh so listener slot 1 follows the current
                    // code object. Passing null drops the old listener when there is no VerifyVo
                    // or no code.
                    updateRegistration(1, verifyVoCode);
            }

            if ((dirtyFlags & 0xa4L) != 0) {


                    // With a null VerifyVo every read keeps its default. For example,
                    // currentAction stays 0, so verifyVoIsDefaultAction is true, tvNext is GONE
                    // and etCode stays focusable.
                    if (verifyVo != null) {
                        // read verifyVo.currentAction
                        verifyVoCurrentAction = verifyVo.getCurrentAction();
                    }


                    // read (verifyVo.currentAction) == (0)
                    verifyVoIsDefaultAction = verifyVoCurrentAction == 0;
                if((dirtyFlags & 0xa4L) != 0) {
                    if(verifyVoIsDefaultAction) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read ((verifyVo.currentAction) == (0)) ? (View.GONE) : (View.VISIBLE)
                    verifyVoIsDefaultActionVGONEVVISIBLEVVISIBLE = ((verifyVoIsDefaultAction) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x84L) != 0) {


                    if (verifyVo != null) {
                        // read verifyVo.codeLength
                        verifyVoCodeLength = verifyVo.getCodeLength();
                    }
            }

            // Builds the prompt by substituting the number into the
            // verify_enter_digit_security_code string, which is resolved through mboundView2's
            // resources.
            if ((dirtyFlags & 0x94L) != 0) {


                    if (verifyVo != null) {
                        // read verifyVo.number
                        verifyVoNumberJavaLangObjectNullStringFormatFragmentVerifyPurchaseEnterDigitSecurityCodeStringVerifyVoNumber = verifyVo.getNumber();
                    }


                    // read String.format(@string/verify_enter_digit_security_code, verifyVo.number)
                    verifyVoNumberJavaLangObjectNullStringFormatFragmentVerifyPurchaseEnterDigitSecurityCodeStringVerifyVoNumber = java.lang.String.format(mboundView2.getResources().getString(R.string.verify_enter_digit_security_code), verifyVoNumberJavaLangObjectNullStringFormatFragmentVerifyPurchaseEnterDigitSecurityCodeStringVerifyVoNumber);
            }
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // Action 0 keeps etCode focusable and hides tvNext. Any other action, say 1, makes
            // etCode unfocusable and shows tvNext.
            this.etCode.setFocusable(verifyVoIsDefaultAction);
            this.etCode.setFocusableInTouchMode(verifyVoIsDefaultAction);
            this.tvNext.setVisibility(verifyVoIsDefaultActionVGONEVVISIBLEVVISIBLE);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // Max length follows the VerifyVo's codeLength, which is 0 when the VerifyVo is null.
            this.etCode.setMaxLength(verifyVoCodeLength);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            // The BindingAdapters helper receives the code object itself, possibly null, rather
            // than its text.
            tr.com.sysabex.util.android.databinding.BindingAdapters.bindEditText(this.etCode, verifyVoCode);
        }
        // Only a full refresh applies the fonts and the toolbar title, since none of them read the
        // VerifyVo. The title goes to the toolbar binding and reaches its views when that binding
        // executes below.
        if ((dirtyFlags & 0x80L) != 0) {

            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.etCode, "SysabexSaturaReg", false);
            this.includeToolbar.setTitle(getRoot().getResources().getString(R.string.verify_purchase));
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView1, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView2, "SysabexSaturaMed", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView4, "SysabexSaturaMed", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvNext, "SysabexSaturaDem", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvTimer, "SysabexSaturaReg", false);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, verifyVoNumberJavaLangObjectNullStringFormatFragmentVerifyPurchaseEnterDigitSecurityCodeStringVerifyVoNumber);
        }
        // Error text and visibility come from the same read, so they always change together.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, verifyVoError);
            this.mboundView4.setVisibility(verifyVoErrorEmptyVfalseVGONEVVISIBLE);
        }
        // Runs the toolbar's pending bindings after this layout's, whatever bits were set, so the
        // title set above lands in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeToolbar);
    }
}

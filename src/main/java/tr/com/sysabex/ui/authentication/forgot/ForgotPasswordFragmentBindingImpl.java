/*
 * Binds the forgot-password screen's views to a ForgotPasswordVo and a ForgotPasswordPresenter,
 * using a bitmask of dirty flags so only changed parts are redrawn. Setters and observable-field
 * callbacks set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears
 * the mask under the lock and applies each group of view updates whose mask overlaps it. E-mail
 * text flows both ways: from the model into etEmail through setText, and back through an inverse
 * listener. The send button's background and clickability follow whether both e-mail and captcha
 * are non-empty, and its click hands the current Vo to the presenter. The included captcha layout
 * is a child binding that is invalidated, rebound and given the lifecycle owner together with this
 * one.
 */
package tr.com.sysabex.ui.authentication.forgot;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.akillidepo.R;

public class ForgotPasswordFragmentBindingImpl extends ForgotPasswordFragmentBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    /**
     * Eight binding slots; the captcha include fills slot 7 inside the view in slot 1.
     * sViewsWithIds is null, so no slot is filled by id lookup.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"include_captcha"},
            new int[] {7},
            new int[] {R.layout.include_captcha});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    // the e-mail typed goes into forgotPasswordVo.email (two-way)
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = () -> {
        // Does nothing while no Vo is set, so text typed before setForgotPasswordVo is not stored
        // anywhere.
        if (mForgotPasswordVo != null) mForgotPasswordVo.setEmail(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail));
    };

    public ForgotPasswordFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-element array with the layout's views and the captcha child
        // binding; the private constructor unpacks it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ForgotPasswordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots match the cases in onFieldChange: 0 is the captcha string, 1 the
        // e-mail string, 2 the captcha binding and 3 the Vo. Slots 7, 5 and 4 become the public
        // captcha, etEmail and tvEmail fields.
        super(bindingComponent, root, 4
            , (tr.com.sysabex.akillidepo.databinding.IncludeCaptchaBinding) bindings[7]
            , (tr.com.sysabex.ui.view.EmailEditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the include as a child binding so its rebinds follow this one.
        setContainedBinding(this.captcha);
        // Clears the tags the binding framework used to locate each view while mapping.
        this.etEmail.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvEmail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        // Field initializers have set mDirtyFlags to all ones by this point; invalidateAll
        // replaces that with just 0x20, which the first executeBindings pass treats as a full
        // redraw, including fonts and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask executeBindings checks, so the next pass redraws
                // everything; the child is invalidated separately because it keeps its own flags.
                mDirtyFlags = 0x20L;
        }
        captcha.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if either this binding's mask or the captcha child's is
            // non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (captcha.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 291: presenter, 165: forgotPasswordVo
        if (291 == variableId) {
            setPresenter((tr.com.sysabex.ui.authentication.forgot.ForgotPasswordPresenter) variable);
        }
        else if (165 == variableId) {
            setForgotPasswordVo((tr.com.sysabex.data.ui.ForgotPasswordVo) variable);
        }
        else {
            // Unknown ids leave all state untouched and report false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable tr.com.sysabex.ui.authentication.forgot.ForgotPasswordPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x10 appears in none of executeBindings' masks: the presenter is read only when
            // the button is clicked, so changing it redraws nothing.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }
    public void setForgotPasswordVo(@Nullable tr.com.sysabex.data.ui.ForgotPasswordVo ForgotPasswordVo) {
        // Moves observation slot 3 to the new Vo, so its property changes reach
        // onChangeForgotPasswordVo.
        updateRegistration(3, ForgotPasswordVo);
        this.mForgotPasswordVo = ForgotPasswordVo;
        synchronized(this) {
            // 0x8 is in the 0x28, 0x2a and 0x2b masks, so a new Vo refreshes the captcha include,
            // hint visibility, e-mail text and button state, but not the fonts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child binding needs the same owner to observe lifecycle-aware data.
        captcha.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when a dirty bit was set, which tells the framework a rebind is
        // needed; each helper reacts to fieldId 0, the id sent when a whole object changes.
        switch (localFieldId) {
            case 0 :
                return onChangeForgotPasswordVoCaptcha((tr.com.sysabex.util.android.databinding.BindableString) object, fieldId);
            case 1 :
                return onChangeForgotPasswordVoEmail((tr.com.sysabex.util.android.databinding.BindableString) object, fieldId);
            case 2 :
                return onChangeCaptcha((tr.com.sysabex.akillidepo.databinding.IncludeCaptchaBinding) object, fieldId);
            case 3 :
                return onChangeForgotPasswordVo((tr.com.sysabex.data.ui.ForgotPasswordVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeForgotPasswordVoCaptcha(tr.com.sysabex.util.android.databinding.BindableString ForgotPasswordVoCaptcha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForgotPasswordVoEmail(tr.com.sysabex.util.android.databinding.BindableString ForgotPasswordVoEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCaptcha(tr.com.sysabex.akillidepo.databinding.IncludeCaptchaBinding Captcha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForgotPasswordVo(tr.com.sysabex.data.ui.ForgotPasswordVo ForgotPasswordVo, int fieldId) {
        // A change to Vo field 171 is treated like an e-mail string change: only bit 0x2 is set,
        // so the e-mail text and button refresh but the captcha include and hint do not.
        if (fieldId == 171) { synchronized(this) { mDirtyFlags |= 0x2L; } return true; } // email
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the mask together under the lock means changes made during this
            // pass set fresh bits and cause another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tr.com.sysabex.data.ui.ForgotPasswordVo forgotPasswordVo = mForgotPasswordVo;
        java.lang.String forgotPasswordVoEmail = null;
        android.graphics.drawable.Drawable androidContentContextGetDrawableIfForgotPasswordVoIsSendLinkButtonEnabledForgotPasswordVoEmailForgotPasswordVoCaptchaR_drawable_bg_button_turquoiseR_drawable_bg_button_turquoise_disabled = null;
        tr.com.sysabex.util.android.databinding.BindableString forgotPasswordVoCaptcha = null;
        boolean forgotPasswordVoIsForgotPasswordHintVisible = false;
        boolean forgotPasswordVoIsSendLinkButtonEnabled = false;

        // Example: typing in the captcha sets only 0x1; 0x1 & 0x2b is non-zero, so the button
        // state is recomputed, while 0x1 & 0x28, 0x1 & 0x2a and 0x1 & 0x20 are all zero, so
        // nothing else is touched.
        if ((dirtyFlags & 0x2bL) != 0) {



                if (forgotPasswordVo != null) {
                    // read forgotPasswordVo.captcha
                    forgotPasswordVoCaptcha = forgotPasswordVo.getCaptcha();
                    // read forgotPasswordVo.email
                    forgotPasswordVoEmail = forgotPasswordVo.getEmail();
                }
                // Observes the current captcha string (the e-mail through the Vo's field 171), so
                // that typing triggers a rebind; a null value unregisters the slot.
                updateRegistration(0, forgotPasswordVoCaptcha);


                if (forgotPasswordVo != null) {
                    // read forgotPasswordVo.isSendLinkButtonEnabled(forgotPasswordVoEmail, forgotPasswordVoCaptcha)
                    forgotPasswordVoIsSendLinkButtonEnabled = !forgotPasswordVoEmail.isEmpty() && !forgotPasswordVoCaptcha.isEmpty();
                }
            if((dirtyFlags & 0x2bL) != 0) {
                if(forgotPasswordVoIsSendLinkButtonEnabled) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), forgotPasswordVoIsSendLinkButtonEnabled ? R.drawable.bg_button_turquoise : R.drawable.bg_button_turquoise_disabled)
                androidContentContextGetDrawableIfForgotPasswordVoIsSendLinkButtonEnabledForgotPasswordVoEmailForgotPasswordVoCaptchaR_drawable_bg_button_turquoiseR_drawable_bg_button_turquoise_disabled = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), forgotPasswordVoIsSendLinkButtonEnabled ? R.drawable.bg_button_turquoise : R.drawable.bg_button_turquoise_disabled);

            // Hint visibility comes from isUseEmailOnlyResetPasswordScenario and is re-read only
            // when the Vo itself changes or on a full rebind.
            if ((dirtyFlags & 0x28L) != 0) {

                    if (forgotPasswordVo != null) {
                        // read forgotPasswordVo.isForgotPasswordHintVisible
                        forgotPasswordVoIsForgotPasswordHintVisible = forgotPasswordVo.isUseEmailOnlyResetPasswordScenario();
                    }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // Hands the same Vo to the captcha include as its captcha data, null included.
                this.captcha.setCaptchaVo(forgotPasswordVo);

                // With no Vo the flag stays false, and convertBooleanToVisibility turns that into
                // the hidden state.
                this.mboundView2.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(forgotPasswordVoIsForgotPasswordHintVisible));
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what is shown, so writing back
            // what the user just typed does not reset the cursor or loop through the watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, forgotPasswordVoEmail);
        }
        // Fonts and the inverse text watcher depend on no variable, so they are applied only on
        // the full-rebind bit after invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.etEmail, "SysabexSaturaReg", false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, null, null, null, etEmailandroidTextAttrChanged);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView2, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView3, "SysabexSaturaBol", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView6, "SysabexSaturaDem", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvEmail, "SysabexSaturaDem", false);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, androidContentContextGetDrawableIfForgotPasswordVoIsSendLinkButtonEnabledForgotPasswordVoEmailForgotPasswordVoCaptchaR_drawable_bg_button_turquoiseR_drawable_bg_button_turquoise_disabled);
            // The third argument sets clickability, so a disabled button neither looks active nor
            // responds to taps.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(mboundView6, mCallback52, forgotPasswordVoIsSendLinkButtonEnabled);
        }
        // Runs the captcha child's pending bindings after this binding's own updates.
        executeBindingsOn(captcha);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        tr.com.sysabex.ui.authentication.forgot.ForgotPasswordPresenter presenter = mPresenter;
        // forgotPasswordVo
        tr.com.sysabex.data.ui.ForgotPasswordVo forgotPasswordVo = mForgotPasswordVo;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // sourceId is not checked, since mCallback52 with id 1 is the only callback created; with
        // no presenter the click does nothing, while a null Vo is still passed on.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.forgotPassword(forgotPasswordVo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

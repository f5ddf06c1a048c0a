/*
 * Binds a captcha form. The captcha BindableString of CaptchaVo is pushed into etCaptcha through
 * BindingAdapters.bindEditText. tvErrorMessage shows the error message and is hidden when the
 * message is empty. Setters and two observed objects, captchaVo and its nested captcha, set bits
 * in mDirtyFlags; executeBindings takes those bits and updates only the matching views. A text
 * watcher on etCaptcha calls _internalCallbackOnTextChanged, which keeps or clears the error
 * message depending on doNotClearErrorMessage.
 */
package tr.com.sysabex.akillidepo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeCaptchaBindingImpl extends IncludeCaptchaBinding implements tr.com.sysabex.akillidepo.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three image views have ids but no bound expressions. They are mapped to slots 3, 4
        // and 5 so the base class can still expose them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.iv_captcha, 3);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.iv_refresh_captcha, 4);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.iv_play_captcha, 5);
    }
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback154;
    // dirty flags
    private long mDirtyFlags = -1L;

    public IncludeCaptchaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root LinearLayout, 1 the error TextView, 2 the EditText, and 3 to 5
        // the image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeCaptchaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: 0 for captchaVo.captcha and 1 for captchaVo itself. Slot 5 goes to
        // ivPlayCaptcha and slot 4 to ivRefreshCaptcha, matching the id map.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Only the three bound views have their tags cleared; the image views are reached by id.
        this.etCaptcha.setTag(null);
        this.llCaptcha.setTag(null);
        this.tvErrorMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback154 = new tr.com.sysabex.akillidepo.generated.callback.OnTextChanged(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask, so the first pass sets the text, visibility, watcher and
                // fonts.
                mDirtyFlags = 0x10L;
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
        // Ids 106 and 48 match those sent to notifyPropertyChanged. Passing null for 106 fails
        // when unboxing to boolean and throws NullPointerException.
        if (106 == variableId) {
            setDoNotClearErrorMessage((boolean) variable);
        }
        else if (48 == variableId) {
            setCaptchaVo((tr.com.sysabex.data.ui.CaptchaVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDoNotClearErrorMessage(boolean DoNotClearErrorMessage) {
        this.mDoNotClearErrorMessage = DoNotClearErrorMessage;
        synchronized(this) {
            // Bit 0x4 appears in no mask in executeBindings; the flag is only read when the text
            // changes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setCaptchaVo(@Nullable tr.com.sysabex.data.ui.CaptchaVo CaptchaVo) {
        // Registers captchaVo as local field 1. Its nested captcha is registered as field 0 during
        // executeBindings.
        updateRegistration(1, CaptchaVo);
        this.mCaptchaVo = CaptchaVo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCaptchaVoCaptcha((tr.com.sysabex.util.android.databinding.BindableString) object, fieldId);
            case 1 :
                return onChangeCaptchaVo((tr.com.sysabex.data.ui.CaptchaVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCaptchaVoCaptcha(tr.com.sysabex.util.android.databinding.BindableString CaptchaVoCaptcha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCaptchaVo(tr.com.sysabex.data.ui.CaptchaVo CaptchaVo, int fieldId) {
        // Field id 0 is a whole-object change and re-reads both the captcha and the message. Id 47
        // sets 0x8, which only the message masks 0x1b and 0x1a include, so the captcha is left
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 47) {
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
            // Taking and clearing the bits under the lock keeps any bits raised during the update
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bits: 0x1 captcha BindableString changed, 0x2 captchaVo replaced, 0x4
        // doNotClearErrorMessage, 0x8 error message property, 0x10 full rebind. 0x20 and 0x40
        // record the isEmpty branch.
        int captchaVoCaptchaErrorMessageEmptyCaptchaVoCaptchaErrorMessageVISIBLEVISIBLE = 0;
        boolean captchaVoCaptchaErrorMessageEmptyCaptchaVoCaptchaErrorMessage = false;
        java.lang.String captchaVoCaptchaErrorMessage = null;
        tr.com.sysabex.data.ui.CaptchaVo captchaVo = mCaptchaVo;
        tr.com.sysabex.util.android.databinding.BindableString captchaVoCaptcha = null;

        if ((dirtyFlags & 0x1bL) != 0) {


            // Re-reads captcha and re-registers field 0, so a replaced BindableString becomes the
            // observed one. With a null captchaVo, null is registered.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (captchaVo != null) {
                        // read captchaVo.captcha
                        captchaVoCaptcha = captchaVo.getCaptcha();
                    }
                    updateRegistration(0, captchaVoCaptcha);
            }
            // Example: a non-empty message raises 0x8. 0x8 & 0x1a is nonzero, isEmpty is false,
            // and visibility becomes VISIBLE. A null message gives GONE.
            if((dirtyFlags & 0x1aL) != 0) {

                    if (captchaVo != null) {
                        // read captchaVo.captchaErrorMessage
                        captchaVoCaptchaErrorMessage = captchaVo.getCaptchaErrorMessage();
                    }


                    // read TextUtils.isEmpty(captchaVo.captchaErrorMessage)
                    captchaVoCaptchaErrorMessageEmptyCaptchaVoCaptchaErrorMessage = android.text.TextUtils.isEmpty(captchaVoCaptchaErrorMessage);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(captchaVoCaptchaErrorMessageEmptyCaptchaVoCaptchaErrorMessage) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read TextUtils.isEmpty(captchaVo.captchaErrorMessage) ? View.GONE : View.VISIBLE
                    captchaVoCaptchaErrorMessageEmptyCaptchaVoCaptchaErrorMessageVISIBLEVISIBLE = ((captchaVoCaptchaErrorMessageEmptyCaptchaVoCaptchaErrorMessage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {

            // captchaVoCaptcha is null here when there is no captchaVo.
            tr.com.sysabex.util.android.databinding.BindingAdapters.bindEditText(this.etCaptcha, captchaVoCaptcha);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watcher and fonts are attached only on a full rebind. Only the on-text-changed
            // slot of the watcher is filled, with mCallback154.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCaptcha, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback154, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.etCaptcha, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvErrorMessage, "SysabexSaturaDem", false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Text and visibility both come from the same message read in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorMessage, captchaVoCaptchaErrorMessage);
            this.tvErrorMessage.setVisibility(captchaVoCaptchaErrorMessageEmptyCaptchaVoCaptchaErrorMessageVISIBLEVISIBLE);
        }
    }
    // internal methods
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId, java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // DoNotClearErrorMessage
        boolean DoNotClearErrorMessage = mDoNotClearErrorMessage;
        // captchaVo != null
        boolean captchaVoJavaLangObjectNull = false;
        // captchaVo
        tr.com.sysabex.data.ui.CaptchaVo captchaVo = mCaptchaVo;





        // Reads the fields once, at callback time. With no captchaVo a text change does nothing.
        // sourceId is not checked because mCallback154 is the only watcher.
        captchaVoJavaLangObjectNull = (captchaVo) != (null);
        if (captchaVoJavaLangObjectNull) {


            if(DoNotClearErrorMessage) {


                // Keeps the message by writing its current value back.
                captchaVo.setCaptchaErrorMessage(captchaVo.getCaptchaErrorMessage());
            }
            else {

                // Clears the message, which makes isEmpty true, so any later bind pass hides
                // tvErrorMessage.
                captchaVo.setCaptchaErrorMessage("");
            }
        }
    }
}

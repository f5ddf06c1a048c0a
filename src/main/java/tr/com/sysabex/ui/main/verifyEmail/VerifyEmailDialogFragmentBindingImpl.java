/*
 * Concrete binding for the email verification dialog: it keeps the dialog's views in step with a
 * VerifyEmailViewModel, pushing the model's title, error message, code, digit count and remaining
 * days onto the views and pulling typed code back into the model's otpCode. Changes are tracked as
 * bits in mDirtyFlags: three observed LiveData fields each own a bit, replacing the model sets
 * another, and invalidateAll sets one that forces everything. executeBindings reads and clears
 * those bits, re-reads only what the set bits cover and updates only the matching views. Clicks on
 * two views come back through _internalCallbackOnClick and call the model if one is set.
 */
package tr.com.sysabex.ui.main.verifyEmail;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import tr.com.sysabex.ui.view.VerifyNumberView;
import tr.com.sysabex.util.android.databinding.BindingAdapters;
import tr.com.sysabex.ui.main.verifyEmail.VerifyEmailViewModel;

public class VerifyEmailDialogFragmentBindingImpl extends VerifyEmailDialogFragmentBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 errorId changed, 0x2 titleModified changed, 0x4 otpCode changed, 0x8 view model
     * replaced, 0x10 full rebind; starting at -1 makes hasPendingBindings true before the
     * constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    // Nullable
    private final android.view.View.OnClickListener mCallback99;
    // Nullable
    private final android.view.View.OnClickListener mCallback100;
    /**
     * Runs on each text change of the code view once the full rebind attaches it as a text
     * watcher; it copies the current text into the model's otpCode, closing the two-way loop with
     * the text set from otpCode in executeBindings. With no model or no otpCode LiveData the typed
     * text is not stored.
     */
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String currentCodeValue = TextViewBindingAdapter.getTextString(etCode);
            VerifyEmailViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> otpCodeValue = viewModel.getOtpCode();
                if (otpCodeValue != null) {
                    otpCodeValue.setValue(currentCodeValue);
                }
            }
        }
    };


    public VerifyEmailDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns nine views indexed as the casts below use them; slots 3, 4, 7 and 8
        // go to the public fields and slots 0, 1, 2, 5 and 6 to private fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private VerifyEmailDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the LiveData slots 0 to 2 that executeBindings registers and
        // onFieldChange dispatches on.
        super(bindingComponent, root, 3
                , (VerifyNumberView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
        );
        this.etCode.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvChangeEmail.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvLater.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback100 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 2);
        // Each listener carries a source id, 1 for this one and 2 for mCallback100, which
        // _internalCallbackOnClick switches on to pick the model call.
        mCallback99 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 alone is enough, because every mask tested in
            // executeBindings includes it, so all branches run.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 454 is the variable id routed to setViewModel and also passed to notifyPropertyChanged;
        // any other id is left unhandled and reported as false.
        if (454 == variableId) {
            setViewModel((VerifyEmailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable VerifyEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 alone is enough: every model-dependent mask (0x18, 0x19, 0x1a, 0x1c) includes
            // it, so a new model re-reads all three LiveData, re-registers their observers and
            // recomputes the digit count and remaining-days values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(454);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true marks the
        // change as handled so the binding schedules a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelErrorId((MediatorLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelTitleModified((MutableLiveData<SpannableString>) object, fieldId);
            case 2:
                return onChangeViewModelOtpCode((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelErrorId(MediatorLiveData<Integer> ViewModelErrorId, int fieldId) {
        // fieldId 0 is the whole-object change a LiveData reports; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitleModified(MutableLiveData<SpannableString> ViewModelTitleModified, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOtpCode(MutableLiveData<String> ViewModelOtpCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking the bits and clearing them under the lock means a change that arrives
            // mid-pass sets new bits and triggers another pass rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorIdGetValueMboundView2AndroidStringAsStringToUseInputOrAnyResIdAsRes = null;
        java.lang.Integer viewModelErrorIdGetValueMboundView2AndroidStringAsStringToUseInputOrAnyResIdAsResIntegerToUnbox = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelErrorId = null;
        android.text.SpannableString viewModelTitleModifiedGetValue = null;
        androidx.lifecycle.MutableLiveData<android.text.SpannableString> viewModelTitleModified = null;
        java.lang.String viewModelOtpCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtpCode = null;
        tr.com.sysabex.ui.main.verifyEmail.VerifyEmailViewModel viewModel = mViewModel;
        int viewModelCountDigitOtp = 0;
        int viewModelRemainingDays = 0;
        boolean viewModelRemainingDaysGreaterThan0 = false;
        int viewModelRemainingDaysGreaterThan0TvLaterAndroidVisibilityVISIBLEViewVISIBLEViewGONE = 0;
        int viewModelRemainingDaysGreaterThan0038 = 0;

        // 0x1f covers all five tracked bits, so the reads below are skipped entirely when nothing
        // is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: errorId posts a new value, setting 0x1; 0x1 & 0x19 is nonzero so this block
            // runs, while 0x1 & 0x18 is zero so the digit count and later-button visibility are
            // left alone.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null ? viewModel.getErrorId() : null
                    viewModelErrorId = ((viewModel) != null) ? viewModel.getErrorId() : null;
                    // Re-registering on each pass moves the observer to the current model's
                    // LiveData, or drops it when the model or the field is null.
                    updateLiveDataRegistration(0, viewModelErrorId);

                    // read viewModel.getErrorId().getValue()
                    viewModelErrorIdGetValueMboundView2AndroidStringAsStringToUseInputOrAnyResIdAsResIntegerToUnbox = androidx.databinding.ViewDataBinding.safeUnbox((viewModelErrorId != null) ? viewModelErrorId.getValue() : null);


                    // read safeUnbox(viewModel.getErrorId().getValue())
                    viewModelErrorIdGetValueMboundView2AndroidStringAsStringToUseInputOrAnyResIdAsRes = getRoot().getContext().getString(viewModelErrorIdGetValueMboundView2AndroidStringAsStringToUseInputOrAnyResIdAsResIntegerToUnbox);
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read viewModel != null ? viewModel.getTitleModified() : null
                    viewModelTitleModified = ((viewModel) != null) ? viewModel.getTitleModified() : null;
                    updateLiveDataRegistration(1, viewModelTitleModified);


                    if (viewModelTitleModified != null) {
                        // read viewModel.getTitleModified().getValue()
                        viewModelTitleModifiedGetValue = viewModelTitleModified.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read viewModel != null ? viewModel.getOtpCode() : null
                    viewModelOtpCode = ((viewModel) != null) ? viewModel.getOtpCode() : null;
                    updateLiveDataRegistration(2, viewModelOtpCode);


                    if (viewModelOtpCode != null) {
                        // read viewModel.getOtpCode().getValue()
                        viewModelOtpCodeGetValue = viewModelOtpCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                // With no model, the digit count and remaining days both stay 0, so the later
                // button is hidden and the weight sum is 14.
                if (viewModel != null) {
                    // read viewModel.getCountDigitOtp()
                    viewModelCountDigitOtp = viewModel.getCountDigitOtp();
                    // read viewModel.getRemainingDays()
                    viewModelRemainingDays = viewModel.getRemainingDays();
                }


                // read viewModel.getRemainingDays() > 0
                viewModelRemainingDaysGreaterThan0 = (viewModelRemainingDays) > (0);
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelRemainingDaysGreaterThan0) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.getRemainingDays() > 0 ? View.VISIBLE : View.GONE
                viewModelRemainingDaysGreaterThan0TvLaterAndroidVisibilityVISIBLEViewVISIBLEViewGONE = ((viewModelRemainingDaysGreaterThan0) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.getRemainingDays() > 0 ? 18 : 14
                viewModelRemainingDaysGreaterThan0038 = ((viewModelRemainingDaysGreaterThan0) ? (18) : (14));
            }
        }
        // Example: remaining days 3 makes the later button visible and the row's weight sum 18; 0
        // or fewer hides it and uses 14.
        if ((dirtyFlags & 0x18L) != 0) {

            this.etCode.setMaxLength(viewModelCountDigitOtp);
            this.mboundView6.setWeightSum(viewModelRemainingDaysGreaterThan0038);
            this.tvLater.setVisibility(viewModelRemainingDaysGreaterThan0TvLaterAndroidVisibilityVISIBLEViewVISIBLEViewGONE);
        }
        // Runs on an otpCode change as well as on a new model or full rebind, so text typed by the
        // user and stored by the inverse listener is written back to the same view.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.etCode, viewModelOtpCodeGetValue);
        }
        // Only the full rebind bit reaches this block, so the text watcher, click listeners,
        // underlines and fonts are set once per invalidateAll, not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            // The before, on and after callbacks are null; only the inverse listener is attached,
            // so each text change pushes the code into the model.
            TextViewBindingAdapter.setTextWatcher(this.etCode, null, null, null, etCodeandroidTextAttrChanged);
            BindingAdapters.setFont(this.mboundView1, "SysabexSaturaMed", false);
            BindingAdapters.setFont(this.mboundView2, "SysabexSaturaDem", false);
            // mboundView5 carries mCallback99 (source id 1) and tvConfirm carries mCallback100
            // (source id 2); tvChangeEmail and tvLater get no click listener here.
            this.mboundView5.setOnClickListener(mCallback99);
            BindingAdapters.underlineText(this.mboundView5, true);
            BindingAdapters.setFont(this.mboundView5, "SysabexSaturaMed", false);
            BindingAdapters.underlineText(this.tvChangeEmail, true);
            BindingAdapters.setFont(this.tvChangeEmail, "SysabexSaturaMed", false);
            this.tvConfirm.setOnClickListener(mCallback100);
            BindingAdapters.setFont(this.tvConfirm, "SysabexSaturaBol", false);
            BindingAdapters.setFont(this.tvLater, "SysabexSaturaBol", false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleModifiedGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The error text comes from the string resource whose id is errorId's value, unboxed
            // to 0 when the model, the LiveData or its value is null.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelErrorIdGetValueMboundView2AndroidStringAsStringToUseInputOrAnyResIdAsRes);
        }
    }

    /**
     * Dispatches on the source id given to each listener in the constructor; with no model set, a
     * click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 2 comes from tvConfirm's click.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                tr.com.sysabex.ui.main.verifyEmail.VerifyEmailViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.sendVerificationEmailOtp();
                }
                break;
            }
            // Source id 1 comes from mboundView5's click and asks the model to send the
            // verification code with true.
            case 1: {
                // viewModel
                tr.com.sysabex.ui.main.verifyEmail.VerifyEmailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.sendVerificationCodeToEmail(true);
                }
                break;
            }
        }
    }
}

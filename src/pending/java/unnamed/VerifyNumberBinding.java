/*
 * Binds a verification-code screen to a VerifyRecoveryEmailViewModel. Three LiveData values (error
 * id, title, OTP code) and two plain getters are pushed into the views, and text typed into the
 * code view is written back into the OTP LiveData. Every change only sets bits in dirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and updates only the marked
 * views. Clicks are forwarded through onItemClick to the view model.
 */
package unnamed;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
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
import tr.com.sysabex.akillidepo.R;

public class VerifyNumberBinding extends AbstractVerifyNumberBinding implements ClickForwarder.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The view with this id is placed in slot 8 of the bindings array that the constructor
        // reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verify_buttons_container_layout, 8);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView messageView;
    @NonNull
    private final Button submitButton;
    @NonNull
    private final LinearLayout containerLayout;
    /**
     * This is the view-to-model half of the OTP binding: it stores the code view's current text in
     * otpCode and does nothing when the view model or that LiveData is null. It is attached in
     * executeBindings only when bit 0x10 is set.
     */
    private InverseBindingListener inputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String otpCode = TextViewBindingAdapter.getTextString(verifyNumberView);
            VerifyRecoveryEmailViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> otpValue = viewModel.getOtpCode();
                if (otpValue != null) {
                    otpValue.setValue(otpCode);
                }
            }
        }
    };
    @Nullable
    private final View.OnClickListener submitClickListener;
    @Nullable
    private final View.OnClickListener resendClickListener;
    /**
     * The bits mean: 0x1 error id, 0x2 title, 0x4 OTP code, 0x8 view model replaced, 0x10 full
     * invalidation. The starting value of -1 sets every bit, so hasPendingBindings reports true
     * until the first pass.
     */
    private long dirtyFlags = -1L;

    public VerifyNumberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private VerifyNumberBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 3,
                (VerifyNumberView) bindings[3], (Button) bindings[8], (TextView) bindings[7], (TextView) bindings[6]);
        this.verifyNumberView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.messageView = (TextView) bindings[2];
        this.messageView.setTag(null);
        this.submitButton = (Button) bindings[4];
        this.submitButton.setTag(null);
        this.containerLayout = (LinearLayout) bindings[5];
        this.containerLayout.setTag(null);
        this.resendText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // listeners
        this.submitClickListener = new ClickForwarder(this, 1);
        // Ids 1 and 2 are the sourceId values that onItemClick switches on: 1 is the submit button
        // and 2 is the resend text.
        this.resendClickListener = new ClickForwarder(this, 2);
        invalidateAll();
    }

    /**
     * Only fieldId 0 marks the title bit 0x2 and returns true; any other id is reported as
     * unhandled, and the other two handlers follow the same pattern.
     */
    private boolean onTitleChanged(MutableLiveData<SpannableString> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onErrorIdChanged(MediatorLiveData<Integer> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onOtpCodeChanged(MutableLiveData<String> value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are updating sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String errorText = null;
        SpannableString viewModelTitleGetValue = null;
        String viewModelOtpCodeGetValue = null;
        int viewModelLength = 0;
        int weightSum = 0;
        int secondaryTextVisibility = 0;

        VerifyRecoveryEmailViewModel viewModel = mViewModel;

        // Each mask combines a value's own bit with 0x8 and 0x10, so a new view model or a full
        // invalidation re-reads everything. For example, after only a title change dirtyFlags is
        // 0x2: 0x2 & 0x1a is non-zero, while 0x19, 0x1c and 0x18 give zero, so only titleView is
        // updated.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                MediatorLiveData<Integer> viewModelErrorId = null;
                if (viewModel != null) {
                    // read viewModel.errorId
                    viewModelErrorId = viewModel.getErrorId();
                }
                // Slot 0 is re-pointed at the current errorId LiveData, or emptied when it is
                // null; changes from it return through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelErrorId);

                Integer viewModelErrorIdGetValue = null;
                if (viewModelErrorId != null) {
                    // read viewModel.errorId.getValue()
                    viewModelErrorIdGetValue = viewModelErrorId.getValue();
                }

                // A null error value unboxes to 0, which leaves the error text empty.
                int errorId = ViewDataBinding.safeUnbox(viewModelErrorIdGetValue);
                // A non-zero id is resolved as a string resource through the root view's context.
                errorText = errorId != 0 ? getRoot().getContext().getString(errorId) : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                MutableLiveData<SpannableString> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(1, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                MutableLiveData<String> viewModelOtpCode = null;
                if (viewModel != null) {
                    // read viewModel.otpCode
                    viewModelOtpCode = viewModel.getOtpCode();
                }
                updateLiveDataRegistration(2, viewModelOtpCode);

                if (viewModelOtpCode != null) {
                    // read viewModel.otpCode.getValue()
                    viewModelOtpCodeGetValue = viewModelOtpCode.getValue();
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                int viewModelInputMethod = 0;
                if (viewModel != null) {
                    // read viewModel.length
                    viewModelLength = viewModel.getLength();

                    // read viewModel.inputMethod
                    viewModelInputMethod = viewModel.getInputMethod();
                }

                // Length and input method have no observer, so they are re-read only under 0x18.
                // For example, inputMethod 2 shows secondaryText with weight sum 3, while 0 or no
                // view model hides it and uses 2.
                boolean hasInputMethod = viewModelInputMethod > 0;
                if ((dirtyFlags & 0x18L) != 0) {
                    dirtyFlags |= hasInputMethod ? 0x140L : 0xa0L;
                }

                secondaryTextVisibility = hasInputMethod ? View.VISIBLE : View.GONE;
                weightSum = hasInputMethod ? 3 : 2;
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {
            this.verifyNumberView.setMaxLength(viewModelLength);
            this.containerLayout.setWeightSum(weightSum);
            this.secondaryText.setVisibility(secondaryTextVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.verifyNumberView, viewModelOtpCodeGetValue);
        }
        // The listeners are attached only on full invalidation because they read mViewModel when
        // an event happens, not when they are attached.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.verifyNumberView, (TextViewBindingAdapter.BeforeTextChanged) null
                    , (TextViewBindingAdapter.OnTextChanged) null
                    , (TextViewBindingAdapter.AfterTextChanged) null
                    , inputListener);
            this.submitButton.setOnClickListener(submitClickListener);
            this.resendText.setOnClickListener(resendClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.messageView, errorText);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                VerifyRecoveryEmailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.sendVerificationCodeToEmail(true);
                }
                break;
            }
            case 2: {
                VerifyRecoveryEmailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.sendVerificationEmailOtp();
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing into them; 0x10 alone is enough because
            // every mask in executeBindings includes it.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the registration calls: 0 is the error id, 1 the title and 2 the
        // OTP code; any other slot is reported as unhandled.
        switch (localFieldId) {
            case 0:
                return onErrorIdChanged((MediatorLiveData<Integer>) object, fieldId);
            case 1:
                return onTitleChanged((MutableLiveData<SpannableString>) object, fieldId);
            case 2:
                return onOtpCodeChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this one variable id is accepted; any other id returns false, so the caller knows
        // the variable was not applied.
        if (606 == variableId) {
            setViewModel((VerifyRecoveryEmailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VerifyRecoveryEmailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 makes the next pass re-read every view-model value and re-register all three
            // LiveData observers.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(606);
        super.requestRebind();
    }
}

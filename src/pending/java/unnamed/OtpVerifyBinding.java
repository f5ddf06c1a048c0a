/*
 * Binds an OTP verification screen to a VerificationViewModel. It reads eight LiveData values and
 * pushes them into the OTP input, three texts and two buttons. Pending work is tracked as bits in
 * mDirtyFlags: each registered LiveData, setViewModel and invalidateAll set their own bit.
 * executeBindings takes a snapshot of the set, clears it, then recomputes and applies only the
 * parts whose bits are on. Text typed into the OTP input flows back to the view model through an
 * inverse listener, and clicks on the two buttons come back through onItemClick.
 */
package unnamed;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import tr.com.sysabex.ui.view.TimerView;
import tr.com.sysabex.ui.view.VerifyNumberView;
import tr.com.sysabex.ui.main.verifyEmail.VerifyEmailViewModel;
import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.BR;

public class OtpVerifyBinding extends OtpVerifyBindingBase implements ClickForwarder.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView daysTitleText;
    @NonNull
    private final TextView errorText;
    @Nullable
    private final View.OnClickListener resendClickListener;
    @Nullable
    private final View.OnClickListener verifyClickListener;
    /**
     * Two-way listener for the OTP input. It is attached only in a pass where bit 512 is set.
     */
    private InverseBindingListener textInverseListener;
    /**
     * Bits 1, 2, 4, 8, 16, 32, 64 and 128 belong to LiveData local fields 0 to 7. Bit 256 marks a
     * new view model and bit 512 a full rebind. Every read and write happens under
     * synchronized(this).
     */
    private long mDirtyFlags;


    static {
        sIncludes = null;
        // Maps resource ids to slots 8 to 12 of the 13-entry array that mapBindings fills. The
        // constructor reads the other slots by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tilOtp, 8);
        sViewsWithIds.put(R.id.llNotReceived, 9);
        sViewsWithIds.put(R.id.tvResend, 10);
        sViewsWithIds.put(R.id.tvResendTimer, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
    }


    public OtpVerifyBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private OtpVerifyBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The 8 passed up is the number of LiveData local fields. It must match the registration
        // indices 0 to 7 used in executeBindings and the cases in onFieldChange.
        super(dataBindingComponent, root, 8, (VerifyNumberView) bindings[3], (LinearLayout) bindings[9], (NestedScrollView) bindings[8],
                (TextView) bindings[12], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[7], (TimerView) bindings[11],
                (TextView) bindings[10], (TextView) bindings[5]);
        textInverseListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Copies the current input text into the view model's otp LiveData. If either the
                // view model or that LiveData is null, the edit is dropped.
                String string = TextViewBindingAdapter.getTextString(otpInput);
                VerifyEmailViewModel emailViewModel = (VerifyEmailViewModel) OtpVerifyBinding.this.viewModel;
                if (emailViewModel != null) {
                    MutableLiveData<String> data = emailViewModel.getOtp();
                    if (data != null) {
                        data.setValue(string);
                    }
                }
            }
        };
        // Starts with every bit set. invalidateAll below then replaces this with 512, which every
        // update mask in executeBindings accepts.
        this.mDirtyFlags = -1;
        this.otpInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.daysTitleText = (TextView) bindings[2];
        this.daysTitleText.setTag(null);
        this.errorText = (TextView) bindings[4];
        this.errorText.setTag(null);
        this.verifyButton.setTag(null);
        this.descriptionTextView.setTag(null);
        this.resendButton.setTag(null);
        this.remainingDaysText.setTag(null);
        setRootTag(root);
        // The ids 2 and 1 given here are the sourceId values that onItemClick tests to tell resend
        // from verify.
        this.resendClickListener = new ClickForwarder(this, 2);
        this.verifyClickListener = new ClickForwarder(this, 1);
        invalidateAll();
    }

    /**
     * Each onChange handler reacts only to a whole-value change (BR._all). It then sets its own
     * dirty bit and returns true. Any other field id returns false and leaves the flags untouched.
     */
    private boolean onChangeViewModelIsOtpCodeInputAllowed(LiveData<Boolean> ViewModelIsOtpCodeInputAllowed, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 64 feeds mask 832, which sets whether the OTP input can take focus.
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeViewModelIsOtpComplete(MutableLiveData<Boolean> ViewModelIsOtpComplete, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 4 feeds mask 772, which enables or disables the verify button.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelIsResendButtonEnabled(LiveData<Boolean> ViewModelIsResendButtonEnabled, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 2 is part of mask 898. A change in the enabled LiveData therefore re-runs the
            // resend visibility block and the final setEnabled call.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelIsResendButtonVisible(LiveData<Boolean> ViewModelIsResendButtonVisible, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 128 feeds masks 898 and 896, so the visibility of both buttons is refreshed.
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeViewModelOtpCode(MutableLiveData<String> ViewModelOtpCode, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 1 feeds mask 769, which copies the code into the input.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelRemainingDays(MutableLiveData<Integer> ViewModelRemainingDays, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 32 feeds mask 800, which covers the days title, the button margins and the
            // remaining-days visibility.
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeViewModelDescriptionText(MutableLiveData<SpannableString> ViewModelDescriptionText, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 16 feeds mask 784, which sets the description text again.
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelErrorId(MediatorLiveData<Integer> ViewModelErrorId, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 8 feeds mask 776, which recomputes the error message and its visibility.
            this.mDirtyFlags |= 8;
        }
        return true;
    }


    @Override
    protected void executeBindings() {
        long j;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets new bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // With a null view model, every LiveData lookup yields null, so each value falls back to
        // null, false or 0.
        VerificationViewModel viewModel = this.viewModel;
        int remainingDaysVisibility;
        boolean isVerifyVisible;
        boolean isOtpInputAllowed;
        SpannableString descriptionText;
        String errorMessage;
        String daysTitle;
        boolean isOtpComplete;
        float verifyMargin;
        boolean hasError;
        int otpMaxLength;
        String otpCode;
        float resendMargin;
        boolean isResendVisible;
        // 1023 covers bits 1 through 512. If none of them is set, all values take their defaults
        // and every setter below is skipped.
        if ((j & 1023) != 0) {
            // Each mask is the value's own bit plus 256 and 512, for example 769 = 512 + 256 + 1.
            // A value is recomputed when its LiveData changed, when the view model was replaced,
            // or when everything was invalidated.
            if ((j & 769) != 0) {
                LiveData<String> otpCodeData = viewModel != null ? viewModel.getOtpCode() : null;
                // Index 0 ties this LiveData to case 0 of onFieldChange, so its changes set bit 1.
                updateLiveDataRegistration(0, otpCodeData);
                otpCode = otpCodeData != null ? otpCodeData.getValue() : null;
            } else {
                otpCode = null;
            }
            // Max length comes from a plain getter, not LiveData. It refreshes only on a new view
            // model or a full rebind (mask 768).
            otpMaxLength = (j & 768) != 0 && viewModel != null ? viewModel.getOtpMaxLength() : 0;
            if ((j & 772) != 0) {
                LiveData<Boolean> otpCompleteData = viewModel != null ? viewModel.getOtpComplete() : null;
                updateLiveDataRegistration(2, otpCompleteData);
                // safeUnbox turns a null Boolean into false, so a missing value disables the
                // verify button.
                isOtpComplete = ViewDataBinding.safeUnbox(otpCompleteData != null ? otpCompleteData.getValue() : null);
            } else {
                isOtpComplete = false;
            }
            if ((j & 776) != 0) {
                LiveData<Integer> errorIdData = viewModel != null ? viewModel.getErrorId() : null;
                updateLiveDataRegistration(3, errorIdData);
                int errorId = ViewDataBinding.safeUnbox(errorIdData != null ? errorIdData.getValue() : null);
                // An error id of 0 means no error and gives an empty message, which makes hasError
                // false. A non-zero id is resolved as a string resource, and text that is not
                // empty shows the error view.
                errorMessage = errorId != 0 ? getRoot().getContext().getString(errorId) : "";
                hasError = !(errorMessage != null ? errorMessage.isEmpty() : false);
            } else {
                errorMessage = null;
                hasError = false;
            }
            if ((j & 784) != 0) {
                LiveData<SpannableString> descriptionData = viewModel != null ? viewModel.getDescriptionText() : null;
                updateLiveDataRegistration(4, descriptionData);
                descriptionText = descriptionData != null ? descriptionData.getValue() : null;
            } else {
                descriptionText = null;
            }
            long remainingDaysDirty = j & 800;
            if (remainingDaysDirty != 0) {
                LiveData<Integer> remainingDaysData = viewModel != null ? viewModel.getRemainingDays() : null;
                updateLiveDataRegistration(5, remainingDaysData);
                // A null count unboxes to 0. For example, 3 days gives zero margins and visibility
                // 0 (VISIBLE), while 0 or null gives 18sdp margins and 8 (GONE).
                boolean hasRemainingDays = ViewDataBinding.safeUnbox(remainingDaysData != null ? remainingDaysData.getValue() : null) > 0;
                if (remainingDaysDirty != 0) {
                    j |= hasRemainingDays ? 696320 : 348160;
                }
                resendMargin = hasRemainingDays ? 0.0f : this.resendButton.getResources().getDimension(R.dimen._18sdp);
                verifyMargin = hasRemainingDays ? 0.0f : this.verifyButton.getResources().getDimension(R.dimen._18sdp);
                remainingDaysVisibility = hasRemainingDays ? 0 : 8;
                daysTitle = hasRemainingDays
                        ? this.daysTitleText.getResources().getString(2131953573)
                        : this.daysTitleText.getResources().getString(2131953574);
            } else {
                daysTitle = null;
                verifyMargin = 0.0f;
                remainingDaysVisibility = 0;
                resendMargin = 0.0f;
            }
            if ((j & 832) != 0) {
                // The timer-running value decides whether the OTP input can take focus, applied
                // under mask 832.
                LiveData<Boolean> inputAllowedData = viewModel != null ? viewModel.getTimerRunningLiveData() : null;
                updateLiveDataRegistration(6, inputAllowedData);
                isOtpInputAllowed = ViewDataBinding.safeUnbox(inputAllowedData != null ? inputAllowedData.getValue() : null);
            } else {
                isOtpInputAllowed = false;
            }
            // Mask 898 also holds bit 2, so a change in the enabled LiveData re-reads visibility,
            // and visibility gates the enabled read below.
            long resendVisibleDirty = j & 898;
            if (resendVisibleDirty != 0) {
                LiveData<Boolean> resendVisibleData = viewModel != null ? viewModel.getResendButtonVisible() : null;
                updateLiveDataRegistration(7, resendVisibleData);
                isResendVisible = ViewDataBinding.safeUnbox(resendVisibleData != null ? resendVisibleData.getValue() : null);
                if (resendVisibleDirty != 0) {
                    // Bit 2048 is set in the local snapshot only when resend is visible. Only then
                    // is the enabled LiveData read and registered below.
                    if (isResendVisible) {
                        j |= 2048;
                    } else {
                        j |= 1024;
                    }
                }
                if ((j & 896) != 0) {
                    // When applied under mask 896, the verify button's visibility is always the
                    // opposite of the resend button's.
                    isVerifyVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!isResendVisible));
                } else {
                    isVerifyVisible = false;
                }
            } else {
                isResendVisible = false;
                isVerifyVisible = false;
            }
        } else {
            isResendVisible = false;
            isVerifyVisible = false;
            verifyMargin = 0.0f;
            resendMargin = 0.0f;
            isOtpComplete = false;
            otpCode = null;
            daysTitle = null;
            otpMaxLength = 0;
            errorMessage = null;
            hasError = false;
            descriptionText = null;
            isOtpInputAllowed = false;
            remainingDaysVisibility = 0;
        }
        boolean isResendEnabled;
        // Reached only in a pass where resend visibility was computed as true.
        if ((j & 2048) != 0) {
            LiveData<Boolean> isResendEnabledLiveData;
            if (viewModel != null) {
                isResendEnabledLiveData = viewModel.getEnabledLiveData();
            } else {
                isResendEnabledLiveData = null;
            }
            updateLiveDataRegistration(1, isResendEnabledLiveData);
            isResendEnabled = ViewDataBinding.safeUnbox(isResendEnabledLiveData != null ? isResendEnabledLiveData.getValue() : null);
        } else {
            isResendEnabled = false;
        }
        long resendDirty = j & 898;
        // The resend button is only enabled while it is visible
        if (resendDirty == 0 || !isResendVisible) {
            isResendEnabled = false;
        }
        // Each setter is guarded by the mask that computed its value, so a view is touched only
        // when one of its inputs changed.
        if ((j & 832) != 0) {
            this.otpInput.setFocusable(isOtpInputAllowed);
            this.otpInput.setFocusableInTouchMode(isOtpInputAllowed);
        }
        if ((j & 768) != 0) {
            this.otpInput.setMaxLength(otpMaxLength);
        }
        if ((j & 769) != 0) {
            TextViewBindingAdapter.setText(this.otpInput, otpCode);
        }
        // Bit 512 is set only by invalidateAll. Listeners, the text watcher and the link movement
        // method are therefore attached on a full rebind, not when the view model changes.
        // LinkMovementMethod makes links in the description clickable.
        if ((j & 512) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.otpInput, null, null, null, textInverseListener);
            this.verifyButton.setOnClickListener(verifyClickListener);
            BindingAdapters.setMovementMethod(this.descriptionTextView, LinkMovementMethod.getInstance());
            this.resendButton.setOnClickListener(resendClickListener);
        }
        if ((j & 800) != 0) {
            TextViewBindingAdapter.setText(this.daysTitleText, daysTitle);
            // The margins are pixel floats taken from the 18sdp dimension, or 0 while days remain.
            BindingAdapters.setMarginHorizontalFloat(this.verifyButton, verifyMargin);
            BindingAdapters.setMarginHorizontalFloat(this.resendButton, resendMargin);
            this.remainingDaysText.setVisibility(remainingDaysVisibility);
        }
        if ((j & 776) != 0) {
            TextViewBindingAdapter.setText(this.errorText, errorMessage);
            this.errorText.setVisibility(VisibilityUtils.toVisibility(hasError));
        }
        if ((j & 772) != 0) {
            this.verifyButton.setEnabled(isOtpComplete);
        }
        if ((j & 896) != 0) {
            this.verifyButton.setVisibility(VisibilityUtils.toVisibility(isVerifyVisible));
            this.resendButton.setVisibility(VisibilityUtils.toVisibility(isResendVisible));
        }
        if ((j & 784) != 0) {
            TextViewBindingAdapter.setText(this.descriptionTextView, descriptionText);
        }
        // Guarded by resendDirty rather than by 2048, so the button is also disabled when resend
        // becomes hidden.
        if (resendDirty != 0) {
            this.resendButton.setEnabled(isResendEnabled);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // sourceId 1 is verify and calls sendEmailOtp. sourceId 2 is resend and calls
        // sendVerificationCode(true). Any other id does nothing. Both paths cast the bound view
        // model to VerifyEmailViewModel and skip the call when it is null.
        if (sourceId != 1) {
            if (sourceId == 2) {
                VerifyEmailViewModel emailViewModel = (VerifyEmailViewModel) this.viewModel;
                if (emailViewModel != null) {
                    emailViewModel.sendVerificationCode(true);
                }
            }
        } else {
            VerifyEmailViewModel emailViewModel = (VerifyEmailViewModel) this.viewModel;
            if (emailViewModel != null) {
                emailViewModel.sendEmailOtp();
            }
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit that is set, including one left over for a later pass, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than OR-ing into them. 512 alone satisfies every
            // update mask, so the next pass recomputes and applies everything.
            this.mDirtyFlags = 512;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings gave to updateLiveDataRegistration. For
        // example, the error LiveData registered at 3 routes to onChangeViewModelErrorId.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelOtpCode((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelIsResendButtonEnabled((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelIsOtpComplete((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelErrorId((MediatorLiveData<Integer>) object, fieldId);
            case 4:
                return onChangeViewModelDescriptionText((MutableLiveData<SpannableString>) object, fieldId);
            case 5:
                return onChangeViewModelRemainingDays((MutableLiveData<Integer>) object, fieldId);
            case 6:
                return onChangeViewModelIsOtpCodeInputAllowed((LiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeViewModelIsResendButtonVisible((LiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 606 is handled. Other ids return false and leave the binding unchanged.
        if (606 != variableId) {
            return false;
        }
        setViewModel((VerificationViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable VerificationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 256 appears in every value mask, so the next pass reads every LiveData from the
            // new view model and registers it again.
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(606);
        super.requestRebind();
    }
}

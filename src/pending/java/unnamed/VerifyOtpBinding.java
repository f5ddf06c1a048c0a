/*
 * Binds the views of a one-time-code entry screen to a VerifyEmailViewModel. When a LiveData value
 * or the included toolbar changes, onFieldChange sets one bit in dirtyFlags and a rebind is
 * requested. executeBindings then reads the bits, clears them, rereads only the LiveData those
 * bits cover, registers observers on the current instances and pushes the values into the views.
 * Two ClickForwarder listeners send button taps to onItemClick, which calls the view model. An
 * inverse listener writes typed text back into the otp LiveData. The included toolbar binding is
 * invalidated, given the lifecycle owner and executed together with this one.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import tr.com.sysabex.ui.view.TimerView;
import tr.com.sysabex.ui.view.VerifyNumberView;
import tr.com.sysabex.ui.main.verifyEmail.VerifyEmailViewModel;

@SuppressWarnings("rawtypes")
public class VerifyOtpBinding extends ViewDataBindingLayout implements ClickForwarder.Listener {

    /**
     * mapBindings walks the inflated tree and fills an 8-slot array; each bindings[n] the
     * constructor casts comes from it, located through the static INCLUDES and VIEW_IDS tables
     * below.
     */
    public VerifyOtpBinding(@Nullable DataBindingComponent component, @NonNull View v) {
        this(component, v, ViewDataBinding.mapBindings(component, v, 8, INCLUDES, VIEW_IDS));
    }

    private VerifyOtpBinding(DataBindingComponent component, View v, Object[] bindings) {
        // The 6 is the count of observable local fields, matching localFieldId 0 to 5 in
        // onFieldChange.
        super(component, v, 6
        , (VerifyNumberView) bindings[3]
        , (IncludeToolbarBinding) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TimerView) bindings[7]);
        
        this.codeInput.setTag(null);
        // Registers the included toolbar as a child binding so its changes reach onFieldChange as
        // local field 0.
        this.setContainedBinding(this.toolbar);
        
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        
        this.timerText = (TextView) bindings[4];
        this.timerText.setTag(null);
        this.confirmButton.setTag(null);
        this.descriptionText.setTag(null);
        this.nextButton.setTag(null);
        
        this.setRootTag(v);
        // Source id 2 reaches the case in onItemClick that calls sendEmailOtp; executeBindings
        // attaches this listener to confirmButton.
        this.resendClickListener = new ClickForwarder(this, 2);
        // Source id 1 leads to sendVerificationCode(true); executeBindings attaches this listener
        // to nextButton.
        this.verifyClickListener = new ClickForwarder(this, 1);
        // Sets bit 0x80, which every mask in executeBindings includes, so the first pass reads
        // every value and also runs the one-time setup block.
        this.invalidateAll();
    }

    /**
     * Every on...Changed handler works the same way: only fieldId 0 counts as a change, and the
     * handler ORs in its own bit and returns true so the base class schedules a rebind; bit 2
     * drives timerText.
     */
    private boolean onErrorIdChanged(MediatorLiveData<Integer> errorId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 drives the enabled state of confirmButton.
     */
    private boolean onIsOtpCompleteChanged(MutableLiveData<Boolean> isOtpComplete, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 drives codeInput focus and nextButton visibility.
     */
    private boolean onResendVisibleChanged(LiveData<Boolean> isResendButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 4 drives the text of codeInput.
     */
    private boolean onOtpCodeChanged(MutableLiveData<String> otpCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 1 is outside the 0xfe mask in executeBindings, so a change in the toolbar alone rereads
     * nothing from the view model and only reaches executeBindingsOn(toolbar).
     */
    private boolean onToolbarChanged(IncludeToolbarBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 8 drives the text of descriptionText.
     */
    private boolean onDescriptionChanged(MutableLiveData<SpannableString> description, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * The ClickForwarder instances call this with the id they were built with; when the view model
     * is null the click does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        VerifyEmailViewModel viewModel;
        switch (sourceId) {
            case 1:
                viewModel = this.viewModel;
                if(viewModel != null) {
                    viewModel.sendVerificationCode(true);
                }
                break;

            case 2:
                viewModel = this.viewModel;
                if(viewModel != null) {
                    viewModel.sendEmailOtp();
                }
                break;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any local bit is set; otherwise the answer comes from the toolbar's own
        // state.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the full-refresh bit; any partial bits set earlier are
            // covered because 0x80 selects every branch.
            this.dirtyFlags = 128L;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is slot 0 for the contained toolbar or the id given to
        // updateLiveDataRegistration (1 to 5); any other id is ignored.
        switch (localFieldId) {
            case 0:
                return this.onToolbarChanged((IncludeToolbarBinding) object, fieldId);
            case 1:
                return this.onErrorIdChanged((MediatorLiveData) object, fieldId);
            case 2:
                return this.onOtpCodeChanged((MutableLiveData) object, fieldId);
            case 3:
                return this.onDescriptionChanged((MutableLiveData) object, fieldId);
            case 4:
                return this.onIsOtpCompleteChanged((MutableLiveData) object, fieldId);
            case 5:
                return this.onResendVisibleChanged((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar observes its own LiveData, so it needs the same owner to receive
        // updates.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 606 is accepted; any other id returns false so the caller knows it was
        // not handled.
        if (606 == variableId) {
            setViewModel((VerifyEmailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable VerifyEmailViewModel verifyEmailViewModel) {
        this.viewModel = verifyEmailViewModel;
        synchronized (this) {
            // Bit 0x40 is in every view-model mask, so a new view model causes all of its LiveData
            // to be reread and the observers to move to the new instances.
            this.dirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(606);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;

        int timerTextVisibility = 0;
        int otpLength = 0;
        boolean resendButtonVisible = false;
        boolean codeInputEnabled = false;
        boolean otpComplete = false;
        String otp = null;
        String timerTextText = null;
        SpannableString spannableString = null;

        synchronized (this) {
            // Copies and clears the bits under the lock, so a change that arrives while views are
            // updating sets fresh bits for a later pass and is not lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        VerifyEmailViewModel viewModel = this.viewModel;

        // 0xfe is every bit except the toolbar's. For example, when only otp changes, flags is 4:
        // it passes this test and 0xc4, so only the codeInput text is reread and set.
        if ((flags & 0xfeL) != 0) {
            long resendVisibleFlag = flags & 0xc2L;
            if (resendVisibleFlag != 0) {
                MutableLiveData<Integer> errorId = viewModel != null ? viewModel.getErrorId() : null;
                // Moves local field 1's observer to the current LiveData; with no view model null
                // is passed and the observer is dropped.
                this.updateLiveDataRegistration(1, errorId);

                // safeUnbox turns a null value into 0.
                int errorIdValue = ViewDataBinding.safeUnbox(errorId != null ? errorId.getValue() : null);
                timerTextText = this.getRoot().getContext().getString(errorIdValue);
                boolean isEmpty = timerTextText == "";

                if (resendVisibleFlag != 0) {
                    flags |= isEmpty ? 512L : 256L;
                }
                // Visibility is 8 (View.GONE) or 0 (View.VISIBLE), chosen from isEmpty.
                timerTextVisibility = isEmpty ? 8 : 0;
            }

            if ((flags & 0xc4L) != 0) {
                MutableLiveData<String> otpLiveData = viewModel != null ? viewModel.getOtp() : null;
                this.updateLiveDataRegistration(2, otpLiveData);

                otp = otpLiveData != null ? otpLiveData.getValue() : null;
            }

            if ((flags & 0xc8L) != 0) {
                MutableLiveData<SpannableString> descriptionLiveData = viewModel != null ? viewModel.getDescription() : null;
                this.updateLiveDataRegistration(3, descriptionLiveData);

                spannableString = descriptionLiveData != null ? descriptionLiveData.getValue() : null;
            } else {
                spannableString = null;
            }

            if ((flags & 0xc0L) != 0) {
                // otpLength comes from a plain getter rather than LiveData, so it is read again
                // only when the view model is replaced or everything is invalidated (mask 0xc0).
                otpLength = viewModel != null ? viewModel.getOtpLength() : 0;
            }

            if ((flags & 0xd0L) != 0) {
                MutableLiveData<Boolean> isOtpCompleteLiveData = viewModel != null ? viewModel.getOtpComplete() : null;
                this.updateLiveDataRegistration(4, isOtpCompleteLiveData);
                // A null value unboxes to false, so confirmButton stays disabled.
                otpComplete = ViewDataBinding.safeUnbox(isOtpCompleteLiveData != null ? isOtpCompleteLiveData.getValue() : null);
            }

            if ((flags & 0xe0L) != 0) {
                LiveData<Boolean> resendButtonVisibleLiveData = viewModel != null ? viewModel.getResendEnabledLive() : null;
                this.updateLiveDataRegistration(5, resendButtonVisibleLiveData);

                resendButtonVisible = ViewDataBinding.safeUnbox(resendButtonVisibleLiveData != null ? resendButtonVisibleLiveData.getValue() : null);
                // The code input is editable only while the resend button is hidden
                codeInputEnabled = ViewDataBinding.safeUnbox(!resendButtonVisible);
            } else {
                codeInputEnabled = false;
            }
        }

        // Applied when bit 0x20, 0x40 or 0x80 is set, the same bits that caused codeInputEnabled
        // and resendButtonVisible to be computed above.
        if ((flags & 0xe0L) != 0) {
            this.codeInput.setFocusable(codeInputEnabled);
            this.codeInput.setFocusableInTouchMode(codeInputEnabled);
            BindingAdapters.setCheckCodeActive(this.codeInput, codeInputEnabled);
            // nextButton is visible exactly when resend is visible, the opposite of codeInput
            // being editable.
            this.nextButton.setVisibility(VisibilityUtils.toVisibility(resendButtonVisible));
        }

        if ((flags & 0xc0L) != 0)
            this.codeInput.setMaxLength(otpLength);

        if ((flags & 0xc4L) != 0)
            TextViewBindingAdapter.setText(this.codeInput, otp);

        // Runs only on a full refresh, so the text watcher, toolbar title, click listeners and
        // link handling are set once and not on every value change.
        if ((flags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, this.otpInverseListener);
            this.toolbar.setTitle(this.getRoot().getResources().getString(2131954287));
            this.confirmButton.setOnClickListener(this.resendClickListener);
            // Lets clickable spans in the SpannableString description respond to taps.
            BindingAdapters.setMovementMethod(this.descriptionText, LinkMovementMethod.getInstance());
            this.nextButton.setOnClickListener(this.verifyClickListener);
        }

        // The text and visibility of timerText are set together from the errorId branch, under the
        // same bits 2, 0x40 and 0x80.
        if ((flags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.timerText, timerTextText);
            this.timerText.setVisibility(timerTextVisibility);
        }

        if ((flags & 0xd0L) != 0)
            this.confirmButton.setEnabled(otpComplete);

        if ((flags & 0xc8L) != 0)
            TextViewBindingAdapter.setText(this.descriptionText, spannableString);

        // Runs the included toolbar's pending bindings after this layout's views are set.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    // Private
    private InverseBindingListener otpInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the user edits codeInput; the text goes into otp, and that change sets bit
            // 4, which sets the same text back into codeInput on the next pass.
            String otp = TextViewBindingAdapter.getTextString(codeInput);
            VerifyEmailViewModel viewModel = VerifyOtpBinding.this.viewModel;

            if (viewModel != null) {
                MutableLiveData<String> otpLiveData = viewModel.getOtp();

                if (otpLiveData != null) {
                    otpLiveData.setValue(otp);
                }
            }
        }
    };

    // Fields
    private long dirtyFlags = -1L;

    /** Includes. */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);

    /** View ids mapped to binding indexes. */
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    // Bindings
    @NonNull
    private final LinearLayout containerLayout;
    /**
     * The view in slot 4, held here and not passed to the base class.
     */
    @NonNull
    private final TextView timerText;
    @Nullable
    private final View.OnClickListener resendClickListener;
    @Nullable
    private final View.OnClickListener verifyClickListener;

    // Setup
    static {
        // The root layout (slot 0) includes the toolbar layout at binding slot 6, which the
        // constructor casts to IncludeToolbarBinding.
        INCLUDES.setIncludes(0
                , new String[]{"include_toolbar_with_back_and_plus"}
                , new int[]{6}
                , new int[]{2131558825});

        VIEW_IDS = new SparseIntArray();
        // Maps one view id to binding slot 7, the TimerView passed to the base class.
        VIEW_IDS.put(2131363790, 7);
    }
}

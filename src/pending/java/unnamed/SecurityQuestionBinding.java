/*
 * Connects the security-question screen's views to a SecurityQuestionViewModel with data binding's
 * dirty-flag scheme. Setting the view model, or a change in any observed LiveData or child
 * binding, ORs one bit into dirtyFlags and requests a rebind. executeBindings then takes and
 * clears the flags under the lock, re-reads only the values whose bits are set, re-registers their
 * observers and updates the views and the three included bindings. Input flows back through the
 * answer text watcher, which writes edits into viewModel.answer, and through the continue button's
 * ClickForwarder, which reaches onItemClick and the save call.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tr.com.sysabex.ui.view.EditTextSecurityQuestions;
import tr.com.sysabex.ui.settings.securityquestion.SecurityQuestionViewModel;

/**
 * The view fields and viewModel used below come from BaseSecurityQuestionBinding; implementing
 * ClickForwarder.Listener lets the continue button's forwarder call onItemClick.
 */
public class SecurityQuestionBinding extends BaseSecurityQuestionBinding implements ClickForwarder.Listener {

    /**
     * Tells mapBindings which layout positions hold include tags, so it creates child bindings for
     * them rather than plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids that carry no binding tag to their slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdToIndex;

    /**
     * Holds one bit per input that must be re-read. Bits 0x1 to 0x400 follow the local field ids 0
     * to 10 (bit = 1 << id), 0x800 is the view model and 0x1000 is a full invalidation. Starting
     * at -1 sets every bit until the constructor's invalidateAll replaces it, and all access
     * happens under synchronized(this).
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final ConstraintLayout captchaContainer;
    @NonNull
    private final LinearLayout errorContainer;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    static {
        // Eleven slots in all: layout index 1 contains the toolbar include stored in slot 7, and
        // index 2 contains the error-message and captcha includes stored in slots 8 and 9.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(
                        1,
                        new String[]{"include_toolbar_with_back_and_plus"},
                        new int[]{7},
                        new int[]{R.layout.include_toolbar_with_back_and_plus});
        includedLayouts.setIncludes(
                        2,
                        new String[]{"include_error_message", "include_captcha"},
                        new int[]{8, 9},
                        new int[]{R.layout.include_error_message, R.layout.include_captcha});
        viewIdToIndex = new android.util.SparseIntArray();
        // The container FrameLayout is found by its id and lands in slot 10.
        viewIdToIndex.put(R.id.container, 10);
    }

    public SecurityQuestionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // mapBindings walks the view tree once and fills an 11-element array, and the private
        // constructor then casts each slot, so these slot numbers must match the static tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdToIndex));
    }

    private SecurityQuestionBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                    View root,
                                    Object[] bindings) {
        // The base receives the included bindings from slots 7 to 9, the container from slot 10
        // and the widgets from slots 3 to 6; slots 0 to 2 stay in this class as layout fields.
        super(bindingComponent,
                root, 11
                , (CaptchaBinding) bindings[9]
                , (ErrorBannerBinding) bindings[8]
                , (EditTextSecurityQuestions) bindings[3]
                , (EditText) bindings[5]
                , (FrameLayout) bindings[10]
                , (IncludeToolbarBinding) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[6]);

        // Links each included binding to this one as its containing parent.
        setContainedBinding(this.captchaBinding);
        setContainedBinding(this.errorBannerBinding);

        // Clears the tags mapBindings used to locate these views, leaving each tag free for other
        // code.
        this.selectedQuestion.setTag(null);
        this.answer.setTag(null);
        setContainedBinding(this.toolbar);

        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);

        this.captchaContainer = (ConstraintLayout) bindings[1];
        this.captchaContainer.setTag(null);

        this.errorContainer = (LinearLayout) bindings[2];
        this.errorContainer.setTag(null);

        this.answerErrorMessage.setTag(null);
        this.continueButton.setTag(null);

        setRootTag(root);
        // listeners
        clickListener = new ClickForwarder(this, 1);
        // Sets the full-invalidation bit and schedules the first pass, which also runs the
        // one-time setup in executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock, then the children are asked without it; any one
        // with pending work makes this true.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (errorBannerBinding.hasPendingBindings()) {
            return true;
        }
        if (captchaBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x1000 falls inside every mask tested in executeBindings,
            // so the next pass recomputes all values and reruns the one-time setup.
            dirtyFlags = 0x1000L;
        }
        // Children are invalidated too, since they keep their own dirty flags.
        toolbar.invalidateAll();
        errorBannerBinding.invalidateAll();
        captchaBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration, and
        // each case sets the matching bit, e.g. slot 5 (answerErrorMessage) sets 0x20. Unknown
        // slots return false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeBannerErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeToolbar((IncludeToolbarBinding) object, fieldId);
            case 2:
                return onChangeSelectedQuestion((androidx.lifecycle.MutableLiveData<tr.com.sysabex.data.ui.SecurityQuestionVo>) object, fieldId);
            case 3:
                return onChangeAnswer((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeSaveEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeAnswerErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6:
                return onChangeShowAnswerError((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 7:
                return onChangeCaptchaVo((tr.com.sysabex.data.ui.CaptchaVo) object, fieldId);
            case 8:
                return onChangeCaptcha((CaptchaBinding) object, fieldId);
            case 9:
                return onChangeErrorVisible((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10:
                return onChangeErrorBanner((ErrorBannerBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Every onChange handler follows this shape: only BR._all, meaning the whole value changed,
     * sets the bit and returns true, and any other property id is ignored.
     */
    private boolean onChangeToolbar(IncludeToolbarBinding toolbar, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAnswer(androidx.lifecycle.MutableLiveData<java.lang.String> answer, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAnswerErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> answerErrorMessage, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBannerErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> bannerErrorMessage, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    private boolean onChangeCaptchaVo(tr.com.sysabex.data.ui.CaptchaVo captchaVo, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSaveEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> saveEnabled, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorVisible(androidx.lifecycle.MutableLiveData<java.lang.String> errorVisible, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelectedQuestion(androidx.lifecycle.MutableLiveData<tr.com.sysabex.data.ui.SecurityQuestionVo> selectedQuestion, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShowAnswerError(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> showAnswerError, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCaptcha(CaptchaBinding captcha, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorBanner(ErrorBannerBinding errorBanner, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    // Enables EditText Live Data
    private androidx.databinding.InverseBindingListener answerTextWatcher = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit to the answer field and copies the text into viewModel.answer.
        // Setting that LiveData marks bit 0x8, and the next pass writes the value back, which
        // TextViewBindingAdapter.setText skips when the text is unchanged, so the round trip does
        // not loop.
        @Override
        public void onChange() {
            // writes the typed text back into viewModel.answer
            java.lang.String answerText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(answer);
            // localize variables for thread safety
            // viewModel
            SecurityQuestionViewModel viewModel = SecurityQuestionBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getAnswer()
            androidx.lifecycle.MutableLiveData viewModelGetAnswer = null;


            // With no view model, or no answer LiveData, the edit is simply not stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelGetAnswer = viewModel.getAnswer();

                if ((viewModelGetAnswer) != (null)) {
                    viewModelGetAnswer.setValue(((java.lang.String) (answerText)));
                }
            }
        }
    };

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change arriving mid-pass sets fresh
        // bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so the whole pass uses the same view model even if setViewModel runs
        // meanwhile.
        SecurityQuestionViewModel viewModel = this.viewModel;
        int errorMessageVisibility = 0;
        boolean viewModelHasIdentifier = false;
        int hasIdentifierVisibility = 0;
        java.lang.String viewModelSelectedQuestionGetValueText = null;
        java.lang.String answerGetValue = null;
        boolean safeUnboxSaveEnabledGetValue = false;
        float safeUnboxSaveEnabledGetValueContinueButton1f = 0f;
        java.lang.String viewModelAnswerErrorMessageGetValue = null;
        int showAnswerErrorVisibility = 0;
        tr.com.sysabex.data.ui.CaptchaVo viewModelCaptcha = null;
        java.lang.String errorMessageViewGetValue = null;

        // 0x1afd is the union of every mask below; it leaves out 0x2, 0x100 and 0x400, the
        // child-binding bits, which have no expression computed here. For example, after
        // setViewModel the flags are 0x800, which hits every block, while a change in answer alone
        // gives 0x8, so only the 0x1808 block runs and only the answer text is reset.
        if (((dirtyFlags & 0x1afdL) != 0)) {


            // Mask 0x1801 covers a view-model swap, a full invalidation or slot 0; each block
            // below uses 0x1800 plus the bit of the LiveData it reads.
            if (((dirtyFlags & 0x1801L) != 0)) {


                // read viewModel.errorMessage
                androidx.lifecycle.LiveData errorMessage = null;
                if ((viewModel) != (null)) {
                    errorMessage = viewModel.getErrorMessage();
                }
                // Re-registering slot 0 moves the observer to the current LiveData, or drops it
                // when null, so a replaced view model stops triggering rebinds.
                updateLiveDataRegistration(0, errorMessage);


                // read viewModel.errorMessage.getValue()
                java.lang.String errorMessageGetValue = null;
                if ((errorMessage) != (null)) {
                    errorMessageGetValue = ((java.lang.String) (errorMessage.getValue()));
                }

                // read viewModel.errorMessage.getValue() == null
                boolean errorMessageGetValueNull = (errorMessageGetValue) == (null);
                if (((dirtyFlags & 0x1801L) != 0)) {
                    if (errorMessageGetValueNull) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // read viewModel.errorMessage.getValue() == null ? View.GONE : View.VISIBLE
                errorMessageVisibility = ((errorMessageGetValueNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // hasIdentifier is a plain call, not LiveData, so it is re-read only on a view-model
            // swap or full invalidation; true hides both the captcha root and its container.
            if (((dirtyFlags & 0x1800L) != 0)) {

                // read viewModel.hasIdentifier()
                viewModelHasIdentifier = false;
                if ((viewModel) != (null)) {
                    viewModelHasIdentifier = viewModel.hasIdentifier();
                }
                if (((dirtyFlags & 0x1800L) != 0)) {
                    if (viewModelHasIdentifier) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // read viewModel.hasIdentifier() ? View.GONE : View.VISIBLE
                hasIdentifierVisibility = ((viewModelHasIdentifier) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if (((dirtyFlags & 0x1804L) != 0)) {


                // read viewModel.selectedQuestion
                androidx.lifecycle.LiveData viewModelGetSelectedQuestion = null;
                if ((viewModel) != (null)) {
                    viewModelGetSelectedQuestion = viewModel.getSelectedQuestion();
                }
                updateLiveDataRegistration(2, viewModelGetSelectedQuestion);


                // read viewModel.selectedQuestion.getValue()
                tr.com.sysabex.data.ui.SecurityQuestionVo viewModelSelectedQuestionGetValue = null;
                if ((viewModelGetSelectedQuestion) != (null)) {
                    viewModelSelectedQuestionGetValue = ((tr.com.sysabex.data.ui.SecurityQuestionVo) (viewModelGetSelectedQuestion.getValue()));
                }
                // The question text stays null when either the LiveData or its value is null,
                // which clears the field.
                if ((viewModelSelectedQuestionGetValue) != (null)) {


                    // read viewModel.selectedQuestion.getValue().text
                    viewModelSelectedQuestionGetValueText = viewModelSelectedQuestionGetValue.getText();
                }
            }
            if (((dirtyFlags & 0x1808L) != 0)) {


                // read viewModel.answer
                androidx.lifecycle.LiveData viewModelAnswer = null;
                if ((viewModel) != (null)) {
                    viewModelAnswer = viewModel.getAnswer();
                }
                updateLiveDataRegistration(3, viewModelAnswer);


                // read viewModel.answer.getValue()
                if ((viewModelAnswer) != (null)) {
                    answerGetValue = ((java.lang.String) (viewModelAnswer.getValue()));
                }
            }
            if (((dirtyFlags & 0x1810L) != 0)) {


                // read viewModel.saveEnabled
                androidx.lifecycle.LiveData saveEnabled = null;
                if ((viewModel) != (null)) {
                    saveEnabled = viewModel.getSaveEnabled();
                }
                updateLiveDataRegistration(4, saveEnabled);


                // read viewModel.saveEnabled.getValue()
                safeUnboxSaveEnabledGetValue = safeUnbox((saveEnabled) != (null) ? ((java.lang.Boolean) (saveEnabled.getValue())) : (null));
                if (((dirtyFlags & 0x1810L) != 0)) {
                    if (safeUnboxSaveEnabledGetValue) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // read viewModel.saveEnabled.getValue() ? 1.0f : 0.5f
                safeUnboxSaveEnabledGetValueContinueButton1f = ((safeUnboxSaveEnabledGetValue) ? (1.0f) : (0.5f));
            }
            if (((dirtyFlags & 0x1820L) != 0)) {


                // read viewModel.answerErrorMessage
                androidx.lifecycle.LiveData viewModelAnswerErrorMessage = null;
                if ((viewModel) != (null)) {
                    viewModelAnswerErrorMessage = viewModel.getAnswerErrorMessage();
                }
                updateLiveDataRegistration(5, viewModelAnswerErrorMessage);


                // read viewModel.answerErrorMessage.getValue()
                if ((viewModelAnswerErrorMessage) != (null)) {
                    viewModelAnswerErrorMessageGetValue = ((java.lang.String) (viewModelAnswerErrorMessage.getValue()));
                }
            }
            if (((dirtyFlags & 0x1840L) != 0)) {


                // read viewModel.showAnswerError
                androidx.lifecycle.LiveData showAnswerError = null;
                if ((viewModel) != (null)) {
                    showAnswerError = viewModel.getShowAnswerError();
                }
                updateLiveDataRegistration(6, showAnswerError);


                // read viewModel.showAnswerError.getValue()
                boolean safeUnboxShowAnswerErrorGetValue = safeUnbox((showAnswerError) != (null) ? ((java.lang.Boolean) (showAnswerError.getValue())) : (null));
                // Opposite sense to the error banner: true shows the answer error text, while
                // false or null hides it.
                if (((dirtyFlags & 0x1840L) != 0)) {
                    if (safeUnboxShowAnswerErrorGetValue) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // read viewModel.showAnswerError.getValue() ? View.VISIBLE : View.GONE
                showAnswerErrorVisibility = ((safeUnboxShowAnswerErrorGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The captcha value is an observable object rather than LiveData, so slot 7 uses
            // updateRegistration.
            if (((dirtyFlags & 0x1880L) != 0)) {


                // read viewModel.captcha
                viewModelCaptcha = null;
                if ((viewModel) != (null)) {
                    viewModelCaptcha = viewModel.getCaptcha2();
                }
                updateRegistration(7, viewModelCaptcha);
            }
            if (((dirtyFlags & 0x1a00L) != 0)) {


                // read viewModel.errorMessageView
                androidx.lifecycle.LiveData errorMessageView = null;
                if ((viewModel) != (null)) {
                    errorMessageView = viewModel.getErrorMessageView();
                }
                updateLiveDataRegistration(9, errorMessageView);


                // read viewModel.errorMessageView.getValue()
                if ((errorMessageView) != (null)) {
                    errorMessageViewGetValue = ((java.lang.String) (errorMessageView.getValue()));
                }
            }
        }
        // Apply phase: each view is written only if its mask matched, using the values computed
        // above.
        if (((dirtyFlags & 0x1800L) != 0)) {
            this.captchaBinding.getRoot().setVisibility(hasIdentifierVisibility);
            this.captchaContainer.setVisibility(hasIdentifierVisibility);
        }
        if (((dirtyFlags & 0x1880L) != 0)) {
            this.captchaBinding.setCaptcha(viewModelCaptcha);
        }
        // 0x1000 is set only by invalidateAll after construction, so this setup runs on the first
        // pass and after each full invalidation, not on a plain view-model swap. It enables the
        // captcha, installs the answer watcher, sets the toolbar title from a fixed string
        // resource and attaches the click listener.
        if (((dirtyFlags & 0x1000L) != 0)) {
            this.captchaBinding.setEnabled(true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.answer, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
            (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, answerTextWatcher);
            this.toolbar.setTitle(getRoot().getResources().getString(2131954124));
            this.continueButton.setOnClickListener(clickListener);
        }
        if (((dirtyFlags & 0x1a00L) != 0)) {
            // Banner text is set from errorMessageView even while the errorMessage check keeps the
            // banner hidden.
            this.errorBannerBinding.setErrorMessage(errorMessageViewGetValue);
        }
        if (((dirtyFlags & 0x1801L) != 0)) {
            this.errorBannerBinding.getRoot().setVisibility(errorMessageVisibility);
        }
        if (((dirtyFlags & 0x1804L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedQuestion, viewModelSelectedQuestionGetValueText);
        }
        if (((dirtyFlags & 0x1808L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answer, answerGetValue);
        }
        if (((dirtyFlags & 0x1820L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerErrorMessage, viewModelAnswerErrorMessageGetValue);
        }
        if (((dirtyFlags & 0x1840L) != 0)) {
            this.answerErrorMessage.setVisibility(showAnswerErrorVisibility);
        }
        if (((dirtyFlags & 0x1810L) != 0)) {
            // setAlpha exists from API level 11, so older versions only get the enabled state.
            if (getBuildSdkInt() >= 11) {

                this.continueButton.setAlpha(safeUnboxSaveEnabledGetValueContinueButton1f);
            }
            this.continueButton.setEnabled(safeUnboxSaveEnabledGetValue);
        }

        // Children run after this pass has pushed captcha, banner text and visibility into them,
        // so their own passes see the values set above.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(errorBannerBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(captchaBinding);

    }

    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // viewModel
        SecurityQuestionViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source id and view are not used, and without a view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onSaveButtonClick();
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Children receive the same owner so their LiveData-based expressions update too; without
        // an owner they would not observe LiveData changes.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        errorBannerBinding.setLifecycleOwner(lifecycleOwner);
        captchaBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 606 is the id this binding accepts for its view model, and setViewModel announces the
        // same id. Any other id returns false to mark it as not handled.
        if (606 == variableId) {
            setViewModel((SecurityQuestionViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SecurityQuestionViewModel viewModel) {
        // Stored before the flag is set, so the pass triggered below reads the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x800 hits every mask in executeBindings except the setup-only 0x1000 check, so all
            // values are re-read and observers move to the new model.
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(606);
        super.requestRebind();
    }
}

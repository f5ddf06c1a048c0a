/*
 * Binds a security-question verification screen to its view model: the selected question text, a
 * typed answer, an answer error, a general error banner, a captcha block, a toolbar title and a
 * save button. Each observed input has one bit in mDirtyFlags; the setters and change callbacks OR
 * bits in, and requestRebind schedules executeBindings. executeBindings snapshots and clears those
 * bits, re-reads only the view-model values whose masks match, pushes them into views, and then
 * runs the three included child bindings. Typing in the answer field flows back through an inverse
 * listener into the view model, and a save click calls the view model's save method.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import tr.com.sysabex.akillidepo.databinding.IncludeCaptchaBinding;
import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.BR;

/**
 * Besides binding views, this class receives save-button clicks through the
 * ClickForwarder.Listener callback.
 */
public class CaptchaErrorBindingImpl extends BaseCaptchaBinding implements ClickForwarder.Listener {

    /**
     * The layout is mapped into 11 binding slots, and this table records which slots hold included
     * layouts: slot 1 hosts the toolbar include at index 7, and slot 2 hosts the error-message
     * include at 8 and the captcha include at 9.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that are reached by id rather than by binding tag; instructionLabel is placed at slot
     * 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"include_toolbar_with_back_and_plus"},
            new int[] {7},
            new int[] {R.layout.include_toolbar_with_back_and_plus});
        sIncludes.setIncludes(2, 
            new String[] {"include_error_message", "include_captcha"},
            new int[] {8, 9},
            new int[] {R.layout.include_error_message, R.layout.include_captcha});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.instructionLabel, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView0 to mboundView2 are the root and the two container views from slots 0 to 2, kept
     * only so their tags can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener answerEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called when the answer field's text changes. It reads the current text and writes it
        // into the view model's answer. If no view model is set yet, the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.getAnswer()
            //         is viewModel.setAnswer((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(answerEditText);
            // localize variables for thread safety
            // viewModel
            VerificationSecurityQuestionViewModel viewModel = mViewModel;
            // viewModel.setAnswer((java.lang.String) callbackArg_0)
            if (viewModel != null) {
                viewModel.setAnswer(callbackArg_0);
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view once and returns an 11-element array indexed by the slot
     * numbers declared in sIncludes and sViewsWithIds.
     */
    public CaptchaErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CaptchaErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local field ids, 0 to 7, that onFieldChange dispatches on. The
        // remaining arguments pass the mapped views and child bindings to the base class by slot
        // index.
        super(bindingComponent, root, 8
            , (IncludeCaptchaBinding) bindings[9]
            , (BaseErrorBannerBinding) bindings[8]
            , (tr.com.sysabex.ui.view.EditTextSecurityQuestions) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.FrameLayout) bindings[10]
            , (BaseIncludeToolbarBinding) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // setTag(null) clears the layout tags mapBindings used to locate each view, so the tags
        // are free for other uses afterwards.
        this.answerErrorView.setTag(null);
        this.saveButton.setTag(null);
        this.securityQuestionsView.setTag(null);
        // Registering each included binding as contained ties its change notifications and rebinds
        // to this parent binding.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.errorBanner);
        setContainedBinding(this.captcha);
        this.answerEditText.setTag(null);
        // setRootTag links the root view to this binding.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickForwarder(this, 1);
        // The initial all-ones mDirtyFlags value is replaced here by the full-refresh bit, so the
        // first executeBindings run sets up everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed, because 0x200 is included in every mask
                // executeBindings tests. That makes it a full refresh and makes any other pending
                // bits redundant.
                mDirtyFlags = 0x200L;
        }
        // The child bindings are invalidated as well, so a full refresh also redraws the toolbar,
        // banner and captcha content.
        toolbar.invalidateAll();
        errorBanner.invalidateAll();
        captcha.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding has any dirty bit, or if any of the three child bindings still
     * has work pending. The cheaper local check under the lock runs first.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (errorBanner.hasPendingBindings()) {
            return true;
        }
        if (captcha.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the view-model id is accepted. Any other id returns false so the caller knows the
     * variable does not belong to this layout. A value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (606 == variableId) {
            setViewModel((VerificationSecurityQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VerificationSecurityQuestionViewModel ViewModel) {
        // The field is assigned before the flag is set, so the rebind that follows always reads
        // the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any bits already pending. 0x100 is part of every view-model mask in
            // executeBindings, so all view-model-derived views refresh, but the 0x200-only setup
            // block does not run again.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(606);
        super.requestRebind();
    }

    /**
     * Passing the same lifecycle owner to the children makes their LiveData observation follow
     * this screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        errorBanner.setLifecycleOwner(lifecycleOwner);
        captcha.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the registration slots: 0, 2, 3 and 6 are the LiveData registered in
        // executeBindings, 4 is the captcha value object, and 1, 5 and 7 are the included toolbar,
        // captcha and error-banner bindings. An unknown id returns false, which requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbar((BaseIncludeToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedQuestion((androidx.lifecycle.MutableLiveData<tr.com.sysabex.data.ui.SecurityQuestionVo>) object, fieldId);
            case 3 :
                return onChangeViewModelAnswerError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCaptcha((tr.com.sysabex.data.ui.CaptchaVo) object, fieldId);
            case 5 :
                return onChangeCaptcha((IncludeCaptchaBinding) object, fieldId);
            case 6 :
                return onChangeViewModelSaveEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeErrorBanner((BaseErrorBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorMessage, int fieldId) {
        // Each handler reacts only to BR._all, meaning the whole object changed, by setting its
        // own flag bit and returning true to request a rebind. A notification for a specific
        // property id returns false and is ignored. The same pattern is repeated for all eight
        // ids.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(BaseIncludeToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedQuestion(androidx.lifecycle.MutableLiveData<tr.com.sysabex.data.ui.SecurityQuestionVo> ViewModelSelectedQuestion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnswerError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAnswerError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCaptcha(tr.com.sysabex.data.ui.CaptchaVo ViewModelCaptcha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCaptcha(IncludeCaptchaBinding Captcha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSaveEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorBanner(BaseErrorBannerBinding ErrorBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so changes that arrive while views are
        // being updated set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorMessageGetValue = null;
        int viewModelErrorMessageGetValueViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSelectedQuestionGetValueText = null;
        tr.com.sysabex.data.ui.SecurityQuestionVo viewModelSelectedQuestionGetValue = null;
        java.lang.String viewModelAnswerErrorGetValue = null;
        int viewModelAnswerErrorGetValueViewVISIBLEViewGONE = 0;
        java.lang.String viewModelAnswerGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAnswerError = null;
        tr.com.sysabex.data.ui.CaptchaVo viewModelCaptcha = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelErrorMessage = null;
        java.lang.Boolean viewModelSaveEnabledGetValue = null;
        androidx.lifecycle.MutableLiveData<tr.com.sysabex.data.ui.SecurityQuestionVo> viewModelSelectedQuestion = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSaveEnabled = null;
        // The view model is read once into a local, so a concurrent setViewModel cannot swap it
        // midway through this pass.
        VerificationSecurityQuestionViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSaveEnabledGetValue = false;

        // 0x35d is 0x100, 0x200, 0x40, 0x10, 0x8, 0x4 and 0x1 combined, the view model and each of
        // its observed values. When only the child-binding bits 0x2, 0x20 or 0x80 are dirty, every
        // view-model read is skipped.
        if ((dirtyFlags & 0x35dL) != 0) {


            // 0x301 means the view model was replaced, a full refresh is pending, or the
            // errorMessage LiveData fired.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }
                    // Registration moves the observer from the previous LiveData in slot 0 to the
                    // current one. It runs with null when there is no view model, so a replaced
                    // view model is no longer observed.
                    updateLiveDataRegistration(0, viewModelErrorMessage);
                }


            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedQuestion
                        viewModelSelectedQuestion = viewModel.getSelectedQuestion();
                    }
                    updateLiveDataRegistration(2, viewModelSelectedQuestion);
                }


            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.answerError
                        viewModelAnswerError = viewModel.getAnswerError();
                    }
                    updateLiveDataRegistration(3, viewModelAnswerError);
                }


            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.captcha
                        viewModelCaptcha = viewModel.getCaptcha();
                    }
                    // The captcha object is registered as an observable value, not as LiveData,
                    // under slot 4.
                    updateRegistration(4, viewModelCaptcha);
                }


            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saveEnabled
                        viewModelSaveEnabled = viewModel.getSaveEnabled();
                    }
                    updateLiveDataRegistration(6, viewModelSaveEnabled);
                }



            // Value extraction runs only after every container has been read and registered above,
            // so each registration is up to date before its value is used.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.getValue()
                        viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                    }
                    // read viewModel.errorMessage.getValue() == null
                    boolean viewModelErrorMessageGetValueViewModelErrorMessageGetValueNull = (viewModelErrorMessageGetValue) == (null);
                    // This records, in the local flag copy, which side of the visibility choice
                    // applies to the error banner.
                    if((dirtyFlags & 0x301L) != 0) {
                        if(viewModelErrorMessageGetValueViewModelErrorMessageGetValueNull) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

                    // read viewModel.errorMessage.getValue() == null ? View.GONE : View.VISIBLE
                    viewModelErrorMessageGetValueViewVISIBLEViewGONE = ((viewModelErrorMessageGetValueViewModelErrorMessageGetValueNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            if ((dirtyFlags & 0x304L) != 0) {



                    if (viewModelSelectedQuestion != null) {
                        // read viewModel.selectedQuestion.getValue()
                        viewModelSelectedQuestionGetValue = viewModelSelectedQuestion.getValue();
                    }


                    // read viewModel.selectedQuestion.getValue().getText()
                    viewModelSelectedQuestionGetValueText = ((viewModelSelectedQuestionGetValue != null) ? (viewModelSelectedQuestionGetValue.getText()) : (null));
                }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModelAnswerError != null) {
                        // read viewModel.answerError.getValue()
                        viewModelAnswerErrorGetValue = viewModelAnswerError.getValue();
                    }
                    // read TextUtils.isEmpty(viewModel.answerError.getValue())
                    boolean viewModelAnswerErrorGetValueAndroidTextTextUtilsIsEmptyViewModelAnswerErrorGetValue = android.text.TextUtils.isEmpty(viewModelAnswerErrorGetValue);
                    if((dirtyFlags & 0x308L) != 0) {
                        if(viewModelAnswerErrorGetValueAndroidTextTextUtilsIsEmptyViewModelAnswerErrorGetValue) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                    // read TextUtils.isEmpty(viewModel.answerError.getValue()) ? View.GONE : View.VISIBLE
                    viewModelAnswerErrorGetValueViewVISIBLEViewGONE = ((viewModelAnswerErrorGetValueAndroidTextTextUtilsIsEmptyViewModelAnswerErrorGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            // The answer is a plain getter, not LiveData, so it is re-read only when the view
            // model is replaced or on a full refresh. Text typed by the user reaches the view
            // model through the inverse listener and sets no flag here.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.answer
                        viewModelAnswerGetValue = viewModel.getAnswer();
                    }
                }
            if ((dirtyFlags & 0x340L) != 0) {



                    if (viewModelSaveEnabled != null) {
                        // read viewModel.saveEnabled.getValue()
                        viewModelSaveEnabledGetValue = viewModelSaveEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.saveEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSaveEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaveEnabledGetValue);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x310L) != 0) {

            // The captcha child binding receives null when the view model or its captcha is
            // absent.
            this.captcha.setCaptcha(viewModelCaptcha);
        }
        // This block depends only on the full-refresh bit, so the text watcher, title, click
        // listener and captcha enablement are installed once per invalidateAll, not on every data
        // change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.captcha.setEnabled(true);
            // Only the after-change hook is null-free here, the inverse listener, which turns each
            // edit into a setAnswer call.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.answerEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, answerEditTextandroidTextAttrChanged);
            this.toolbar.setTitle(getRoot().getResources().getString(2131954124));
            this.saveButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.errorBanner.setErrorMessage(viewModelErrorMessageGetValue);
            this.errorBanner.getRoot().setVisibility(viewModelErrorMessageGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The adapter's setText compares against the current text before replacing it, so
            // re-binding an unchanged value leaves the view untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.securityQuestionsView, viewModelSelectedQuestionGetValueText);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Writing the view model's answer back into the edit text goes through the same
            // comparison, so echoing back what the user just typed does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerEditText, viewModelAnswerGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerErrorView, viewModelAnswerErrorGetValue);
            this.answerErrorView.setVisibility(viewModelAnswerErrorGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.saveButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSaveEnabledGetValue);
        }
        // The children execute after this binding has pushed values such as the captcha object and
        // title into them, so they render the values set in this pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(errorBanner);
        executeBindingsOn(captcha);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        VerificationSecurityQuestionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The source id is not examined. Only one click callback, with id 1 for the save button,
        // is created in this binding.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // A click with no view model set does nothing.
            viewModel.saveSecurityQuestion();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.errorMessage
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel.selectedQuestion
        flag 3 (0x8L): viewModel.answerError
        flag 4 (0x10L): viewModel.captcha
        flag 5 (0x20L): captcha
        flag 6 (0x40L): viewModel.saveEnabled
        flag 7 (0x80L): errorBanner
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.errorMessage.getValue() == null ? View.GONE : View.VISIBLE
        flag 11 (0x800L): viewModel.errorMessage.getValue() == null ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): TextUtils.isEmpty(viewModel.answerError.getValue()) ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): TextUtils.isEmpty(viewModel.answerError.getValue()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}

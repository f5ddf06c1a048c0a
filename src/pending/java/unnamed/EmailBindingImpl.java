/*
 * Binds a change-email form to a ChangeEmailViewModel. Four LiveData values (error message id,
 * button-enabled flag, confirm email and email) drive an error TextView, a submit button and two
 * text inputs. Two InverseBindingListeners write edited input text back into the email and
 * confirmEmail LiveData. Each change sets a bit in mDirtyFlags under the object lock and asks the
 * base class for a rebind. executeBindings later takes and clears the bits and refreshes only the
 * views whose inputs changed.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import tr.com.sysabex.ui.main.changeEmail.ChangeEmailViewModel;

public class EmailBindingImpl extends EmailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;


    static  {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Maps view ids to slots 5 through 11 of the bindings array, which the private constructor
        // casts to superclass views; slots 0 to 4 are the views whose tags it clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363312, 5);
        sViewsWithIds.put(2131362465, 6);
        sViewsWithIds.put(2131362464, 7);
        sViewsWithIds.put(2131362466, 8);
        sViewsWithIds.put(2131363699, 9);
        sViewsWithIds.put(2131363637, 10);
        sViewsWithIds.put(2131363591, 11);
    }


    /**
     * Slot 0 of the bindings array, the layout's top-level view, held here rather than in the
     * superclass.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Slot 3; executeBindings sets both its text and its visibility from the error message.
     */
    @NonNull
    private final android.widget.TextView errorView;

    /**
     * Two-way binding for the email input: on a text change it copies the text into the view
     * model's email LiveData, and does nothing while the view model or that LiveData is null.
     */
    private InverseBindingListener emailListener =  new InverseBindingListener() {
        @Override
        public void onChange() {
            String emailInputTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);

            ChangeEmailViewModel vmValue = viewModel;
            if (vmValue != null) {
                androidx.lifecycle.MutableLiveData<String> email = vmValue.getEmail();
                if (email != null) {
                    // Runs from a text-change callback on the main thread, where LiveData.setValue
                    // must be called.
                    email.setValue(emailInputTextValue);
                }
            }
        }
    };
    /**
     * Mirrors emailListener, but for confirmEmailInput and the confirmEmail LiveData.
     */
    private InverseBindingListener confirmEmailListener =  new InverseBindingListener() {
        @Override
        public void onChange() {
            String confirmInputTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmEmailInput);

            ChangeEmailViewModel vmValue = viewModel;
            if (vmValue != null) {
                androidx.lifecycle.MutableLiveData<String> confirmEmail = vmValue.getConfirmEmail();
                if (confirmEmail != null) {
                    confirmEmail.setValue(confirmInputTextValue);
                }
            }
        }
    };


    public EmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                            @NonNull android.view.View root) {
        // mapBindings walks the inflated root and fills a 12-slot array, indices 0 to 11, which
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes,
                sViewsWithIds));
    }

    private EmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                             android.view.View root,
                             Object[] bindings) {
        // The 4 is the count of observed fields and matches registration slots 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange; the array slots are passed in the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 4
                , (android.widget.EditText) bindings[1]
                , (tr.com.sysabex.ui.view.EmailEditText) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.core.widget.NestedScrollView) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                );

        // Clears the marker tags that mapBindings read to locate these views.
        this.emailInput.setTag(null);
        this.confirmEmailInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.errorView = (android.widget.TextView) bindings[3];
        this.errorView.setTag(null);
        this.submitButton.setTag(null);
        // Stores this binding on the root view so later lookups for that view find it.
        setRootTag(root);
        // Leaves only bit 0x20 set, so the first executeBindings installs the text watchers and
        // computes every value.
        invalidateAll();
    }

    /**
     * Pending-update bits, guarded by this object's lock: 0x1 error message, 0x2 button flag, 0x4
     * confirm email, 0x8 email, 0x10 view model, 0x20 full invalidation; the constructor replaces
     * the -1 start value.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; every mask tested in executeBindings includes 0x20, so
                // all views refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 606 is accepted, as the view model; any other id returns false and the value is
        // dropped.
        if (606 == variableId) {
            setViewModel((ChangeEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChangeEmailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of masks 0x31, 0x32, 0x34 and 0x38, so a new view model reloads all
            // four LiveData values and re-registers their observers, but the text watchers stay,
            // since they need 0x20.
            mDirtyFlags |= 0x10L;
        }
        // Reports the change under id 606 to any property-change listeners on this binding.
        notifyPropertyChanged(606);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from registration slot 0 to 3 to its handler; a true result makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelConfirmEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for fieldId 0, a whole-value change; other ids return false and leave the
     * flags alone. The three handlers below follow the same rule for bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelErrorId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelEnableChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after the email LiveData changes, dirtyFlags is 0x8; the 0x3f test passes, only the
     * 0x38 branch reads the email, and only emailInput gets setText while the error view, button
     * and confirm input are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives while views
        // update sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmEmailGetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelErrorMessageGetValueGetContextGetStringAndroidxDatabindingViewDataBindingSafeUnboxViewModelErrorMessageGetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelEmailGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelErrorMessageGetValue = 0;
        // Reads the field once so every branch uses the same view model even if setViewModel runs
        // meanwhile.
        ChangeEmailViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmEmail = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelButtonEnabledGetValue = null;
        boolean errorMessageVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelButtonEnabledGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelButtonEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelErrorMessage = null;

        // 0x3f covers every bit; each branch below tests its value's own bit together with 0x10
        // and 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is error-message bit 0x1 plus view-model bit 0x10 and invalidation bit 0x20.
            if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.errorMessage
                            viewModelErrorMessage = viewModel.getErrorMessage();
                        }
                        // Points slot 0 at the current error LiveData, dropping the observer on
                        // any previous one, or empties the slot when it is null.
                        updateLiveDataRegistration(0, viewModelErrorMessage);


                        // read viewModel.errorMessage.getValue(), 0 when there is none
                        androidxDatabindingViewDataBindingSafeUnboxViewModelErrorMessageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorMessage != null ? viewModelErrorMessage.getValue() : null);

                        // resolve the message resource
                        androidxDatabindingViewDataBindingSafeUnboxViewModelErrorMessageGetValueGetContextGetStringAndroidxDatabindingViewDataBindingSafeUnboxViewModelErrorMessageGetValue = getRoot().getContext().getString(androidxDatabindingViewDataBindingSafeUnboxViewModelErrorMessageGetValue);
            // the error view is shown only for a non-empty message
            errorMessageVisible = !(androidxDatabindingViewDataBindingSafeUnboxViewModelErrorMessageGetValueGetContextGetStringAndroidxDatabindingViewDataBindingSafeUnboxViewModelErrorMessageGetValue != null ? androidxDatabindingViewDataBindingSafeUnboxViewModelErrorMessageGetValueGetContextGetStringAndroidxDatabindingViewDataBindingSafeUnboxViewModelErrorMessageGetValue.isEmpty() : false);
            }
            // 0x32 is button bit 0x2 with 0x10 and 0x20; safeUnbox below turns a missing value
            // into false, which disables the button.
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.buttonEnabled
                        viewModelButtonEnabled = viewModel.getButtonEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelButtonEnabled);


                    if (viewModelButtonEnabled != null) {
                        // read viewModel.buttonEnabled.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelButtonEnabledGetValue = viewModelButtonEnabled.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buttonEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelButtonEnabledGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelButtonEnabledGetValue);
            }
            // 0x34 is confirm-email bit 0x4 with 0x10 and 0x20; the text stays null when the view
            // model or LiveData is missing.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.confirmEmail
                        viewModelConfirmEmail = viewModel.getConfirmEmail();
                    }
                    updateLiveDataRegistration(2, viewModelConfirmEmail);


                    if (viewModelConfirmEmail != null) {
                        // read viewModel.confirmEmail.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmEmailGetValue = viewModelConfirmEmail.getValue();
                    }
            }
            // 0x38 is email bit 0x8 with 0x10 and 0x20.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(3, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, androidxDatabindingViewDataBindingSafeUnboxViewModelEmailGetValue);
        }
        // Watchers are attached only on a full invalidation, such as the constructor's first pass;
        // later view model changes keep the same ones.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmEmailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmEmailListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmEmailInput, androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmEmailGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorView, androidxDatabindingViewDataBindingSafeUnboxViewModelErrorMessageGetValueGetContextGetStringAndroidxDatabindingViewDataBindingSafeUnboxViewModelErrorMessageGetValue);
            // A null message string also counts as visible here, since only a non-null empty
            // string makes the flag false.
            this.errorView.setVisibility(VisibilityConverter.toVisibility(errorMessageVisible));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.submitButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelButtonEnabledGetValue1);
        }
    }
}

/*
 * Binds a contact form's views to a ContactUsViewModel, with two-way text for name, surname,
 * phone, email, subject and problem, and error-label visibility driven by four Boolean LiveData
 * flags. Edits flow from each EditText through an InverseBindingListener into the matching
 * MutableLiveData, and LiveData changes come back through onFieldChange, which sets a bit in
 * mDirtyFlags. executeBindings then snapshots those bits and refreshes only the views whose masks
 * match. setViewModel, invalidateAll and LiveData callbacks all share mDirtyFlags under the
 * instance lock, and the included toolbar binding is invalidated, rebound and given the lifecycle
 * owner together with this one.
 */
package tr.com.sysabex.akillidepo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import tr.com.sysabex.util.android.databinding.BindingAdapters;
import tr.com.sysabex.util.android.databinding.BindingConverters;
import tr.com.sysabex.ui.settings.feedback.ContactUsViewModel;

/**
 * Implements the click-callback Listener so the send button's listener can route clicks back to
 * _internalCallbackOnClick without a separate anonymous class.
 */
public class FragmentContactUsBindingImpl extends FragmentContactUsBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: slot 0 (the root LinearLayout) holds the toolbar layout,
     * whose binding lands at index 18 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Left null because no view here is looked up by id alone; every bound view is found through
     * its layout tag or the include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 is the size of the bindings array that mapBindings fills, covering indices 0 to 18
        // used by the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The three parallel arrays pair the include's tag name with its target bindings index
        // (18) and its layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_with_home_button"},
            new int[] {18},
            new int[] {tr.com.sysabex.akillidepo.R.layout.include_toolbar_with_home_button});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final tr.com.sysabex.ui.view.EmailEditText mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.EditText mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Single click listener for the send button; it is created once in the constructor with source
     * id 1 and attached only during the constant-binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    // listeners
    private InverseBindingListener etProblemExplanationandroidTextAttrChanged = new InverseBindingListener() {
        // Pushes the problem field's current text into viewModel.problem; if the view model or its
        // LiveData is null, the edit is dropped and the model keeps its old value.
        @Override
        public void onChange() {
            // Inverse of viewModel.problem.getValue()
            //         is viewModel.problem.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etProblemExplanation);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            tr.com.sysabex.ui.settings.feedback.ContactUsViewModel viewModel = mViewModel;
            // viewModel.problem != null
            boolean viewModelProblemJavaLangObjectNull = false;
            // viewModel.problem
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProblem = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Both null checks are needed because the view model can be unset or replaced at any
            // time through setViewModel, and its LiveData getter may return null.
            if (viewModelJavaLangObjectNull) {

                viewModelProblem = viewModel.getProblem();

                viewModelProblemJavaLangObjectNull = (viewModelProblem) != (null);
                if (viewModelProblemJavaLangObjectNull) {

                    // Setting the LiveData notifies its observer, which reaches
                    // onChangeViewModelProblem, sets dirty bit 0x100 and later re-applies the same
                    // text; TextViewBindingAdapter.setText skips unchanged text, so this does not
                    // loop.
                    viewModelProblem.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Pushes the subject field's text into viewModel.subject, with the same null guards as the
     * other inverse listeners.
     */
    private InverseBindingListener etSubjectandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.subject.getValue()
            //         is viewModel.subject.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSubject);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            tr.com.sysabex.ui.settings.feedback.ContactUsViewModel viewModel = mViewModel;
            // viewModel.subject != null
            boolean viewModelSubjectJavaLangObjectNull = false;
            // viewModel.subject
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubject = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSubject = viewModel.getSubject();

                viewModelSubjectJavaLangObjectNull = (viewModelSubject) != (null);
                if (viewModelSubjectJavaLangObjectNull) {

                    // Writing here marks flag 3 (0x8) dirty through onFieldChange case 3, so the
                    // subject view is re-synced on the next pass.
                    viewModelSubject.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Pushes the email field (mboundView10) text into viewModel.email; wired as a text watcher
     * only in the constant-binding pass.
     */
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel
            tr.com.sysabex.ui.settings.feedback.ContactUsViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            if (viewModelJavaLangObjectNull) {

                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {

                    // A null viewModel.email leaves the typed text only in the view, since there
                    // is nowhere to store it.
                    viewModelEmail.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Pushes the name field (mboundView3) text into viewModel.name, guarded by the same two null
     * checks.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.getValue()
            //         is viewModel.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel
            tr.com.sysabex.ui.settings.feedback.ContactUsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {

                    // Example: typing in the name field lands here, the LiveData observer sets
                    // flag 10 (0x400), and executeBindings then runs only the blocks whose masks
                    // include 0x400, namely the read at 0x1c00 and the setText at 0x1c00.
                    viewModelName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Pushes the surname field (mboundView6) text into viewModel.surname when both the view model
     * and its LiveData exist.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.surname.getValue()
            //         is viewModel.surname.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel.surname != null
            boolean viewModelSurnameJavaLangObjectNull = false;
            // viewModel
            tr.com.sysabex.ui.settings.feedback.ContactUsViewModel viewModel = mViewModel;
            // viewModel.surname
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSurname = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSurname = viewModel.getSurname();

                viewModelSurnameJavaLangObjectNull = (viewModelSurname) != (null);
                if (viewModelSurnameJavaLangObjectNull) {

                    viewModelSurname.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Pushes the phone field (mboundView8) text into viewModel.phoneNumber when both the view
     * model and its LiveData exist.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.getValue()
            //         is viewModel.phoneNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewModel
            tr.com.sysabex.ui.settings.feedback.ContactUsViewModel viewModel = mViewModel;
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;
            // viewModel.phoneNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhoneNumber = viewModel.getPhoneNumber();

                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {

                    // Triggers flag 2 (0x4) through onFieldChange case 2, which refreshes only
                    // mboundView8 on the next pass.
                    viewModelPhoneNumber.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Public entry: mapBindings walks the inflated root and collects the 19 tagged or included
     * views into an array, which the private constructor then unpacks.
     */
    public FragmentContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the bindings array into typed view fields; the casts depend on the layout placing
     * each view at the matching index.
     */
    private FragmentContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of observable local fields, matching the ids 0 to 10 that onFieldChange
        // and updateLiveDataRegistration use; the four views are handed to the superclass's own
        // fields.
        super(bindingComponent, root, 11
            , (android.widget.EditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so the tag is
        // free for other use after binding.
        this.etProblemExplanation.setTag(null);
        this.etSubject.setTag(null);
        // Registers the included toolbar binding as a child so its own pending changes reach this
        // binding through local field 6.
        setContainedBinding(this.includeToolbar);
        // Index 0 is the root LinearLayout; indices 13, 16, 17 and 18 go to the superclass instead
        // of to mboundView fields.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (tr.com.sysabex.ui.view.EmailEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvSend.setTag(null);
        // Associates this binding with the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback130 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        // Must come after all fields and mCallback130 are set, because it schedules the first
        // executeBindings, which reads them.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this binding and the included toolbar.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with flag 12 alone; every read and write mask in
                // executeBindings includes 0x1000, so this one bit refreshes all views and also
                // runs the constant-binding block.
                mDirtyFlags = 0x1000L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately or its
        // views would stay stale.
        includeToolbar.invalidateAll();
        // Only schedules the rebind; executeBindings runs later, not inside this call.
        requestRebind();
    }

    /**
     * Reports true if this binding or the included toolbar still has work queued.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because the include guards its own state.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable is accepted; any other id leaves the binding unchanged and
        // returns false so the caller knows it was not set.
        boolean variableSet = true;
        // 454 is the id of the viewModel variable
        if (454 == variableId) {
            // The cast throws ClassCastException if a caller passes an object of another type
            // under this id.
            setViewModel((tr.com.sysabex.ui.settings.feedback.ContactUsViewModel) variable);
        }
        else {
            // Any other id is refused so callers can tell the variable is not part of this layout.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Swaps the view model and queues a rebind that re-reads every field from it.
     */
    @Override
    public void setViewModel(@Nullable tr.com.sysabex.ui.settings.feedback.ContactUsViewModel ViewModel) {
        // Assigned before the dirty bit is set, so a pass triggered by that bit always sees the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 11 (0x800) is part of every per-field mask (0x1801 through 0x1c00), so a new
            // model re-reads all ten LiveData fields and moves their observers over.
            mDirtyFlags |= 0x800L;
        }
        // Lets observers of this binding hear about the change, using the same id 454 that
        // setVariable checks.
        notifyPropertyChanged(454);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the include so its LiveData bindings follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a local field id to the handler that sets that field's dirty bit; ids match the first
     * argument given to updateLiveDataRegistration in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type registered under that id; id 6 is the included toolbar, not
        // LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowNameError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSurname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSubject((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowProblemError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeIncludeToolbar((tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) object, fieldId);
            case 7 :
                return onChangeViewModelShowSurnameError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelProblem((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelShowSubjectError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown id reports no change, so no rebind is requested.
        return false;
    }
    /**
     * Only BR._all marks the field dirty; any other property id returns false and causes no
     * rebind.
     */
    private boolean onChangeViewModelShowNameError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowNameError, int fieldId) {
        if (fieldId == tr.com.sysabex.akillidepo.BR._all) {
            synchronized(this) {
                    // Flag 0 feeds the name error label, refreshed by the blocks masked 0x1801.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSurname(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSurname, int fieldId) {
        if (fieldId == tr.com.sysabex.akillidepo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == tr.com.sysabex.akillidepo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubject(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubject, int fieldId) {
        if (fieldId == tr.com.sysabex.akillidepo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == tr.com.sysabex.akillidepo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProblemError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowProblemError, int fieldId) {
        if (fieldId == tr.com.sysabex.akillidepo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change inside the include sets flag 6 (0x40); that bit is outside 0x1fbf and no write mask
     * uses it, so only executeBindingsOn(includeToolbar) reacts.
     */
    private boolean onChangeIncludeToolbar(tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding IncludeToolbar, int fieldId) {
        if (fieldId == tr.com.sysabex.akillidepo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSurnameError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowSurnameError, int fieldId) {
        if (fieldId == tr.com.sysabex.akillidepo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProblem(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProblem, int fieldId) {
        if (fieldId == tr.com.sysabex.akillidepo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSubjectError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowSubjectError, int fieldId) {
        if (fieldId == tr.com.sysabex.akillidepo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == tr.com.sysabex.akillidepo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: snapshot the dirty bits, read the affected LiveData values, then
     * write only the views whose masks match the snapshot.
     */
    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock means a change that arrives during the pass
        // sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false so that a missing view model or LiveData results in null
        // text and a false visibility flag rather than an exception.
        java.lang.String viewModelProblemGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowNameError = null;
        java.lang.String javaLangObjectNullviewModelPhoneNumber = null;
        java.lang.String viewModelNameGetValue = null;
        java.lang.Boolean viewModelShowSubjectErrorGetValue = null;
        boolean javaLangObjectNullviewModelShowSurnameError = false;
        java.lang.String javaLangObjectNullviewModelName = null;
        java.lang.String viewModelSubjectGetValue = null;
        java.lang.String javaLangObjectNullviewModelSubject = null;
        boolean javaLangObjectNullviewModelShowSubjectError = false;
        boolean javaLangObjectNullviewModelShowProblemError = false;
        java.lang.String viewModelEmailGetValue = null;
        java.lang.String javaLangObjectNullviewModelSurname = null;
        // Read once into a local so the whole pass uses one consistent model even if setViewModel
        // runs meanwhile.
        tr.com.sysabex.ui.settings.feedback.ContactUsViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowProblemErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSurname = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowProblemError = null;
        java.lang.String javaLangObjectNullviewModelEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowSurnameError = null;
        java.lang.Boolean viewModelShowSurnameErrorGetValue = null;
        java.lang.String viewModelSurnameGetValue = null;
        java.lang.Boolean viewModelShowNameErrorGetValue = null;
        java.lang.String javaLangObjectNullviewModelProblem = null;
        boolean javaLangObjectNullviewModelShowNameError = false;
        java.lang.String viewModelPhoneNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowSubjectError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProblem = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubject = null;

        // 0x1fbf is every flag from 0 to 12 except flag 6, so the read block is skipped only when
        // the toolbar alone changed.
        if ((dirtyFlags & 0x1fbfL) != 0) {


            // 0x1801 combines the field's own bit (0x1) with flag 11 (new model) and flag 12 (full
            // invalidate), the pattern every per-field mask below follows.
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showNameError
                        viewModelShowNameError = viewModel.getShowNameError();
                    }
                // Re-points local field 0's observer at the current LiveData, or drops it when the
                // value is null, so changes on the old model's LiveData stop marking this binding
                // dirty.
                updateLiveDataRegistration(0, viewModelShowNameError);


                // safeUnbox turns a null Boolean into false, so a missing or empty flag is passed
                // to the converter as false.
                if (viewModelShowNameError != null) {
                    // read viewModel.showNameError.getValue()
                    viewModelShowNameErrorGetValue = viewModelShowNameError.getValue();
                }
                    // read viewModel.showNameError.getValue()
                    javaLangObjectNullviewModelShowNameError = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowNameErrorGetValue);
            }
            // Surname read, mask 0x1802: flag 1 plus the model and invalidate bits.
            if ((dirtyFlags & 0x1802L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.surname
                        viewModelSurname = viewModel.getSurname();
                    }
                // Observer registered under id 1, which onFieldChange case 1 maps back to bit 0x2.
                updateLiveDataRegistration(1, viewModelSurname);


                if (viewModelSurname != null) {
                    // read viewModel.surname.getValue()
                    viewModelSurnameGetValue = viewModelSurname.getValue();
                }
                    // read viewModel.surname.getValue()
                    javaLangObjectNullviewModelSurname = viewModelSurnameGetValue;
            }
            // Phone read, mask 0x1804; its value may be null, and setText then gets null.
            if ((dirtyFlags & 0x1804L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                updateLiveDataRegistration(2, viewModelPhoneNumber);


                if (viewModelPhoneNumber != null) {
                    // read viewModel.phoneNumber.getValue()
                    viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                }
                    // read viewModel.phoneNumber.getValue()
                    javaLangObjectNullviewModelPhoneNumber = viewModelPhoneNumberGetValue;
            }
            // Subject read, mask 0x1808; the value feeds etSubject later.
            if ((dirtyFlags & 0x1808L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.subject
                        viewModelSubject = viewModel.getSubject();
                    }
                updateLiveDataRegistration(3, viewModelSubject);


                if (viewModelSubject != null) {
                    // read viewModel.subject.getValue()
                    viewModelSubjectGetValue = viewModelSubject.getValue();
                }
                    // read viewModel.subject.getValue()
                    javaLangObjectNullviewModelSubject = viewModelSubjectGetValue;
            }
            // Email read, mask 0x1810; the value feeds mboundView10 later.
            if ((dirtyFlags & 0x1810L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                updateLiveDataRegistration(4, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
                    // read viewModel.email.getValue()
                    javaLangObjectNullviewModelEmail = viewModelEmailGetValue;
            }
            // Problem-error flag read, mask 0x1820, unboxed to false when null.
            if ((dirtyFlags & 0x1820L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showProblemError
                        viewModelShowProblemError = viewModel.getShowProblemError();
                    }
                updateLiveDataRegistration(5, viewModelShowProblemError);


                if (viewModelShowProblemError != null) {
                    // read viewModel.showProblemError.getValue()
                    viewModelShowProblemErrorGetValue = viewModelShowProblemError.getValue();
                }
                    // read viewModel.showProblemError.getValue()
                    javaLangObjectNullviewModelShowProblemError = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowProblemErrorGetValue);
            }
            // Surname-error flag read, mask 0x1880; registration id 7 skips id 6, which belongs to
            // the include.
            if ((dirtyFlags & 0x1880L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showSurnameError
                        viewModelShowSurnameError = viewModel.getShowSurnameError();
                    }
                updateLiveDataRegistration(7, viewModelShowSurnameError);


                if (viewModelShowSurnameError != null) {
                    // read viewModel.showSurnameError.getValue()
                    viewModelShowSurnameErrorGetValue = viewModelShowSurnameError.getValue();
                }
                    // read viewModel.showSurnameError.getValue()
                    javaLangObjectNullviewModelShowSurnameError = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSurnameErrorGetValue);
            }
            // Problem text read, mask 0x1900; the value feeds etProblemExplanation.
            if ((dirtyFlags & 0x1900L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.problem
                        viewModelProblem = viewModel.getProblem();
                    }
                updateLiveDataRegistration(8, viewModelProblem);


                if (viewModelProblem != null) {
                    // read viewModel.problem.getValue()
                    viewModelProblemGetValue = viewModelProblem.getValue();
                }
                    // read viewModel.problem.getValue()
                    javaLangObjectNullviewModelProblem = viewModelProblemGetValue;
            }
            // Subject-error flag read, mask 0x1a00, unboxed to false when null.
            if ((dirtyFlags & 0x1a00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showSubjectError
                        viewModelShowSubjectError = viewModel.getShowSubjectError();
                    }
                updateLiveDataRegistration(9, viewModelShowSubjectError);


                if (viewModelShowSubjectError != null) {
                    // read viewModel.showSubjectError.getValue()
                    viewModelShowSubjectErrorGetValue = viewModelShowSubjectError.getValue();
                }
                    // read viewModel.showSubjectError.getValue()
                    javaLangObjectNullviewModelShowSubjectError = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSubjectErrorGetValue);
            }
            // Name read, mask 0x1c00; id 10 is the last local field of the 11 declared in the
            // constructor.
            if ((dirtyFlags & 0x1c00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                updateLiveDataRegistration(10, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }
                    // read viewModel.name.getValue()
                    javaLangObjectNullviewModelName = viewModelNameGetValue;
            }
        }

        // Writes go out in a different order from the reads, but each uses its own mask, so their
        // order does not matter.
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProblemExplanation, javaLangObjectNullviewModelProblem);
        }
        // Constant bindings run only when flag 12 is set, which invalidateAll alone does, so
        // watchers, fonts, the drawable, the title and the click listener are applied once per
        // full invalidate and not on each field change.
        if ((dirtyFlags & 0x1000L) != 0) {

            // The inverse listener is attached as the text watcher; the three null callbacks mean
            // only the two-way listener is notified.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etProblemExplanation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etProblemExplanationandroidTextAttrChanged);
            // Fonts are applied through the project's BindingAdapters.setFont with a font name and
            // a false flag.
            BindingAdapters.setFont(this.etProblemExplanation, "SysabexSaturaReg", false);
            android.content.Context etSubjectContext = null;
            android.graphics.drawable.Drawable etSubjectDrawableEnd = null;

            // The drawable is resolved with the view's own context so theme attributes in the
            // resource use that view's theme.
            etSubjectContext = this.etSubject.getContext();
            etSubjectDrawableEnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(etSubjectContext, tr.com.sysabex.akillidepo.R.drawable.ic_chevron_down);

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.etSubject, etSubjectDrawableEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSubject, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSubjectandroidTextAttrChanged);
            BindingAdapters.setFont(this.etSubject, "SysabexSaturaReg", false);
            // The toolbar title is a fixed string resource pushed into the included binding, which
            // updates its own views in its own pass.
            this.includeToolbar.setTitle(getRoot().getResources().getString(tr.com.sysabex.akillidepo.R.string.leave_feedback));
            BindingAdapters.setFont(this.mboundView1, "SysabexSaturaDem", false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            BindingAdapters.setFont(this.mboundView10, "SysabexSaturaReg", false);
            BindingAdapters.setFont(this.mboundView11, "SysabexSaturaDem", false);
            BindingAdapters.setFont(this.mboundView12, "SysabexSaturaDem", false);
            BindingAdapters.setFont(this.mboundView14, "SysabexSaturaDem", false);
            BindingAdapters.setFont(this.mboundView15, "SysabexSaturaDem", false);
            BindingAdapters.setFont(this.mboundView2, "SysabexSaturaDem", false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            BindingAdapters.setFont(this.mboundView3, "SysabexSaturaReg", false);
            BindingAdapters.setFont(this.mboundView4, "SysabexSaturaDem", false);
            BindingAdapters.setFont(this.mboundView5, "SysabexSaturaDem", false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            BindingAdapters.setFont(this.mboundView6, "SysabexSaturaReg", false);
            BindingAdapters.setFont(this.mboundView7, "SysabexSaturaDem", false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            BindingAdapters.setFont(this.mboundView8, "SysabexSaturaReg", false);
            BindingAdapters.setFont(this.mboundView9, "SysabexSaturaDem", false);
            // The click listener runs only in this pass, so the send button stays inert until the
            // first full bind has run.
            this.tvSend.setOnClickListener(mCallback130);
            BindingAdapters.setFont(this.tvSend, "SysabexSaturaDem", false);
        }
        // Subject text follows flag 3 or a model or full refresh (0x1808).
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSubject, javaLangObjectNullviewModelSubject);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, javaLangObjectNullviewModelEmail);
        }
        // The subject error label's visibility follows flag 9; the unboxed boolean is converted to
        // a visibility value.
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.mboundView12.setVisibility(BindingConverters.convertBooleanToVisibility(javaLangObjectNullviewModelShowSubjectError));
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            this.mboundView15.setVisibility(BindingConverters.convertBooleanToVisibility(javaLangObjectNullviewModelShowProblemError));
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            this.mboundView2.setVisibility(BindingConverters.convertBooleanToVisibility(javaLangObjectNullviewModelShowNameError));
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangObjectNullviewModelName);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            this.mboundView5.setVisibility(BindingConverters.convertBooleanToVisibility(javaLangObjectNullviewModelShowSurnameError));
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, javaLangObjectNullviewModelSurname);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, javaLangObjectNullviewModelPhoneNumber);
        }
        // Runs the included toolbar's pending bindings last, after this binding has pushed the
        // title into it.
        executeBindingsOn(includeToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        tr.com.sysabex.ui.settings.feedback.ContactUsViewModel viewModel = mViewModel;



        // Read into a local first so a concurrent setViewModel cannot null the model between the
        // check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model, send clicks are ignored; sourceId is not checked because only one
        // callback (id 1) exists here.
        if (viewModelJavaLangObjectNull) {

            // The send action belongs to the view model; this binding only forwards the click.
            viewModel.onSendButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showNameError
        flag 1 (0x2L): viewModel.surname
        flag 2 (0x4L): viewModel.phoneNumber
        flag 3 (0x8L): viewModel.subject
        flag 4 (0x10L): viewModel.email
        flag 5 (0x20L): viewModel.showProblemError
        flag 6 (0x40L): includeToolbar
        flag 7 (0x80L): viewModel.showSurnameError
        flag 8 (0x100L): viewModel.problem
        flag 9 (0x200L): viewModel.showSubjectError
        flag 10 (0x400L): viewModel.name
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}

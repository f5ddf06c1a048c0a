/*
 * Binds a support-request form layout to an AuthenticationSupportViewModel, linking view-model
 * LiveData fields with the form's inputs, error views and send button. Values flow both ways. Each
 * LiveData change reaches onFieldChange, which sets a bit in mDirtyFlags and asks for a rebind;
 * executeBindings then re-reads only the fields whose bits are set and pushes them into the views.
 * In the other direction, text watchers call the InverseBindingListener fields, which write typed
 * text back into the matching LiveData. All of this shares one dirty mask, guarded by
 * synchronized(this): a full bind, bit 0x10000, also attaches watchers, fonts, drawables and the
 * click listener once, and a tap on tvSend calls viewModel.onSendButtonClick().
 */
package tr.com.sysabex.akillidepo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

/**
 * Implements the click-callback listener interface so the OnClickListener built in the constructor
 * can route tvSend taps back into _internalCallbackOnClick on this object.
 */
public class AuthenticationSupportFragmentBindingImpl extends AuthenticationSupportFragmentBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one include in a 22-slot view table: the root at slot 0 embeds the toolbar
     * layout, whose binding object ends up at slot 21 of the bindings array handed to the private
     * constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Left null because no view here is located by id alone; every bound view is found through the
     * tags that mapBindings reads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 22 here must match the count passed to mapBindings in the public constructor, so
        // that indices 0 through 21 in the bindings array mean the same view in both places.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_with_home_button"},
            new int[] {21},
            new int[] {tr.com.sysabex.akillidepo.R.layout.include_toolbar_with_home_button});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private InverseBindingListener etNumberCodeTextAttrChanged = new InverseBindingListener() {
        // Fires after every text change on etNumberCode, because executeBindings attaches this
        // listener as the text watcher's change hook during a full bind. It copies the current
        // text into viewModel.phoneCode. If the view model or that LiveData is null, the typed
        // text is dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneCode
            //         is viewModel.phoneCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNumberCode);
            // localize variables for thread safety
            // viewModel.phoneCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneCode = null;
            // viewModel.phoneCode != null
            boolean viewModelPhoneCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            tr.com.sysabex.ui.authentication.support.AuthenticationSupportViewModel viewModel = mViewModel;



            // Both checks must pass before the write: with no view model set, or a view model
            // whose phoneCode is null, the text stays only in the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneCode = viewModel.getPhoneCode();

                viewModelPhoneCodeJavaLangObjectNull = (viewModelPhoneCode) != (null);
                if (viewModelPhoneCodeJavaLangObjectNull) {




                    // The write is observed through slot 0, so it sets flag 0x1 and schedules a
                    // rebind that pushes the stored value back into etNumberCode through setText
                    // in executeBindings.
                    viewModelPhoneCode.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener etProblemExplanationTextAttrChanged = new InverseBindingListener() {
        // Same write-back pattern as the phone-code listener, for etProblemExplanation into
        // viewModel.problem; the write is seen by slot 11 and sets flag 0x800.
        @Override
        public void onChange() {
            // Inverse of viewModel.problem
            //         is viewModel.problem.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etProblemExplanation);
            // localize variables for thread safety
            // viewModel.problem != null
            boolean viewModelProblemJavaLangObjectNull = false;
            // viewModel
            tr.com.sysabex.ui.authentication.support.AuthenticationSupportViewModel viewModel = mViewModel;
            // viewModel.problem
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProblem = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The view model is checked first and the LiveData second, so a missing problem field
            // is skipped rather than dereferenced.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProblem = viewModel.getProblem();

                viewModelProblemJavaLangObjectNull = (viewModelProblem) != (null);
                if (viewModelProblemJavaLangObjectNull) {




                    viewModelProblem.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener etSubjectTextAttrChanged = new InverseBindingListener() {
        // Write-back for etSubject into viewModel.subject; the resulting LiveData change arrives
        // as slot 5 and marks flag 0x20.
        @Override
        public void onChange() {
            // Inverse of viewModel.subject
            //         is viewModel.subject.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSubject);
            // localize variables for thread safety
            // viewModel.subject != null
            boolean viewModelSubjectJavaLangObjectNull = false;
            // viewModel.subject
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubject = null;
            // viewModel
            tr.com.sysabex.ui.authentication.support.AuthenticationSupportViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSubject = viewModel.getSubject();

                viewModelSubjectJavaLangObjectNull = (viewModelSubject) != (null);
                if (viewModelSubjectJavaLangObjectNull) {




                    viewModelSubject.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener phoneNumberEditTextAttrChanged = new InverseBindingListener() {
        // Write-back for the phone-number input mboundView10 into viewModel.phoneNumber; the
        // change arrives as slot 4 and marks flag 0x10.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber
            //         is viewModel.phoneNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // viewModel
            tr.com.sysabex.ui.authentication.support.AuthenticationSupportViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNumber = viewModel.getPhoneNumber();

                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {




                    viewModelPhoneNumber.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener emailEditTextAttrChanged = new InverseBindingListener() {
        // Write-back for the email input mboundView13 into viewModel.email; the change arrives as
        // slot 6 and marks flag 0x40.
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView13);
            // localize variables for thread safety
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel
            tr.com.sysabex.ui.authentication.support.AuthenticationSupportViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener nameEditTextAttrChanged = new InverseBindingListener() {
        // Write-back for the name input mboundView3 into viewModel.name; the change arrives as
        // slot 14 and marks flag 0x4000.
        @Override
        public void onChange() {
            // Inverse of viewModel.name
            //         is viewModel.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel
            tr.com.sysabex.ui.authentication.support.AuthenticationSupportViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener surnameEditTextAttrChanged = new InverseBindingListener() {
        // Write-back for the surname input mboundView6 into viewModel.surname; the change arrives
        // as slot 3 and marks flag 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.surname
            //         is viewModel.surname.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel.surname
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSurname = null;
            // viewModel.surname != null
            boolean viewModelSurnameJavaLangObjectNull = false;
            // viewModel
            tr.com.sysabex.ui.authentication.support.AuthenticationSupportViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneCode
        flag 1 (0x2L): viewModel.showNameError
        flag 2 (0x4L): viewModel.showPhoneError
        flag 3 (0x8L): viewModel.surname
        flag 4 (0x10L): viewModel.phoneNumber
        flag 5 (0x20L): viewModel.subject
        flag 6 (0x40L): viewModel.email
        flag 7 (0x80L): viewModel.showProblemError
        flag 8 (0x100L): includeToolbar
        flag 9 (0x200L): viewModel.showSurnameError
        flag 10 (0x400L): viewModel.emailErrorString
        flag 11 (0x800L): viewModel.problem
        flag 12 (0x1000L): viewModel.showEmailError
        flag 13 (0x2000L): viewModel.showSubjectError
        flag 14 (0x4000L): viewModel.name
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
    flag mapping end*/
    // Fields
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Phone-number input: its text is set from viewModel.phoneNumber, and
     * phoneNumberEditTextAttrChanged sends edits back.
     */
    @NonNull
    private final android.widget.EditText mboundView10;
    /**
     * Receives only a font in the full bind; nothing from the view model reaches it.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Carries two separate bindings: its text comes from viewModel.emailErrorString and its
     * visibility from viewModel.showEmailError.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Email input of the custom EmailEditText type; it is bound two ways to viewModel.email like
     * the plain EditText inputs.
     */
    @NonNull
    private final tr.com.sysabex.ui.view.EmailEditText mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Its visibility follows viewModel.showSubjectError.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Its visibility follows viewModel.showProblemError.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Its visibility follows viewModel.showNameError.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Name input, bound two ways to viewModel.name.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Its visibility follows viewModel.showSurnameError.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Surname input, bound two ways to viewModel.surname.
     */
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Its visibility follows viewModel.showPhoneError.
     */
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * Public entry point: mapBindings walks the root view tree, collects the 22 tagged views and
     * the included toolbar binding into an array, and the private constructor below then unpacks
     * that array.
     */
    public AuthenticationSupportFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 15 passed to the parent is the number of observable slots, which matches localFieldId 0
     * through 14 in onFieldChange. The five array entries passed along become the parent's named
     * view fields, such as etNumberCode, etSubject, includeToolbar and tvSend.
     */
    private AuthenticationSupportFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.EditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) bindings[21]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the tag that mapBindings used to find each view, so the tag no longer holds a
        // binding marker once the views are stored in fields.
        this.etNumberCode.setTag(null);
        this.etProblemExplanation.setTag(null);
        this.etSubject.setTag(null);
        // Links the included toolbar binding to this binding, so a rebind the toolbar asks for
        // goes through this binding's own rebind scheduling.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (tr.com.sysabex.ui.view.EmailEditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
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
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvSend.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback3 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        // Must come after every field and the click callback are assigned, because the first
        // executeBindings pass reads them all. The field starts with every bit set, but
        // invalidateAll narrows it to 0x10000.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this form and of the included toolbar; the actual view work happens
     * later in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment rather than an OR, and setting only bit 16 is enough. Every mask
                // tested in executeBindings includes 0x10000; for example, 0x18040 is 0x10000,
                // 0x8000 and 0x40. So this single bit makes every LiveData get re-read and runs
                // the one-time setup block.
                mDirtyFlags = 0x10000L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit of this binding's own mask is set, or if the included
     * toolbar still has pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic variable setter. It returns true only for the view-model id and false for any other
     * id, so a caller can tell that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 454 is the one variable id this binding accepts; setViewModel notifies with the same id.
        if (454 == variableId) {
            setViewModel((tr.com.sysabex.ui.authentication.support.AuthenticationSupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the view model and marks flag 0x8000, so the next executeBindings re-reads all fields
     * from the new object. A null view model is accepted: every read then yields null or false.
     */
    @Override
    public void setViewModel(@Nullable tr.com.sysabex.ui.authentication.support.AuthenticationSupportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 15 is part of every view-model mask. As a result, updateLiveDataRegistration
            // runs again for all 14 LiveData slots, dropping the observers on the old view model's
            // LiveData and observing the new ones.
            mDirtyFlags |= 0x8000L;
        }
        // Tells observers of this binding that the variable with id 454 changed, before the rebind
        // is requested.
        notifyPropertyChanged(454);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to the included toolbar binding, so its LiveData is observed
     * under the same lifecycle as this form's fields.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps an observable slot to the handler that marks its dirty bit. Slot n sets bit 1<<n,
     * matching the flag table above; for example, slot 10 (emailErrorString) sets 0x400 and slot
     * 14 (name) sets 0x4000. The cast in each case depends on the object that
     * updateLiveDataRegistration put in that slot in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowNameError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowPhoneError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSurname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSubject((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowProblemError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeIncludeToolbar((tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) object, fieldId);
            case 9 :
                return onChangeViewModelShowSurnameError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelEmailErrorString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelProblem((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelShowEmailError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelShowSubjectError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // A slot outside 0 through 14 changes no flag and returns false, so no rebind is
        // requested.
        return false;
    }
    /**
     * Only a change with fieldId 0 marks flag 0x1 and returns true; any other fieldId returns
     * false and leaves the flags unchanged.
     */
    private boolean onChangeViewModelPhoneCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 0x2, which executeBindings uses to refresh the visibility of mboundView2.
     */
    private boolean onChangeViewModelShowNameError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPhoneError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowPhoneError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSurname(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSurname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubject(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProblemError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowProblemError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSurnameError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowSurnameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 0x400, which makes executeBindings copy the new error text into mboundView12.
     */
    private boolean onChangeViewModelEmailErrorString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailErrorString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProblem(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProblem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmailError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSubjectError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowSubjectError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. It snapshots the dirty mask, reads each LiveData whose
     * bit or the view-model bit 0x8000 or the full-bind bit 0x10000 is set, re-registers its
     * observer, and then writes only the affected views. The included toolbar is bound last.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the same lock the change handlers use, so a change
        // that arrives during this pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneCodeGetValue = null;
        boolean viewModelShowNameError = false;
        java.lang.Boolean viewModelShowNameErrorGetValue = null;
        boolean viewModelShowPhoneError = false;
        java.lang.Boolean viewModelShowPhoneErrorGetValue = null;
        java.lang.String viewModelSurnameGetValue = null;
        // The view model is read once for the whole pass, so every field below comes from the same
        // object even if setViewModel runs at the same time.
        tr.com.sysabex.ui.authentication.support.AuthenticationSupportViewModel viewModel = mViewModel;
        java.lang.String viewModelPhoneNumberGetValue = null;
        java.lang.String viewModelSubjectGetValue = null;
        java.lang.String viewModelEmailGetValue = null;
        boolean viewModelShowProblemError = false;
        boolean viewModelShowSurnameError = false;
        java.lang.Boolean viewModelShowSurnameErrorGetValue = null;
        java.lang.String viewModelEmailErrorStringGetValue = null;
        java.lang.String viewModelProblemGetValue = null;
        java.lang.Boolean viewModelShowEmailErrorGetValue = null;
        java.lang.Boolean viewModelShowProblemErrorGetValue = null;
        android.graphics.drawable.Drawable etNumberCodeDrawableEnd = null;
        android.graphics.drawable.Drawable etSubjectDrawableEnd = null;
        java.lang.Boolean viewModelShowSubjectErrorGetValue = null;
        boolean viewModelShowSubjectError = false;
        boolean viewModelShowEmailError = false;
        java.lang.String viewModelNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSurname1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProblem1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubject1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneCode1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowNameError1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowPhoneError1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailErrorString1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowProblemError1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowSurnameError1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowEmailError1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowSubjectError1 = null;

        // Outer gate over every flag that feeds a view-model read; if none is set, all reads are
        // skipped and the locals keep their null or false defaults.
        if ((dirtyFlags & 0x1feffL) != 0) {


            // 0x18001 is the full-bind bit 0x10000, the view-model bit 0x8000 and the phone-code
            // bit 0x1; any one of them triggers this read.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneCode
                        viewModelPhoneCode1 = viewModel.getPhoneCode();
                    }
                    // Runs even when the view model is null. Passing null drops any observer left
                    // on slot 0, and passing a LiveData observes it, so later changes call
                    // onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, viewModelPhoneCode1);


                    if (viewModelPhoneCode1 != null) {
                        // read viewModel.phoneCode.getValue()
                        viewModelPhoneCodeGetValue = viewModelPhoneCode1.getValue();
                    }
            }
            // For the Boolean error flags, safeUnbox turns a null value into false. A missing view
            // model or an unset LiveData therefore gives a false flag for
            // convertBooleanToVisibility.
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showNameError
                        viewModelShowNameError1 = viewModel.getShowNameError();
                    }
                    updateLiveDataRegistration(1, viewModelShowNameError1);


                    if (viewModelShowNameError1 != null) {
                        // read viewModel.showNameError.getValue()
                        viewModelShowNameErrorGetValue = viewModelShowNameError1.getValue();
                    }


                    // read safeUnbox(viewModel.showNameError.getValue())
                    viewModelShowNameError = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowNameErrorGetValue);
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPhoneError
                        viewModelShowPhoneError1 = viewModel.getShowPhoneError();
                    }
                    updateLiveDataRegistration(2, viewModelShowPhoneError1);


                    if (viewModelShowPhoneError1 != null) {
                        // read viewModel.showPhoneError.getValue()
                        viewModelShowPhoneErrorGetValue = viewModelShowPhoneError1.getValue();
                    }


                    // read safeUnbox(viewModel.showPhoneError.getValue())
                    viewModelShowPhoneError = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPhoneErrorGetValue);
            }
            // Slot 3 holds surname, which matches flag 0x8 in the table, so the mask is 0x18008.
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.surname
                        viewModelSurname1 = viewModel.getSurname();
                    }
                    updateLiveDataRegistration(3, viewModelSurname1);


                    if (viewModelSurname1 != null) {
                        // read viewModel.surname.getValue()
                        viewModelSurnameGetValue = viewModelSurname1.getValue();
                    }
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber1 = viewModel.getPhoneNumber();
                    }
                    updateLiveDataRegistration(4, viewModelPhoneNumber1);


                    if (viewModelPhoneNumber1 != null) {
                        // read viewModel.phoneNumber.getValue()
                        viewModelPhoneNumberGetValue = viewModelPhoneNumber1.getValue();
                    }
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subject
                        viewModelSubject1 = viewModel.getSubject();
                    }
                    updateLiveDataRegistration(5, viewModelSubject1);


                    if (viewModelSubject1 != null) {
                        // read viewModel.subject.getValue()
                        viewModelSubjectGetValue = viewModelSubject1.getValue();
                    }
            }
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail1 = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(6, viewModelEmail1);


                    if (viewModelEmail1 != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail1.getValue();
                    }
            }
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showProblemError
                        viewModelShowProblemError1 = viewModel.getShowProblemError();
                    }
                    updateLiveDataRegistration(7, viewModelShowProblemError1);


                    if (viewModelShowProblemError1 != null) {
                        // read viewModel.showProblemError.getValue()
                        viewModelShowProblemErrorGetValue = viewModelShowProblemError1.getValue();
                    }


                    // read safeUnbox(viewModel.showProblemError.getValue())
                    viewModelShowProblemError = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowProblemErrorGetValue);
            }
            // Slot 9 holds showSurnameError; its mask 0x18200 uses bit 9, in line with the slot
            // number.
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSurnameError
                        viewModelShowSurnameError1 = viewModel.getShowSurnameError();
                    }
                    updateLiveDataRegistration(9, viewModelShowSurnameError1);


                    if (viewModelShowSurnameError1 != null) {
                        // read viewModel.showSurnameError.getValue()
                        viewModelShowSurnameErrorGetValue = viewModelShowSurnameError1.getValue();
                    }


                    // read safeUnbox(viewModel.showSurnameError.getValue())
                    viewModelShowSurnameError = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSurnameErrorGetValue);
            }
            // Reads the email error message; its value goes to mboundView12's text further below,
            // separately from that view's visibility.
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailErrorString
                        viewModelEmailErrorString1 = viewModel.getEmailErrorString();
                    }
                    updateLiveDataRegistration(10, viewModelEmailErrorString1);


                    if (viewModelEmailErrorString1 != null) {
                        // read viewModel.emailErrorString.getValue()
                        viewModelEmailErrorStringGetValue = viewModelEmailErrorString1.getValue();
                    }
            }
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.problem
                        viewModelProblem1 = viewModel.getProblem();
                    }
                    updateLiveDataRegistration(11, viewModelProblem1);


                    if (viewModelProblem1 != null) {
                        // read viewModel.problem.getValue()
                        viewModelProblemGetValue = viewModelProblem1.getValue();
                    }
            }
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showEmailError
                        viewModelShowEmailError1 = viewModel.getShowEmailError();
                    }
                    updateLiveDataRegistration(12, viewModelShowEmailError1);


                    if (viewModelShowEmailError1 != null) {
                        // read viewModel.showEmailError.getValue()
                        viewModelShowEmailErrorGetValue = viewModelShowEmailError1.getValue();
                    }


                    // read safeUnbox(viewModel.showEmailError.getValue())
                    viewModelShowEmailError = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmailErrorGetValue);
            }
            // 0x1a000 is 0x10000, 0x8000 and 0x2000, the bit for showSubjectError.
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSubjectError
                        viewModelShowSubjectError1 = viewModel.getShowSubjectError();
                    }
                    updateLiveDataRegistration(13, viewModelShowSubjectError1);


                    if (viewModelShowSubjectError1 != null) {
                        // read viewModel.showSubjectError.getValue()
                        viewModelShowSubjectErrorGetValue = viewModelShowSubjectError1.getValue();
                    }


                    // read safeUnbox(viewModel.showSubjectError.getValue())
                    viewModelShowSubjectError = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSubjectErrorGetValue);
            }
            // 0x1c000 is 0x10000, 0x8000 and 0x4000, the bit for name.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName1 = viewModel.getName();
                    }
                    updateLiveDataRegistration(14, viewModelName1);


                    if (viewModelName1 != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName1.getValue();
                    }
            }
        }
        // One-time setup that runs only on a full bind, not on a view-model swap or a field
        // change. It sets the drawables, the text watchers that feed the inverse listeners, the
        // fonts, the toolbar title and the send click listener.
        if ((dirtyFlags & 0x10000L) != 0) {

            // The end drawable is resolved with this view's own context, so theme attributes in
            // the drawable resolve against the view's theme.
            etNumberCodeDrawableEnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.etNumberCode.getContext(), R.drawable.ic_chevron_down);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.etNumberCode, etNumberCodeDrawableEnd);
            // Only the after-change hook is passed; the three callback arguments are null. Each
            // edit therefore reaches etNumberCodeTextAttrChanged.onChange and nothing else.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNumberCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNumberCodeTextAttrChanged);
            // Sets a fixed font name through a project helper; the same helper with one of two
            // names is applied to every text view in this block.
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.etNumberCode, "SysabexSaturaReg", false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etProblemExplanation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etProblemExplanationTextAttrChanged);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.etProblemExplanation, "SysabexSaturaReg", false);
            etSubjectDrawableEnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.etSubject.getContext(), R.drawable.ic_chevron_down);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.etSubject, etSubjectDrawableEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSubject, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSubjectTextAttrChanged);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.etSubject, "SysabexSaturaReg", false);
            // The toolbar title comes from a string resource and is set before
            // executeBindingsOn(includeToolbar) at the end, so the toolbar binds it in the same
            // pass.
            this.includeToolbar.setTitle(getRoot().getResources().getString(R.string.support_form_title));
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView1, "SysabexSaturaDem", false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberEditTextAttrChanged);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView10, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView11, "SysabexSaturaDem", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView12, "SysabexSaturaDem", false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEditTextAttrChanged);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView13, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView14, "SysabexSaturaDem", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView15, "SysabexSaturaDem", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView17, "SysabexSaturaDem", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView18, "SysabexSaturaDem", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView2, "SysabexSaturaDem", false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEditTextAttrChanged);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView3, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView4, "SysabexSaturaDem", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView5, "SysabexSaturaDem", false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, surnameEditTextAttrChanged);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView6, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView7, "SysabexSaturaDem", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView8, "SysabexSaturaDem", false);
            // Attaches the single click callback, which leads to _internalCallbackOnClick with
            // source id 1.
            this.tvSend.setOnClickListener(mCallback3);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvSend, "SysabexSaturaDem", false);
        }
        // From here on, each view is written only when its own bit, the view-model bit or the
        // full-bind bit is set, using the values read above.
        if ((dirtyFlags & 0x18001L) != 0) {

            // If the view model or its phoneCode is null, the value is null and null is passed to
            // setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNumberCode, viewModelPhoneCodeGetValue);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProblemExplanation, viewModelProblemGetValue);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSubject, viewModelSubjectGetValue);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelEmailErrorStringGetValue);
        }
        // The error view shows or hides according to showEmailError, independently of the text set
        // from emailErrorString just above.
        if ((dirtyFlags & 0x19000L) != 0) {

            this.mboundView12.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(viewModelShowEmailError));
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            this.mboundView15.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(viewModelShowSubjectError));
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            this.mboundView18.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(viewModelShowProblemError));
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            this.mboundView2.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(viewModelShowNameError));
        }
        // The name input is written with the 0x1c000 mask, the same one that guarded the name
        // read.
        if ((dirtyFlags & 0x1c000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            this.mboundView5.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(viewModelShowSurnameError));
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelSurnameGetValue);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            this.mboundView8.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(viewModelShowPhoneError));
        }
        // Runs the included toolbar's pending bindings as part of this pass, after the title set
        // during a full bind.
        executeBindingsOn(includeToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        tr.com.sysabex.ui.authentication.support.AuthenticationSupportViewModel viewModel = mViewModel;



        // sourceId is not checked because this binding creates only one click callback, with id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // A tap is ignored when no view model is set; otherwise the view model handles the
            // send action.
            viewModel.onSendButtonClick();
        }
    }
}

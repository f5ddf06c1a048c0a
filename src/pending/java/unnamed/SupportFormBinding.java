/*
 * Binds a contact form layout to a ContactUsViewModel in both directions. LiveData values for
 * name, surname, phone number, subject, email and problem are pushed into EditText fields, and six
 * InverseBindingListener fields write the user's edits back. Each observed LiveData, the toolbar
 * include, the view model itself and a full invalidation own one bit in mDirtyFlags, and
 * executeBindings reads these bits to decide which views to refresh. A click on the submit button
 * ends in submitFeedback on the view model, and the included toolbar binding is kept in step for
 * lifecycle, invalidation and pending checks.
 */
package unnamed;

import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import tr.com.sysabex.ui.settings.feedback.ContactUsViewModel;
import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.BR;

/**
 * Bits of mDirtyFlags: 0x1 showNameError, 0x2 surname, 0x4 phoneNumber, 0x8 subject, 0x10 email,
 * 0x20 includeToolbar, 0x40 problem, 0x80 name, 0x100 a new view model, and 0x200 a full
 * invalidation. In executeBindings, each field's mask is its own bit plus 0x300, so a new view
 * model or invalidateAll rereads every field.
 */
public class SupportFormBinding extends FormBindingBase implements ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // Writes the edited text back to viewModel.email
    private InverseBindingListener emailFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the text watcher attached in executeBindings reports a change. The text is
            // stored only if both the view model and its email LiveData are non-null; otherwise
            // the edit is dropped without notice.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(emailField);
            ContactUsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    viewModelEmail.setValue(callbackArg_0);
                }
            }
        }
    };
    // Writes the edited text back to viewModel.name
    private InverseBindingListener nameFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Storing the value fires the observer that updateLiveDataRegistration placed in slot
            // 7. That sets bit 0x80 through onChangeViewModelName, and the next pass writes the
            // same text back to nameField.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(nameField);
            ContactUsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = viewModel.getName();
                if (viewModelName != null) {
                    viewModelName.setValue(callbackArg_0);
                }
            }
        }
    };
    // Writes the edited text back to viewModel.phoneNumber
    private InverseBindingListener phoneFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The phone field writes through getPhoneNumber, so its echo returns as bit 0x4 from
            // slot 2.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneField);
            ContactUsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = viewModel.getPhoneNumber();
                if (viewModelPhone != null) {
                    viewModelPhone.setValue(callbackArg_0);
                }
            }
        }
    };
    // Writes the edited text back to viewModel.problem
    private InverseBindingListener problemFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The problem field writes through getProblem; its echo returns as bit 0x40 from slot
            // 6.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(problemField);
            ContactUsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProblem = viewModel.getProblem();
                if (viewModelProblem != null) {
                    viewModelProblem.setValue(callbackArg_0);
                }
            }
        }
    };
    // Writes the edited text back to viewModel.subject
    private InverseBindingListener subjectFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The subject field writes through getSubject; its echo returns as bit 0x8 from slot
            // 3.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(subjectField);
            ContactUsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubject = viewModel.getSubject();
                if (viewModelSubject != null) {
                    viewModelSubject.setValue(callbackArg_0);
                }
            }
        }
    };
    // Writes the edited text back to viewModel.surname
    private InverseBindingListener surnameFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The surname field writes through getSurname; its echo returns as bit 0x2 from slot
            // 1.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(surnameField);
            ContactUsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSurname = viewModel.getSurname();
                if (viewModelSurname != null) {
                    viewModelSurname.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * The root LinearLayout, taken from binding slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * One listener instance, attached to the submit button during the full-invalidation pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    // holder for the dirty flags
    private long mDirtyFlags = -1L;

    static {
        // Table of 22 binding slots. Slot 0 includes the toolbar layout into slot 12, and
        // sViewsWithIds places the views found by id into slots 13 to 21. The private constructor
        // casts views out of these same slots, so a layout change needs both places updated
        // together.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[]{"include_toolbar_with_back_and_plus"}, new int[]{12}, new int[]{R.layout.include_toolbar_with_back_and_plus});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.email_address_edittext, 13);
        sViewsWithIds.put(R.id.email_privacy_description, 14);
        sViewsWithIds.put(R.id.subject_edittext, 15);
        sViewsWithIds.put(R.id.subject_label, 16);
        sViewsWithIds.put(R.id.phone_privacy_description, 17);
        sViewsWithIds.put(R.id.phone_edittext, 18);
        sViewsWithIds.put(R.id.phone_label, 19);
        sViewsWithIds.put(R.id.problem_privacy_description, 20);
        sViewsWithIds.put(R.id.problem_edittext, 21);
    }

    public SupportFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 22-entry array by slot number, which
        // the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private SupportFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of locally observed fields, matching localFieldId 0 to 7 in
        // onFieldChange.
        super(bindingComponent, root, 8
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.EditText) bindings[4]
                , (ToolbarInclude) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[3]
        );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.emailField.setTag(null);
        this.nameField.setTag(null);
        this.phoneField.setTag(null);
        this.problemField.setTag(null);
        this.subjectField.setTag(null);
        this.surnameField.setTag(null);
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameErrorView.setTag(null);
        this.problemErrorView.setTag(null);
        this.submitButton.setTag(null);
        this.surnameErrorView.setTag(null);
        this.emailErrorView.setTag(null);
        // Ties this binding to the root view so that the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback36 = new ClickCallback(this, 1);
        // Replaces the starting value -1 of mDirtyFlags with 0x200. The first executeBindings then
        // reads every field and runs the one-time setup.
        invalidateAll();
    }

    /**
     * Sets the binding variable with the given id.
     *
     * @param variableId id of the variable to be set
     * @param variable   new value
     * @return true if the value was set, false if there is no variable with the given id in this
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 606 is accepted, the same id that setViewModel passes to
        // notifyPropertyChanged. A value of another type under that id throws ClassCastException,
        // and any other id returns false and changes nothing.
        boolean variableSet = true;
        if (606 == variableId) {
            setViewModel((ContactUsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContactUsViewModel ViewModel) {
        // The reference is stored before the bit is set, so the rebind sees the new model. Bit
        // 0x100 alone makes executeBindings reread all seven LiveData values and move their
        // observers to the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(606);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner, so its LiveData observers follow the same
        // lifecycle.
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration (0 to 4, 6 and 7), plus
        // slot 5 for the toolbar. A true result tells the base class that a rebind is needed;
        // false ignores the notice, and so does any slot outside 0 to 7.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShowNameError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelSurname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelSubject((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeIncludeToolbar((ToolbarInclude) object, fieldId);
            case 6:
                return onChangeViewModelProblem((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelShowNameError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowNameError, int fieldId) {
        // Only the whole-object notice BR._all sets the bit; a notice about a single property
        // returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSurname(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSurname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubject(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 is outside every mask that executeBindings tests; a toolbar change is handled only
     * by executeBindingsOn at its end.
     */
    private boolean onChangeIncludeToolbar(ToolbarInclude IncludeToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProblem(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProblem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: 0x200 alone is part of every field mask in
            // executeBindings, so earlier bits would add nothing.
            mDirtyFlags = 0x200L;
        }
        // The toolbar is invalidated too, because its bindings only run through executeBindingsOn
        // at the end of this binding's pass.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, including 0x20 and 0x100, which have no view work of their own here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is not read, so any click routed here submits the form; with no view model set,
        // the click does nothing.
        ContactUsViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.submitFeedback();
        }
    }

    /**
     * Executes pending bindings for this SupportFormBinding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProblem = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSurname = null;
        int viewModelShowNameErrorViewVISIBLEViewGONE = 0;
        java.lang.String viewModelProblemGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        ContactUsViewModel viewModel = mViewModel;
        java.lang.String viewModelSurnameGetValue = null;
        java.lang.String viewModelNameGetValue = null;
        java.lang.Boolean viewModelShowNameErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubject = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowNameError = null;
        java.lang.String viewModelPhoneGetValue = null;
        java.lang.String viewModelSubjectGetValue = null;

        // 0x3df is every bit except 0x20, so a toolbar-only change skips all view-model reads.
        // Example: a new name value sets 0x80; 0x80 & 0x3df is non-zero, only the 0x380 block
        // matches, and only nameField's text is rewritten.
        if ((dirtyFlags & 0x3dfL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {
                // read viewModel.showNameError
                if (viewModel != null) {
                    viewModelShowNameError = viewModel.getShowNameError();
                }
                // The observer in slot 0 follows the current LiveData and replaces any earlier
                // one. With no view model, null is registered and the value stays null.
                updateLiveDataRegistration(0, viewModelShowNameError);

                if (viewModelShowNameError != null) {
                    viewModelShowNameErrorGetValue = viewModelShowNameError.getValue();
                }

                // safeUnbox turns a null Boolean into false before VisibilityUtils.toVisibility
                // converts the flag for nameErrorView.
                viewModelShowNameErrorViewVISIBLEViewGONE = VisibilityUtils.toVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowNameErrorGetValue));
            }

            if ((dirtyFlags & 0x302L) != 0) {
                // read viewModel.surname
                if (viewModel != null) {
                    viewModelSurname = viewModel.getSurname();
                }
                updateLiveDataRegistration(1, viewModelSurname);

                if (viewModelSurname != null) {
                    viewModelSurnameGetValue = viewModelSurname.getValue();
                }
            }

            if ((dirtyFlags & 0x304L) != 0) {
                // read viewModel.phoneNumber
                if (viewModel != null) {
                    viewModelPhone = viewModel.getPhoneNumber();
                }
                updateLiveDataRegistration(2, viewModelPhone);

                if (viewModelPhone != null) {
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }
            }

            if ((dirtyFlags & 0x308L) != 0) {
                // read viewModel.subject
                if (viewModel != null) {
                    viewModelSubject = viewModel.getSubject();
                }
                updateLiveDataRegistration(3, viewModelSubject);

                if (viewModelSubject != null) {
                    viewModelSubjectGetValue = viewModelSubject.getValue();
                }
            }

            if ((dirtyFlags & 0x310L) != 0) {
                // read viewModel.email
                if (viewModel != null) {
                    viewModelEmail = viewModel.getEmail();
                }
                updateLiveDataRegistration(4, viewModelEmail);

                if (viewModelEmail != null) {
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
            }

            if ((dirtyFlags & 0x340L) != 0) {
                // read viewModel.problem
                if (viewModel != null) {
                    viewModelProblem = viewModel.getProblem();
                }
                updateLiveDataRegistration(6, viewModelProblem);

                if (viewModelProblem != null) {
                    viewModelProblemGetValue = viewModelProblem.getValue();
                }
            }

            if ((dirtyFlags & 0x380L) != 0) {
                // read viewModel.name
                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                }
                updateLiveDataRegistration(7, viewModelName);

                if (viewModelName != null) {
                    viewModelNameGetValue = viewModelName.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text has not changed,
            // so the round trip through the text watcher and the inverse listener does not loop.
            TextViewBindingAdapter.setText(this.emailField, viewModelEmailGetValue);
        }
        // Runs only after invalidateAll. On that pass, emailField gets its text before its watcher
        // is attached, while the other fields get theirs after.
        if ((dirtyFlags & 0x200L) != 0) {
            // one-time setup: text watchers, toolbar title, link handling and click listener
            TextViewBindingAdapter.setTextWatcher(this.emailField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, emailFieldandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nameField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, nameFieldandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, phoneFieldandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.problemField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, problemFieldandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.subjectField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, subjectFieldandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.surnameField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, surnameFieldandroidTextAttrChanged);
            this.includeToolbar.setTitle(getRoot().getResources().getString(R.string.contact_feedback_us));
            // LinkMovementMethod makes links inside the error text respond to touches.
            BindingAdapters.setMovementMethod(this.nameErrorView, LinkMovementMethod.getInstance());
            BindingAdapters.setMovementMethod(this.problemErrorView, LinkMovementMethod.getInstance());
            // The click listener is attached once; a new view model does not need it again,
            // because the callback reads mViewModel at click time.
            this.submitButton.setOnClickListener(mCallback36);
            BindingAdapters.setMovementMethod(this.surnameErrorView, LinkMovementMethod.getInstance());
            BindingAdapters.setMovementMethod(this.emailErrorView, LinkMovementMethod.getInstance());
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.nameField, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.phoneField, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.problemField, viewModelProblemGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.subjectField, viewModelSubjectGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.surnameField, viewModelSurnameGetValue);
        }
        // Only nameErrorView has its visibility bound; the other error views get only the link
        // movement method.
        if ((dirtyFlags & 0x301L) != 0) {
            this.nameErrorView.setVisibility(viewModelShowNameErrorViewVISIBLEViewGONE);
        }
        // The toolbar's pending bindings run last, after this layout's own views have been
        // updated.
        executeBindingsOn(includeToolbar);
    }
}

/*
 * Connects the change-email dialog's views to the view model. Five LiveData values feed the title,
 * error text, both edit fields and the button's enabled state. Two edit fields write typed text
 * back into the model, and the change button's click calls changeEmail on it. A bit mask,
 * mDirtyFlags, records which inputs changed: setViewModel, the LiveData observers and
 * invalidateAll set bits under a lock and request a rebind. executeBindings later takes and clears
 * the mask, re-reads only the changed values and pushes them into the views. The edit and click
 * paths read mViewModel and its LiveData with null checks, so with no model or field the edit or
 * click is dropped.
 */
package tr.com.sysabex.ui.main.changeEmail;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.generated.callback.OnClickListener;
import tr.com.sysabex.util.android.databinding.BindingAdapters;
import tr.com.sysabex.ui.main.changeEmail.ChangeEmailViewModel;

/**
 * Implements OnClickListener.Listener so the click callback created with id 1 routes back into
 * _internalCallbackOnClick.
 */
public class ChangeEmailDialogFragmentBindingImpl extends ChangeEmailDialogFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Single click listener for tvChange. It is created once in the constructor and attached only
     * on the initial binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit in the first edit field and copies its text into viewModel.email;
        // with no model or no email LiveData the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean viewModelEmailGetValueJavaLangObjectNull = false;
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            // viewModel
            tr.com.sysabex.ui.main.changeEmail.ChangeEmailViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailGetValueJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailGetValueJavaLangObjectNull) {



                    // Setting the value fires the observer in slot 4, which marks bit 0x10, and
                    // the rebind writes the same text back; TextViewBindingAdapter.setText leaves
                    // the field alone when the text is unchanged, so typing does not loop.
                    viewModelEmail.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the email listener for the second edit field: text goes into
        // viewModel.confirmEmail, whose observer in slot 3 marks bit 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmEmail.getValue()
            //         is viewModel.confirmEmail.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel.confirmEmail
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmEmail = null;
            // viewModel.confirmEmail != null
            boolean viewModelConfirmEmailGetValueJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            tr.com.sysabex.ui.main.changeEmail.ChangeEmailViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelConfirmEmail = viewModel.getConfirmEmail();

                viewModelConfirmEmailGetValueJavaLangObjectNull = (viewModelConfirmEmail) != (null);
                if (viewModelConfirmEmailGetValueJavaLangObjectNull) {



                    viewModelConfirmEmail.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * The bit layout is listed in the flag mapping at the end of the class; the constructor's
     * invalidateAll replaces this all-ones start value with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ChangeEmailDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns nine views indexed by binding position: 7 and 8 are
        // the public text views, and 0 to 6 are held privately.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ChangeEmailDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData slots, numbered 0 to 4 in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 5
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.tvCancel.setTag(null);
        this.tvChange.setTag(null);
        // Tags the root with this binding, so DataBindingUtil.getBinding on the root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback133 = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        // Queues the first full binding pass, which sets the fonts, watchers and click listener
        // and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any pending bits. Nothing is lost, because every
            // value group mask (0x61, 0x62, 0x64, 0x68, 0x70) includes 0x40.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero mask means some input changed since the last executeBindings; sIncludes
            // is null, so there are no child bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 454 is the only variable id this binding accepts. Any other id returns false so the
        // caller knows nothing was applied.
        if (454 == variableId) {
            setViewModel((tr.com.sysabex.ui.main.changeEmail.ChangeEmailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tr.com.sysabex.ui.main.changeEmail.ChangeEmailViewModel ViewModel) {
        // The field is written before the flag and the rebind request, so the pass that follows
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is in every value group mask, so a new model makes executeBindings re-read all
            // five LiveData and move the observers onto the new model's instances.
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners on this binding that variable 454 changed.
        notifyPropertyChanged(454);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; each
        // slot maps to its own dirty bit, slot n to bit 1 shifted left by n.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelErrorId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeViewModelTitleModified((androidx.lifecycle.MutableLiveData<android.text.SpannableString>) object, fieldId);
            case 2:
                return onChangeViewModelEnableChange((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelConfirmEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is scheduled for them.
        return false;
    }

    private boolean onChangeViewModelErrorId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelErrorId, int fieldId) {
        // The LiveData observer reports a change with fieldId 0; returning true lets the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitleModified(androidx.lifecycle.MutableLiveData<android.text.SpannableString> ViewModelTitleModified, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnableChange(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelEnableChange, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelConfirmEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        // Slot 4 sets bit 0x10; slots 0 to 3 follow the same pattern with bits 0x1, 0x2, 0x4 and
        // 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.errorId
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelErrorId = null;
        // viewModel.enableChange
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelEnableChange = null;
        // viewModel.enableChange.getValue()
        boolean viewModelEnableChangeGetValue = false;
        // viewModel.errorId.getValue()
        java.lang.Integer viewModelErrorIdGetValue = null;
        // viewModel.titleModified
        androidx.lifecycle.MutableLiveData<android.text.SpannableString> viewModelTitleModified = null;
        // viewModel
        tr.com.sysabex.ui.main.changeEmail.ChangeEmailViewModel viewModel = mViewModel;
        // viewModel.titleModified.getValue()
        android.text.SpannableString viewModelTitleModifiedGetValue = null;
        // string resource for viewModel.errorId.getValue()
        java.lang.String viewModelGetErrorId = null;
        // viewModel.getEmail().getValue()
        java.lang.String viewModelGetEmailGetValue = null;
        // viewModel.confirmEmail
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmEmail = null;
        // viewModel.getEmail()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetEmail = null;
        // viewModel.confirmEmail.getValue()
        java.lang.String viewModelConfirmEmailGetValue = null;

        // 0x7f covers all seven bits. Each nested test pairs one LiveData bit with 0x20 and 0x40;
        // for example, 0x61 is errorId 0x1 plus model 0x20 plus initial 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    viewModelErrorId = viewModel.getErrorId();
                }
                // Registration runs even when the LiveData is null, so slot 0's observer leaves
                // the old model's LiveData and a replaced model stops causing updates.
                updateLiveDataRegistration(0, viewModelErrorId);
                if (viewModelErrorId != null) {
                    viewModelErrorIdGetValue = viewModelErrorId.getValue();
                }
                // errorId holds a string resource id, and safeUnbox turns a null Integer into 0
                // before the lookup.
                viewModelGetErrorId = getRoot().getContext().getString(safeUnbox(viewModelErrorIdGetValue));
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    viewModelTitleModified = viewModel.getTitleModified();
                }
                updateLiveDataRegistration(1, viewModelTitleModified);
                if (viewModelTitleModified != null) {
                    viewModelTitleModifiedGetValue = viewModelTitleModified.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    viewModelEnableChange = viewModel.getEnableChange();
                }
                updateLiveDataRegistration(2, viewModelEnableChange);
                // A null LiveData or a null value unboxes to false, which later leaves tvChange
                // disabled.
                viewModelEnableChangeGetValue = safeUnbox(viewModelEnableChange != null ? viewModelEnableChange.getValue() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    viewModelConfirmEmail = viewModel.getConfirmEmail();
                }
                updateLiveDataRegistration(3, viewModelConfirmEmail);
                if (viewModelConfirmEmail != null) {
                    viewModelConfirmEmailGetValue = viewModelConfirmEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    viewModelGetEmail = viewModel.getEmail();
                }
                updateLiveDataRegistration(4, viewModelGetEmail);
                if (viewModelGetEmail != null) {
                    viewModelGetEmailGetValue = viewModelGetEmail.getValue();
                }
            }
        }
        // Views are written only after every value is read, each under the same mask that read it;
        // for example, a title-only change sets 0x2, so only this setText and no other view write
        // runs.
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleModifiedGetValue);
        }
        // One-time setup on the initial pass: fonts for every text view, the two inverse-binding
        // text watchers and the change click listener.
        if ((dirtyFlags & 0x40L) != 0) {
            BindingAdapters.setFont(this.mboundView1, "SysabexSaturaReg", false);
            BindingAdapters.setFont(this.mboundView2, "SysabexSaturaDem", false);
            BindingAdapters.setFont(this.mboundView3, "SysabexSaturaBol", false);
            // The watcher calls mboundView4androidTextAttrChanged after each change, which is the
            // path from the field back to viewModel.email.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            BindingAdapters.setFont(this.mboundView4, "SysabexSaturaBol", false);
            BindingAdapters.setFont(this.mboundView5, "SysabexSaturaBol", false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            BindingAdapters.setFont(this.mboundView6, "SysabexSaturaBol", false);
            BindingAdapters.setFont(this.tvCancel, "SysabexSaturaBol", false);
            // mCallback133 calls _internalCallbackOnClick with source id 1.
            this.tvChange.setOnClickListener(mCallback133);
            BindingAdapters.setFont(this.tvChange, "SysabexSaturaBol", false);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Shows the string resolved from errorId.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelGetErrorId);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelGetEmailGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelConfirmEmailGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The change button stays enabled only while enableChange holds true.
            this.tvChange.setEnabled(viewModelEnableChangeGetValue);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        tr.com.sysabex.ui.main.changeEmail.ChangeEmailViewModel viewModel = mViewModel;


        // sourceId is not checked, because mCallback133 is the only callback routed here; a click
        // with no model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // mViewModel is read at click time, so the most recently set model receives the click.
            viewModel.changeEmail();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.errorId
        flag 1 (0x2L): viewModel.titleModified
        flag 2 (0x4L): viewModel.enableChange
        flag 3 (0x8L): viewModel.confirmEmail
        flag 4 (0x10L): viewModel.email
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): initial binding
      flag mapping end*/
}

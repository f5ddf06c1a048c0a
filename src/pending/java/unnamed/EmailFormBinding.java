/*
 * Binds a ChangeEmailViewModel to the change-email form. The view model's error id, title, enable
 * flag, email and confirmation email are pushed into the views, and the two email fields also
 * write back into the view model. Each source owns a bit in mDirtyFlags. LiveData callbacks
 * (through onFieldChange), setViewModel and invalidateAll set those bits and request a rebind.
 * executeBindings then takes and clears the bits, re-registers observers for the sources that are
 * dirty, reads their values and updates only the views that depend on them. The inverse listeners
 * send text typed by the user back to the view model's MutableLiveData.
 */
package unnamed;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import tr.com.sysabex.ui.view.EmailEditText;
import tr.com.sysabex.ui.main.changeEmail.ChangeEmailViewModel;

public class EmailFormBinding extends ChangeRecoveryEmailBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids without binding expressions to fixed slots of the bindings array, so the
     * constructor can hand those views to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These six entries fill slots 6 through 11 of the 12-slot array; the lower slots hold the
        // views that carry binding tags.
        sViewsWithIds.put(2131362465, 6);
        sViewsWithIds.put(2131362464, 7);
        sViewsWithIds.put(2131362466, 8);
        sViewsWithIds.put(2131363699, 9);
        sViewsWithIds.put(2131363637, 10);
        sViewsWithIds.put(2131363591, 11);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView messageView;
    // Writes edits of the confirmation field back to the view model
    private InverseBindingListener confirmEmailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text; if the view model or its LiveData is null, the edit
            // is dropped.
            String text = TextViewBindingAdapter.getTextString(confirmEmailEditText);
            ChangeEmailViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelConfirmEmail = viewModel.getConfirmEmail();
                if (viewModelConfirmEmail != null) {
                    // setValue notifies the observer registered in slot 3, which sets bit 0x8 and
                    // schedules a rebind of this same field.
                    viewModelConfirmEmail.setValue(text);
                }
            }
        }
    };
    // Writes edits of the email field back to the view model
    private InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back path as above, but for the email field and the LiveData in slot 4.
            String text = TextViewBindingAdapter.getTextString(emailEditText);
            ChangeEmailViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    viewModelEmail.setValue(text);
                }
            }
        }
    };
    // Bit flags of the pending rebinds
    private long mDirtyFlags = -1L;

    public EmailFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 12 views in all; the private constructor below then casts each slot
        // to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EmailFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per observed LiveData; they match cases 0 to 4 of onFieldChange.
        super(bindingComponent, root, 5
            , (EmailEditText) bindings[4]
            , (EditText) bindings[3]
            , (Guideline) bindings[7]
            , (Guideline) bindings[6]
            , (Guideline) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            );
        // Clearing the binding tags keeps a later bind pass from mistaking these views for ones
        // that still need mapping.
        this.confirmEmailEditText.setTag(null);
        this.emailEditText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.messageView = (TextView) bindings[2];
        this.messageView.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Invalidate all to setup field-specific listeners and synchronize the initial state.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and every mask in executeBindings includes 0x40, so
                // this one bit forces a full rebind that also installs the text watchers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is waiting; there are no included bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot index passed to updateLiveDataRegistration: 0 error id, 1
        // title, 2 enable, 3 confirm email, 4 email. Unknown ids return false.
        switch (localFieldId) {
            case 0: {
                return onErrorIdChanged((MutableLiveData<Integer>) object, fieldId);
            }
            case 1: {
                return onTitleChanged((MutableLiveData<SpannableString>) object, fieldId);
            }
            case 2: {
                return onEnableChanged((MediatorLiveData<Boolean>) object, fieldId);
            }
            case 3: {
                return onConfirmEmailChanged((MutableLiveData<String>) object, fieldId);
            }
            case 4: {
                return onEmailChanged((MutableLiveData<String>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onErrorIdChanged(MutableLiveData<Integer> ViewModelErrorId, int fieldId) {
        // Only fieldId 0 marks the error text dirty; any other id leaves the flags alone and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(MutableLiveData<SpannableString> ViewModelTitle, int fieldId) {
        // Marks bit 0x2 so that only the title view is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnableChanged(MediatorLiveData<Boolean> ViewModelEnable, int fieldId) {
        // Marks bit 0x4 so that only the submit button's enabled state is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onConfirmEmailChanged(MutableLiveData<String> ViewModelConfirmEmail, int fieldId) {
        // Marks bit 0x8; a rebind then rewrites the confirmation field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmailChanged(MutableLiveData<String> ViewModelEmail, int fieldId) {
        // Marks bit 0x10; a rebind then rewrites the email field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them under the lock, so changes that arrive during this pass
        // set fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangeEmailViewModel viewModel = mViewModel;
        String errorText = null;
        SpannableString viewModelTitleGetValue = null;
        boolean viewModelEnableGetValue = false;
        String viewModelConfirmEmailGetValue = null;
        String viewModelEmailGetValue = null;

        // Bit layout: 0x1 error id, 0x2 title, 0x4 enable, 0x8 confirm email, 0x10 email, 0x20
        // view model, 0x40 full invalidate, and 0x7f is their union. Each source's mask also
        // includes 0x20 and 0x40, so 0x61 means error id, new view model or full rebind.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                // Registers the current view model's error LiveData, or null when there is no view
                // model, which replaces any earlier registration in slot 0. The resulting integer
                // is resolved as a string resource through the root view's context.
                LiveData<Integer> viewModelErrorId = (viewModel != null) ? viewModel.getErrorId() : null;
                updateLiveDataRegistration(0, viewModelErrorId);
                int errorId = ViewDataBinding.safeUnbox(viewModelErrorId != null ? viewModelErrorId.getValue() : null);
                errorText = getRoot().getContext().getString(errorId);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<SpannableString> viewModelTitle = (viewModel != null) ? viewModel.getTitleModified() : null;
                updateLiveDataRegistration(1, viewModelTitle);
                // A null view model or an unset LiveData leaves the title null.
                viewModelTitleGetValue = (viewModelTitle != null) ? viewModelTitle.getValue() : null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<Boolean> viewModelEnable = (viewModel != null) ? viewModel.getEnableChange() : null;
                updateLiveDataRegistration(2, viewModelEnable);
                // safeUnbox turns a missing Boolean into false, so the submit button is disabled
                // when there is no view model or no value yet.
                viewModelEnableGetValue = ViewDataBinding.safeUnbox(viewModelEnable != null ? viewModelEnable.getValue() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<String> viewModelConfirmEmail = (viewModel != null) ? viewModel.getConfirmEmail() : null;
                updateLiveDataRegistration(3, viewModelConfirmEmail);
                // Re-registers slot 3, so that a new view model's confirmation LiveData is the one
                // being observed.
                viewModelConfirmEmailGetValue = (viewModelConfirmEmail != null) ? viewModelConfirmEmail.getValue() : null;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<String> viewModelEmail = (viewModel != null) ? viewModel.getEmail() : null;
                updateLiveDataRegistration(4, viewModelEmail);
                viewModelEmailGetValue = (viewModelEmail != null) ? viewModelEmail.getValue() : null;
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged. This keeps
            // the round trip from typing to the listener, then setValue, then a rebind from
            // resetting the field.
            TextViewBindingAdapter.setText(this.confirmEmailEditText, viewModelConfirmEmailGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Watchers are installed only when bit 0x40 is set, which happens on invalidateAll,
            // and not on every value change.
            TextViewBindingAdapter.setTextWatcher(this.confirmEmailEditText, null, null, null, confirmEmailListener);
            TextViewBindingAdapter.setTextWatcher(this.emailEditText, null, null, null, emailListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Writes the email only when its LiveData, the view model or a full rebind marked it
            // dirty.
            TextViewBindingAdapter.setText(this.emailEditText, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The message view shows the resolved error string, or null when the error section was
            // not recomputed in this pass.
            TextViewBindingAdapter.setText(this.messageView, errorText);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.submitButton.setEnabled(viewModelEnableGetValue);
        }
    }

    @Override
    public void setViewModel(@Nullable ChangeEmailViewModel ViewModel) {
        // Stores the reference before setting the bit, so the next executeBindings reads the new
        // view model and re-registers all five sources through mask 0x20.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // 606 is the same variable id that setVariable accepts for the view model.
        notifyPropertyChanged(606);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 606 is handled; for every other id the method returns false, telling the caller
        // the variable was not set.
        if (606 == variableId) {
            setViewModel((ChangeEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}

/*
 * Binds an ErrorDialogVo to four text views of a dialog layout. setErrorDialog observes the object
 * in local slot 0 and sets dirty bit 0x1; later property changes reach onChangeErrorDialog, which
 * sets one bit per property. executeBindings then takes and clears the bits under the lock and
 * refreshes only the views whose masks overlap them. Bit 0x20, set by invalidateAll, is part of
 * every view mask, so it forces a full refresh.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ErrorDialogBinding4  extends ErrorDialogBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363598, 5);
        sViewsWithIds.put(2131362716, 6);
        sViewsWithIds.put(2131362789, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces this with
     * 0x20 before the first bind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ErrorDialogBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ErrorDialogBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, the ErrorDialogVo; slots 6, 7 and 5 are cast to image views
        // and slots 4 down to 1 to text views.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views.
        this.constraintRoot.setTag(null);
        this.buttonSecondary.setTag(null);
        this.buttonPrimary.setTag(null);
        this.messageView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any pending bits are replaced by 0x20,
                // which every view mask in executeBindings includes.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 186: errorDialog
            if (186 == variableId) {
                setErrorDialog((tr.com.sysabex.data.ui.ErrorDialogVo) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setErrorDialog(@Nullable tr.com.sysabex.data.ui.ErrorDialogVo ErrorDialog) {
        // Moves the slot-0 observer from the previous object to this one, so property changes on
        // it arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ErrorDialog);
        this.errorDialog = ErrorDialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorDialog((tr.com.sysabex.data.ui.ErrorDialogVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorDialog(tr.com.sysabex.data.ui.ErrorDialogVo ErrorDialog, int fieldId) {
        // fieldId 0 reports that the whole object changed, so it sets the same bit as replacing
        // the object, while each other known id sets its own bit. Returning true makes
        // ViewDataBinding request a rebind; unknown ids return false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 559) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 344) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 426) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 463) {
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
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while
            // bindings run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String errorDialogMessage = null;
        java.lang.String errorDialogTitle = null;
        java.lang.String errorDialogSecondaryButtonText = null;
        java.lang.String errorDialogPrimaryButtonText = null;
        tr.com.sysabex.data.ui.ErrorDialogVo errorDialog = this.errorDialog;

        if ((dirtyFlags & 0x3fL) != 0) {
                // With a null errorDialog every string stays null, so each dirty view is given
                // null text.
                if (errorDialog != null) {
                    if ((dirtyFlags & 0x25L) != 0) {
                        // read errorDialog.message
                        errorDialogMessage = errorDialog.getMessage();
                    }
                    if ((dirtyFlags & 0x23L) != 0) {
                        // read errorDialog.title
                        errorDialogTitle = errorDialog.getTitle();
                    }
                    if ((dirtyFlags & 0x31L) != 0) {
                        // read errorDialog.secondaryButtonText
                        errorDialogSecondaryButtonText = errorDialog.getSecondaryButtonText();
                    }
                    if ((dirtyFlags & 0x29L) != 0) {
                        // read errorDialog.primaryButtonText
                        errorDialogPrimaryButtonText = errorDialog.getPrimaryButtonText();
                    }
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonSecondary, errorDialogSecondaryButtonText);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonPrimary, errorDialogPrimaryButtonText);
        }
        // Example: fieldId 344 sets 0x4. 0x4 & 0x25 is nonzero, while its AND with 0x23, 0x29 and
        // 0x31 is zero, so only messageView is updated.
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, errorDialogMessage);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, errorDialogTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): errorDialog
        flag 1 (0x2L): errorDialog.title
        flag 2 (0x4L): errorDialog.message
        flag 3 (0x8L): errorDialog.primaryButtonText
        flag 4 (0x10L): errorDialog.secondaryButtonText
        flag 5 (0x20L): null
    flag mapping end*/

}

/*
 * Binds an error dialog value's title and message into two text views, tracking what changed in
 * bits of dirtyFlags: 0x1 the whole dialog, 0x2 field 559, 0x4 field 344 and 0x8 a full
 * invalidation. Setters and field-change callbacks only set bits under the instance lock and
 * request a rebind. executeBindings later takes and clears the bits in one locked step and writes
 * only the views whose masks match. The constructor takes its views from the mapped bindings array
 * and ends with invalidateAll, so the first pass fills both texts.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import tr.com.sysabex.akillidepo.R;

public class ErrorDialogBinding3 extends ErrorDialogBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The confirm button is mapped to slot 3 of the bindings array, which the private
        // constructor hands to the superclass.
        sViewsWithIds.put(R.id.confirm_button, 3);
    }
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView messageView;
    // dirty flag bits
    private long dirtyFlags = -1L;

    public ErrorDialogBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: slots 0 to 2 hold the container and the two text
        // views, and slot 3 holds the confirm button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ErrorDialogBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields; the dialog object occupies field 0, matching
        // updateRegistration(0, ...) and the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.messageView = (android.widget.TextView) bindings[2];
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both the title mask 0xb and the message mask 0xd, so the next pass
                // rewrites both texts.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // Registering the dialog as local field 0 routes its change callbacks through
        // onFieldChange, where they set further dirty bits.
        updateRegistration(0, ErrorDialog);
        this.errorDialog = ErrorDialog;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
        // Field id 0 sets the same bit as replacing the dialog, so both texts refresh. A change
        // reported for field 344 sets only 0x4, which matches 0xd but not 0xb, so only the message
        // is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 559) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 344) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change arriving during this
        // pass sets fresh bits, which the next rebind picks up.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // errorDialog != null
        boolean errorDialogJavaLangObjectNull = false;
        // errorDialog.message
        java.lang.String errorDialogMessage = null;
        // errorDialog
        tr.com.sysabex.data.ui.ErrorDialogVo errorDialog = this.errorDialog;
        // errorDialog.title
        java.lang.String errorDialogTitle = null;



        if ((dirtyFlags & 0xfL) != 0) {

                // read errorDialog != null
                errorDialogJavaLangObjectNull = (errorDialog) != (null);
            if((dirtyFlags & 0xdL) != 0) {

                // read errorDialog != null ? errorDialog.message : null
                errorDialogMessage = ((errorDialogJavaLangObjectNull) ? (errorDialog.getMessage()) : (null));
            }
            if((dirtyFlags & 0xbL) != 0) {

                // read errorDialog != null ? errorDialog.title : null
                errorDialogTitle = ((errorDialogJavaLangObjectNull) ? (errorDialog.getTitle()) : (null));
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.titleView, errorDialogTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.messageView, errorDialogMessage);
        }
    }

}

/*
 * Concrete binding for an error dialog that shows an ErrorDialogVo's title and message in two
 * TextViews and hands the two button views to DialogBindingBase. Setting dialogVo, or a change
 * notification from it, sets bits in dirtyFlags. executeBindings then takes and clears the flags
 * under the lock and rewrites only the texts whose bits are set. Bit 1 means the whole object
 * changed, bit 2 means field 559 changed, bit 4 means field 344 changed, and bit 8 means a full
 * invalidate.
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

import tr.com.sysabex.data.ui.ErrorDialogVo;

public class ErrorDialogBinding5 extends DialogBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray SPARSE_VIEW_IDS;

    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView messageView;
    /**
     * -1 sets every bit, including 8, so both texts count as dirty before invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        // Slots 3 and 4 come from ids; slots 0 to 2 are not in this map.
        SPARSE_VIEW_IDS.put(R.id.btUndelete, 3);
        SPARSE_VIEW_IDS.put(R.id.btcancel, 4);
    }

    public ErrorDialogBinding5(@Nullable DataBindingComponent root, @NonNull View bView) {
        this(root, bView, mapBindings(root, bView, 5, INCLUDES, SPARSE_VIEW_IDS));
    }

    private ErrorDialogBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 gives one observable slot, which is used for dialogVo.
        super(bindingComponent, root, 1, (TextView)bindings[3], (TextView)bindings[4]);
        this.container = (LinearLayout)bindings[0];
        this.container.setTag((Object)null);
        this.titleView = (TextView)bindings[1];
        this.titleView.setTag((Object)null);
        this.messageView = (TextView)bindings[2];
        this.messageView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // 154 is the same id setDialogVo passes to notifyPropertyChanged; any other id returns
        // false.
        if (154 == variableId) {
            this.setDialogVo((ErrorDialogVo)variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setDialogVo(@Nullable ErrorDialogVo dialogVo) {
        // Moves the observer to the new object in slot 0, so its later change events arrive in
        // onFieldChange as localFieldId 0.
        this.updateRegistration(0, dialogVo);
        this.dialogVo = dialogVo;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(154);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 lies in both masks 11 and 13, so the next executeBindings rewrites both title
            // and message.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    private boolean onErrorDialogChanged(ErrorDialogVo dialogVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else if (fieldId == 559) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else if (fieldId == 344) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onErrorDialogChanged((ErrorDialogVo)object, fieldId);
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirty;
        ErrorDialogVo dialogVo;
        String message;
        String title;
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        dialogVo = this.dialogVo;
        message = null;
        title = null;
        if ((dirty & 15L) != 0L) {
            // Mask 11 covers bits 1, 2 and 8. For example, dirty 2 (field 559 changed) passes here
            // but fails mask 13, so only the title is reread.
            if ((dirty & 11L) != 0L && dialogVo != null) {
                title = dialogVo.getTitle();
            }

            if ((dirty & 13L) != 0L && dialogVo != null) {
                message = dialogVo.getMessage();
            }
        }

        // With a null dialogVo, title stays null and is still written, which clears the view.
        if ((dirty & 11L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }

        if ((dirty & 13L) != 0L) {
            TextViewBindingAdapter.setText(this.messageView, message);
        }

    }
}

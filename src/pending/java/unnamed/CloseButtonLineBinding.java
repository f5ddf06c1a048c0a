/*
 * Concrete binding for a dialog row that shows or hides a close button and a divider from two
 * boolean variables. Each setter stores its value, sets a dirty bit under the object lock and
 * requests a rebind. executeBindings later snapshots and clears the bits and updates only the
 * views whose bits are set. The constructor maps six view slots, hands four to the parent, untags
 * the rest and marks everything dirty so the first pass applies both visibilities.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import tr.com.sysabex.akillidepo.R;

public class CloseButtonLineBinding extends CustomDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray idIndexMap = new SparseIntArray();
    /**
     * Bit 1 marks the line flag, bit 2 the close-button flag and bit 4 a full refresh; starting at
     * -1 sets every bit, so a pass before invalidateAll still updates both views.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final View divider;

    @Override
    public void setCloseButtonVisible(boolean visible) {
        this.isCloseButtonVisible = visible;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    public void setLineVisible(boolean visible) {
        this.isLineVisible = visible;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(301);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs bit 4, and masks 5 and 6 in executeBindings both include it,
            // so the next pass refreshes both views.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public CloseButtonLineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six view slots from the layout, locating ids through idIndexMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, idIndexMap));
    }

    private CloseButtonLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[1],  (ImageView)bindings[3],  (TextView)bindings[5], (TextView)bindings[4]);
        this.closeButton.setTag((Object)null);

        this.rootLayout = (LinearLayout)bindings[0]; // root layout
        this.rootLayout.setTag((Object)null);

        this.divider = (View)bindings[2]; // divider
        this.divider.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock means a setter running during this pass sets a fresh bit
            // and requests another rebind instead of being lost.
            this.dirtyFlags = 0L;
        }

        boolean lineVisible = this.isLineVisible;
        boolean closeButtonVisible = this.isCloseButtonVisible;

        // Example: after setLineVisible(false) only bit 1 is set; 1 & 5 = 1, so the divider gets 8
        // (View.GONE), while 1 & 6 = 0 leaves the close button untouched.
        long sdkVersionCheckDirtyFlag = dirtyFlags & 5L;
        int sdkLineViewVisibleValue = 0;
        if (sdkVersionCheckDirtyFlag != 0L) {
            if (sdkVersionCheckDirtyFlag != 0L) {
                if (lineVisible) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            if (!lineVisible) {
                sdkLineViewVisibleValue = 8;
            }
        }

        long sdkCloseButtonVisibilityFlag = dirtyFlags & 6L;
        int sdkViewCloseButtonVisibilityValue = 0;
        if (sdkCloseButtonVisibilityFlag != 0L) {
            if (sdkCloseButtonVisibilityFlag != 0L) {
                if (closeButtonVisible) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            if (!closeButtonVisible) {
                // A hidden close button gets 4 (View.INVISIBLE), so it keeps its space, whereas a
                // hidden divider is GONE.
                sdkViewCloseButtonVisibilityValue = 4;
            }
        }

        if ((dirtyFlags & 6L) != 0L) {
            this.closeButton.setVisibility(sdkViewCloseButtonVisibilityValue);
        }

        if ((dirtyFlags & 5L) != 0L) {
            this.divider.setVisibility(sdkLineViewVisibleValue);
        }

    }

    @Override
    public boolean setVariable(int idx, @Nullable Object variable) {
        // Unboxes the argument, so a null value for either id throws rather than returning false.
        if (301 == idx) {
            this.setLineVisible((Boolean)variable);
            return true;
        } else if (291 == idx) {
            this.setCloseButtonVisible((Boolean)variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        idIndexMap.put(R.id.close_button, 3);
        idIndexMap.put(R.id.icon_text, 4);
        idIndexMap.put(R.id.icon, 3);
    }
}

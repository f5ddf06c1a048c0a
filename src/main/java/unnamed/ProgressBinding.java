/*
 * Binding for a layout whose root is a FrameLayout holding a progress bar, with one observable
 * MediaItemVo slot. Construction locates the views through viewIndexMap, marks everything dirty
 * and requests a rebind. executeBindings then only clears the dirty flags, because no view
 * property is updated from the bound value. A change notice for the observed item sets a dirty
 * bit, so hasPendingBindings reports true until the next executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.MediaItemVo;
import tr.com.sysabex.akillidepo.R;

public class ProgressBinding extends MediaPreviewViewModel {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIndexMap = new SparseIntArray();
    private long dirtyFlags;
    @NonNull
    private final FrameLayout rootLayout;

    static {
        // Slot 0 of the mapped bindings array is the root, and the progress bar goes to slot 1,
        // which is why mapBindings is asked for 2 slots.
        viewIndexMap.put(R.id.progress_bar, 1);
    }

    public ProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIndexMap));
    }

    private ProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ProgressBar) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a value of 3 left by a field change becomes 2, which is
            // still non-zero and keeps a rebind pending.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 337 is accepted; any other id returns false, telling the caller the
        // variable was not consumed.
        if (337 != variableId) {
            return false;
        }
        setMediaItemVo((MediaItemVo) variable);
        return true;
    }

    @Override
    public void setMediaItemVo(@Nullable MediaItemVo mediaItemVo) {
        // Stores the value without touching dirtyFlags or requesting a rebind.
        this.mediaItemVo = mediaItemVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return handleFieldChange((MediaItemVo) object, fieldId);
    }

    private boolean handleFieldChange(MediaItemVo mediaItemVo, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}

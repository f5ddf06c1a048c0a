/*
 * Binds a player-controls layout. mapBindings fills a five-slot array with the root LinearLayout
 * and the views for ids box, close, forward and download2. The constructor hands them to the base
 * class in its own order. No variables or observed fields are bound, so the only state is a dirty
 * flag that construction sets and executeBindings clears.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import tr.com.sysabex.akillidepo.R;

public class PlayerControlsBinding extends BasePlayerControlsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();
    static {
        // Each number is the view's slot in the bindings array. Slot 0 is the root.
        sViewsWithIds.put(R.id.box, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.forward, 3);
        sViewsWithIds.put(R.id.download2, 4);
    }

    public PlayerControlsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length, one more than the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PlayerControlsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order. Slot 4 (download2) goes first as a TextView,
        // then box as an ImageButton, close as a TextView, forward as a DefaultTimeBar, and the
        // root LinearLayout last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.media3.ui.DefaultTimeBar) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.playbackLayout.setTag(null);
        setRootTag(root);
        // Leaves the dirty flag set to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a rebind is pending. 1 is the only flag used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports every variable id as accepted, although nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are updated here. Binding only marks the pending work as done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a footer whose root LinearLayout is container and whose two inner LinearLayouts fill slots
 * 1 and 2. setVariable routes three numeric ids to setTitle, setApplyState and setVisible.
 * applyState sets bit 0x2, visible sets bit 0x4 and invalidateAll sets bit 0x8. executeBindings
 * takes and clears these bits under a lock. It updates the container's visibility when bit 0x4 or
 * 0x8 is set, and passes the unboxed applyState to the bottom sheet adapter when bit 0x2 or 0x8 is
 * set.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BottomSheetFooterBinding extends IncludeFunBottomTabBinding  {

    /**
     * The layout has no include tags, so there is nothing to describe.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray idIndexMap;
    static {
                // Maps a view id to its slot, and slot 0 is the root container.
                idIndexMap = new android.util.SparseIntArray();
        idIndexMap.put(R.id.dim_bg, 1);
        idIndexMap.put(R.id.new_btn, 2);
    }
    @NonNull
    private final android.widget.LinearLayout container;

    public BottomSheetFooterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, idIndexMap));
    }
    private BottomSheetFooterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable is watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both masks used later, 0xa and 0xc, so a full invalidation
                // refreshes visibility and the sheet state.
                mDirtyFlags = 0x8L;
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
            // Ids 64 and 607 match the ids that setApplyState and setVisible notify. An unknown id
            // returns false. A null passed for visible fails on unboxing to boolean.
            if (559 == variableId) {
                setTitle((String) variable);
            }
            else if (64 == variableId) {
                setApplyState((Integer) variable);
            }
            else if (607 == variableId) {
                setVisible((Boolean) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
    }
    @Override
    public void setApplyState(@Nullable Integer BottomSheetApplyChangesState) {
        this.applyState = BottomSheetApplyChangesState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setVisible(boolean Visibility) {
        // Sets bit 0x4 and notifies id 607 in the same pattern as setApplyState.
        this.visible = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(607);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values are copied from the fields after the bits are taken, so the pass uses the
        // latest values.
        java.lang.Integer applyState = this.applyState;
        boolean visible = this.visible;
        int androidxDatabindingViewDataBindingSafeUnboxApplyState = 0;

        // safeUnbox turns a null applyState into 0. Example: after setVisible alone the bits are
        // 0x4. 0x4 & 0xa is 0, so the adapter is skipped, while 0x4 & 0xc is 4, so visibility
        // updates.
        if ((dirtyFlags & 0xaL) != 0) {
                    androidxDatabindingViewDataBindingSafeUnboxApplyState = androidx.databinding.ViewDataBinding.safeUnbox(applyState);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.container.setVisibility(VisibilityUtils.toVisibility(visible));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setContainerBottomSheetState(this.container, androidxDatabindingViewDataBindingSafeUnboxApplyState);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): applyState
        flag 2 (0x4L): visible
        flag 3 (0x8L): null
    flag mapping end*/
}

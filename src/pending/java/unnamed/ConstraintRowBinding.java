/*
 * Binds a row layout rooted at a ConstraintLayout. The public constructor maps the view tree into
 * an eleven-slot array keyed by the static id table. The private constructor passes slots 3, 5, 4,
 * 9, 10, 8, 6, 7, 1 and 2 to the parent, cast to their view types, and keeps slot 0 as the root.
 * No variables are bound, so the dirty flag only tracks whether a rebind is pending, and
 * executeBindings clears it without updating any view.
 */
package unnamed;

import android.view.View;

public class ConstraintRowBinding extends RowItemBinding {
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The ten ids fill slots 1 through 10 and slot 0 is the root, which is why mapBindings is
        // asked for 11 slots.
        ConstraintRowBinding.sViewsWithIds.put(2131362679, 1);
        ConstraintRowBinding.sViewsWithIds.put(2131362680, 2);
        ConstraintRowBinding.sViewsWithIds.put(2131362668, 3);
        ConstraintRowBinding.sViewsWithIds.put(2131362670, 4);
        ConstraintRowBinding.sViewsWithIds.put(2131362669, 5);
        ConstraintRowBinding.sViewsWithIds.put(2131362677, 6);
        ConstraintRowBinding.sViewsWithIds.put(2131362678, 7);
        ConstraintRowBinding.sViewsWithIds.put(2131362676, 8);
        ConstraintRowBinding.sViewsWithIds.put(2131362674, 9);
        ConstraintRowBinding.sViewsWithIds.put(2131362675, 10);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ConstraintRowBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ConstraintRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor's parameter list, not slot order; swapping
        // two casts of the same type, such as the two SwitchCompat slots, would bind the wrong
        // views with no error.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; setting it marks a rebind as pending.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Any variable id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock that invalidateAll also takes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

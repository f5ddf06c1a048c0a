/*
 * View binding for a layout whose root is a LinearLayout holding three TextViews, with no bound
 * variables or observable fields. The constructor collects four views through mapBindings: slot 0
 * is the root, and slots 1 to 3 come from the view-id table built in the static block. The
 * TextViews go to the base class in the order 2, 1, 3. A single dirtyFlags value, guarded by
 * synchronizing on this, tracks pending work. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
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

public class DialogDeletedAccountBinding extends BindingBase4 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIndexes;
    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Maps each view id to its binding slot, so the mapBindings array has size 4 to cover the
        // root at slot 0.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131363513, 1);
        viewIndexes.put(2131362221, 2);
        viewIndexes.put(2131363702, 3);
    }

    public DialogDeletedAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIndexes));
    }

    private DialogDeletedAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[2], (TextView)bindings[1], (TextView)bindings[3]);
        // Any nonzero value marks bindings pending, and invalidateAll below overwrites it with 1
        // anyway.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to views, so executing only clears the pending flag, under the same
        // lock used by the other flag methods.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }

        // The rebind request is made after the lock is released, so the flag is already set when
        // it is scheduled.
        this.requestRebind();
    }
}

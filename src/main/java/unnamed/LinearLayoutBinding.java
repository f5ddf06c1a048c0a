/*
 * Binding for a layout whose single mapped view is a root LinearLayout, with no variables or
 * observed fields. The public constructor maps one binding slot; the private one stores the root,
 * tags it and calls invalidateAll. pendingFlags, read and written under synchronized(this), marks
 * whether a rebind is due: invalidateAll sets it to 1 and requests a rebind, executeBindings
 * resets it to 0, and hasPendingBindings reports whether it is non-zero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LinearLayoutBinding extends LayoutDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    private static final SparseIntArray SPARSE_INCLUDES = null;

    @NonNull
    private final LinearLayout rootLayout;

    private long pendingFlags;

    public LinearLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 with no included layouts or id lookups means bindings[0] is the root view
        // and nothing else is mapped.
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 1, INCLUDED_LAYOUTS, SPARSE_INCLUDES
        ));
    }

    private LinearLayoutBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0);

        pendingFlags = -1L;

        rootLayout = (LinearLayout) bindings[0];
        // Clears the tag left on the root by layout mapping; setRootTag then tags the root with
        // this binding.
        rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (0L != pendingFlags);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever
        // requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(
            int variableId,
            @Nullable Object variable
    ) {
        // Returns true for every variable id and stores nothing, since the layout binds no
        // variables.
        return true;
    }
}

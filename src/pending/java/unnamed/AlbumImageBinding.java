/*
 * Data binding for a layout whose root is a single ImageView and which binds no variables. A
 * dirty-flag word tracks pending work: invalidateAll marks it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without writing any view values.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AlbumImageBinding extends ViewDataBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray includedIds = null;


    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor
     * calls invalidateAll.
     */
    private long dirtyFlags = -1;


    public AlbumImageBinding(@Nullable DataBindingComponent bindingComponent,
                             @NonNull View root) {
        // Asks for one binding slot; slot 0 holds the root view, which the private constructor
        // casts to ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, includedIds));
    }

    private AlbumImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[0]);
        // views
        imageView.setTag(null);

        // Registers this binding on the root view, so it can later be looked up from that view.
        setRootTag(root);
        // binding
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means invalidateAll has run since the last executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            // Clearing under the same lock as invalidateAll keeps a concurrent invalidation from
            // being lost halfway.
            dirtyFlags = 0L;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a rebind as needed; requestRebind runs after the lock is released.
            this.dirtyFlags = 0x1;

        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked, so no field change ever dirties the binding.
        return false;

    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {

        // Returns true for any id and value without storing the value.
        return true;
    }
}

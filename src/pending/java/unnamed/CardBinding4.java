/*
 * Data-binding class for a card layout: the constructor maps the inflated view tree into a
 * five-slot array, with the root in slot 0 and the four keys of sViewsWithIds mapped to slots 1 to
 * 4, and passes those views to the parent binding. A dirty-flag word is read and written under the
 * instance lock: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. Setting the view model only stores it, because
 * executeBindings writes nothing into the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardBinding4
extends CardLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts as -1, with all bits set, until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362655, 1);
        sViewsWithIds.put(2131362657, 2);
        sViewsWithIds.put(2131362653, 3);
        sViewsWithIds.put(2131362652, 4);
    }

    public CardBinding4(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CardBinding4(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 4, 3, 1, 2, and slot 1 is the only ImageView, so the
        // parent's parameter order must match this mapping.
        super(dataBindingComponent, root, 0, (TextView)bindings[4], (TextView)bindings[3], (ImageView)bindings[1], (TextView)bindings[2]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        Object object = this;
        synchronized (object) {
            // No binding expressions exist, so clearing the flags is all the work there is.
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        Object object = this;
        synchronized (object) {
            long l = this.mDirtyFlags;
            boolean bl = false;
            if (l == 0L) return bl;
            bl = true;
            return bl;
        }
    }

    @Override
    public void invalidateAll() {
        Object object = this;
        synchronized (object) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 606 is handled; any other id returns false, which tells the caller the
        // variable was not consumed.
        if (606 == variableId) {
            // The cast throws ClassCastException for any non-null object that is not a
            // DefaultHostFragment, while null is stored as is.
            this.setViewModel((DefaultHostFragment)variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DefaultHostFragment defaultHostFragment) {
        this.mViewModel = defaultHostFragment;
    }
}

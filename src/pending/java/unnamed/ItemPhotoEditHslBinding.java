/*
 * Binds an item view made of a ConstraintLayout container, an image and a text view, and turns a
 * tap on the container into listener.onIndexSelected(5). setListener and setVariable store the
 * listener, set dirty bit 1 and request a rebind. invalidateAll sets bit 2, and executeBindings
 * consumes the flags and attaches the click callback only when bit 2 is present. Because the
 * callback reads the listener field at tap time, replacing the listener needs no new click wiring.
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

public class ItemPhotoEditHslBinding extends ViewDataBindingBase5 implements ClickForwarder.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps two view resource ids to binding slots 1 and 2; slot 0 is the root container, which
     * gives the three slots passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener callback;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings.
     */
    private long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362508, 1);
        sViewsWithIds.put(2131363479, 2);
    }

    public ItemPhotoEditHslBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }

    private ItemPhotoEditHslBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
        // Once the views are mapped, the container's tag is cleared and the root is tagged with
        // this binding.
        this.container.setTag(null);
        setRootTag(root);
        // Clicks are forwarded to onItemClick; the source id 1 given here is ignored there.
        this.callback = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        IntCallback listener = this.listener;
        if (listener != null) {
            listener.onIndexSelected(5);
        }
    }

    @Override
    protected void executeBindings() {
        long pendingFlags;
        // Reading and resetting the flags together under the lock means a flag set by another
        // thread during binding is kept for the next pass.
        synchronized (this) {
            pendingFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((pendingFlags & 2) != 0) {
            this.container.setOnClickListener(this.callback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 323 is accepted; any other id returns false, and a value that is not an
        // IntCallback fails the cast.
        if (323 != variableId) {
            return false;
        }
        setListener((IntCallback) variable);
        return true;
    }

    @Override
    public void setListener(@Nullable IntCallback listener) {
        this.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending bit 1; executeBindings never tests
            // that bit.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding is built with zero local fields, so there is nothing observable to react to.
        return false;
    }
}

/*
 * Binding for a free-up-space card item: it maps the inflated views into an array, passes four of
 * them to the base binding, and attaches one click listener to the container that reports to the
 * bound FreeUpSpaceListener. Dirty bit 1 marks a listener change and bit 2 a full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;

public class ItemFreeUpSpaceBinding extends BaseFreeUpSpaceBinding implements ClickForwarder.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to bindings slots 2 to 4; slots 0 and 1 are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private final View.OnClickListener mCallback1;
    @NonNull
    private final CardView mboundView0;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(2131362220, 3);
        sViewsWithIds.put(2131362055, 4);
    }

    public ItemFreeUpSpaceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemFreeUpSpaceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 3, 1 and 2 go to the base class as its text views and linear layout, and the
        // CardView in slot 0 is kept here as the root.
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[3], (LinearLayout) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.container.setTag((Object) null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.setRootTag(root);
        this.mCallback1 = new ClickForwarder(this, 1);
        // Sets the dirty flags to 2 and requests a rebind, so the click listener is attached on
        // the first executeBindings.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Only the invalidation bit attaches the listener. A listener change needs no rebind,
        // because onItemClick reads the listener field at click time.
        if ((dirtyFlags & 2L) != 0L) {
            this.container.setOnClickListener(this.mCallback1);
        }

    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // With no listener set the click is ignored, and sourceId and view are unused.
        FreeUpSpaceListener listener = this.listener;
        if (listener != null) {
            listener.onFreeUpSpaceClick();
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (323 == variableId) {
            this.setListener((FreeUpSpaceListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setListener(@Nullable FreeUpSpaceListener listener) {
        this.listener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(323);
        super.requestRebind();
    }
}

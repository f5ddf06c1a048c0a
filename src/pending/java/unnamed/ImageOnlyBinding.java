/*
 * Data binding for a layout with a root LinearLayout and one image view and no bound variables.
 * The static table maps R.id.image to slot 1 of the array filled by mapBindings, slot 0 being the
 * root; the image goes to the base class and the root keeps its own field. A single dirty bit
 * marks a pending rebind, which executeBindings only clears.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import tr.com.sysabex.akillidepo.R;

public class ImageOnlyBinding extends BaseItemBinding2 {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout container;
    private long mDirtyFlags;
    
    public ImageOnlyBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Asks mapBindings for 2 view slots, matching slots 0 and 1 read by the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, ImageOnlyBinding.sIncludes, ImageOnlyBinding.sViewsWithIds));
    }
    
    private ImageOnlyBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0,
              (ImageView)bindings[1]);
        // Starts with all bits set; invalidateAll below replaces this with 1 and schedules the
        // first bind.
        this.mDirtyFlags = -1L;
        (this.container = (LinearLayout)bindings[0]).setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Reports every variable id as accepted although nothing is stored.
        return true;
    }
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        ImageOnlyBinding.sViewsWithIds.put(R.id.image, 1);
    }
}

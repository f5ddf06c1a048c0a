/*
 * Maps the collage photo picker's views and its included toolbar, and keeps the toolbar's binding
 * in step with this one. Invalidating, checking for pending work and executing bindings all pass
 * on to the toolbar, so one pass here also runs the toolbar's bindings. The two counts are plain
 * fields: setting one stores the number without marking anything dirty or requesting a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.ui.view.CanDisableSwapViewPager;

/**
 * Generated binding of collage_select_photos: the toolbar include (slot 1) and the views with ids.
 * The counts are read by the activity and its card; no view shows them.
 */
public class CollageSelectPhotosBindingImpl extends CollageSelectPhotosBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all. setIncludes(0, ...) says the include lives directly in the root
        // (slot 0) and its binding takes slot 1, while the ids below fill slots 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[] {"include_toolbar_photo_print"},
                new int[] {1},
                new int[] {R.layout.include_toolbar_photo_print});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPhotoTab, 2);
        sViewsWithIds.put(R.id.tvAlbumTab, 3);
        sViewsWithIds.put(R.id.tvFavTab, 4);
        sViewsWithIds.put(R.id.vpPhoto, 5);
        sViewsWithIds.put(R.id.rvCards, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CollageSelectPhotosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CollageSelectPhotosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (IncludeToolbarPhotoPrintBinding) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4],
                (CanDisableSwapViewPager) bindings[5], (RecyclerView) bindings[6]);
        // Registers the toolbar as a child binding so it follows this binding's lifecycle owner
        // and rebinds with it.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the toolbar counts too, even when this binding's own flag is clear.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void setTotalCount(int totalCount) {
        this.mTotalCount = totalCount;
    }

    @Override
    public void setSelectedCount(int selectedCount) {
        this.mSelectedCount = selectedCount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings in the same pass, after this binding's own flag has
        // been cleared.
        executeBindingsOn(toolbar);
    }
}

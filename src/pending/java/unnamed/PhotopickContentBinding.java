/*
 * Data binding for a layout whose root is a LinearLayout with an included toolbar and five views
 * looked up by id. mDirtyFlags is a bitmask guarded by synchronized (this). invalidateAll sets bit
 * 8, and a change reported by the toolbar binding sets bit 1. executeBindings takes and clears the
 * flags under the lock. It sets the toolbar title only when bit 8 was set, and always runs the
 * toolbar's own pending bindings.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.ui.view.CanDisableSwapViewPager;

public class PhotopickContentBinding extends BaseDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, so everything counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes.setIncludes(0, new String[]{"include_toolbar_choose_photo"}, new int[]{1}, new int[]{2131558813});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363721, 2);
        sViewsWithIds.put(2131363568, 3);
        sViewsWithIds.put(2131363657, 4);
        sViewsWithIds.put(2131363913, 5);
        sViewsWithIds.put(2131363260, 6);
    }

    public PhotopickContentBinding(@Nullable DataBindingComponent root, @NonNull View view) {
        this(root, view, ViewDataBinding.mapBindings(root, view, 7, sIncludes, sViewsWithIds));
    }

    private PhotopickContentBinding(DataBindingComponent root, View view, Object[] objArr) {
        // The superclass receives the views in its own order: toolbar, list, three text views,
        // then the pager.
        super(root, view, 1, (IncludeToolbarBinding) objArr[1], (RecyclerView) objArr[6], (TextView) objArr[3], (TextView) objArr[4], (TextView) objArr[2], (CanDisableSwapViewPager) objArr[5]);
        // Registers the toolbar as a child binding so its changes reach onFieldChange.
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (LinearLayout) objArr[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeIncludeToolbar(IncludeToolbarBinding includeToolbarBinding, int i) {
        // Only property id 0 on the toolbar marks this binding dirty. Other property ids return
        // false and schedule nothing.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Flags are snapshotted and cleared together under the lock, so a change made during
            // execution sets fresh bits for the next pass.
            this.mDirtyFlags = 0;
        }
        // The title string is loaded only when bit 8 is set. Otherwise it stays null and the title
        // is left unchanged.
        String string = (j & 8) != 0 ? getRoot().getResources().getString(2131953912) : null;
        if ((j & 8) != 0) {
            this.toolbarBinding.setTitle(string);
        }
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work also counts, even when this binding's own flags are clear.
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so only bit 8 remains set; any pending bit 1 is dropped,
            // and the toolbar is invalidated separately below.
            this.mDirtyFlags = 8;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeIncludeToolbar((IncludeToolbarBinding) obj, i2);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Variable id 567 goes to setTotalCount and 122 to setCountSelected. A null value fails
        // when it is unboxed to int.
        if (567 == i) {
            setTotalCount((Integer) obj);
            return true;
        } else if (122 != i) {
            return false;
        } else {
            setCountSelected((Integer) obj);
            return true;
        }
    }

    @Override
    public void setCountSelected(int i) {
        // Only stores the value; executeBindings does not read it.
        this.countSelected = i;
    }

    @Override
    public void setTotalCount(int i) {
        this.totalCount = i;
    }
}

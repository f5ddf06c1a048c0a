/*
 * Data binding for an uploads card photo: a root FrameLayout holding a SquareImageView that shows
 * the bound item's medium thumbnail. Changes are recorded as bits in mDirtyFlags: setItem and
 * whole-item changes set 1, changes to field 557 set 2, and invalidateAll sets 4. executeBindings
 * snapshots and clears the flags under the lock, then loads the thumbnail with CENTER_CROP scaling
 * whenever any of the three bits was set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.FileItemVo;
import tr.com.sysabex.ui.view.SquareImageView;

public class ItemLatestUploadsCardPhotoBinding extends ItemLatestUploadsCardPhotoBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 4.
     */
    private long mDirtyFlags = -1L;

    public ItemLatestUploadsCardPhotoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two views, with no included layouts and no id table: index 0 is the root
        // FrameLayout and index 1 the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemLatestUploadsCardPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (SquareImageView) bindings[1]);
        this.ivSmallImage.setTag((Object) null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        // Marks everything dirty, so the first executeBindings loads the image even before any
        // item is set.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, because this binding has no included child bindings
            // to check.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but since executeBindings tests the mask 7, the result is
            // the same full reload.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is the only observed field, registered as local field 0.
        switch (localFieldId) {
            case 0:
                return this.updateFieldDirty((FileItemVo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean updateFieldDirty(FileItemVo object, int fieldId) {
        // Id 0 means the whole item changed and 557 is a single property; other ids leave the
        // flags unchanged and return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId == 557) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        BaseFileItemVo item = this.item;
        // Mask 7 covers bits 1, 2 and 4. For example, flags of 2 after only field 557 changed
        // still reload the thumbnail, and a null item passes a null thumbnail to loadImage.
        long dirtyFlagsField = dirtyFlags & 7L;
        String thumbnailMedium = null;
        if (dirtyFlagsField != 0L && item != null) {
            thumbnailMedium = item.getThumbnailMedium();
        }

        if ((dirtyFlags & 7L) != 0L) {
            ImageBindingAdapter.loadImage(this.ivSmallImage, thumbnailMedium, null, null, ImageView.ScaleType.CENTER_CROP, null, null, false, false, false, null, null);
        }

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 219 is the item; any other id is ignored and returns false.
        if (219 == variableId) {
            this.setItem((FileItemVo) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setItem(@Nullable FileItemVo Item) {
        // Registers the new item as observed local field 0, replacing any earlier registration,
        // before the field is assigned.
        this.updateRegistration(0, Item);
        this.item = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Tells this binding's listeners that property 219, the item, changed, then schedules a
        // rebind.
        this.notifyPropertyChanged(219);
        super.requestRebind();
    }


}

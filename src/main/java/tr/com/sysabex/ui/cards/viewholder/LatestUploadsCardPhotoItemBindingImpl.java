/*
 * Loads a thumbnail image into a square view from a FileItemVo, rebinding when the item is
 * replaced or reports that all of its properties changed. setFileItemVo and onChangeFileItemVo set
 * bit 0x1, and invalidateAll sets bit 0x2. executeBindings copies and clears the flags under a
 * lock, then reloads the image when either bit is set. The image comes from the item's medium
 * thumbnail and is drawn with center-crop scaling.
 */
package tr.com.sysabex.ui.cards.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.FileItemVo;
import tr.com.sysabex.util.android.databinding.ImageBindingAdapters;

public class LatestUploadsCardPhotoItemBindingImpl extends LatestUploadsCardPhotoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; both views are found through their layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LatestUploadsCardPhotoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root FrameLayout at 0 and the thumbnail at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LatestUploadsCardPhotoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (tr.com.sysabex.ui.view.SquareImageView) bindings[1]
            );
        this.ivThumbnail.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the full-invalidate bit, which
                // executeBindings handles the same way as a new item.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 155 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (155 == variableId) {
            setFileItemVo((FileItemVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFileItemVo(@Nullable FileItemVo FileItemVo) {
        // Registers the item as observed local field 0, detaching from the previous item, so the
        // new item's change notifications reach onFieldChange.
        updateRegistration(0, FileItemVo);
        this.mFileItemVo = FileItemVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFileItemVo((FileItemVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFileItemVo(FileItemVo FileItemVo, int fieldId) {
        // Only field id 0, meaning all properties, marks the item dirty; a notification for a
        // single property returns false and does not reload the image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock keeps a bit set during this pass for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fileItemVoThumbnailMedium = null;
        tr.com.sysabex.data.ui.FileItemVo fileItemVo = mFileItemVo;

        // Mask 0x3 matches either a new item or a full invalidate; a null item leaves the URL
        // null, and that null is still passed to loadImage.
        if ((dirtyFlags & 0x3L) != 0) {
                if (fileItemVo != null) {
                    // read fileItemVo.thumbnailMedium
                    fileItemVoThumbnailMedium = fileItemVo.getThumbnailMedium();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapters.loadImage(this.ivThumbnail, fileItemVoThumbnailMedium, null, null, ImageView.ScaleType.CENTER_CROP, null, null, false, false, false, null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fileItemVo
        flag 1 (0x2L): null
    flag mapping end*/
}

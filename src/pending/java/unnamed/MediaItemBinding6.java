/*
 * Data binding for a media item view. The setters and field-change callbacks set bits in one dirty
 * mask and ask for a rebind. executeBindings then takes the mask and clears it under the object
 * lock, and updates only the views whose bits are set. The item's name becomes the thumbnail's
 * content description, and the drag flag shows or hides imageView. The mediaItemVo, isDragging and
 * thumbnail fields it uses are inherited, since this class does not declare them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.BaseFileItemVo;
import tr.com.sysabex.data.ui.MediaItemVo;
import tr.com.sysabex.ui.view.SquareImageView;

public class MediaItemBinding6 extends ViewDataBindingBase2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 8 before
     * any binding runs.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final SquareImageView imageView;
    @NonNull
    private final FrameLayout container;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 337: mediaItemVo, 295: isDragging
        boolean handled;
        if (337 == variableId) {
            this.setMediaItemVo((MediaItemVo) variable);
            handled = true;
        } else if (295 == variableId) {
            this.setIsDragging((Boolean) variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    private MediaItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (SquareImageView) bindings[1]);
        // The views were found through mapBindings, so their binding tags are cleared and they are
        // held only through these fields.
        this.thumbnail.setTag((Object) null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag((Object) null);
        this.imageView = (SquareImageView) bindings[2];
        this.imageView.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public MediaItemBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: index 0 is the container, 1 is passed to the superclass as
        // the thumbnail, and 2 is imageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // Only local field 0 is observed, the one registered by updateRegistration in
        // setMediaItemVo. Changes from any other id are ignored.
        if (localFieldId != 0) {
            changed = false;
        } else {
            changed = this.markFieldDirty((MediaItemVo) object, fieldId);
        }

        return changed;
    }

    @Override
    public void setIsDragging(boolean isDragging) {
        this.isDragging = isDragging;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    public void setMediaItemVo(@Nullable MediaItemVo mediaItemVo) {
        // Registering under id 0 makes later property changes on the item come back through
        // onFieldChange.
        this.updateRegistration(0, mediaItemVo);
        this.mediaItemVo = mediaItemVo;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(337);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: both masks used in executeBindings contain bit 8, so every
            // view is refreshed.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    private boolean markFieldDirty(MediaItemVo mediaItemVo, int fieldId) {
        boolean rebind;
        // Field id 0 means the whole item changed (bit 1). Id 360 marks only the name bit (bit 4).
        // Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            rebind = true;
        } else if (fieldId == 360) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            rebind = true;
        } else {
            rebind = false;
        }

        return rebind;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is copied and reset under the lock, so changes that arrive while binding
            // runs set fresh bits and lead to another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BaseFileItemVo fileItemVo = this.mediaItemVo;
        boolean isDragging = this.isDragging;
        // bit 0: item, bit 1: dragging, bit 2: item name, bit 3: invalidate all
        String name = (dirtyFlags & 13L) != 0L && fileItemVo != null ? fileItemVo.getName() : null;
        long draggingFlags = dirtyFlags & 10L;
        int visibility = 0;
        // Example: after setIsDragging(false) the mask is 2. 2 & 13 is 0, so the content
        // description is left alone. 2 & 10 is 2, so visibility becomes 8 (View.GONE) and is
        // applied.
        if (draggingFlags != 0L) {
            if (draggingFlags != 0L) {
                dirtyFlags |= isDragging ? 32L : 16L;
            }
            if (!isDragging) {
                visibility = 8;
            }
        }

        // The content description is only set on build SDK 4 or newer.
        if ((dirtyFlags & 13L) != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.thumbnail.setContentDescription(name);
        }

        if ((dirtyFlags & 10L) != 0L) {
            this.imageView.setVisibility(visibility);
        }
    }
}

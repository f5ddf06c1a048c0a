/*
 * Data-binding class for a media grid cell that wraps an included media item binding and shows a
 * video icon and duration text for video items. Four setters store the cell's cloud-icon flag,
 * listener, wrapper and column count, and each marks its own bit in mDirtyFlags. Observable
 * changes on the wrapper, its inner MediaItemVo or the included binding mark bits through
 * onFieldChange. executeBindings clears the bits under the lock, forwards each changed value to
 * the included binding and then runs that binding's own pending bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.data.ui.MediaItemVo;
import tr.com.sysabex.data.ui.MediaItemVoWrapper;

public class MediaItemWrapperBinding extends BaseMediaItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView videoIcon;
    /**
     * Bits: 0x1 included binding changed, 0x2 inner MediaItemVo changed, 0x4 wrapper replaced or
     * changed, 0x8 showCloudIcon, 0x10 itemListener, 0x20 columnCount, 0x40 full invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        // Four slots: the root at 0, the video icon at 1, the duration text at 2 and the included
        // media layout at 3; there are no id mappings, so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"include_common_photo_and_video_media_wrapper"}, new int[]{3}, new int[]{R.layout.include_common_photo_and_video_media_wrapper});
        sViewsWithIds = null;
    }

    public MediaItemWrapperBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MediaItemWrapperBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the number of observed local fields, matching the three cases in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (MediaItemViewBinding) bindings[3]
                , (TextView) bindings[2]
        );
        setContainedBinding(this.mediaItemView);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.videoIcon = (ImageView) bindings[1];
        this.videoIcon.setTag(null);
        this.durationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask tested in executeBindings, so this one bit makes the next
            // pass rewrite every view and forwarded value.
            mDirtyFlags = 0x40L;
        }
        mediaItemView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mediaItemView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The Boolean and Integer variables are unboxed, so passing null for id 491 or 96 throws
        // NullPointerException; unknown ids return false.
        if (491 == variableId) {
            setShowCloudIcon((Boolean) variable);
        } else if (323 == variableId) {
            setItemListener((ItemSelectionListener) variable);
        } else if (338 == variableId) {
            setMediaItem((tr.com.sysabex.data.ui.MediaItemVoWrapper) variable);
        } else if (96 == variableId) {
            setColumnCount((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowCloudIcon(boolean showCloudIcon) {
        this.showCloudIcon = showCloudIcon;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(491);
        super.requestRebind();
    }

    @Override
    public void setItemListener(@Nullable ItemSelectionListener itemListener) {
        this.itemListener = itemListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }

    @Override
    public void setMediaItem(@Nullable MediaItemVoWrapper mediaItem) {
        // Moves the observation at local id 2 to the new wrapper, so changes on the old wrapper no
        // longer reach onFieldChange.
        updateRegistration(2, mediaItem);
        this.mediaItem = mediaItem;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(338);
        super.requestRebind();
    }

    @Override
    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mediaItemView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMediaWrapper((MediaItemViewBinding) object, fieldId);
            case 1:
                return onChangeMediaItemVo((MediaItemVo) object, fieldId);
            case 2:
                return onChangeMediaItem((MediaItemVoWrapper) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMediaWrapper(MediaItemViewBinding MediaWrapper, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMediaItem(MediaItemVoWrapper MediaItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 337) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMediaItemVo(MediaItemVo MediaItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mediaItemVO1VisibleVISIBLEGONE = false;
        java.lang.String durationText = null;
        boolean showCloudIcon = false;
        ItemSelectionListener itemListener = null;
        tr.com.sysabex.data.ui.MediaItemVoWrapper mediaItem = null;
        int columnCount = 0;
        java.lang.Object mediaItemvoType = null;
        tr.com.sysabex.data.ui.MediaItemVo mediaItemvo = null;

        // Read on every pass, but each value is forwarded only when its mask below matches.
        showCloudIcon = this.showCloudIcon;
        itemListener = this.itemListener;
        mediaItem = this.mediaItem;
        columnCount = this.columnCount;

        // Mask 0x46 combines the inner-item, wrapper and full-invalidation bits; any of these can
        // change which MediaItemVo the wrapper holds.
        if ((dirtyFlags & 0x46L) != 0) {

            if (mediaItem != null) {
                mediaItemvo = mediaItem.getMediaItemVo();
            }
            // Re-pointed on each such pass so local id 1 observes the current inner item; a null
            // wrapper or null item registers null.
            updateRegistration(1, mediaItemvo);


            if (mediaItemvo != null) {
                mediaItemvoType = mediaItemvo.getType();
                durationText = mediaItemvo.getDurationVideo();
            }

            // Reference comparison: true only when getType() returns the very object
            // AlbumType.VIDEO_TYPE, and a null item leaves the type null and the flag false.
            mediaItemVO1VisibleVISIBLEGONE = mediaItemvoType == AlbumType.VIDEO_TYPE ? true : false;
        }

        // The remaining values each have their own bit plus 0x40 (column count 0x60, listener
        // 0x50, showCloudIcon 0x48), so setting one of them resends only that value.
        if ((dirtyFlags & 0x60L) != 0) {
            this.mediaItemView.setPosition(columnCount);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.mediaItemView.setItemState(itemListener);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            this.mediaItemView.setMediaItemVo(mediaItemvo);
            this.videoIcon.setVisibility(VisibilityConverter.toVisibility(mediaItemVO1VisibleVISIBLEGONE));
            TextViewBindingAdapter.setText(this.durationText, durationText);
            this.durationText.setVisibility(VisibilityConverter.toVisibility(mediaItemVO1VisibleVISIBLEGONE));
        }
        // Mask 0x44 is the wrapper bit or full invalidation, so a change only to the inner item
        // does not resend the wrapper.
        if ((dirtyFlags & 0x44L) != 0) {
            this.mediaItemView.setMediaItemVoWrapper(mediaItem);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.mediaItemView.setSelected(showCloudIcon);
        }
        // Runs unconditionally, so changes pending only inside the included binding are applied
        // even when no bit here matched.
        executeBindingsOn(this.mediaItemView);
    }
}

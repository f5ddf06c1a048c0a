/*
 * Binds one MediaItemVo and three settings (selection listener, cloud-icon flag, column count) to
 * the views of a media tile: thumbnail, sync icon, cover, progress bar, synced badge, selection
 * icon, favorite button and selected overlay. Every setter, and every observed property change on
 * the item, ORs a bit into dirtyFlags under the instance lock and requests a rebind.
 * executeBindings then takes and clears those bits, recomputes only the values whose masks are
 * hit, and writes them to the views. Clicks and long clicks on the thumbnail go to whichever
 * listener and item are current at that moment.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.MediaItemVo;
import tr.com.sysabex.ui.view.SquareImageView;
import tr.com.sysabex.ui.view.SyncingStateProgressBar;
import tr.com.sysabex.ui.main.photos.CommonPhotoAndVideoBinding;

public class MediaItemBindingImpl extends CommonPhotoAndVideoBinding implements LongClickCallback.ItemLongClickHandler, ClickForwarder.Listener {

    /**
     * The layout has no included layouts and no extra id-only views, so mapBindings receives null
     * for both of these.
     */
    @Nullable
    private static final SparseIntArray sparseIncludes = null;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @NonNull
    private final FrameLayout container;

    @Nullable
    private final View.OnLongClickListener longClickListener;

    @Nullable
    private final View.OnClickListener clickListener;

    @NonNull
    private final SquareImageView cover;

    @NonNull
    private final SquareImageView selectedOverlay;

    @NonNull
    private final ImageView syncedBadge;

    @NonNull
    private final SyncingStateProgressBar syncProgress;

    @NonNull
    private final ImageView favoriteButton;

    @NonNull
    private final ImageView selectionIcon;

    // Bit flags marking which bound values changed since the last rebind
    private long dirtyFlags = -1L;

    /**
     * mapBindings locates the 9 bindable views under root; each array position decides which field
     * that view is cast to below.
     */
    public MediaItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, sparseIncludes));
    }

    private MediaItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the item, registered at local id 0, is
        // observed.
        super(bindingComponent, root, 1,
                (ImageView) bindings[4], (SquareImageView) bindings[1]);

        this.syncStateIcon.setTag(null);
        this.thumbnail.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.cover = (SquareImageView) bindings[2];
        this.cover.setTag(null);
        this.syncProgress = (SyncingStateProgressBar) bindings[3];
        this.syncProgress.setTag(null);
        this.syncedBadge = (ImageView) bindings[5];
        this.syncedBadge.setTag(null);
        this.selectionIcon = (ImageView) bindings[6];
        this.selectionIcon.setTag(null);
        this.favoriteButton = (ImageView) bindings[7];
        this.favoriteButton.setTag(null);
        this.selectedOverlay = (SquareImageView) bindings[8];
        this.selectedOverlay.setTag(null);

        // setRootTag links root to this binding. The listeners are created after the views and
        // before invalidateAll, so the first executeBindings, which sees bit 0x200, can attach
        // them to the thumbnail.
        setRootTag(root);
        // listeners
        longClickListener = new LongClickCallback(this, 1);
        clickListener = new ClickForwarder(this, 2);
        invalidateAll();
    }

    /**
     * Bit layout: 0x1 item, 0x2 listener, 0x4 showCloudIcon, 0x8 columnCount, 0x10 to 0x100 item
     * properties 360, 542, 242, 474 and 467, and 0x200 for everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending bits instead of ORing them, because 0x200 alone satisfies
            // every mask tested in executeBindings, so all views are recomputed.
            dirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        boolean variableSet = true;
        if (323 == variableId) {
            setListener((ItemSelectionListener) variable);
        }
        else if (491 == variableId) {
            setShowCloudIcon((Boolean) variable);
        }
        else if (337 == variableId) {
            setMediaItemVo((MediaItemVo) variable);
        }
        else if (96 == variableId) {
            setColumnCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColumnCount(int ColumnCount) {
        this.columnCount = ColumnCount;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setShowCloudIcon(boolean ShowCloudIcon) {
        this.showCloudIcon = ShowCloudIcon;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(491);
        super.requestRebind();
    }

    @Override
    public void setMediaItemVo(@Nullable MediaItemVo MediaItemVo) {
        // updateRegistration moves observation to the new item, so its later property changes
        // arrive in onFieldChange with local id 0.
        updateRegistration(0, MediaItemVo);
        this.mediaItemVo = MediaItemVo;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMediaItemVo((MediaItemVo) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 marks the whole item as changed and reuses bit 0x1, the same bit a new item sets.
     * Each known property id gets its own bit so only the views that depend on it are redrawn. For
     * example, id 242 sets 0x40, which only masks 0x3fd and 0x241 test, so only the synced badge
     * updates. Unknown ids return false.
     */
    private boolean onChangeMediaItemVo(MediaItemVo MediaItemVo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 360) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 542) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 242) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 474) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 467) {
            synchronized (this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 appears in no mask in executeBindings, so a new listener updates no view; the click
     * handlers read this.listener when the click happens.
     */
    @Override
    public void setListener(@Nullable  ItemSelectionListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean showCloudIcon = this.showCloudIcon;
        MediaItemVo mediaItemVo = this.mediaItemVo;
        int columnCount = this.columnCount;
        int notSixColumns = 0;
        boolean mediaItemVoSelected;
        Drawable mediaItemVoSyncIcon;
        int coverVisibility;
        Drawable favoriteButtonDrawable;
        String favoriteButtonDescription;
        String mediaItemVoName;
        boolean mediaItemVoIsFreshSynced;
        int selectionIconVisibility;
        int syncProgressVisibility;
        boolean mediaItemVoSelectionMode;
        int selectedOverlayVisibility;

        // 0x3fd covers every bit except 0x2, so a change to the listener alone skips all
        // computation and writes nothing.
        if ((dirtyFlags & 0x3fdL) != 0L) {
            syncProgressVisibility = View.GONE;
            // Selection state is read when the item, its properties 474 or 467, or the column
            // count changed (mask 0x389); a null item counts as not selected and not in selection
            // mode.
            if ((dirtyFlags & 0x389L) != 0L) {
                if (mediaItemVo != null) {
                    mediaItemVoSelected = mediaItemVo.isSelected();
                    mediaItemVoSelectionMode = mediaItemVo.isSelectionMode();
                } else {
                    mediaItemVoSelected = false;
                    mediaItemVoSelectionMode = false;
                }
                if ((dirtyFlags & 0x301L) != 0L) {
                    dirtyFlags |= mediaItemVoSelected ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0x281L) != 0L) {
                    dirtyFlags |= mediaItemVoSelectionMode ? 0x800000L : 0x400000L;
                }
                // selectedOverlay receives this value only under mask 0x301, where it reduces to
                // selected ? VISIBLE : GONE. Likewise, under 0x281 selectionIcon is VISIBLE in
                // selection mode and INVISIBLE otherwise, which keeps its layout space.
                selectedOverlayVisibility = (dirtyFlags & 0x301L) != 0L && !mediaItemVoSelected ? View.GONE : View.VISIBLE;
                selectionIconVisibility = (dirtyFlags & 0x281L) != 0L && !mediaItemVoSelectionMode ? View.INVISIBLE : View.VISIBLE;
            } else {
                mediaItemVoSelected = false;
                mediaItemVoSelectionMode = false;
                selectedOverlayVisibility = 0;
                selectionIconVisibility = 0;
            }

            // The sync icon and cover depend on the item, property 542 and showCloudIcon (mask
            // 0x225). A null item gives syncState 0, a null icon and a GONE cover.
            long syncIconFlags = dirtyFlags & 0x225L;
            if (syncIconFlags != 0L) {
                int syncState;
                if (mediaItemVo != null) {
                    syncState = mediaItemVo.getSyncState();
                } else {
                    syncState = 0;
                }
                boolean highlightForegroundVisible;
                if (mediaItemVo != null) {
                    mediaItemVoSyncIcon = mediaItemVo.getSyncIcon(getRoot().getContext(), showCloudIcon, syncState);
                    highlightForegroundVisible = mediaItemVo.isHighlightForegroundVisible(syncState, showCloudIcon);
                } else {
                    highlightForegroundVisible = false;
                    mediaItemVoSyncIcon = null;
                }
                if (syncIconFlags != 0L) {
                    dirtyFlags |= highlightForegroundVisible ? 0x20000L : 0x10000L;
                }
                coverVisibility = highlightForegroundVisible ? View.VISIBLE : View.GONE;
                // The progress bar ignores showCloudIcon, since mask 0x221 lacks 0x4. When
                // written, it is VISIBLE only if isProgressVisible(syncState) is true and
                // otherwise keeps the GONE set at the top of the block.
                long progressFlags = dirtyFlags & 0x221L;
                if (progressFlags != 0L) {
                    boolean progressVisible;
                    if (mediaItemVo != null) {
                        progressVisible = mediaItemVo.isProgressVisible(syncState);
                    } else {
                        progressVisible = false;
                    }
                    if (progressFlags != 0L) {
                        dirtyFlags |= progressVisible ? 0x8000L : 0x4000L;
                    }
                    if (progressVisible) {
                        syncProgressVisibility = View.VISIBLE;
                    }
                } else {
                    syncProgressVisibility = View.VISIBLE;
                }
            } else {
                coverVisibility = 0;
                syncProgressVisibility = 0;
                mediaItemVoSyncIcon = null;
            }

            // Favorite state depends only on a new or wholly changed item (mask 0x201), not on any
            // single property id. A favorite item gets a drawable and one content-description
            // string; otherwise the drawable is null and a different string resource is used.
            long favoriteFlags = dirtyFlags & 0x201L;
            if (favoriteFlags != 0L) {
                boolean favorite;
                if (mediaItemVo != null) {
                    favorite = mediaItemVo.isFavorite();
                } else {
                    favorite = false;
                }
                if (favoriteFlags != 0L) {
                    dirtyFlags |= favorite ? 0x82000L : 0x41000L;
                }
                favoriteButtonDrawable = favorite ? AppCompatResources.getDrawable(favoriteButton.getContext(), 2131231537) : null;
                Resources resources;
                int descriptionId;
                if (favorite) {
                    resources = favoriteButton.getResources();
                    descriptionId = 2131954049;
                } else {
                    resources = favoriteButton.getResources();
                    descriptionId = 2131951682;
                }
                favoriteButtonDescription = resources.getString(descriptionId);
            } else {
                favoriteButtonDrawable = null;
                favoriteButtonDescription = null;
            }
            // The name (property 360, mask 0x211) and the fresh-synced flag (property 242, mask
            // 0x241) are read only when their bits are set; a null item yields null and false.
            mediaItemVoName = (dirtyFlags & 0x211L) != 0L && mediaItemVo != null ? mediaItemVo.getName() : null;
            mediaItemVoIsFreshSynced = (dirtyFlags & 0x241L) != 0L && mediaItemVo != null ? mediaItemVo.isFreshSynced() : false;
        } else {
            coverVisibility = 0;
            mediaItemVoSelected = false;
            mediaItemVoIsFreshSynced = false;
            syncProgressVisibility = 0;
            mediaItemVoSelectionMode = false;
            selectedOverlayVisibility = 0;
            selectionIconVisibility = 0;
            favoriteButtonDrawable = null;
            mediaItemVoSyncIcon = null;
            favoriteButtonDescription = null;
            mediaItemVoName = null;
        }

        float scale = 0.0F;
        Drawable mediaItemVoSelectionDrawable;
        // The selection drawable reuses the selection state computed above, which is why it shares
        // mask 0x389; getSelectionDrawable also receives columnCount.
        if ((dirtyFlags & 0x389L) != 0L) {
            mediaItemVoSelectionDrawable = mediaItemVo != null
                    ? mediaItemVo.getSelectionDrawable(getRoot().getContext(), mediaItemVoSelectionMode, mediaItemVoSelected, columnCount)
                    : null;
            // Scale is 0.6 for exactly six columns and 1.0 for any other count, so 3 columns gives
            // 1.0. Mask 0x208 is a subset of 0x389, so the scale is always computed whenever it is
            // applied.
            long columnCountFlags = dirtyFlags & 0x208L;
            if (columnCountFlags != 0L) {
                if (columnCount != 6) {
                    notSixColumns = 1;
                }
                if (columnCountFlags != 0L) {
                    dirtyFlags |= notSixColumns != 0 ? 0x800L : 0x400L;
                }
                scale = notSixColumns != 0 ? 1.0F : 0.6F;
            }
        } else {
            scale = 0.0F;
            mediaItemVoSelectionDrawable = null;
        }

        // Each block below writes only the views whose inputs changed; every mask includes 0x200,
        // so a full invalidate rewrites them all.
        if ((dirtyFlags & 0x225L) != 0L) {
            ImageViewBindingAdapters.setDrawable(syncStateIcon, mediaItemVoSyncIcon);
            this.cover.setVisibility(coverVisibility);
        }
        // The SDK guards (4 for content description, 11 for scale) skip those calls on older
        // platform levels.
        if ((dirtyFlags & 0x211L) != 0L && getBuildSdkInt() >= 4) {
            thumbnail.setContentDescription(mediaItemVoName);
        }
        // Listeners are attached only on a full invalidate; because they read the current listener
        // and item at click time, later setListener calls need no reattachment.
        if ((dirtyFlags & 0x200L) != 0L) {
            this.thumbnail.setOnLongClickListener(longClickListener);
            this.thumbnail.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x208L) != 0L) {
            if (getBuildSdkInt() >= 11) {
                syncProgress.setScaleX(scale);
                syncProgress.setScaleY(scale);
                favoriteButton.setScaleX(scale);
                favoriteButton.setScaleY(scale);
            }
            ImageViewBindingAdapters.setColumnCount(syncedBadge, columnCount);
        }
        if ((dirtyFlags & 0x221L) != 0L) {
            this.syncProgress.setVisibility(syncProgressVisibility);
        }
        if ((dirtyFlags & 0x241L) != 0L) {
            ImageViewBindingAdapters.setFreshSynced(syncedBadge, mediaItemVoIsFreshSynced);
        }
        if ((dirtyFlags & 0x281L) != 0L) {
            this.selectionIcon.setVisibility(selectionIconVisibility);
        }
        if ((dirtyFlags & 0x389L) != 0L) {
            ImageViewBindingAdapters.setDrawable(selectionIcon, mediaItemVoSelectionDrawable);
        }
        if ((dirtyFlags & 0x201L) != 0L) {
            if (getBuildSdkInt() >= 4) {
                favoriteButton.setContentDescription(favoriteButtonDescription);
            }
            ImageViewBindingAdapters.setDrawable(favoriteButton, favoriteButtonDrawable);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            this.selectedOverlay.setVisibility(selectedOverlayVisibility);
        }
    }

    @Override
    public final boolean onItemLongClick(int mSourceId, View callbackArg_0) {
        ItemSelectionListener listener = this.listener;
        MediaItemVo mediaItemVo = this.mediaItemVo;
        if (listener != null) {
            return listener.onItemLongClicked(mediaItemVo);
        }
        return false;
    }

    @Override
    public final void onItemClick(int mSourceId, View callbackArg_0) {
        ItemSelectionListener listener = this.listener;
        MediaItemVo mediaItemVo = this.mediaItemVo;

        if (listener != null) {

            listener.onItemSelected(mediaItemVo);
        }

    }
}

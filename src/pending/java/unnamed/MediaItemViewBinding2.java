/*
 * Binds one media grid cell to nine views: a MediaItemVo, its MediaItemVoWrapper selection state,
 * a selected flag, a position used as a column count, and an ItemSelectionListener. Each setter or
 * observed field change ORs a bit into dirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits, recomputes only the values whose inputs changed, and writes only
 * the views they feed. Bits 1 and 2 track the item and wrapper objects, bits 4, 8 and 16 the
 * listener, flag and position, bits 32 to 512 single observed fields, and bit 1024 a full refresh.
 */
package unnamed;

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
import tr.com.sysabex.data.ui.MediaItemVoWrapper;
import tr.com.sysabex.data.ui.SelectableItemVo;
import tr.com.sysabex.ui.view.SquareImageView;
import tr.com.sysabex.ui.view.SyncingStateProgressBar;

public class MediaItemViewBinding2 extends MediaItemViewBinding implements LongClickCallback.ItemLongClickHandler, ClickForwarder.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Both listeners are built once in the constructor and attached to the thumbnail only when bit
     * 1024 is dirty, which invalidateAll sets.
     */
    @Nullable
    private final View.OnLongClickListener longClickListener;
    @Nullable
    private final View.OnClickListener clickListener;
    @NonNull
    private final SquareImageView highlightView;
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final SquareImageView thumbnail2;
    @NonNull
    private final ImageView selectionIcon;
    @NonNull
    private final ImageView favoriteIcon;
    @NonNull
    private final SyncingStateProgressBar syncProgress;
    @NonNull
    private final ImageView syncIcon;
    // Each bit marks a variable or observed property that changed since the last rebind.
    private long dirtyFlags = -1L;

    /**
     * Maps the nine tagged views under root into an array whose slots 0 to 8 the private
     * constructor casts to the matching view types.
     */
    public MediaItemViewBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }

    private MediaItemViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching registration ids 0 for the item and 1
        // for the wrapper. Slots 4 and 1 become the inherited syncedIcon and thumbnail.
        super(bindingComponent, root, 2, (ImageView) bindings[4], (SquareImageView) bindings[1]);
        // Tags are cleared once each view has been located, so each view keeps a null tag after
        // binding.
        this.syncedIcon.setTag(null);
        this.thumbnail.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.thumbnail2 = (SquareImageView) bindings[2];
        this.thumbnail2.setTag(null);
        this.syncProgress = (SyncingStateProgressBar) bindings[3];
        this.syncProgress.setTag(null);
        this.syncIcon = (ImageView) bindings[5];
        this.syncIcon.setTag(null);
        this.selectionIcon = (ImageView) bindings[6];
        this.selectionIcon.setTag(null);
        this.favoriteIcon = (ImageView) bindings[7];
        this.favoriteIcon.setTag(null);
        this.highlightView = (SquareImageView) bindings[8];
        this.highlightView.setTag(null);
        this.setRootTag(root);
        // The source ids 1 and 2 are handed to the forwarders, but both callback methods below
        // ignore sourceId and act the same.
        this.longClickListener = new LongClickCallback(this, 1);
        this.clickListener = new ClickForwarder(this, 2);
        // The first binding pass therefore writes every view, because bit 1024 is part of every
        // mask that executeBindings checks.
        this.invalidateAll();
    }

    /**
     * Handles a change reported by the registered MediaItemVo. Field id 0 dirties the whole item
     * (bit 1). Ids 360, 542 and 242 dirty only bits 32, 64 and 128, which feed the name, the sync
     * and progress views, and the fresh-synced icon.
     */
    private boolean onMediaItemFieldChange(MediaItemVo MediaItemVo, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }

        if(fieldId == 360) {
            synchronized(this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }

        if(fieldId == 542) {
            synchronized(this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }

        // Any other field id leaves the flags unchanged, and returning false tells the caller that
        // no rebind is needed.
        if(fieldId != 242) {
            return false;
        }

        synchronized(this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Handles a change reported by the registered wrapper. Field id 0 dirties the whole wrapper
     * (bit 2). Id 474 sets bit 256, which feeds the selection-mode visibility, and id 467 sets bit
     * 512, which feeds the highlight visibility.
     */
    private boolean onWrapperFieldChange(MediaItemVoWrapper MediaItemVoWrapper, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }

        if(fieldId == 474) {
            synchronized(this) {
                this.dirtyFlags |= 256;
            }
            return true;
        }

        if(fieldId != 467) {
            return false;
        }

        synchronized(this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Each setter follows the same order: store the value, set its dirty bit under the lock,
     * notify listeners with the same id that setVariable accepts, then schedule a rebind. Position
     * uses bit 16 and id 96.
     */
    @Override
    public void setPosition(int ColumnCount) {
        this.position = ColumnCount;
        synchronized(this) {
            this.dirtyFlags |= 16;
        }

        this.notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setItemState(@Nullable ItemSelectionListener Listener) {
        this.itemState = Listener;
        synchronized(this) {
            this.dirtyFlags |= 4;
        }

        this.notifyPropertyChanged(323);
        super.requestRebind();
    }

    @Override
    public void setMediaItemVoWrapper(@Nullable MediaItemVoWrapper MediaItemVoWrapper) {
        // Moves observation from the previous wrapper to this one, so the new wrapper's field
        // changes arrive through onFieldChange as local field 1.
        this.updateRegistration(1, MediaItemVoWrapper);
        this.mediaItemVoWrapper = MediaItemVoWrapper;
        synchronized(this) {
            this.dirtyFlags |= 2;
        }

        this.notifyPropertyChanged(338);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean ShowCloudIcon) {
        this.selected = ShowCloudIcon;
        synchronized(this) {
            this.dirtyFlags |= 8;
        }

        this.notifyPropertyChanged(491);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags together under the lock means a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean showCloudIcon = this.selected;
        MediaItemVo mediaItemVo = this.mediaItemVo;
        // The wrapper is read through its SelectableItemVo type, which supplies isSelectionMode
        // and isSelected.
        SelectableItemVo selectableItem = this.mediaItemVoWrapper;
        int columnCount = this.position;
        // Mask 0x449 covers bits 1, 8, 64 and 1024: the item, the selected flag, field 542 and a
        // full refresh. Together they drive the sync icon and the thumbnail2 visibility.
        long syncFlags = dirtyFlags & 0x449L;
        // Starts at 8 (GONE), so the highlight is hidden unless the selection block below finds
        // the item selected.
        int highlightVisibility = 8;
        Drawable selectionDrawable = null;
        int fullScale = 0;
        Drawable syncIconDrawable;
        int foregroundVisibility;
        int progressVisibility;
        Drawable favoriteDrawable;
        String favoriteDescription;
        String name;
        boolean freshSynced;
        // Mask 0x7fb is every low bit except 4. A change to the listener alone skips all of the
        // item-derived work.
        if((0x7fbL & dirtyFlags) != 0L) {
            if(syncFlags != 0L) {
                int syncState;
                if(mediaItemVo != null) {
                    // With no item, the sync state falls back to 0, and the icon and foreground
                    // both fall back to null and hidden.
                    syncState = mediaItemVo.getSyncState();
                }
                else {
                    syncState = 0;
                }

                boolean highlightForegroundVisible;
                if(mediaItemVo != null) {
                    syncIconDrawable = mediaItemVo.getSyncIcon(this.getRoot().getContext(), showCloudIcon, syncState);
                    highlightForegroundVisible = mediaItemVo.isHighlightForegroundVisible(syncState, showCloudIcon);
                }
                else {
                    syncIconDrawable = null;
                    highlightForegroundVisible = false;
                }

                if(syncFlags != 0L) {
                    dirtyFlags |= highlightForegroundVisible ? 262144L : 131072L;
                }

                // Converts the flag to Android visibility: true gives 0 (VISIBLE) and false gives
                // 8 (GONE).
                foregroundVisibility = highlightForegroundVisible ? 0 : 8;
                // Mask 0x441 is the same as the outer mask without the selected bit, because
                // progress visibility depends only on the item and its sync state.
                long progressFlags = dirtyFlags & 0x441L;
                if(progressFlags != 0L) {
                    boolean progressVisible;
                    if(mediaItemVo != null) {
                        progressVisible = mediaItemVo.isProgressVisible(syncState);
                    }
                    else {
                        progressVisible = false;
                    }

                    if(progressFlags != 0L) {
                        dirtyFlags |= progressVisible ? 65536L : 32768L;
                    }

                    if(!progressVisible) {
                        progressVisibility = 8;
                    }
                    else {
                        progressVisibility = 0;
                    }
                }
                else {
                    progressVisibility = 0;
                }
            }
            else {
                // These defaults are never written out, because the view updates below check the
                // same masks that would have computed real values.
                syncIconDrawable = null;
                foregroundVisibility = 0;
                progressVisibility = 0;
            }

            long favoriteFlags = dirtyFlags & 0x401L;
            if(favoriteFlags != 0L) {
                boolean favorite;
                if(mediaItemVo != null) {
                    favorite = mediaItemVo.isFavorite();
                }
                else {
                    favorite = false;
                }

                if(favoriteFlags != 0L) {
                    dirtyFlags |= favorite ? 1064960L : 532480L;
                }

                // A non-favorite item gets a null drawable, which clears the icon. Its content
                // description switches between two string resources.
                favoriteDrawable = favorite ? AppCompatResources.getDrawable(this.favoriteIcon.getContext(), 2131231537) : null;
                favoriteDescription = this.favoriteIcon.getResources().getString(favorite ? 2131954049 : 2131951682);
            }
            else {
                favoriteDrawable = null;
                favoriteDescription = null;
            }

            // The name is read only when bit 32 (field 360), the item or a full refresh is dirty.
            // The fresh-synced flag uses bit 128 (field 242) the same way.
            name = (dirtyFlags & 0x421L) != 0L && mediaItemVo != null ? mediaItemVo.getName() : null;
            freshSynced = (dirtyFlags & 0x481L) != 0L && mediaItemVo != null ? mediaItemVo.isFreshSynced() : false;
        }
        else {
            syncIconDrawable = null;
            favoriteDrawable = null;
            favoriteDescription = null;
            name = null;
            foregroundVisibility = 0;
            progressVisibility = 0;
            freshSynced = false;
        }

        float scale;
        int selectionVisibility;
        // Mask 0x713 covers the item, the wrapper, the position and wrapper fields 474 and 467,
        // because the selection drawable depends on all of them.
        if((dirtyFlags & 0x713L) != 0L) {
            boolean selected;
            boolean selectionMode;
            if(selectableItem != null) {
                selectionMode = selectableItem.isSelectionMode();
                selected = selectableItem.isSelected();
            }
            else {
                selected = false;
                selectionMode = false;
            }

            if((dirtyFlags & 0x502L) != 0L) {
                dirtyFlags |= selectionMode ? 16777216L : 8388608L;
            }

            if((dirtyFlags & 0x602L) != 0L) {
                dirtyFlags |= selected ? 4194304L : 2097152L;
            }

            // Outside selection mode the icon becomes 4 (INVISIBLE), so it still keeps its space.
            // In selection mode, or when its bits are clean, the value is 0.
            if((dirtyFlags & 0x502L) != 0L && !selectionMode) {
                selectionVisibility = 4;
            }
            else {
                selectionVisibility = 0;
            }

            if(mediaItemVo != null) {
                // With no item, the drawable stays null, so the write under mask 0x713 clears the
                // selection icon.
                selectionDrawable = mediaItemVo.getSelectionDrawable(this.getRoot().getContext(), selectionMode, selected, columnCount);
            }

            // Example: if the wrapper changes and isSelected is false, then mask 0x602 is dirty
            // and selected is false, so the highlight keeps 8 and is hidden. If selected is true,
            // it becomes 0.
            if((dirtyFlags & 0x602L) == 0L || selected) {
                highlightVisibility = 0;
            }

            long scaleFlags = dirtyFlags & 0x410L;
            if(scaleFlags != 0L) {
                // Example: a position of 6 gives a scale of 0.6 for the progress bar and favorite
                // icon. Any other value, 3 for instance, gives 1.0.
                if(columnCount != 6) {
                    fullScale = 1;
                }

                if(scaleFlags != 0L) {
                    dirtyFlags |= fullScale != 0 ? 4096L : 2048L;
                }

                scale = fullScale != 0 ? 1.0F : 0.6F;
            }
            else {
                scale = 0.0F;
            }
        }
        else {
            selectionDrawable = null;
            selectionVisibility = 0;
            highlightVisibility = 0;
            scale = 0.0F;
        }

        if((dirtyFlags & 0x449L) != 0L) {
            // The sync icon drawable and thumbnail2 visibility are updated together, since both
            // come from the same sync state and selected flag.
            ImageBindingAdapter.setImageDrawable(this.syncedIcon, syncIconDrawable);
            this.thumbnail2.setVisibility(foregroundVisibility);
        }

        if((dirtyFlags & 0x410L) != 0L) {
            // The raw position is passed as the tint argument for both icons whenever the position
            // or a full refresh is dirty.
            ImageBindingAdapter.setTint(this.syncedIcon, columnCount);
            ImageBindingAdapter.setTint(this.syncIcon, columnCount);
            // The scale and content description writes are skipped when the reported build SDK
            // level is below the checked value.
            if(ViewDataBinding.getBuildSdkInt() >= 11) {
                this.syncProgress.setScaleX(scale);
                this.syncProgress.setScaleY(scale);
                this.favoriteIcon.setScaleX(scale);
                this.favoriteIcon.setScaleY(scale);
            }
        }

        if((dirtyFlags & 0x421L) != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.thumbnail.setContentDescription(name);
        }

        // Only a full refresh reattaches the listeners. Changing the item or the listener later
        // does not rebind them, because the callbacks read the current fields at click time.
        if((0x400L & dirtyFlags) != 0L) {
            this.thumbnail.setOnLongClickListener(longClickListener);
            this.thumbnail.setOnClickListener(clickListener);
        }

        if((dirtyFlags & 0x441L) != 0L) {
            this.syncProgress.setVisibility(progressVisibility);
        }

        if((dirtyFlags & 0x481L) != 0L) {
            // Visibility comes from the item's fresh-synced flag, so a missing item hides the
            // icon.
            ImageBindingAdapter.setVisible(this.syncIcon, freshSynced);
        }

        if((dirtyFlags & 0x502L) != 0L) {
            this.selectionIcon.setVisibility(selectionVisibility);
        }

        if((dirtyFlags & 0x713L) != 0L) {
            ImageBindingAdapter.setImageDrawable(this.selectionIcon, selectionDrawable);
        }

        if((dirtyFlags & 0x401L) != 0L) {
            if(ViewDataBinding.getBuildSdkInt() >= 4) {
                this.favoriteIcon.setContentDescription(favoriteDescription);
            }

            ImageBindingAdapter.setImageDrawable(this.favoriteIcon, favoriteDrawable);
        }

        if((dirtyFlags & 0x602L) != 0L) {
            this.highlightView.setVisibility(highlightVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnItemClick(int sourceId, View view) {
        // A click forwards the current wrapper, which may be null, to onItemSelected. Without a
        // listener the click does nothing.
        ItemSelectionListener listener = this.itemState;
        MediaItemVoWrapper wrapper = this.mediaItemVoWrapper;
        if(listener == null) {
            return;
        }

        listener.onItemSelected(wrapper);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bit 1024 from invalidateAll, counts as a pending binding.
            if(this.dirtyFlags == 0) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final boolean _internalCallbackOnItemLongClick(int sourceId, View view) {
        // The long click counts as consumed only if the listener's isItemSelected returns true.
        // Without a listener it returns false, so the view's default long-click handling
        // continues.
        boolean handled = false;
        ItemSelectionListener listener = this.itemState;
        MediaItemVoWrapper wrapper = this.mediaItemVoWrapper;
        if(listener != null) {
            handled = listener.isItemSelected(wrapper);
        }

        return handled;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns instead of ORing, which drops any other pending bits. Bit 1024 alone
            // still recomputes and writes every view.
            this.dirtyFlags = 1024;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration slots: 0 is the MediaItemVo and 1 is the
        // wrapper. Any other id is ignored.
        if(localFieldId != 0) {
            if(localFieldId != 1) {
                return false;
            }

            return this.onWrapperFieldChange(((MediaItemVoWrapper)object), fieldId);
        }

        return this.onMediaItemFieldChange(((MediaItemVo)object), fieldId);
    }

    @Override
    public void setMediaItemVo(@Nullable MediaItemVo MediaItemVo) {
        // Moves observation to the new item as local field 0, so its field changes are routed to
        // onMediaItemFieldChange.
        this.updateRegistration(0, MediaItemVo);
        this.mediaItemVo = MediaItemVo;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }

        this.notifyPropertyChanged(337);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Routes a variable by id to its typed setter and returns false for unknown ids. Ids 491
        // and 96 unbox their value, so they require a non-null Boolean and a non-null Integer.
        if(323 == variableId) {
            this.setItemState(((ItemSelectionListener)variable));
            return handled;
        }

        if(491 == variableId) {
            this.setSelected(((Boolean)variable).booleanValue());
            return handled;
        }

        if(337 == variableId) {
            this.setMediaItemVo(((MediaItemVo)variable));
            return handled;
        }

        if(338 == variableId) {
            this.setMediaItemVoWrapper(((MediaItemVoWrapper)variable));
            return handled;
        }

        if(96 != variableId) {
            handled = false;
        }
        else {
            this.setPosition(((Integer)variable).intValue());
        }

        return handled;
    }
}

/*
 * Data binding for a music list row card. It maps ten inflated views, observes a MusicItemVo and
 * copies the item's values into those views. Setters and observable callbacks set bits in
 * dirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, clears
 * them under the object lock, and refreshes only the views whose masks match. Row clicks, row long
 * clicks and more-button clicks go through ClickForwarder and LongClickCallback back into
 * onItemClick and onItemLongAction. Those methods read the inherited item and listener fields at
 * the moment the event arrives.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.data.ui.MusicItemVo;
import tr.com.sysabex.ui.view.SquareImageView;
import tr.com.sysabex.ui.main.common.PopupMenuListener;

public class MusicItemRowBinding extends MusicItemBindingBase implements ClickForwarder.Listener, LongClickCallback.ItemLongClickHandler {

    /**
     * Both values are null, so mapBindings receives no included layouts and no extra view-id
     * lookup table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS = null;
    @NonNull
    private final CardView cardView;
    /**
     * Row click forwarder with id 2; onItemClick sends that id to the selection listener.
     */
    @Nullable
    private final View.OnClickListener rowClickListener;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final TextView titleView;
    /**
     * More-button forwarder with id 3; onItemClick sends that id to the popup listener.
     */
    @Nullable
    private final View.OnClickListener moreButtonClickListener;
    @NonNull
    private final ImageView leadingIcon;
    /**
     * Long-click handler for the content layout. onItemLongAction ignores its id.
     */
    @Nullable
    private final View.OnLongClickListener rowLongClickListener;
    @NonNull
    private final ImageView overflowIcon;
    @NonNull
    private final ImageView favoriteIcon;
    @NonNull
    private final ImageView moreButton;
    // 1: item, 2: popup listener, 4: listener, 8/16/32: item fields, 64: initial binding
    private long dirtyFlags;

    public MusicItemRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects ten views from root into an array. The private constructor casts
        // each index from 0 to 9 to its concrete view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    private MusicItemRowBinding(DataBindingComponent bindingComponent, View view, Object[] objectArray) {
        // Views at indexes 6, 2 and 4 go to the base class as selectionIcon, thumbnailView and
        // subtitleView. The 1 reserves the single observable slot that updateRegistration(0, ...)
        // uses.
        super(bindingComponent, view, 1, (ImageView) objectArray[6], (SquareImageView) objectArray[2], (TextView) objectArray[4]);
        // Every bit starts set; invalidateAll at the end narrows this to bit 64 alone.
        this.dirtyFlags = -1L;
        // Each view's tag is cleared once the view has been mapped, which frees the tag for other
        // uses.
        this.selectionIcon.setTag(null);
        this.thumbnailView.setTag(null);
        this.cardView = (CardView) objectArray[0];
        this.cardView.setTag(null);
        this.contentLayout = (LinearLayout) objectArray[1];
        this.contentLayout.setTag(null);
        this.titleView = (TextView) objectArray[3];
        this.titleView.setTag(null);
        this.leadingIcon = (ImageView) objectArray[5];
        this.leadingIcon.setTag(null);
        this.overflowIcon = (ImageView) objectArray[7];
        this.overflowIcon.setTag(null);
        this.favoriteIcon = (ImageView) objectArray[8];
        this.favoriteIcon.setTag(null);
        this.moreButton = (ImageView) objectArray[9];
        this.moreButton.setTag(null);
        this.subtitleView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        this.setRootTag(view);
        // The listeners are created before invalidateAll so that the first binding pass has
        // non-null objects to attach.
        this.rowClickListener = new ClickForwarder(this, 2);
        this.rowLongClickListener = new LongClickCallback(this, 1);
        this.moreButtonClickListener = new ClickForwarder(this, 3);
        // Sets dirtyFlags to exactly 64 and schedules the first executeBindings. Every mask
        // includes bit 64, so that pass fills all views and attaches the listeners.
        this.invalidateAll();
    }

    /**
     * Reached through onFieldChange when the registered item notifies. Field id 0 means a general
     * change and sets bit 1, which every mask includes. Ids 360, 474 and 467 set bits 8, 16 and
     * 32. Example: id 474 sets bit 16, so only the mask-81 branch (selection-mode visibilities)
     * runs again. Unknown ids mark nothing and return false.
     */
    private boolean onMusicItemChanged(MusicItemVo obj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        if (fieldId == 360) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        if (fieldId == 474) {
            synchronized(this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        if (fieldId == 467) {
            synchronized(this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setMusicItem(@Nullable MusicItemVo musicItem) {
        // Registers the new item in observable slot 0 so its property changes reach onFieldChange.
        // Bit 1 then refreshes every view that depends on the item.
        this.updateRegistration(0, musicItem);
        this.musicItem = musicItem;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        // Uses the same id that setVariable maps to setMusicItem, so observers of this binding
        // learn that the variable changed.
        this.notifyPropertyChanged(358);
        this.requestRebind();
    }

    @Override
    public void setPopupListener(@Nullable PopupMenuListener popupMenuListener) {
        // No mask in executeBindings tests bit 2, because the popup listener is read only when the
        // more button is clicked.
        this.popupListener = popupMenuListener;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(414);
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The dirty bits are read and cleared under the lock. A change made while binding runs
        // therefore sets fresh bits and triggers another pass instead of being lost.
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MusicItemVo musicItem = this.musicItem;
        String musicItemName = null;
        boolean subtitleVisible = false;
        String favoriteDescription = null;
        boolean shared = false;
        Drawable defaultDrawable = null;
        boolean favorite = false;
        String musicItemThumbnailMedium = null;
        Drawable placeholderDrawable = null;
        int favoriteVisibility = 0;
        String subtitle = null;
        boolean selected = false;
        int moreButtonVisibility = 0;
        int iconVisibility = 0;
        int subtitleVisibility = 0;
        int removeButtonVisibility = 0;
        boolean selectionMode = false;
        Drawable drawable = null;
        // 121 = 64 | 32 | 16 | 8 | 1, the union of the masks below, so item values are read only
        // when some item-dependent view is stale.
        if ((flags & 121L) != 0L) {
            // 73 = 64 | 8 | 1: the name is read again on the initial pass, on a whole-item change,
            // or on field id 360.
            if ((flags & 73L) != 0L && musicItem != null) {
                musicItemName = musicItem.getName();
            }
            // 65 = 64 | 1: thumbnail, drawables, subtitle, shared and favorite state refresh only
            // on the initial pass or on a whole-item change. Per-field notifications never reach
            // them.
            if ((flags & 65L) != 0L) {
                if (musicItem != null) {
                    shared = musicItem.isShared();
                    subtitleVisible = musicItem.isSubtitleVisible(this.getRoot().getContext());
                    favorite = musicItem.isFavorite();
                    subtitle = musicItem.getSubtitleText(this.getRoot().getContext());
                    defaultDrawable = musicItem.getDefaultDrawable(this.getRoot().getContext());
                    musicItemThumbnailMedium = musicItem.getThumbnailMedium();
                    placeholderDrawable = musicItem.getPlaceholderDrawable(this.getRoot().getContext());
                }
                if ((flags & 65L) != 0L) {
                    flags |= subtitleVisible ? 65536L : 32768L;
                }
                if ((flags & 65L) != 0L) {
                    flags |= favorite ? 5120L : 2560L;
                }
                // GONE removes the subtitle from the layout, while an unfavorited icon stays
                // INVISIBLE and keeps its space.
                subtitleVisibility = subtitleVisible ? View.VISIBLE : View.GONE;
                // The content description text depends on favorite state; both strings come from
                // the icon's resources.
                favoriteDescription = favorite ? this.favoriteIcon.getResources().getString(2131954049) : this.favoriteIcon.getResources().getString(2131951682);
                favoriteVisibility = favorite ? View.VISIBLE : View.INVISIBLE;
            }
            // 97 = 64 | 32 | 1: the selection state and its icon drawable also refresh on field id
            // 467.
            if ((flags & 97L) != 0L) {
                selected = musicItem != null ? musicItem.isSelected() : false;
                if ((flags & 97L) != 0L) {
                    flags |= selected ? 256L : 128L;
                }
                // A null item counts as unselected, so it gets the second drawable.
                drawable = AppCompatResources.getDrawable(this.selectionIcon.getContext(), selected ? 2131232053 : 2131232093);
            }
            // 81 = 64 | 16 | 1. Example: when selectionMode is true, selectionIcon is VISIBLE,
            // leadingIcon GONE and moreButton INVISIBLE. When it is false, selectionIcon is
            // INVISIBLE and the other two are VISIBLE.
            if ((flags & 81L) != 0L) {
                selectionMode = musicItem != null ? musicItem.isSelectionMode() : false;
                if ((flags & 81L) != 0L) {
                    flags |= selectionMode ? 278528L : 139264L;
                }
                moreButtonVisibility = selectionMode ? View.INVISIBLE : View.VISIBLE;
                removeButtonVisibility = selectionMode ? View.VISIBLE : View.INVISIBLE;
                if ((flags & 81L) != 0L) {
                    flags |= selectionMode ? 524288L : 1048576L;
                }
                iconVisibility = selectionMode ? View.GONE : View.VISIBLE;
            }
        }
        // Each view is written only under the same mask that computed its value, so a partial pass
        // never overwrites a view with the null or zero defaults above.
        if ((flags & 81L) != 0L) {
            this.selectionIcon.setVisibility(removeButtonVisibility);
            this.leadingIcon.setVisibility(iconVisibility);
            this.moreButton.setVisibility(moreButtonVisibility);
        }
        if ((flags & 97L) != 0L) {
            ImageBindingAdapter.setImageDrawable(this.selectionIcon, drawable);
        }
        if ((flags & 65L) != 0L) {
            // The thumbnail loads the medium URL with the placeholder drawable; the leading icon
            // receives only the default drawable and no URL.
            ImageBindingAdapter.loadImage(this.thumbnailView, musicItemThumbnailMedium, placeholderDrawable, null, ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.CENTER_INSIDE, null, false, false, false, null, null);
            ImageBindingAdapter.loadImage(this.leadingIcon, null, defaultDrawable, null, null, null, null, false, false, false, null, null);
            this.overflowIcon.setVisibility(VisibilityUtils.toVisibility(shared));
            this.favoriteIcon.setVisibility(favoriteVisibility);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            this.subtitleView.setVisibility(subtitleVisibility);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.favoriteIcon.setContentDescription(favoriteDescription);
            }
        }
        // Bit 64 is set only at construction and by invalidateAll, so listeners are attached on
        // full passes and not on item changes.
        if ((flags & 64L) != 0L) {
            this.contentLayout.setOnLongClickListener(this.rowLongClickListener);
            this.contentLayout.setOnClickListener(this.rowClickListener);
            this.moreButton.setOnClickListener(this.moreButtonClickListener);
        }
        if ((flags & 73L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, musicItemName);
        }
    }

    @Override
    public final void onItemClick(int index, View view) {
        // Id 2 comes from the row click and id 3 from the more button; any other id does nothing.
        // Each branch reads the item at click time and passes it on even when it is null.
        if (index != 2) {
            if (index == 3) {
                PopupMenuListener popupMenuListener = this.popupListener;
                MusicItemVo musicItem = this.musicItem;
                if (popupMenuListener != null) {
                    popupMenuListener.onPopupMenuClick(view, musicItem);
                }
            }
        } else {
            ItemSelectionListener listener = this.listener;
            MusicItemVo musicItem = this.musicItem;
            if (listener != null) {
                listener.onItemSelected(musicItem);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onItemLongAction(@SuppressWarnings("unused") int index, @SuppressWarnings("unused") View emptyView) {
        ItemSelectionListener listener = this.listener;
        MusicItemVo musicItem = this.musicItem;
        if (listener != null) {
            return listener.isItemSelected(musicItem);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onMusicItemChanged((MusicItemVo) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (358 == variableId) {
            this.setMusicItem((MusicItemVo) variable);
        } else if (414 == variableId) {
            this.setPopupListener((PopupMenuListener) variable);
        } else if (323 == variableId) {
            this.setListener((ItemSelectionListener) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setListener(@Nullable ItemSelectionListener itemSelectionListener) {
        this.listener = itemSelectionListener;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(323);
        this.requestRebind();
    }
}

/*
 * Binds an album row: a MyStreamItemVo item and an ItemSelectionListener drive five mapped views
 * (the root layout, a background frame, the square image held by the base class, a selection
 * thumbnail and a title). Setters and item property callbacks set bits in dirtyFlags.
 * executeBindings takes a snapshot of those bits under the lock, clears them, and updates only the
 * views whose mask matches. Bit 0x1 is the item, 0x2 the listener, 0x4, 0x8, 0x10 and 0x20 are
 * item properties 467, 557, 474 and 360, and 0x40 is a full refresh. A click passes the item to
 * onItemSelected, and a long click returns isItemSelected(item).
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import tr.com.sysabex.data.ui.MyStreamItemVo;
import tr.com.sysabex.ui.view.SquareImageView;

public class ItemHiddenAlbumBinding extends ViewDataBindingBase3 implements LongClickCallback.ItemLongClickHandler, ClickForwarder.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdsMap;

    static {
        includedLayouts = null;
        viewIdsMap = null;
    }

    private long dirtyFlags;
    @NonNull
    private final LinearLayout layout;
    @NonNull
    private final FrameLayout background;
    @Nullable
    private final View.OnLongClickListener longClickListener;
    @Nullable
    private final View.OnClickListener clickListener;
    @NonNull
    private final ImageView thumbnail;
    @NonNull
    private final TextView title;

    public ItemHiddenAlbumBinding(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // Looks up the 5 views in the layout. Index 0 is the root layout, 1 the background, 2 the
        // square image, 3 the thumbnail and 4 the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                ItemHiddenAlbumBinding.includedLayouts, ItemHiddenAlbumBinding.viewIdsMap));
    }

    private ItemHiddenAlbumBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // One local field is observed, namely the item, which is registered as field 0 in setItem.
        super(bindingComponent, root, 1, (SquareImageView) bindings[2]);
        this.dirtyFlags = -1L;
        // Clears the tag on each bound view once it has been found.
        this.squareImage.setTag(null);
        layout = (LinearLayout) bindings[0];
        layout.setTag(null);
        background = (FrameLayout) bindings[1];
        background.setTag(null);
        thumbnail = (ImageView) bindings[3];
        thumbnail.setTag(null);
        title = (TextView) bindings[4];
        title.setTag(null);
        this.setRootTag(root);
        // The ids 2 and 1 are handed to the callbacks, but onItemLongClick and onItemClick ignore
        // objectId.
        longClickListener = new LongClickCallback(this, 2);
        clickListener = new ClickForwarder(this, 1);
        // Replaces the all-ones value set above with 0x40, which every view mask includes, so the
        // first pass fills every view.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes the snapshot and resets the flags under the lock, so a change that arrives during
        // this pass sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final MyStreamItemVo item = this.item;
        boolean selected = false;
        boolean isSelectionMode = false;
        Drawable thumbnailPlaceholder = null;
        String thumbnailMedium = null;
        String name = null;
        Drawable itemBackgroundDrawable = null;
        Drawable selectionDrawable = null;
        // 0x7d covers every bit except the listener bit 0x2. Changing only the listener updates no
        // view, because the click handlers read this.listener at click time.
        if ((dirtyFlags & 0x7dL) != 0x0L) {
            // 0x55 means item, property 474, property 467 or a full refresh. For example,
            // dirtyFlags = 0x10 passes here but fails 0x45 below, so the selection drawable is
            // recomputed while the background is left unchanged.
            if ((dirtyFlags & 0x55L) != 0x0L) {
                if (item != null) {
                    selected = item.isSelected();
                    isSelectionMode = item.isSelectionMode();
                }
                if ((dirtyFlags & 0x45L) != 0x0L) {
                    itemBackgroundDrawable = ((item != null) ? item.getItemBackgroundDrawable(this.getRoot().getContext(), selected) : null);
                }
                if (item != null) {
                    // Computed whenever the 0x55 block runs. Both drawables receive selected,
                    // which stays false when the item is null.
                    selectionDrawable = item.getSelectionDrawable(this.getRoot().getContext(), isSelectionMode, selected);
                }
            }
            // 0x49 means item, property 557 or a full refresh. The image URL and the placeholder
            // both come from the item.
            if ((dirtyFlags & 0x49L) != 0x0L) {
                if (item != null) {
                    thumbnailPlaceholder = item.getEmptyMyStreamDrawable(this.getRoot().getContext());
                    thumbnailMedium = item.getThumbnailMedium();
                }
            }
            if ((dirtyFlags & 0x61L) != 0x0L) {
                if (item != null) {
                    name = item.getName();
                }
            }
        }
        if ((dirtyFlags & 0x49L) != 0x0L) {
            // Loads thumbnailMedium into the square image with the placeholder. With a null item,
            // both arguments are null.
            ImageBindingAdapter.loadImage(this.squareImage, thumbnailMedium, thumbnailPlaceholder, null, ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.CENTER_INSIDE, null, false, false, false, null, null);
        }
        if ((dirtyFlags & 0x40L) != 0x0L) {
            // The listener objects are fixed at construction, so they are attached only on the
            // full-refresh bit 0x40.
            this.layout.setOnClickListener(this.clickListener);
            this.layout.setOnLongClickListener(this.longClickListener);
        }
        if ((dirtyFlags & 0x45L) != 0x0L) {
            ViewBindingAdapter.setBackground(this.background, itemBackgroundDrawable);
        }
        if ((dirtyFlags & 0x55L) != 0x0L) {
            ImageBindingAdapter.setDrawable(this.thumbnail, selectionDrawable);
        }
        if ((dirtyFlags & 0x61L) != 0x0L) {
            // 0x61 means item, property 360 or a full refresh. A null item sets the title text to
            // null.
            TextViewBindingAdapter.setText(this.title, name);
        }
    }

    @Override
    public final void onItemClick(final int objectId, final View view) {
        final MyStreamItemVo item = this.item;
        final ItemSelectionListener myStreamSelectionListener = this.listener;
        if (myStreamSelectionListener != null) {
            // Does nothing when no listener is set. The item is passed as is, even when it is
            // null.
            myStreamSelectionListener.onItemSelected(item);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0x0L;
        }
    }

    @Override
    public final boolean onItemLongClick(final int objectId, final View view) {
        final MyStreamItemVo item = this.item;
        final ItemSelectionListener myStreamSelectionListener = this.listener;
        // Returns false when no listener is set. Otherwise the listener's answer for the current
        // item is the result.
        return myStreamSelectionListener != null && myStreamSelectionListener.isItemSelected(item);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of ORing them in, because 0x40 alone already matches
            // every view mask.
            this.dirtyFlags = 0x40L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the item registered through updateRegistration, and any other field
                // id is ignored.
                return this.onItemChanged((MyStreamItemVo) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Variable id 359 is the item and 323 is the listener. Any other id is refused by
        // returning false.
        if (359 == variableId) {
            this.setItem((MyStreamItemVo) variable);
            return true;
        }
        if (323 == variableId) {
            this.setListener((ItemSelectionListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setListener(@Nullable final ItemSelectionListener listener) {
        this.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(323);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable final MyStreamItemVo item) {
        // Re-registers field 0 before storing the item, so that changes to the new item arrive in
        // onFieldChange.
        this.updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(359);
        super.requestRebind();
    }

    private boolean onItemChanged(final MyStreamItemVo item, final int propertyId) {
        // Property id 0 is a whole-object change and sets the same bit as replacing the item,
        // which refreshes all item-based views. Unknown property ids return false.
        if (propertyId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        if (propertyId == 467) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        if (propertyId == 557) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        if (propertyId == 474) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        if (propertyId == 360) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
}

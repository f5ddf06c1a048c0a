/*
 * Binds one stream item: the thumbnail image with its placeholder, the name text, a favorite
 * status icon with a matching content description, and a selection overlay whose background, icon
 * and visibility follow the item's selected and selection-mode states. Setters and observed field
 * changes set bits in mDirtyFlags and request a rebind; executeBindings snapshots and clears those
 * bits and refreshes only the views whose masks match. Bit 0x1 is a new item, 0x4 a new selection
 * listener, 0x8, 0x10, 0x20 and 0x40 are item field changes with ids 467, 557, 474 and 360, and
 * 0x80 is a full invalidation. Click and long click on the root layout go to the selection
 * listener.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import tr.com.sysabex.data.ui.MyStreamItemVo;

public class MyStreamItemBinding extends AbstractStreamItemBinding implements LongClickCallback.ItemLongClickHandler, ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The views with ids cover_image_view and selection_container have no expressions of their
        // own and go into fixed slots 5 and 6, after slots 0 to 4; mapBindings allocates 7 slots
        // to hold them all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cover_image_view, 5);
        sViewsWithIds.put(R.id.selection_container, 6);
    }

    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    @NonNull
    private final android.widget.ImageView statusIcon;
    @Nullable
    private final android.view.View.OnLongClickListener longClickListener;
    @Nullable
    private final View.OnClickListener clickListener;

    public MyStreamItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MyStreamItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 5, 6, 2, 3 and 4, while slots 0 and 1 stay in this class
        // as the root layout and the status icon.
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[5]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.cardView.setTag(null);
        this.selectionContainer.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.statusIcon = (android.widget.ImageView) bindings[1];
        this.statusIcon.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // binding callback implementations
        this.longClickListener = new LongClickCallback(this, 1);
        this.clickListener = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask used in executeBindings, so a full invalidation refreshes
            // every view and attaches the listeners again.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (414 == variableId) {
            setPopupMenuListener((PopupMenuListener) variable);
        } else if (323 == variableId) {
            setListener((ItemSelectionListener) variable);
        } else if (17 == variableId) {
            setItem((tr.com.sysabex.data.ui.MyStreamItemVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable tr.com.sysabex.data.ui.MyStreamItemVo Item) {
        // Registers the item in observer slot 0 so its field changes reach onFieldChange. Bit 0x1
        // is in every mask except 0x80, so every view derived from the item is refreshed.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setPopupMenuListener(@Nullable PopupMenuListener PopupMenuListener) {
        // Only stores the listener: it sets no dirty bit, requests no rebind, and executeBindings
        // does not read it.
        this.popupMenuListener = PopupMenuListener;
    }

    @Override
    public void setListener(@Nullable ItemSelectionListener Listener) {
        // Bit 0x4 is in none of the masks below, so a new listener redraws nothing; the click
        // handlers read this.listener when the event happens.
        this.listener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return markDirtyForField((tr.com.sysabex.data.ui.MyStreamItemVo) object, fieldId);
        }
        return false;
    }

    private boolean markDirtyForField(tr.com.sysabex.data.ui.MyStreamItemVo Item, int fieldId) {
        // Each recognised field id maps to its own bit, so executeBindings re-reads only the
        // dependent properties. For example, id 557 sets 0x10, which only masks 0x91 and 0xf9
        // contain, so just the thumbnail and placeholder are reloaded. Unknown ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 467) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 557) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 474) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 360) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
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
        boolean itemSelected = false;
        boolean itemSelectionMode = false;
        boolean itemFavorite = false;
        int selectionIconVisibility = 0;
        int favoriteIconVisibility = 0;
        java.lang.String itemName = null;
        java.lang.String itemThumbnailMedium = null;
        java.lang.String favoriteContentDescription = null;
        Drawable itemPlaceholderDrawable = null;
        Drawable cardViewBackground = null;
        Drawable selectionIconDrawable = null;

        // A null item leaves these locals at false and null, so the unselected background and
        // icon, an invisible selection container and status icon, the non-favorite description and
        // a null name are applied.
        MyStreamItemVo item = mItem;
        // 0xf9 is the union of every read mask below, so the item is read only when at least one
        // dependent view will be updated.
        if ((dirtyFlags & 0xf9L) != 0) {

            if ((dirtyFlags & 0x91L) != 0) {

                if (item != null) {
                    // read Item.thumbnailMedium
                    itemThumbnailMedium = item.getThumbnailMedium();
                    // read Item.placeholderDrawable
                    itemPlaceholderDrawable = item.getPlaceholderDrawable(getRoot().getContext());
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                if (item != null) {
                    // read Item.selected
                    itemSelected = item.isSelected();
                }
                if ((dirtyFlags & 0x89L) != 0) {
                    if (itemSelected) {
                        dirtyFlags |= 0x20800L;
                    } else {
                        dirtyFlags |= 0x10400L;
                    }
                }
                // Each drawable is fetched through AppCompatResources with the target view's own
                // context, choosing one of two resources by the selected state.
                cardViewBackground = AppCompatResources.getDrawable(cardView.getContext(), itemSelected ? 2131231179 : 2131231178);
                selectionIconDrawable = AppCompatResources.getDrawable(selectionContainer.getContext(), itemSelected ? 2131232053 : 2131232093);
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                if (item != null) {
                    // read Item.selectionMode
                    itemSelectionMode = item.isSelectionMode();
                }
                if ((dirtyFlags & 0xa1L) != 0) {
                    if (itemSelectionMode) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                selectionIconVisibility = itemSelectionMode ? View.VISIBLE : View.INVISIBLE;
            }
            // The favorite state is re-read only for a new item or a full invalidation, because no
            // observed field id maps to it.
            if ((dirtyFlags & 0x81L) != 0) {

                if (item != null) {
                    // read Item.favorite
                    itemFavorite = item.isFavorite();
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    if (itemFavorite) {
                        dirtyFlags |= 0x8200L;
                    } else {
                        dirtyFlags |= 0x4100L;
                    }
                }
                favoriteIconVisibility = itemFavorite ? View.VISIBLE : View.INVISIBLE;
                // The content description comes from the status icon's resources and switches
                // between two strings with the favorite flag, so it changes together with the
                // icon's visibility.
                favoriteContentDescription = statusIcon.getResources().getString(itemFavorite ? 2131954049 : 2131951682);
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                if (item != null) {
                    // read Item.name
                    itemName = item.getName();
                }
            }
        }

        // The apply phase reuses the masks of the read phase, so a view is touched only when its
        // inputs were recomputed in this pass.
        if ((dirtyFlags & 0x89L) != 0) {

            ViewBindingAdapter.setBackground(this.cardView, cardViewBackground);
            ImageBindingAdapter.setDrawable(this.selectionIcon, selectionIconDrawable);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // The image is loaded into the thumbnail image view, with center-crop for the image and
            // center-inside scaling paired with the placeholder.
            ImageBindingAdapter.loadImage(this.image
                    , itemThumbnailMedium
                    , itemPlaceholderDrawable
                    , null
                    , android.widget.ImageView.ScaleType.CENTER_CROP
                    , android.widget.ImageView.ScaleType.CENTER_INSIDE
                    , null
                    , false
                    , false
                    , false
                    , null
                    , null);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.selectionContainer.setVisibility(selectionIconVisibility);
        }
        // The listeners are attached only on full invalidation, and the same two instances are
        // used each time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.linearLayout.setOnLongClickListener(longClickListener);
            this.linearLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.statusIcon.setVisibility(favoriteIconVisibility);
            // The content description is set only when the build SDK level reported by
            // ViewDataBinding is 4 or higher.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.statusIcon.setContentDescription(favoriteContentDescription);
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemName);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        // A click passes the current item to the selection listener; with no listener it does
        // nothing.
        tr.com.sysabex.data.ui.MyStreamItemVo item = mItem;
        ItemSelectionListener listener = this.listener;


        if (listener != null) {

            listener.onItemSelected(item);
        }
    }

    @Override
    public final boolean onLongClick(int sourceId, android.view.View view) {
        tr.com.sysabex.data.ui.MyStreamItemVo item = mItem;
        ItemSelectionListener listener = this.listener;

        boolean handled = false;


        // The long-click result is whatever isItemSelected returns for the item; with no listener
        // the method returns false.
        if (listener != null) {
            handled = listener.isItemSelected(item);
            return handled;
        }
        return false;
    }

}

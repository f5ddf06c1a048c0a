/*
 * Binds a RecognitionItemVo to one grid cell, filling a thumbnail, a default image and a title,
 * and forwards clicks on the container to an ItemSelectionListener. Setters and field-change
 * callbacks OR bits into dirtyFlags under the instance lock and then request a rebind.
 * executeBindings takes a snapshot of the flags, clears them, and refreshes only the views whose
 * bits are set. The two click listeners are built once in the constructor and attached on the
 * setup pass. They read the current item and listener at click time, so later setter calls take
 * effect without attaching them again.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.data.ui.RecognitionItemVo;
import tr.com.sysabex.ui.view.SquareImageView;
import tr.com.sysabex.ui.main.common.PopupMenuListener;

/**
 * Data-binding grid item; bits: 0x1 item, 0x4 listener, 0x8 item field 360, 0x10 setup.
 */
public class ItemRecognitionGridBinding extends RecognitionItemBinding implements LongClickCallback.ItemLongClickHandler, ClickForwarder.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    private final LinearLayout container;
    private final TextView titleView;
    @Nullable
    private final android.view.View.OnLongClickListener longClickListener;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to the setup bit
     * alone.
     */
    private long dirtyFlags = -1L;

    public ItemRecognitionGridBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings gathers the layout's four views into an array that the private constructor
        // casts by index: 0 is the container, 1 the thumbnail, 2 the default image and 3 the
        // title.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private ItemRecognitionGridBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The count of 1 is the single observed-object slot, used as slot 0 by updateRegistration
        // and onFieldChange.
        super(dataBindingComponent, view, 1, (SquareImageView) bindings[1], (ImageView) bindings[2]);
        // Tags that the layout sets for mapBindings are cleared once the views have been found.
        this.thumbnailView.setTag(null);
        this.defaultImageView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        // The title view is held here rather than in the base binding.
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        setRootTag(view);
        // Ids 1 and 2 are passed to the callbacks, but both handlers ignore them.
        this.longClickListener = new LongClickCallback(this, 1);
        this.clickListener = new ClickForwarder(this, 2);
        // Schedules the first binding pass, which is the only pass that attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only setup bit 0x10; item-based views bind when an item is set.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means some change is still waiting for executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (441 == variableId) {
            setRecognitionItem((RecognitionItemVo) value);
        } else if (414 == variableId) {
            setPopupMenuListener((PopupMenuListener) value);
        } else if (323 == variableId) {
            setActionListener((ItemSelectionListener) value);
        } else {
            // Returns false for ids it does not handle, so the caller knows the variable was not
            // set here.
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item registered in setRecognitionItem; changes from any other slot are
        // ignored.
        if (localFieldId == 0) {
            return handleItemChange((RecognitionItemVo) object, fieldId);
        }
        return false;
    }

    private boolean handleItemChange(RecognitionItemVo item, int fieldId) {
        // Field id 0 sets the same bit 0x1 as assigning a new item, so both the images and the
        // title refresh.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        // Field 360 marks only the title-related bit 0x8, so images are not reloaded for it.
        if (fieldId == 360) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Snapshotting and clearing under the lock means changes that arrive during this pass
            // set new bits for the next pass instead of being lost.
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        // Example: a field-360 change leaves dirty = 0x8. Since 0x8 & 0x19 is nonzero, the title
        // is re-read; since 0x8 & 0x11 is zero, no image call is made; since 0x8 & 0x10 is zero,
        // the listeners are not attached again.
        RecognitionItemVo item = recognitionItem;
        String title = null;
        String thumbnailUrl = null;
        Drawable placeholder = null;
        Drawable errorDrawable = null;

        // 0x19 = item, field 360 or setup, the cases that refresh the title.
        if ((dirty & 0x19L) != 0) {
            if (item != null) {
                title = item.getName();
            }
            // 0x11 excludes field 360, so the thumbnail and drawables reload only on item or
            // setup.
            if ((dirty & 0x11L) != 0 && item != null) {
                thumbnailUrl = item.getThumbnail();
                placeholder = item.getPlaceholderDrawable(getRoot().getContext());
                errorDrawable = item.getDefaultDrawable(getRoot().getContext());
            }
        }

        if ((dirty & 0x11L) != 0) {
            // With a null item the URL and placeholder are null, clearing the thumbnail.
            ImageBindingAdapter.loadImage(this.thumbnailView, thumbnailUrl, placeholder, null, ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.CENTER_INSIDE, null, false, false, false, null, null);
            // The item's default drawable goes to the separate default image view, while the
            // thumbnail's own error slot gets null.
            ImageBindingAdapter.setDrawable(this.defaultImageView, errorDrawable);
        }

        if ((dirty & 0x10L) != 0) {
            this.container.setOnLongClickListener(longClickListener);
            this.container.setOnClickListener(clickListener);
        }

        if ((dirty & 0x19L) != 0) {
            // A null item leaves the title null, which clears the text.
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public void setRecognitionItem(@Nullable RecognitionItemVo item) {
        // Watching the new item routes its property changes to onFieldChange as slot 0, replacing
        // any earlier registration.
        updateRegistration(0, item);
        recognitionItem = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(441);
        super.requestRebind();
    }

    @Override
    public void setPopupMenuListener(@Nullable PopupMenuListener listener) {
        // Only stored; no dirty bit or rebind, as no view binds it.
        popupMenuListener = listener;
    }

    @Override
    public void setActionListener(@Nullable ItemSelectionListener listener) {
        actionListener = listener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }

    @Override
    public final boolean onItemLongClick(int viewId, android.view.View view) {
        // Each field is read into a local once, and a null item is passed to the listener as it
        // is.
        ItemSelectionListener listener = actionListener;
        RecognitionItemVo item = recognitionItem;
        if (listener != null) {
            // Long click is consumed only if the listener reports the item selected.
            return listener.isItemSelected(item);
        }
        return false;
    }

    @Override
    public final void onItemClick(int viewId, android.view.View view) {
        ItemSelectionListener listener = actionListener;
        RecognitionItemVo item = recognitionItem;
        // With no listener set, the click is ignored.
        if (listener != null) {
            listener.onItemSelected(item);
        }
    }
}

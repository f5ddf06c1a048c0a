/*
 * Binds a RecognitionItemVo and an ItemSelectionListener to a five-view album item and sends
 * clicks on its container to that listener. Setters and observed property changes only set bits in
 * dirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits and
 * refreshes just the views whose mask shares a bit with it. Bit 1 stands for the whole item; bits
 * 4, 8 and 16 for single item properties; bit 2 for the listener; and bit 32 for a full
 * invalidation.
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
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import tr.com.sysabex.data.ui.RecognitionItemVo;
import tr.com.sysabex.ui.view.SquareImageView;

public class ItemHiddenRecognitionAlbumBinding extends RecognitionItemBinding5 implements LongClickCallback.ItemLongClickHandler, ClickCallback.ClickListener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    private final LinearLayout container;

    @NonNull
    private final FrameLayout overlay;

    @Nullable
    private final View.OnLongClickListener longClickListener;

    @Nullable
    private final View.OnClickListener clickListener;

    @NonNull
    private final ImageView selectionImage;

    @NonNull
    private final TextView title;

    private long dirtyFlags;

    static {
        // With no included layouts and no id-only lookups, mapBindings fills the five slots from
        // the layout's tagged views alone.
        includedLayouts = null;
        viewsWithIds = null;
    }

    public ItemHiddenRecognitionAlbumBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private ItemHiddenRecognitionAlbumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (SquareImageView) bindings[2]);
        this.dirtyFlags = -1L;
        // The tags served only to let mapBindings find these views, so each one is cleared.
        this.thumbnail.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.overlay = (FrameLayout) bindings[1];
        this.overlay.setTag(null);
        this.selectionImage = (ImageView) bindings[3];
        this.selectionImage.setTag(null);
        this.title = (TextView) bindings[4];
        this.title.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 come back as sourceId, but both handlers ignore it because each callback
        // type has its own method.
        this.longClickListener = new LongClickCallback(this, 1);
        this.clickListener = new ClickCallback(this, 2);
        invalidateAll();
    }

    // Marks the dirty bit that belongs to the changed property of the bound item.
    private boolean markDirtyField(RecognitionItemVo recognitionItemVo, int fieldId) {
        // Field id 0 means all properties changed, so it sets the whole-item bit 1, which
        // refreshes every item-driven view.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        // Each remaining id sets one bit: 467 feeds the background and the selection image (masks
        // 37 and 45), 474 only the selection image (45), and 360 only the title (49).
        if (fieldId == 467) {
            synchronized (this) {
                this.dirtyFlags |= 4;
                return true;
            }
        }
        if (fieldId == 474) {
            synchronized (this) {
                this.dirtyFlags |= 8;
                return true;
            }
        }
        if (fieldId == 360) {
            synchronized (this) {
                this.dirtyFlags |= 16;
                return true;
            }
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyF;
        // Taking and clearing the flags under the lock means that changes arriving during binding
        // set fresh bits for the next pass.
        synchronized (this) {
            dirtyF = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RecognitionItemVo recognitionItemVo = this.item;
        String str = null;
        String name = null;
        Drawable selectionDrawable = null;
        Drawable rootBackground = null;
        // Mask 61 is bits 1, 4, 8, 16 and 32. For example, a change to field 474 gives dirtyF = 8,
        // so only the selection drawable is computed and set.
        if ((61 & dirtyF) != 0) {
            str = (33 & dirtyF) != 0 ? recognitionItemVo != null ? recognitionItemVo.getThumbnail() : null : null;
            if ((45 & dirtyF) != 0) {
                boolean selected = false;
                boolean selectionMode = false;
                if (recognitionItemVo != null) {
                    boolean isSelected = recognitionItemVo.isSelected();
                    boolean isSelectionMode = recognitionItemVo.isSelectionMode();
                    selectionMode = isSelectionMode;
                    selected = isSelected;
                }
                // The background depends only on the selected state, so it is skipped when only
                // bit 8 is set. With a null item it stays null, and below the overlay background
                // is cleared rather than left as it was.
                if ((37 & dirtyF) != 0 && recognitionItemVo != null) {
                    rootBackground = recognitionItemVo.getRootBackground(getRoot().getContext(), selected);
                }
                if (recognitionItemVo != null) {
                    selectionDrawable = recognitionItemVo.getSelectionDrawable(getRoot().getContext(), selectionMode, selected);
                }
            }
            if ((49 & dirtyF) != 0 && recognitionItemVo != null) {
                name = recognitionItemVo.getName();
            }
        }
        if ((33 & dirtyF) != 0) {
            ImageBindingAdapter.loadImage(this.thumbnail, str, AppCompatResources.getDrawable(this.thumbnail.getContext(), R.drawable.ic_icon_add_name), null, ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.CENTER_INSIDE, null, false, false, false, null, null);
        }
        // Only a full invalidation re-attaches the click listeners. Because invalidateAll runs in
        // the constructor, they are set on the first binding.
        if ((dirtyF & 32) != 0) {
            this.container.setOnLongClickListener(this.longClickListener);
            this.container.setOnClickListener(this.clickListener);
        }
        if ((dirtyF & 37) != 0) {
            ViewBindingAdapter.setBackground(this.overlay, rootBackground);
        }
        if ((dirtyF & 45) != 0) {
            ImageBindingAdapter.setImageDrawable(this.selectionImage, selectionDrawable);
        }
        if ((dirtyF & 49) != 0) {
            TextViewBindingAdapter.setText(this.title, name);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        RecognitionItemVo recognitionItemVo = this.item;
        ItemSelectionListener itemSelectionListener = this.viewState;
        if (itemSelectionListener != null) {
            itemSelectionListener.onItemSelected(recognitionItemVo);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onItemLongClick(int sourceId, View view) {
        RecognitionItemVo recognitionItemVo = this.item;
        ItemSelectionListener itemSelectionListener = this.viewState;
        if (itemSelectionListener != null) {
            // The listener's answer becomes the long-click return value, which tells Android
            // whether the event was consumed; with no listener, it was not.
            return itemSelectionListener.isItemSelected(recognitionItemVo);
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 32 replaces any pending bits, but since 32 lies in every view mask, all
            // views are still refreshed.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return markDirtyField((RecognitionItemVo) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 359 and 323 are the ids the setters pass to notifyPropertyChanged; any other id returns
        // false.
        if (359 == variableId) {
            setItem((RecognitionItemVo) variable);
            return true;
        }
        if (323 != variableId) {
            return false;
        }
        setViewState((ItemSelectionListener) variable);
        return true;
    }

    @Override
    public void setViewState(@Nullable ItemSelectionListener viewState) {
        this.viewState = viewState;
        synchronized (this) {
            // Bit 2 is in no view mask because the click handlers read viewState when an event
            // fires, so no view needs updating.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable RecognitionItemVo item) {
        // Registering under local field 0 routes the item's property changes to onFieldChange case
        // 0, and this happens before the field is assigned.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(359);
        super.requestRebind();
    }
}

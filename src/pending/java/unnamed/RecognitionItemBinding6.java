/*
 * Binds a RecognitionItemVo to a list-item layout: the item's image, name, favourite icon,
 * selection thumbnail and selected overlay, plus click and long-click handling. Setters and
 * observed-field changes OR bits into dirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock and updates only the views whose bits are set. The listener
 * is read only at click time, while clicks on the main image reach it through ClickForwarder and
 * LongClickCallback.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.RecognitionItemVo;
import tr.com.sysabex.ui.view.SquareImageView;

public class RecognitionItemBinding6 extends RecognitionItemBinding implements ClickForwarder.Listener, LongClickCallback.ItemLongClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Index 5 of the binding array is the content container, found by its id; mapBindings
        // places the other views at indexes 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentContainer, 5);
    }

    // views
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final ImageView thumbnailView;
    @NonNull
    private final ImageView favoriteIcon;
    @NonNull
    private final SquareImageView squareImage;
    @Nullable
    private final View.OnClickListener onClickListener;
    @Nullable
    private final View.OnLongClickListener onLongClickListener;

    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x40 before any
     * binding runs.
     */
    private long dirtyFlags = -1L;


    public RecognitionItemBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of six views, and the private constructor relies on its fixed
        // indexes 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RecognitionItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is the item, matching
        // updateRegistration(0, ...) and onFieldChange.
        super(bindingComponent, root, 1
                , (CardView) bindings[5]
                , (SquareImageView) bindings[1]
        );
        this.imageView.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.thumbnailView = (ImageView) bindings[2];
        this.thumbnailView.setTag(null);
        this.favoriteIcon = (ImageView) bindings[3];
        this.favoriteIcon.setTag(null);
        this.squareImage = (SquareImageView) bindings[4];
        this.squareImage.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickListener = new ClickForwarder(this, 1);
        this.onLongClickListener = new LongClickCallback(this, 2);
        // Must come after the fields are set: it marks everything dirty, so the first
        // executeBindings attaches listeners and fills every item-derived view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero bit means executeBindings still has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. For id 299 the Boolean is unboxed, so passing null throws.
        if (441 == variableId) {
            setItem((RecognitionItemVo) variable);
        }
        else if (323 == variableId) {
            setOnItemSelectionListener((ItemSelectionListener) variable);
        }
        else if (299 == variableId) {
            setIsGif((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Only local field 0, the observed item, is handled; other ids report no change.
            return setDirtyFlag((RecognitionItemVo) object, fieldId);
        }
        return false;
    }
    private boolean setDirtyFlag(RecognitionItemVo RecognitionItemVo, int fieldId) {
        // fieldId 0 means the whole item changed and sets the same bit as setItem. The other ids
        // mark one property each, as listed in the mapping at the end of the class, and unknown
        // ids return false so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 360) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 474) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 467) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setOnItemSelectionListener(@Nullable ItemSelectionListener listener) {
        // Sets only bit 0x2, and no mask in executeBindings includes it, so the rebind updates no
        // view. The new listener takes effect at the next click.
        this.listener = listener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable RecognitionItemVo RecognitionItem) {
        // Moves the observation to the new item before storing it, so later changes on the
        // previous item no longer mark this binding dirty.
        updateRegistration(0, RecognitionItem);
        this.item = RecognitionItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(441);
        super.requestRebind();
    }
    @Override
    public void setIsGif(boolean isGif) {
        // Bit 0x4 reaches only the image-url mask 0x45, so toggling it reloads the image and
        // touches nothing else.
        this.isGif = isGif;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // its bit in the fresh field and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RecognitionItemVo item = this.item;
        boolean isGif = this.isGif;
        int squareImageVisibility = 0;
        String itemName;
        Drawable favoriteDrawable;
        String favoriteDescription;
        int thumbnailVisibility;
        Drawable thumbnailDrawable;

        // 0x7d covers every bit that feeds a computed value. When none is set, the else branch
        // fills defaults that are never applied, because every view update below tests a mask
        // contained in 0x7d.
        if ((dirtyFlags & 0x7dL) != 0) {
            // The name feeds only the 0x49 content-description update, so it is read only then; a
            // null item gives a null name.
            itemName = (dirtyFlags & 0x49L) != 0 && item != null ? item.getName() : null;
            long favoriteFlags = dirtyFlags & 0x41L;
            if (favoriteFlags != 0) {
                boolean favorite;
                if (item != null) {
                    favorite = item.isFavorite();
                } else {
                    favorite = false;
                }
                if (favoriteFlags != 0) {
                    dirtyFlags |= favorite ? 1280L : 640L;
                }
                // A null item counts as not favourite: the icon gets no drawable, and the
                // description switches to the other string resource.
                favoriteDrawable = favorite ? AppCompatResources.getDrawable(this.favoriteIcon.getContext(), 2131231537) : null;
                favoriteDescription = this.favoriteIcon.getResources().getString(favorite ? 2131954049 : 2131951682);
            } else {
                favoriteDrawable = null;
                favoriteDescription = null;
            }
            long selectionModeFlags = dirtyFlags & 0x51L;
            if (selectionModeFlags != 0) {
                boolean itemIsSelectionMode;
                if (item != null) {
                    itemIsSelectionMode = item.isSelectionMode();
                } else {
                    itemIsSelectionMode = false;
                }
                if (selectionModeFlags != 0) {
                    dirtyFlags |= itemIsSelectionMode ? 16384L : 8192L;
                }
                // The thumbnail is INVISIBLE (4) outside selection mode, so it keeps its space,
                // and VISIBLE (0) inside it.
                if (!itemIsSelectionMode) {
                    thumbnailVisibility = 4;
                } else {
                    thumbnailVisibility = 0;
                }
            } else {
                // Placeholder only: thumbnailVisibility is applied under mask 0x51, the same mask
                // that chooses the computing branch.
                thumbnailVisibility = 0;
            }
            long selectedFlags = dirtyFlags & 0x61L;
            if (selectedFlags != 0) {
                boolean itemIsSelected;
                if (item != null) {
                    itemIsSelected = item.isSelected();
                } else {
                    itemIsSelected = false;
                }
                if (selectedFlags != 0) {
                    dirtyFlags |= itemIsSelected ? 69632L : 34816L;
                }
                // The square overlay is GONE (8) when not selected. squareImageVisibility starts
                // at 0, so the selected case needs no assignment.
                if (!itemIsSelected) {
                    squareImageVisibility = 8;
                }
                Context context;
                int drawableId;
                if (itemIsSelected) {
                    context = thumbnailView.getContext();
                    drawableId = 2131232053;
                } else {
                    context = thumbnailView.getContext();
                    drawableId = 2131232093;
                }
                thumbnailDrawable = AppCompatResources.getDrawable(context, drawableId);
            } else {
                squareImageVisibility = 0;
                thumbnailDrawable = null;
            }
        } else {
            thumbnailVisibility = 0;
            squareImageVisibility = 0;
            favoriteDrawable = null;
            itemName = null;
            favoriteDescription = null;
            thumbnailDrawable = null;
        }
        long imageFlags = dirtyFlags & 0x45L;
        // isGif is passed through to getImageUrl, which is why bit 0x4 is part of this mask. A
        // null item yields a null url, which is still handed to loadImage.
        String imageUrl = imageFlags != 0 && item != null ? item.getImageUrl(isGif) : null;
        if ((dirtyFlags & 0x49L) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.imageView.setContentDescription(itemName);
        }
        // Listeners are attached only on a full invalidate, because the listener objects never
        // change after construction.
        if ((dirtyFlags & 0x40L) != 0) {
            this.imageView.setOnClickListener(onClickListener);
            this.imageView.setOnLongClickListener(onLongClickListener);
        }
        if (imageFlags != 0) {
            SquareImageView imageView = this.imageView;
            // Every load passes the same fallback drawable and scale types; only the url varies.
            ImageBindingAdapter.loadImage(imageView, imageUrl,
            AppCompatResources.getDrawable(imageView.getContext(), 2131231528)
            , null, 
            ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.CENTER_INSIDE, null, false
            , false, false, null, null);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.thumbnailView.setVisibility(thumbnailVisibility);
        }
        // Both the drawable and the overlay visibility come from item.isSelected, so they update
        // together under one mask.
        if ((dirtyFlags & 0x61L) != 0) {
            ImageBindingAdapter.setDrawable(this.thumbnailView, thumbnailDrawable);
            this.squareImage.setVisibility(squareImageVisibility);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            if(ViewDataBinding.getBuildSdkInt() >= 4) {
                this.favoriteIcon.setContentDescription(favoriteDescription);
            }
            ImageBindingAdapter.setDrawable(this.favoriteIcon, favoriteDrawable);
        }
    }

    /**
     * With no listener the click does nothing, while a null item is still passed on to the
     * listener.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        ItemClickHandler onItemSelectionListener = this.listener;
        RecognitionItemVo item = this.item;
        if (onItemSelectionListener != null) {
            onItemSelectionListener.onItemSelected(item);
        }
    }

    /**
     * The return value tells the view whether the long click was consumed; with no listener it is
     * not consumed.
     */
    @Override
    public final boolean onItemLongClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        ItemClickHandler onItemSelectionListener = this.listener;
        RecognitionItemVo item = this.item;
        if (onItemSelectionListener != null) {
            return onItemSelectionListener.isItemSelected(item);
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): all
        flag 1 (0x2L): onItemSelectionListener
        flag 2 (0x4L): isGif
        flag 3 (0x8L): item.name
        flag 4 (0x10L): item.selectionMode
        flag 5 (0x20L): item.selected
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}

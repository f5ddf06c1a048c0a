/*
 * Binds a RecognitionItemVo into a card with a square thumbnail and a text view. setItem registers
 * the item as observed field 0, so its property changes reach onItemFieldChanged, which sets dirty
 * bits and returns true. setItem and invalidateAll set bits and request a rebind. executeBindings
 * clears the bits under the lock, then rewrites the text, and reloads the image only when the
 * whole item changed or everything was invalidated.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.ui.view.SquareImageView;
import tr.com.sysabex.data.ui.RecognitionItemVo;

public class RecognitionItemBinding3 extends RecognitionItemBinding2 {
    
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the layout view is found by id, landing in slot 3; slots 0 to 2 hold the card root,
        // the thumbnail and the text view.
        sViewsWithIds.put(R.id.layout, 3);
    }
    
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    
    @NonNull
    private final SquareImageView thumbnail;
    
    // Control all dirty flags.
    private long mDirtyFlags = -1L;
    
    public RecognitionItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    
    private RecognitionItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
                );
        // Initialize components
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.thumbnail = (tr.com.sysabex.ui.view.SquareImageView) bindings[1];
        this.thumbnail.setTag(null);
        this.yearText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 441 is handled; a value of another type throws ClassCastException, and
        // null clears the item.
        if (441 == variableId) {
            setItem((tr.com.sysabex.data.ui.RecognitionItemVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable tr.com.sysabex.data.ui.RecognitionItemVo Item) {
        // Moves the property-change listener from the previous item to this one, or to none for
        // null, so later changes to this item arrive as local field 0.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(441);
        super.requestRebind();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both the 0x5 and 0x7 masks, so a full invalidation reloads the
                // image and resets the text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemFieldChanged((tr.com.sysabex.data.ui.RecognitionItemVo) object, fieldId);
        }
        return false;
    }
    private boolean onItemFieldChanged(tr.com.sysabex.data.ui.RecognitionItemVo Item, int fieldId) {
        switch (fieldId) {
            // BR._all means the whole item changed and is treated like a new item (bit 0x1); field
            // id 360 sets only bit 0x2; any other id marks nothing and returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 360: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemThumbnail = null;
        tr.com.sysabex.data.ui.RecognitionItemVo item = this.item;

        if ((dirtyFlags & 0x7L) != 0) {

                // A null item leaves name and thumbnail null, so the text is cleared and the image
                // loader receives a null source.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
            if ((dirtyFlags & 0x5L) != 0) {

                    if (item != null) {
                        // read item.thumbnail
                        itemThumbnail = item.getThumbnail();
                    }
            }
        }
        // Example: if only field 360 fired, dirtyFlags is 0x2, which misses the 0x5 mask, so only
        // the text step runs; after setItem it is 0x1 and both steps run.
        if ((dirtyFlags & 0x5L) != 0) {

            // Loads the thumbnail string with a placeholder drawable from a resource id, the
            // CENTER_CROP and CENTER_INSIDE scale types, and fixed remaining options.
            ImageBindingAdapter.loadImage(this.thumbnail, itemThumbnail, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.thumbnail.getContext(), 2131231521), null, android.widget.ImageView.ScaleType.CENTER_CROP, android.widget.ImageView.ScaleType.CENTER_INSIDE, null, false, false, false, null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearText, itemName);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.thumbnail
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds a RecognitionItemVo to a card layout, putting the item's name into a TextView and loading
 * its thumbnail into an ImageView. Changes are recorded as bits in mDirtyFlags under a lock: 0x1
 * for a new item or field id 0, 0x2 for field id 360 of the item, 0x4 for a full invalidation.
 * executeBindings takes and clears those bits in one step, then updates only the views the set
 * bits affect. setItem registers the item as local field 0, so later change notifications from it
 * arrive through onFieldChange.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.data.ui.RecognitionItemVo;

public class RecognitionItemBinding7 extends RecognitionItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final android.widget.ImageView thumbnail;
    @NonNull
    private final TextView name;

    public RecognitionItemBinding7(@Nullable
                         DataBindingComponent bindingComponent, @NonNull
        android.view.View root) {
        // mapBindings fills 5 slots; sViewsWithIds places base_layout at index 3 and bospherus at
        // 4, while the thumbnail and name sit in slots 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RecognitionItemBinding7(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (CardView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[3]
        );
        // This -1 is replaced by invalidateAll's 0x4 at the end of the constructor, so the first
        // pass treats every view as dirty.
        this.mDirtyFlags = -1;
        this.container.setTag(null);
        this.thumbnail = (android.widget.ImageView) bindings[1];
        this.thumbnail.setTag(null);
        this.name = (TextView) bindings[2];
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (441 == variableId) {
            setItem((RecognitionItemVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable RecognitionItemVo Item) {
        // Registering before assigning lets change events from the new item reach onFieldChange,
        // where local id 0 goes to onItemFieldChanged.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(441);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemFieldChanged((RecognitionItemVo) object, fieldId);
        }
        return false;
    }

    private boolean onItemFieldChanged(RecognitionItemVo Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 360) {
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
        // Copying and zeroing the flags inside one lock means a change that lands during the view
        // updates sets fresh bits that stay pending instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String javaLangStringName = null;
        RecognitionItemVo item = this.item;
        String javaLangStringThumbnail = null;


        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read Item.name
                    javaLangStringName = item.getName();
                }


            // The thumbnail mask 0x5 leaves out 0x2, so a field-360 change alone re-sets the name
            // (0x2 & 0x7 = 0x2) but does not reload the image (0x2 & 0x5 = 0).
            if ((dirtyFlags & 0x5L) != 0) {


                    if (item != null) {
                        // read Item.thumbnail
                        javaLangStringThumbnail = item.getThumbnail();
                    }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item the thumbnail string stays null and is passed on together with the
            // general_noimage drawable and fixed scale types.
            ImageBindingAdapter.loadImage(this.thumbnail, javaLangStringThumbnail, AppCompatResources.getDrawable(this.thumbnail.getContext(), R.drawable.general_noimage), null, ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.CENTER_INSIDE, null, false, false, false, null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null item likewise leaves the name text null.
            TextViewBindingAdapter.setText(this.name, javaLangStringName);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_layout, 3);
        sViewsWithIds.put(R.id.bospherus, 4);
    }
}

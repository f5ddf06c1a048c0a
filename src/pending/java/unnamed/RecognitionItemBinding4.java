/*
 * Data binding for a recognition cell: a FrameLayout root holding a square thumbnail and a title,
 * fed from a RecognitionItemVo and an ItemListener. The item is observed in field slot 0, so its
 * property changes come through onFieldChange as dirty bits. The bits are: 0x1 item replaced or
 * wholly changed, 0x2 listener, 0x4 item field 360, 0x8 full invalidation. executeBindings takes
 * and clears the bits and updates only the views whose mask matches. Root clicks go through
 * ClickForwarder id 1 to onItemClick, which hands the current item to the current listener.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import tr.com.sysabex.data.ui.RecognitionItemVo;

public class RecognitionItemBinding4  extends BaseItemBinding implements ClickForwarder.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    private static final android.util.SparseIntArray VIEW_IDS = null;

    private long dirtyFlags = -1L;

    private final @NonNull android.widget.FrameLayout rootLayout;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener callback;

    private final @NonNull android.widget.TextView titleView;

    public RecognitionItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: 0 is the FrameLayout root, 1 is the thumbnail passed to the base
        // class, and 2 is the title TextView. The 1 given to super reserves the single observed
        // field slot that setItem fills.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDED_LAYOUTS, VIEW_IDS));
    }
    private RecognitionItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (tr.com.sysabex.ui.view.SquareImageView) bindings[1]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(root);
        // listeners
        this.callback = new ClickForwarder(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 falls inside both masks 0xd and 0x9 (8&13=8, 8&9=8), so the first pass sets
                // the thumbnail, click callback and title.
                dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the item registered by updateRegistration in setItem.
                return onItemFieldChange((tr.com.sysabex.data.ui.RecognitionItemVo) object, fieldId);
        }
        return false;
    }
    private boolean onItemFieldChange(tr.com.sysabex.data.ui.RecognitionItemVo Item, int fieldId) {
        // A whole-object change is handled like a new item: bit 0x1 refreshes both title and
        // thumbnail.
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        // 0x4 is in mask 0xd but not in 0x9 (4&13=4, 4&9=0). A change to field 360 therefore
        // refreshes only the title, not the thumbnail.
        if (fieldId == 360) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 441 and 323 are the ids that setItem and setListener report. Any other id returns false.
        if (441 == variableId) {
            setItem((tr.com.sysabex.data.ui.RecognitionItemVo) variable);
        }
        else if (323 == variableId) {
            setListener((ItemListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable tr.com.sysabex.data.ui.RecognitionItemVo Item) {
        // Moves observation from the old item to the new one, so onFieldChange receives only the
        // current item's changes.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(441);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable ItemListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            // No mask in executeBindings includes 0x2, so a listener change updates no view.
            // onItemClick reads the listener when a click arrives.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemName = null;
        tr.com.sysabex.data.ui.RecognitionItemVo Item = this.item;
        java.lang.String itemThumbnail = null;

        // 0xd = 0x1|0x4|0x8: the name is read for a new item, a field-360 change or full
        // invalidation. A null item yields a null name and thumbnail.
        if ((dirtyFlags & 0xdL) != 0) {

            // read Item.name
            itemName = Item != null ? Item.getName() : null;
            // 0x9 = 0x1|0x8: the thumbnail is read only when the whole item changed or everything
            // was invalidated.
            if ((dirtyFlags & 0x9L) != 0) {
                // read Item.thumbnail
                itemThumbnail = Item != null ? Item.getThumbnail() : null;
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Passes the thumbnail together with an empty-state drawable, two scale types and
            // fixed options to the shared image adapter.
            BindingAdapters.setImage(this.thumbnail, itemThumbnail, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.thumbnail.getContext(), R.drawable.vector_ic_empty_state_questions_and_answers),
                    null, android.widget.ImageView.ScaleType.CENTER_CROP, android.widget.ImageView.ScaleType.CENTER_INSIDE, null, false, false, false, null, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The callback never changes, so it is attached only on full invalidation.
            this.rootLayout.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The title may be set to null when the item is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int flag, android.view.View sender) {
        // listener
        ItemListener listener = RecognitionItemBinding4.this.listener;
        // item
        tr.com.sysabex.data.ui.RecognitionItemVo Item = RecognitionItemBinding4.this.item;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // Clicks are ignored without a listener. When a listener is present it is called even if
        // the item is null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(Item);
        }
    }

}

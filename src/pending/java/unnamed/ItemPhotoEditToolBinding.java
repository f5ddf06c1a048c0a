/*
 * Data binding for one photo edit tool row: a LinearLayout root holding an icon and a title.
 * Setting the item or the listener marks bits in mDirtyFlags and asks for a rebind. A change on
 * the observed item does the same through onFieldChange. executeBindings then reads and clears
 * those bits and updates only the views they cover. A click on the root reaches onItemClick, which
 * passes the item's type to the listener.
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

public class ItemPhotoEditToolBinding extends BaseDataBindingItem implements ClickForwarder.Listener {

    // region: properties

    @NonNull
    private final LinearLayout layoutRoot;

    @Nullable
    private final View.OnClickListener mClickCallback;

    @NonNull
    private final ImageView iconView;

    @NonNull
    private final TextView titleView;

    /**
     * Bit 1 marks the item, bit 2 the listener and bit 4 a full refresh; the constructor's
     * invalidateAll replaces the -1 start value with 4.
     */
    private long mDirtyFlags = -1L;

    // endregion


    // region: constructor

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemPhotoEditToolBinding(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        // Three views are mapped, and the private constructor reads them from indexes 0 to 2 of
        // the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemPhotoEditToolBinding(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {

        super(bindingComponent, root, 1);
        Object[] bindings2 = bindings;
        // Each mapped view has its tag cleared once it has been taken from the bindings array.
        this.layoutRoot = (LinearLayout) bindings2[0];
        this.layoutRoot.setTag(null);
        this.iconView = (ImageView) bindings2[1];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings2[2];
        this.titleView.setTag(null);
        setRootTag(root);
        this.mClickCallback = new ClickForwarder(this, 1);

        // Sets only the full-refresh bit, so the first executeBindings attaches the click listener
        // and draws the icon and title.
        invalidateAll();

    }

    // endregion


    // region: data bind

    private boolean onItemChanged(PhotoEditItem item, int fieldId) {
        boolean z;
        // Only field id 0 on the item counts as a change; any other id is ignored and reported as
        // unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;

            z = true;
        }
        return z;
    }

    /**
     * Flags are read and zeroed under the lock, so a change that arrives during the view updates
     * sets fresh bits for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int n;
        Drawable drawable;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final PhotoEditItem item = mItem;
        // Masking with 5 keeps the item bit and the full-refresh bit. A listener change alone
        // (flags 2) gives 0 here and also fails the test with 4, so no view is touched, because
        // the listener is read only when a click happens. After invalidateAll (flags 4) both tests
        // pass.
        long itemFlags = dirtyFlags & 5;
        drawable = null;

        n = 0;
        if (itemFlags != 0) {
            // A null item still leads to the views being set below, with a null drawable and a
            // title of 0.
            if (item != null) {
                drawable = item.getIcon(getRoot().getContext());
                n = item.getTitle();
            }
        }
        if ((dirtyFlags & 4) != 0) {
            layoutRoot.setOnClickListener(mClickCallback);
        }
        Drawable iconBindingAdapterIconDrawable = drawable;
        int titleBindingAdapterTitle = n;
        if (itemFlags != 0) {
            ImageBindingAdapter.setImageDrawable(iconView, iconBindingAdapterIconDrawable);
            titleView.setText(titleBindingAdapterTitle);
        }
    }

    /**
     * sourceId and view are ignored; nothing happens unless both a listener and an item are set.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        IntCallback listener = mListener;
        PhotoEditItem item = mItem;
        if (listener != null) {
            if (item != null) {
                listener.onIndexSelected(item.getType());
            }
        }
    }

    // endregion


    // region: ViewDataBinding

    @Override
    public boolean hasPendingBindings() {
        // Pending whenever any dirty bit is set, including bits set after the last
        // executeBindings.
        synchronized (this) {
            if (mDirtyFlags == 0L)
                return false;

        }
        return true;

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Local field 0 is the item registered in setItem, so only that object's changes are forwarded
     * to onItemChanged.
     */
    @Override
    protected boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        if (localFieldId != 0) {
            return false;
        }
        boolean onPhotoEditItemChanged = false;
        onPhotoEditItemChanged = onItemChanged((PhotoEditItem) object, fieldId);

        return onPhotoEditItemChanged;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The ids 314 and 323 match the ones setItem and setListener pass to
        // notifyPropertyChanged; any other id returns false.
        if (314 == variableId) {
            setItem((PhotoEditItem) variable);
        } else if (323 == variableId) {
            setListener((IntCallback) variable);
        } else
            return false;

        return true;
    }

    // endregion


    @Override
    public void setItem(@Nullable PhotoEditItem item) {
        // Registers the new item under local field 0, which replaces any earlier registration, so
        // onFieldChange follows only the current item.
        updateRegistration(0, item);
        mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(314);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable IntCallback listener) {
        // Sets bit 2, which executeBindings never uses for a view update; onItemClick reads
        // mListener directly.
        mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }
}

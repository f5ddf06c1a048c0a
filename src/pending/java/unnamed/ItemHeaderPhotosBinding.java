/*
 * Binds a PhotosHeaderVo header to a layout by putting the header's name into a TextView. A long
 * bit mask, read and written under the object's lock, tracks what must be rebound: bit 1 marks
 * header changes and bit 2 marks a full invalidate. setHeader and field-change callbacks set bits
 * and request a rebind. executeBindings takes and clears the mask in one locked step, then reads
 * headerName and sets the text when either bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.data.ui.BasePhotoItem;
import tr.com.sysabex.data.ui.PhotosHeaderVo;
import tr.com.sysabex.akillidepo.R;

public class ItemHeaderPhotosBinding extends BaseDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only imgArrow is looked up by id, at binding slot 2; slots 0 and 1 are cast to the root
        // layout and header text in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgArrow, 2);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the mask with 2.
     */
    private long mDirtyFlags = -1;

    public ItemHeaderPhotosBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots, matching the indices 0 to 2 cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemHeaderPhotosBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[1]);
        // Tags on the bound views are cleared, then setRootTag marks the root view.
        this.rootLayout.setTag(null);
        this.headerText.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 instead of OR-ing, which replaces any pending bits; 2 still passes the 0x3
            // test in executeBindings.
            mDirtyFlags = 2;
        }
        this.requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, registered by setHeader, is handled; other ids are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return markHeaderDirty((PhotosHeaderVo) object, fieldId);
    }

    private boolean markHeaderDirty(PhotosHeaderVo Header, int fieldId) {
        // fieldId 0 marks bit 1 as a change to the whole header; any other property id returns
        // false and marks nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHeader(@Nullable PhotosHeaderVo Header) {
        // Registers the new header as local field 0 so its change notifications reach
        // onFieldChange.
        updateRegistration(0, Header);
        this.header = Header;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // 257 is the same variable id that setVariable accepts.
        notifyPropertyChanged(257);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id is left unset and reported with false.
        if (257 == variableId) {
            setHeader((PhotosHeaderVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the mask under the lock means bits set by changes during binding
            // stay for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BasePhotoItem header = this.header;
        String headerName = null;

        if ((dirtyFlags & 0x3) != 0) {


            // A null header leaves headerName null, and that null is passed to setText.
            if (header != null) {
                // read header.headerName
                headerName = header.getHeaderName();
            }
        }
        // Same mask test as above: after invalidateAll the flags are 2, and 2 & 3 = 2, so the text
        // is set.
        if ((dirtyFlags & 0x3) != 0) {

            TextViewBindingAdapter.setText(this.headerText, headerName);
        }
    }

}

/*
 * Keeps one option row's icon, text and selected state in step with a SortListVo. setItem stores
 * the item, marks it dirty and asks for a rebind. The later executeBindings pass then reads the
 * item once and writes all three views together. Setters and the binding pass share mDirtyFlags
 * under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.data.ui.files.SortListVo;

/**
 * Generated binding of option_item: the root (slot 0), the icon (binding_1) and the text (binding_2)
 * show the bound SortListVo; a checked item shows its row selected.
 */
public class OptionItemBindingImpl extends OptionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a new item and bit 0x2 a full refresh. The constructor's invalidateAll
     * replaces this all-ones start with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public OptionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots, as the super call below reads them: 0 is the root
        // LinearLayout, 1 the icon and 2 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OptionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found these views by their binding tags; clearing the tags leaves the views'
        // tags free after the mapping is done.
        this.mboundView0.setTag(null);
        this.icon.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted here, so the item can only be set through setItem.
        return false;
    }

    @Override
    public void setItem(@Nullable SortListVo item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is not observed, so a change inside a SortListVo shows only after another
        // setItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step. A setItem that arrives during this
        // pass sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SortListVo item = mItem;
        String itemText = null;
        int itemImgResource = 0;
        boolean itemIsCheck = false;
        // Mask 0x3 covers both a new item and a full refresh. A null item leaves the defaults:
        // resource 0, null text and not selected.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            itemText = item.getText();
            itemImgResource = item.getImgResource();
            itemIsCheck = item.isCheck();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.icon.setImageResource(itemImgResource);
            TextViewBindingAdapter.setText(this.text, itemText);
            this.mboundView0.setSelected(itemIsCheck);
        }
    }
}

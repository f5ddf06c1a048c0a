/*
 * Binds the documents card's remaining-count tile. Setting the item marks bit 0x1 and schedules a
 * pass, and executeBindings writes the item's remaining-count text into the unnamed text view in
 * slot 2. invalidateAll sets bit 0x2, so both a full rebind and an item change pass the 0x3 mask.
 * The container in slot 1 has no expression and is only handed to the base class.
 */
package tr.com.sysabex.akillidepo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.DocumentCardRemainingCountItemVo;

/**
 * Generated binding of item_document_card_remaining_count: the frame (slot 0), the clickable tile
 * (1, found by id) and the count text (2, bound to the item's remainingCountText).
 */
public class DocumentCardRemainingCountItemBindingImpl extends DocumentCardRemainingCountItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the container has an id; the text view in slot 2 is found by its binding tag, which
        // the constructor clears after mapping.
        sViewsWithIds.put(R.id.fl_container, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DocumentCardRemainingCountItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root frame, container and count text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DocumentCardRemainingCountItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind writes the text even when no item is set, passing null to setText.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
        // Any variable id other than the item's returns false without changing state.
        if (tr.com.sysabex.akillidepo.BR.remainingCountItemVo == variableId) {
            setRemainingCountItemVo((DocumentCardRemainingCountItemVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRemainingCountItemVo(@Nullable DocumentCardRemainingCountItemVo RemainingCountItemVo) {
        this.mRemainingCountItemVo = RemainingCountItemVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(tr.com.sysabex.akillidepo.BR.remainingCountItemVo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked step keeps a concurrent setter's bit
            // for the following pass.
            mDirtyFlags = 0;
        }
        DocumentCardRemainingCountItemVo itemVo = mRemainingCountItemVo;
        String countText = null;
        // Example: after setRemainingCountItemVo(null), the flags are 0x1, the mask matches,
        // countText stays null and null is passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {
            if (itemVo != null) {
                // read remainingCountItemVo.remainingCountText
                countText = itemVo.getRemainingCountText();
            }
            // The count text goes to the view in slot 2, not to flContainer.
            TextViewBindingAdapter.setText(this.mboundView2, countText);
        }
    }
}

package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

/**
 * Generated binding of printed_photo_item: the root (slot 0) and the views with ids; the item's
 * number of copies is bound to countText.
 */
public class PrintedPhotoItemBindingImpl extends PrintedPhotoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view with an id to its slot in the bindings array. Slot 0 is the root, so the
        // numbers start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photoContainer, 1);
        sViewsWithIds.put(R.id.ocrImage, 2);
        sViewsWithIds.put(R.id.ivDelete, 3);
        sViewsWithIds.put(R.id.countText, 4);
        sViewsWithIds.put(R.id.llSelect, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PrintedPhotoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PrintedPhotoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.LinearLayout) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks bit 1 dirty so the first executeBindings writes countText.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (vo) is the only dirty bit; the listener has none.
                mDirtyFlags = 0x1L;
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
        if (tr.com.sysabex.akillidepo.BR.vo == variableId) {
            setVo((tr.com.sysabex.data.ui.PrintedPhotoItemVo) variable);
            return true;
        }
        if (tr.com.sysabex.akillidepo.BR.listener == variableId) {
            setListener((PrintedPhotosAdapter.Listener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVo(@Nullable tr.com.sysabex.data.ui.PrintedPhotoItemVo vo) {
        this.mVo = vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setListener(@Nullable PrintedPhotosAdapter.Listener listener) {
        // No rebind is requested, and executeBindings never reads mListener.
        this.mListener = listener;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives during
            // binding sets them again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tr.com.sysabex.data.ui.PrintedPhotoItemVo vo = mVo;
        if ((dirtyFlags & 0x1L) != 0) {
            // A null item clears the text. Otherwise the count is written in decimal; for example,
            // 3 gives "3".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(countText, vo != null ? String.valueOf(vo.getCount()) : null);
        }
    }
}

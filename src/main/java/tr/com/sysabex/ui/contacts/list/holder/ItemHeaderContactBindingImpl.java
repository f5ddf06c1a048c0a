/*
 * Maps the header row's FrameLayout root and title TextView, and copies the header Vo's title into
 * the TextView. Bit 0x1 marks a new header Vo and bit 0x2 a full invalidation. executeBindings
 * acts when either bit is set, under mask 0x3.
 */
package tr.com.sysabex.ui.contacts.list.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHeaderContactBindingImpl extends ItemHeaderContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ItemHeaderContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: 0 is the root and 1 is the title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHeaderContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 replaces any pending bits, so the first pass from the constructor runs
                // with 0x2 and passes the 0x3 mask.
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
        // Rejects every variable id, so the Vo can only arrive through setHeaderVo.
        return false;
    }

    @Override
    public void setHeaderVo(@Nullable tr.com.sysabex.data.ui.contacts.HeaderItemVo HeaderVo) {
        // The field is written before the bit, so the rebind it requests reads the new value.
        this.mHeaderVo = HeaderVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            mDirtyFlags = 0;
        }
        tr.com.sysabex.data.ui.contacts.HeaderItemVo headerVo = mHeaderVo;
        java.lang.String headerVoTitle = null;
        // Example: setHeaderVo(null) leaves the flags at 0x1, and 0x1 & 0x3 is nonzero, so
        // headerVoTitle stays null and the title text is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (headerVo != null) {
                // read headerVo.title
                headerVoTitle = headerVo.getTitle();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, headerVoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Maps the contact row's root LinearLayout and its two TextViews, and binds them from the contact
 * Vo and the click listener. The setters mark bit 0x1 for the contact and 0x2 for the listener,
 * and invalidateAll sets 0x4. executeBindings rewrites the texts only when the contact bit or the
 * full-pass bit is set, and reinstalls the click listener on any change.
 */
package tr.com.sysabex.ui.contacts.list.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemContactBindingImpl extends ItemContactBinding  {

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
    private final android.widget.LinearLayout rootLayout;

    public ItemContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Rejects every variable id; the row's data reaches it only through setContactVo and
        // setListener.
        return false;
    }

    @Override
    public void setContactVo(@Nullable tr.com.sysabex.data.ui.contacts.ContactItemVo ContactVo) {
        this.mContactVo = ContactVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable tr.com.sysabex.ui.contacts.list.ItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Pending bits are copied and cleared under the setters' lock, so a setter racing this
        // pass marks the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are copied into final locals so the click lambda captures this pass's contact and
        // listener; a later setter takes effect only after the next pass.
        final tr.com.sysabex.data.ui.contacts.ContactItemVo contactVo = mContactVo;
        final tr.com.sysabex.ui.contacts.list.ItemClickListener listener = mListener;
        java.lang.String contactVoDisplayName = null;
        java.lang.String contactVoDisplayNumber = null;
        // Mask 0x5 covers the contact bit or a full pass. Example: after only setListener, the
        // flags are 0x2; 0x2 & 0x5 is 0 so the texts stay, while 0x2 & 0x7 is nonzero so the
        // listener is rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {
            if (contactVo != null) {
                // read contactVo.displayName, contactVo.displayNumber
                contactVoDisplayName = contactVo.getDisplayName();
                contactVoDisplayNumber = contactVo.getDisplayNumber();
            }
            // With a null contact, both texts are set to null and the TextViews show nothing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, contactVoDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, contactVoDisplayNumber);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The row reports the contact it shows at click time.
            this.rootLayout.setOnClickListener(listener == null || contactVo == null ? null : v -> listener.onItemClick(contactVo));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds one header object's name into a TextView using data binding's dirty flags. Bit 0x1 marks
 * the header, or a change to it, and 0x2 marks a full invalidation. setHeader and change
 * notifications set these bits and request a rebind. executeBindings then takes and clears the
 * bits under the lock before writing the text. The header is observed as local field 0, so its
 * change events arrive through onFieldChange.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.data.ui.BasePrivateShareVo;
import tr.com.sysabex.data.ui.HeaderPrivateShareVo;

public class HeaderPrivateShareBinding extends HeaderPrivateShareItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView mboundView0;

    public HeaderPrivateShareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the single bound view into a one-element array, which the private
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HeaderPrivateShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (TextView) bindings[0];
        // The view's tag is cleared and the root is then tagged with this binding through
        // setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts fully invalidated, so the first pass writes the text even before any
        // header is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because 0x2 alone still passes the 0x3 mask in
                // executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 258 is the id this binding uses for the header variable, the same id passed to
        // notifyPropertyChanged in setHeader. Any other id returns false.
        if (258 == variableId) {
            setHeader((HeaderPrivateShareVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeader(@Nullable HeaderPrivateShareVo Header) {
        // Moves observation of local field 0 to the new header, so its later changes are routed to
        // onFieldChange.
        updateRegistration(0, Header);
        this.header = Header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(258);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((HeaderPrivateShareVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(HeaderPrivateShareVo Header, int fieldId) {
        // Only fieldId 0, data binding's id for all properties, marks the header dirty. Any other
        // field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so changes that arrive during binding
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so the null check and getName act on the same
        // object.
        BasePrivateShareVo Header = header;
        java.lang.String HeaderName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null header leaves HeaderName null, and the TextView then receives null text.
                if (Header != null) {
                    // read Header.name
                    HeaderName = Header.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView0, HeaderName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Keeps a single TextView showing the header object's name in step with that object. The setter
 * and the change callback only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * copies and clears those bits and pushes only the affected values to the view. invalidateAll sets
 * the bit that also applies the fixed font, so the first pass after construction writes both the
 * name and the font.
 */
package tr.com.sysabex.ui.privateshare.select;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHeaderPrivateShareBindingImpl extends ItemHeaderPrivateShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemHeaderPrivateShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 1 bound view under root into an array whose slot 0 is the root
        // TextView cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemHeaderPrivateShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed on is the number of observed fields; setHeaderVo registers headerVo in slot
        // 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind finds the view and root tag already in place; it sets bit
        // 0x2, which makes executeBindings apply the font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits; 0x2 alone still refreshes
                // the name because executeBindings tests it under mask 0x3.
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
        // 177: headerVo variable id
        if (177 == variableId) {
            setHeaderVo((tr.com.sysabex.data.ui.HeaderPrivateShareVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeaderVo(@Nullable tr.com.sysabex.data.ui.HeaderPrivateShareVo HeaderVo) {
        // Moves observation of field slot 0 to the new value, so its change notifications arrive
        // at onFieldChange with localFieldId 0.
        updateRegistration(0, HeaderVo);
        this.mHeaderVo = HeaderVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderVo((tr.com.sysabex.data.ui.HeaderPrivateShareVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderVo(tr.com.sysabex.data.ui.HeaderPrivateShareVo HeaderVo, int fieldId) {
        // 0: change of any property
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
        // Copying and clearing the flags under the lock means a setter running during this pass
        // sets fresh bits for the next pass rather than having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerVoName = null;
        tr.com.sysabex.data.ui.HeaderPrivateShareVo headerVo = mHeaderVo;

        // Example: after setHeaderVo only, dirtyFlags is 0x1, so the name is rewritten but the
        // font block under 0x2 is skipped; a null headerVo leaves headerVoName null and the text
        // is set from null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (headerVo != null) {
                    // read headerVo.name
                    headerVoName = headerVo.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, headerVoName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView0, "SysabexSaturaMed", false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerVo
        flag 1 (0x2L): null
    flag mapping end*/
}

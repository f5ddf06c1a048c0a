/*
 * Binds the offer-divider layout, whose only view is a root TextView. With no variables and no
 * observed fields, its only work is applying the SysabexSaturaMed font after each invalidation.
 * invalidateAll sets flag 0 and calls requestRebind, which schedules executeBindings.
 * executeBindings takes and clears the flag, then applies the font.
 */
package tr.com.sysabex.ui.settings.usage.subscription.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DividerOfferViewHolderBindingImpl extends DividerOfferViewHolderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView boundView0;

    public DividerOfferViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view, the root in slot 0, since there are no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DividerOfferViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, in line with onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        this.boundView0 = (android.widget.TextView) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0 stands for the font setup; the field starts as all ones, and
                // this line narrows it to just that bit.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means an invalidation during binding
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The font is applied only when flag 0 was set, so later passes without an invalidation
        // leave the view alone.
        if ((dirtyFlags & 0x1L) != 0) {

            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.boundView0, "SysabexSaturaMed", false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

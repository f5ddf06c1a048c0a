/*
 * Concrete binding for the create-story activity layout, whose only mapped view is the root
 * FrameLayout. It keeps a single dirty bit. Construction and invalidateAll set it, and
 * requestRebind leads to executeBindings, which clears it without touching any view. Nothing here
 * reads the view object.
 */
package tr.com.sysabex.ui.createstory;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.CreateStoryActivityVo;

public class CreateStoryActivityBindingImpl extends CreateStoryActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    public CreateStoryActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array with one slot. Slot 0 is the root FrameLayout itself, as the
        // cast in the private constructor shows.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CreateStoryActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields means nothing is registered for change callbacks, which is
        // why onFieldChange returns false for every input.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
        this.flContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. hasPendingBindings reports true from here until
                // executeBindings resets the flags.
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
        // 90 is the only variable id routed to setCreateStoryActivityVo. Any other id returns
        // false, telling the caller this layout has no such variable.
        if (90 == variableId) {
            setCreateStoryActivityVo((CreateStoryActivityVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreateStoryActivityVo(@Nullable CreateStoryActivityVo CreateStoryActivityVo) {
        this.mCreateStoryActivityVo = CreateStoryActivityVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole rebind, and it turns hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

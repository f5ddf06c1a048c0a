/*
 * Binds the change-cover screen layout, which includes a toolbar and holds a refresh container and
 * a photo list that are found by id but not bound to data. Its only binding work is to set the
 * toolbar title from a string resource on a full rebind and then run the toolbar's own pending
 * bindings. Invalidation, pending-binding checks and the lifecycle owner are all forwarded to the
 * toolbar, so both bindings stay in step.
 */
package tr.com.sysabex.ui.main.recognition.changecover;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import tr.com.sysabex.akillidepo.R;

public class ChangeCoverFragmentBindingImpl extends ChangeCoverFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0 includes the toolbar layout in slot 1, and the two id-only
        // views fill slots 2 and 3, matching the casts in the constructor.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_with_home_button"},
            new int[] {1},
            new int[] {R.layout.include_toolbar_with_home_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_photos, 2);
        sViewsWithIds.put(R.id.rv_photos, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ChangeCoverFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChangeCoverFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) bindings[1]
            , (tr.com.sysabex.ui.view.recycler.EndlessRecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // Links the toolbar binding to this one, so a rebind the toolbar requests is carried out
        // through this binding.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so a full invalidate is what sets the
                // title. The toolbar is invalidated as well, so its views refresh in the same
                // pass.
                mDirtyFlags = 0x4L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, because executeBindings flushes it.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            setChangeCoverVo((tr.com.sysabex.data.ui.ChangeCoverVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChangeCoverVo(@Nullable tr.com.sysabex.data.ui.ChangeCoverVo ChangeCoverVo) {
        // Only stores the value; no flag is set and no rebind is requested, so no view changes as
        // a result.
        this.mChangeCoverVo = ChangeCoverVo;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding IncludeToolbar, int fieldId) {
        // Sets 0x1, which no step in executeBindings tests; it only makes hasPendingBindings
        // report work until the next pass.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.includeToolbar.setTitle(getRoot().getResources().getString(R.string.change_cover_photo));
        }
        // Runs on every pass, so toolbar changes bind even when this binding's own flags are
        // clear.
        executeBindingsOn(includeToolbar);
    }
    // dirty flags: 0x1 included toolbar, 0x4 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

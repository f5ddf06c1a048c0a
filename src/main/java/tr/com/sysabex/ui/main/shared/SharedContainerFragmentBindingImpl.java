/*
 * Binds a ContainerFilesVo to the shared container screen, driving the included toolbar's menu
 * visibility and setting its title. Setters and change notifications only OR bits into mDirtyFlags
 * and request a rebind. executeBindings takes and clears them under the lock, pushes values into
 * the toolbar binding and then runs that binding's own pending work. Bit 0x2 marks a new or wholly
 * changed value, 0x4 a change with field id 413, 0x8 a full refresh and 0x1 a toolbar
 * notification. Invalidation, pending checks and the lifecycle owner are passed on to the toolbar
 * binding.
 */
package tr.com.sysabex.ui.main.shared;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.ContainerFilesVo;

public class SharedContainerFragmentBindingImpl extends SharedContainerFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four views are mapped. The root at index 0 holds the toolbar include at index 1, and the
        // tab layout and pager are found by id at indices 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_with_back_and_dots"},
            new int[] {1},
            new int[] {R.layout.include_toolbar_with_back_and_dots});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tl_container, 2);
        sViewsWithIds.put(R.id.vp_container, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    // dirty flags
    private long mDirtyFlags = -1L;

    public SharedContainerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SharedContainerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithBackAndDotsBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        setContainedBinding(this.includeToolbar);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated too, so a full refresh also redraws its own bound views.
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
        // Bindings count as pending while the toolbar has work of its own, even when this
        // binding's flags are clear.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (79 == variableId) {
            setContainerFilesVo((ContainerFilesVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContainerFilesVo(@Nullable ContainerFilesVo ContainerFilesVo) {
        // Observes the new value under local field 1, which onFieldChange routes to
        // onChangeContainerFilesVo.
        updateRegistration(1, ContainerFilesVo);
        this.mContainerFilesVo = ContainerFilesVo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithBackAndDotsBinding) object, fieldId);
            case 1 :
                return onChangeContainerFilesVo((ContainerFilesVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithBackAndDotsBinding includeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerFilesVo(ContainerFilesVo ContainerFilesVo, int fieldId) {
        // Field id 0 counts as a new value (0x2) and 413 sets 0x4. Both fall in the 0xe mask, so
        // either one recomputes menu visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 413) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        boolean containerFilesVoThreeDotsButtonVisible = false;
        tr.com.sysabex.data.ui.ContainerFilesVo containerFilesVo = mContainerFilesVo;

        // Mask 0xe covers 0x2, 0x4 and 0x8, so a toolbar-only change (0x1) skips this. With no
        // ContainerFilesVo the flag stays false, and setIsMenuVisible receives false.
        if ((dirtyFlags & 0xeL) != 0) {


                if (containerFilesVo != null) {
                    // read containerFilesVo.threeDotsButtonVisible
                    containerFilesVoThreeDotsButtonVisible = containerFilesVo.isThreeDotsButtonVisible();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            includeToolbar.setIsMenuVisible(containerFilesVoThreeDotsButtonVisible);
        }
        // The title comes from a string resource rather than from the value, so it is set only on
        // a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            includeToolbar.setTitle(getRoot().getResources().getString(R.string.private_share_details_page_name));
        }
        // Runs after the toolbar's variables are set in this pass, so the changes made above are
        // applied to its views at once.
        executeBindingsOn(includeToolbar);
    }

}

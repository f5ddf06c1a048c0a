package tr.com.sysabex.ui.main.files;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.ContainerFilesVo;

/**
 * Six slots: 0 root linear layout, 1 more icon, 2 toolbar, 3 search icon, 4 tab layout, 5 pager.
 */
public class ContainerFilesFragmentBindingImpl extends ContainerFilesFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.tl_container_files_tab, 4);
        sViewsWithIds.put(R.id.vp_container_files, 5);
    }

    /**
     * Starts all set so the first pass binds everything; reset by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ContainerFilesFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContainerFilesFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.ivMore.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces a full pass; with bits 0x1 and 0x2 it makes up the 0x7 mask used for
                // binding.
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
        boolean variableSet = true;
        // 79 is the binding id for containerFilesVo; other ids return false.
        if (79 == variableId) {
            setContainerFilesVo((ContainerFilesVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContainerFilesVo(@Nullable ContainerFilesVo ContainerFilesVo) {
        // Slot 0 observes the value so its property changes reach onChangeContainerFilesVo.
        updateRegistration(0, ContainerFilesVo);
        this.mContainerFilesVo = ContainerFilesVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContainerFilesVo((ContainerFilesVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainerFilesVo(ContainerFilesVo ContainerFilesVo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // 413 is a single property change, marked with its own bit 0x2.
            case 413: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock so changes during binding trigger a new pass.
            mDirtyFlags = 0;
        }
        boolean containerFilesVoThreeDotsButtonVisible = false;
        tr.com.sysabex.data.ui.ContainerFilesVo containerFilesVo = mContainerFilesVo;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null value leaves the flag false, so the more icon gets the false visibility.
                if (containerFilesVo != null) {
                    // read containerFilesVo.threeDotsButtonVisible
                    containerFilesVoThreeDotsButtonVisible = containerFilesVo.isThreeDotsButtonVisible2();
                }

        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.ivMore.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(containerFilesVoThreeDotsButtonVisible));
        }
    }
}

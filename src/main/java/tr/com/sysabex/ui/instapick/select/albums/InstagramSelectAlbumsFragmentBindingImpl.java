/*
 * Shows either the album recycler view or an alternative layout, depending on the bound album
 * value's showEmptyView flag, and sets a text view's font once. setAlbumVo stores the value,
 * registers it so that its own property changes call back into onFieldChange, marks mDirtyFlags
 * and schedules a rebind. onChangeAlbumVo marks bits in the same way when the value reports a
 * change. executeBindings takes a snapshot of the bits under the lock, clears them, and applies
 * only the updates whose inputs changed.
 */
package tr.com.sysabex.ui.instapick.select.albums;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InstagramSelectAlbumsFragmentBindingImpl extends InstagramSelectAlbumsFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, the four views are located through their layout tags, which the
        // constructor then clears.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public InstagramSelectAlbumsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InstagramSelectAlbumsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot, index 0, which setAlbumVo
        // registers and onFieldChange switches on.
        super(bindingComponent, root, 1
            , (tr.com.sysabex.ui.view.recycler.EndlessRecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvAlbums.setTag(null);
        this.srlAlbums.setTag(null);
        setRootTag(root);
        // Queues an initial full binding; with no album set yet, showEmptyView stays false, so the
        // list shows and mboundView2 is hidden.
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
        boolean variableSet = true;
        // A value of another type throws ClassCastException, while null is accepted and clears the
        // album.
        if (14 == variableId) {
            setAlbumVo((tr.com.sysabex.data.ui.AlbumVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlbumVo(@Nullable tr.com.sysabex.data.ui.AlbumVo AlbumVo) {
        // Registering before storing makes slot 0 track the new value in place of the previous
        // one; passing null leaves the slot with nothing observed.
        updateRegistration(0, AlbumVo);
        this.mAlbumVo = AlbumVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAlbumVo((tr.com.sysabex.data.ui.AlbumVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlbumVo(tr.com.sysabex.data.ui.AlbumVo AlbumVo, int fieldId) {
        // A change of all properties marks the whole value dirty, and the other id matched here
        // sets flag 0x2. Any other id returns false and marks nothing.
        if (fieldId == tr.com.sysabex.akillidepo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 359) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        tr.com.sysabex.data.ui.AlbumVo albumVo = mAlbumVo;
        boolean showEmptyView = false;
        int androidxDatabindingViewDataBindingSafeUnboxAlbumVoShowEmptyViewMBoundView2AndroidViewVISIBLEMBoundView2AndroidViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxAlbumVoShowEmptyViewRvAlbumsAndroidViewVISIBLERvAlbumsAndroidViewGONE = 0;

        // Mask 0x7 joins the value bit, the property bit and the full-refresh bit, since any of
        // the three can change the visibilities.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null album, showEmptyView keeps its default false. If it is true,
                // mboundView2 becomes VISIBLE and rvAlbums GONE; false or null gives the reverse,
                // so exactly one of the two is shown.
                if (albumVo != null) {
                    // read albumVo.showEmptyView
                    showEmptyView = albumVo.isShowEmptyView();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(showEmptyView) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(albumVo.showEmptyView) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxAlbumVoShowEmptyViewMBoundView2AndroidViewVISIBLEMBoundView2AndroidViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(showEmptyView)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(albumVo.showEmptyView) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxAlbumVoShowEmptyViewRvAlbumsAndroidViewVISIBLERvAlbumsAndroidViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(showEmptyView)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAlbumVoShowEmptyViewMBoundView2AndroidViewVISIBLEMBoundView2AndroidViewGONE);
            this.rvAlbums.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAlbumVoShowEmptyViewRvAlbumsAndroidViewVISIBLERvAlbumsAndroidViewGONE);
        }
        // The font is set only on a full refresh, which happens after construction or
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView3, "SysabexSaturaReg", false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): albumVo
        flag 1 (0x2L): albumVo.showEmptyView
        flag 2 (0x4L): null
        flags 3 and 5 (0x8L, 0x20L): albumVo.showEmptyView is false
        flags 4 and 6 (0x10L, 0x40L): albumVo.showEmptyView is true
    flag mapping end*/
}

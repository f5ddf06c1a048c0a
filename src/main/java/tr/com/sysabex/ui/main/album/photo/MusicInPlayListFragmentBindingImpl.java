/*
 * Keeps the music-in-playlist screen in step with one AlbumItemsVo. The setter and the property
 * callbacks set bits in mDirtyFlags while holding this object's lock, and requestRebind then
 * schedules a pass. executeBindings takes a snapshot of the mask and clears it. It reads only the
 * VO properties whose bits are set, pushes the folder name, the sort text and the VO into the
 * toolbar and sort-view includes, and then runs their own pending passes. Invalidation, pending
 * checks and the lifecycle owner are all passed on to both includes.
 */
package tr.com.sysabex.ui.main.album.photo;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MusicInPlayListFragmentBindingImpl extends MusicInPlayListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots. Slot 0 is the root LinearLayout, which contains the toolbar
        // include in slot 1 and the sort-view include in slot 2. Slots 3 and 4 are the refresh
        // layout and the list.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_album_toolbar", "include_sort_view"},
            new int[] {1, 2},
            new int[] {tr.com.sysabex.akillidepo.R.layout.include_album_toolbar,
                tr.com.sysabex.akillidepo.R.layout.include_sort_view});
        // These views are found by resource id, not by binding tag, and each id maps to its slot
        // in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.srl_album, 3);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.rv_music, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MusicInPlayListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the five-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MusicInPlayListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields and matches onFieldChange ids 0 to 2. Slots
        // are cast in the parameter order the parent expects: sort view (2), toolbar (1), list
        // (4), refresh layout (3).
        super(bindingComponent, root, 3
            , (tr.com.sysabex.ui.main.SortAndAllocationViewBinding) bindings[2]
            , (tr.com.sysabex.ui.main.music.AlbumFragmentToolbarBinding) bindings[1]
            , (tr.com.sysabex.ui.view.recycler.EndlessRecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        // Ties both includes to this binding as their containing binding, so they take part in
        // this binding's rebind passes.
        this.setContainedBinding(this.includeSortView);
        this.setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that inflation left on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last so that the first pass sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the catch-all flag 5. It is part of every mask tested in executeBindings
                // (0x3a, 0x2a, 0x32, 0x22), so the next pass rewrites the title, the subtitle and
                // the sort VO.
                mDirtyFlags = 0x20L;
        }
        includeToolbar.invalidateAll();
        includeSortView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked first, under the lock. After that, pending work in
        // either include also makes this return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeSortView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is this binding's id for albumItemsVo, the same id the setter passes to
        // notifyPropertyChanged. Any other id returns false, which tells the caller the variable
        // is not part of this layout.
        if (12 == variableId) {
            setAlbumItemsVo((tr.com.sysabex.data.ui.AlbumItemsVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlbumItemsVo(@Nullable tr.com.sysabex.data.ui.AlbumItemsVo AlbumItemsVo) {
        // Slot 1 now watches the new VO and releases any earlier one, so property changes on the
        // new object reach onFieldChange case 1.
        updateRegistration(1, AlbumItemsVo);
        this.mAlbumItemsVo = AlbumItemsVo;
        synchronized(this) {
            // 0x2 marks the whole VO as changed. It falls inside every VO mask, so all three
            // setters run on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        includeSortView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch dispatches on the registration slot. A handler returns true only when it set
        // a bit, and that true result is what makes the library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((tr.com.sysabex.ui.main.music.AlbumFragmentToolbarBinding) object, fieldId);
            case 1 :
                return onChangeAlbumItemsVo((tr.com.sysabex.data.ui.AlbumItemsVo) object, fieldId);
            case 2 :
                return onChangeIncludeSortView((tr.com.sysabex.ui.main.SortAndAllocationViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(tr.com.sysabex.ui.main.music.AlbumFragmentToolbarBinding IncludeToolbar, int fieldId) {
        // BR._all means the toolbar include reported that everything changed, and this records it
        // as flag 0.
        if (fieldId == tr.com.sysabex.akillidepo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlbumItemsVo(tr.com.sysabex.data.ui.AlbumItemsVo AlbumItemsVo, int fieldId) {
        if (fieldId == tr.com.sysabex.akillidepo.BR._all) {
            synchronized(this) {
                    // A full change on the VO sets the same bit as replacing it through the
                    // setter.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 163) {
            // Field 163 is folderName, per the flag mapping. Bit 0x8 passes only the title mask
            // 0x2a, so the subtitle and the sort view are left alone.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 380) {
            // Field 380 is sortType. Bit 0x10 passes only the 0x32 mask, so just the subtitle is
            // recomputed.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSortView(tr.com.sysabex.ui.main.SortAndAllocationViewBinding IncludeSortView, int fieldId) {
        if (fieldId == tr.com.sysabex.akillidepo.BR._all) {
            synchronized(this) {
                    // A full change on the sort-view include is recorded as flag 2.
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
            // The snapshot and clear happen together under the lock. A change that arrives during
            // this pass therefore sets fresh bits and leads to another pass, instead of being
            // wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null strings and 0) are what the views receive when the VO is null.
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAlbumItemsVoSortTypeText = null;
        tr.com.sysabex.data.ui.AlbumItemsVo albumItemsVo = mAlbumItemsVo;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAlbumItemsVoFolderName = null;
        int androidxDatabindingViewDataBindingSafeUnboxAlbumItemsVoSortType = 0;

        // 0x3a is the union of every bit that needs data from the VO (0x2, 0x8, 0x10, 0x20). When
        // only an include changed, every read is skipped.
        if ((dirtyFlags & 0x3aL) != 0) {

            if ((dirtyFlags & 0x2aL) != 0) {
                if (albumItemsVo != null) {
                    // read albumItemsVo.folderName
                    androidxDatabindingViewDataBindingSafeUnboxAlbumItemsVoFolderName = albumItemsVo.getFolderName();
                }
            }

            // The sort type is read first because getSortTypeText takes it as an argument together
            // with the root view's context.
            if ((dirtyFlags & 0x32L) != 0) {
                if (albumItemsVo != null) {
                    // read albumItemsVo.sortType
                    androidxDatabindingViewDataBindingSafeUnboxAlbumItemsVoSortType = albumItemsVo.getSortType();
                }

                if (albumItemsVo != null) {
                    // read albumItemsVo.getSortTypeText(getRoot().getContext(), albumItemsVo.sortType)
                    androidxDatabindingViewDataBindingSafeUnboxAlbumItemsVoSortTypeText = albumItemsVo.getSortTypeText(getRoot().getContext(), androidxDatabindingViewDataBindingSafeUnboxAlbumItemsVoSortType);
                }
            }
        }
        // Example: after setAlbumItemsVo alone the mask is 0x2, which passes 0x22, 0x2a and 0x32,
        // so all three setters run. A sortType callback alone gives 0x10, and only setSubTitle
        // runs.
        if ((dirtyFlags & 0x22L) != 0) {
            this.includeSortView.setSortVo(albumItemsVo);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.includeToolbar.setTitle(androidxDatabindingViewDataBindingSafeUnboxAlbumItemsVoFolderName);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.includeToolbar.setSubTitle(androidxDatabindingViewDataBindingSafeUnboxAlbumItemsVoSortTypeText);
        }
        // The includes run their pending passes here, so the values set just above reach their
        // views in this same pass.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeSortView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): albumItemsVo
        flag 2 (0x4L): includeSortView
        flag 3 (0x8L): albumItemsVo.folderName
        flag 4 (0x10L): albumItemsVo.sortType
        flag 5 (0x20L): null
    flag mapping end*/
}

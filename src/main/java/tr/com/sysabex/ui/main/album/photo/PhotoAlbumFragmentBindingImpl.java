/*
 * Keeps the photo album screen in step with one AlbumItemsVo. The setter and the property
 * callbacks set dirty bits under this object's lock, and each pass snapshots and clears the mask.
 * From the set bits it derives the search and menu flags, the toolbar title and subtitle, and the
 * visibility of the list, the sort view and the empty text. The presenter is only stored.
 * Invalidation, pending checks and the lifecycle owner are passed on to the toolbar and sort-view
 * includes, and their passes run at the end of each pass here.
 */
package tr.com.sysabex.ui.main.album.photo;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PhotoAlbumFragmentBindingImpl extends PhotoAlbumFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots. Slot 0 is the root LinearLayout, holding the toolbar include in
        // slot 4. Slot 1 is a LinearLayout holding the sort-view include in slot 5. Slot 2 is the
        // empty-state TextView, slot 3 the album list, and slots 6 to 8 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_album_toolbar"},
            new int[] {4},
            new int[] {tr.com.sysabex.akillidepo.R.layout.include_album_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"include_sort_view"},
            new int[] {5},
            new int[] {tr.com.sysabex.akillidepo.R.layout.include_sort_view});
        // The refresh layout, app bar and card list are located by resource id. Slots 0 to 3 are
        // located by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.srl_album, 6);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.abl_photo, 7);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.rv_cards, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public PhotoAlbumFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PhotoAlbumFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Of the 3 observed slots, 0 is the toolbar, 1 the sort view and 2 the VO. In the music
        // binding the VO sits in slot 1 instead, so the slot numbers are specific to each binding.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (tr.com.sysabex.ui.main.SortAndAllocationViewBinding) bindings[5]
            , (tr.com.sysabex.ui.main.music.AlbumFragmentToolbarBinding) bindings[4]
            , (tr.com.sysabex.ui.view.recycler.EndlessRecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            );
        this.setContainedBinding(this.includeSortView);
        this.setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // The album list was located by tag and has its visibility bound, so its marker tag is
        // cleared like those of the other tagged views.
        this.rvAlbum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the catch-all flag 9, and every VO mask tested in executeBindings
                // includes it. It is also the only bit that triggers setHideArrangement(true).
                mDirtyFlags = 0x200L;
        }
        includeToolbar.invalidateAll();
        includeSortView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 291 is this binding's id for the presenter and 12 its id for albumItemsVo. Any other id
        // returns false.
        if (291 == variableId) {
            setPresenter((tr.com.sysabex.ui.main.album.AlbumPresenter) variable);
        }
        else if (12 == variableId) {
            setAlbumItemsVo((tr.com.sysabex.data.ui.AlbumItemsVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable tr.com.sysabex.ui.main.album.AlbumPresenter Presenter) {
        // No registration, dirty bit or rebind follows, because executeBindings never reads the
        // presenter.
        this.mPresenter = Presenter;
    }
    @Override
    public void setAlbumItemsVo(@Nullable tr.com.sysabex.data.ui.AlbumItemsVo AlbumItemsVo) {
        // Slot 2 now watches the new VO and releases the previous one, so its property callbacks
        // reach onFieldChange case 2.
        updateRegistration(2, AlbumItemsVo);
        this.mAlbumItemsVo = AlbumItemsVo;
        synchronized(this) {
            // 0x4 passes every VO mask, so a replaced VO refreshes all toolbar values, the sort VO
            // and the visibilities.
            mDirtyFlags |= 0x4L;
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
        // Each handler returns true only when it set a bit, and that true result makes the library
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((tr.com.sysabex.ui.main.music.AlbumFragmentToolbarBinding) object, fieldId);
            case 1 :
                return onChangeIncludeSortView((tr.com.sysabex.ui.main.SortAndAllocationViewBinding) object, fieldId);
            case 2 :
                return onChangeAlbumItemsVo((tr.com.sysabex.data.ui.AlbumItemsVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(tr.com.sysabex.ui.main.music.AlbumFragmentToolbarBinding IncludeToolbar, int fieldId) {
        if (fieldId == tr.com.sysabex.akillidepo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSortView(tr.com.sysabex.ui.main.SortAndAllocationViewBinding IncludeSortView, int fieldId) {
        if (fieldId == tr.com.sysabex.akillidepo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlbumItemsVo(tr.com.sysabex.data.ui.AlbumItemsVo AlbumItemsVo, int fieldId) {
        if (fieldId == tr.com.sysabex.akillidepo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 393) {
            // The field-to-bit mapping is: 393 status (0x10), 13 albumSaved (0x20), 380 sortType
            // (0x40), 163 folderName (0x80), 357 showEmpty (0x100). Each bit passes only its own
            // mask below.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 380) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 163) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 357) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so changes that arrive mid-pass set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tr.com.sysabex.data.ui.AlbumItemsVo albumItemsVo = mAlbumItemsVo;
        boolean showSearch = false;
        boolean albumItemsVoAlbumSaved = false;
        java.lang.String albumItemsVoSortTypeText = null;
        int contentVisibility = 0;
        int emptyViewVisibility = 0;
        java.lang.String albumItemsVoFolderName = null;

        // 0x3f4 is the union of the VO bit, the catch-all bit and all five property bits. When
        // only an include changed, nothing is read from the VO.
        if ((dirtyFlags & 0x3f4L) != 0) {

            if ((dirtyFlags & 0x214L) != 0) {
                int albumItemsVoStatus = 0;
                if (albumItemsVo != null) {
                    // read albumItemsVo.status
                    albumItemsVoStatus = albumItemsVo.getStatus();
                }
                // A null VO leaves the status at 0, which shows search. Only a status of exactly
                // 12 hides it.
                showSearch = albumItemsVoStatus != 12;
            }

            if ((dirtyFlags & 0x224L) != 0) {
                if (albumItemsVo != null) {
                    // read albumItemsVo.albumSaved
                    albumItemsVoAlbumSaved = albumItemsVo.isAlbumSaved();
                }
            }

            // getSortTypeText takes the sort type just read plus the root view's context, so the
            // subtitle always follows the current sort.
            if ((dirtyFlags & 0x244L) != 0) {
                int albumItemsVoSortType = 0;
                if (albumItemsVo != null) {
                    // read albumItemsVo.sortType
                    albumItemsVoSortType = albumItemsVo.getSortType();
                }
                if (albumItemsVo != null) {
                    // read albumItemsVo.getSortTypeText(getRoot().getContext(), albumItemsVo.sortType)
                    albumItemsVoSortTypeText = albumItemsVo.getSortTypeText(getRoot().getContext(), albumItemsVoSortType);
                }
            }

            // Example: showEmpty true gives 0x100. That passes 0x304 only, so the list and the
            // sort view become GONE and the text becomes VISIBLE, while the toolbar values are
            // untouched.
            if ((dirtyFlags & 0x304L) != 0) {
                boolean albumItemsVoShowEmpty = false;
                if (albumItemsVo != null) {
                    // read albumItemsVo.showEmpty
                    albumItemsVoShowEmpty = albumItemsVo.isShowEmpty();
                }
                // mark the branch taken for the dependent visibility expressions
                if (albumItemsVoShowEmpty) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                // the list and sort view are hidden while the empty text is shown
                contentVisibility = albumItemsVoShowEmpty ? View.GONE : View.VISIBLE;
                emptyViewVisibility = albumItemsVoShowEmpty ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x284L) != 0) {
                if (albumItemsVo != null) {
                    // read albumItemsVo.folderName
                    albumItemsVoFolderName = albumItemsVo.getFolderName();
                }
            }
        }

        if ((dirtyFlags & 0x304L) != 0) {
            // The sort view and the list share one value, so they are always shown or hidden
            // together, opposite to the empty text.
            this.includeSortView.getRoot().setVisibility(contentVisibility);
            this.mboundView2.setVisibility(emptyViewVisibility);
            this.rvAlbum.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x200L) != 0) {
                // This is pushed only on a full invalidation. No VO change sends it again or sends
                // false.
                this.includeSortView.setHideArrangement(true);
        }
        if ((dirtyFlags & 0x204L) != 0) {
                // The sort view receives the VO object itself, so it is refreshed only when the VO
                // is replaced or on a full invalidation, not on property callbacks.
                this.includeSortView.setSortVo(albumItemsVo);
        }
        if ((dirtyFlags & 0x214L) != 0) {
                this.includeToolbar.setShowSearch(showSearch);
        }
        if ((dirtyFlags & 0x224L) != 0) {
                this.includeToolbar.setShowMenu(albumItemsVoAlbumSaved);
        }
        if ((dirtyFlags & 0x244L) != 0) {
                this.includeToolbar.setSubTitle(albumItemsVoSortTypeText);
        }
        if ((dirtyFlags & 0x284L) != 0) {
                this.includeToolbar.setTitle(albumItemsVoFolderName);
        }
        // The includes run their own passes after their variables were set, so the toolbar and
        // sort view update within this same pass.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeSortView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): includeSortView
        flag 2 (0x4L): albumItemsVo
        flag 4 (0x10L): albumItemsVo.status
        flag 5 (0x20L): albumItemsVo.albumSaved
        flag 6 (0x40L): albumItemsVo.sortType
        flag 7 (0x80L): albumItemsVo.folderName
        flag 8 (0x100L): albumItemsVo.showEmpty
        flag 9 (0x200L): null
    flag mapping end*/
}

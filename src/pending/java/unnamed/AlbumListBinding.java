/*
 * Binds an album screen layout to an AlbumVo. It wires two included layouts and several id-tagged
 * views into the base binding, and records what has changed in a bit mask. Each executeBindings
 * pass then pushes visibility, bottom margin and the album into the views and included bindings.
 * Setters and change callbacks from the observed album or the two included bindings only set bits
 * in mDirtyFlags and request a rebind. executeBindings snapshots and clears the mask and updates
 * only the views whose bits are set. invalidateAll, called at the end of construction, marks
 * everything dirty so the first pass binds all views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import tr.com.sysabex.data.ui.AlbumVo;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;
import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.BR;

public class AlbumListBinding extends AbstractAlbumListBinding {

    /**
     * Eleven binding slots: the static block maps include slots 4 and 5 to the two included
     * layouts, and slots 6 to 10 to views found by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    static {
        // Slot numbers here must match the array indices read in the private constructor, e.g.
        // bindings[4] and bindings[5] are cast to the toolbar and sort-view bindings.
        sIncludes.setIncludes(0, new String[] {"include_toolbar_album", "include_sort_view"}, new int[] {4, 5}, new int[] {R.layout.include_toolbar_album, R.layout.include_sort_view});
        sViewsWithIds.put(R.id.sortSearch, 6);
        sViewsWithIds.put(R.id.sortViewDivider, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.folderTextView, 9);
        sViewsWithIds.put(R.id.appbar, 10);
    }

    // Constructor
    public AlbumListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into an 11-element array indexed by the slots set up in
        // the static block, and the private constructor consumes that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private AlbumListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching ids 0 to 2 handled in onFieldChange;
        // each cast assumes its slot holds the listed type.
        super(bindingComponent, root, 3
            , (AppBarLayout) bindings[10]
            , (SortViewBinding) bindings[5]
            , (ToolbarAlbumBinding) bindings[4]
            , (EndlessRecyclerView) bindings[2]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[8]
            , (TextView) bindings[9]
            , (View) bindings[6]
            , (View) bindings[7]
            );
        // Registers the included bindings as children of this binding; invalidateAll at the end of
        // the constructor dereferences both of them.
        setContainedBinding(this.sortView);
        setContainedBinding(this.mboundView4);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Tags are cleared on the views this binding updates itself, and setRootTag links the root
        // view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.emptyView.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass sets all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit, and every mask tested in executeBindings includes
                // it, so every view update runs on the next pass.
                mDirtyFlags = 0x40L;
        }
        mboundView4.invalidateAll();
        sortView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this binding has any dirty bit set or either included binding
        // still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (sortView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a generic variable id to its typed setter; returning false tells the caller that
        // this binding does not know the id.
        if (421 == variableId) {
            setPresenter((AlbumPresenter) variable);
        }
        else if (20 == variableId) {
            setAlbum((AlbumVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable AlbumPresenter Presenter) {
        // Only stores the presenter; no dirty bit is set and no rebind is requested.
        this.mPresenter = Presenter;
    }

    @Override
    public void setAlbum(@Nullable AlbumVo album) {
        // Slot 2 observes the album, so its property changes arrive in onChangeAlbum; bit 0x4
        // drives the album-dependent updates, and 20 is the same id that setVariable routes here.
        updateRegistration(2, album);
        this.mAlbum = album;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to both included bindings.
        mboundView4.setLifecycleOwner(lifecycleOwner);
        sortView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 and 1 are the two included bindings and 2 is the album registered in
        // setAlbum; returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarAlbumBinding) object, fieldId);
            case 1 :
                return onChangeSortView((SortViewBinding) object, fieldId);
            case 2 :
                return onChangeAlbum((AlbumVo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarAlbumBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeSortView(SortViewBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeAlbum(AlbumVo object, int fieldId) {
        // BR._all means any property may have changed, so it sets the same 0x4 bit as a new album;
        // the two specific field ids set narrower bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 497) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 474) {
            // Bit 0x20 re-runs only the bottom-margin computation and its update, both under mask
            // 0x64.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes that arrive during this pass set fresh
        // bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isShowEmptyView = false;
        float contentViewBottomMarginFloatFloat = 0f;
        boolean aAlbumIsSelectionMode = false;
        boolean isTabBarOrOptionBarVisibleContentViewAAlbumIsSelectionMode = false;
        int aAlbumShowEmptyViewViewGONEViewVISIBLE = 0;
        AlbumVo aAlbum = mAlbum;
        int aAlbumShowEmptyViewViewVISIBLEViewGONE = 0;

        // 0x74 combines the album (0x4), its two watched fields (0x10, 0x20) and the full refresh
        // (0x40); if none of these is set, no album value is read.
        if ((dirtyFlags & 0x74L) != 0) {

            if ((dirtyFlags & 0x64L) != 0) {

                // With a null album, selection mode and tab-bar visibility both stay false, so the
                // bottom margin becomes 0f.
                if (aAlbum != null) {
                    // read album.selectionMode
                    aAlbumIsSelectionMode = aAlbum.isSelectionMode();
                }

                    // read album.isTabBarOrOptionBarVisible(contentView, album.selectionMode)
                    isTabBarOrOptionBarVisibleContentViewAAlbumIsSelectionMode = (aAlbum != null) ? aAlbum.isTabBarOrOptionBarVisible(contentView, aAlbumIsSelectionMode) : false;
                if((dirtyFlags & 0x64L) != 0) {
                        if(isTabBarOrOptionBarVisibleContentViewAAlbumIsSelectionMode) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                }


                    // read album.isTabBarOrOptionBarVisible(contentView, album.selectionMode) ? contentView.getResources().getDimension(...) : 0.0f
                    contentViewBottomMarginFloatFloat = ((isTabBarOrOptionBarVisibleContentViewAAlbumIsSelectionMode) ? (contentView.getResources().getDimension(2131166267)) : (0.0f));
            }
            // With a null album, showEmptyView reads as false.
            if ((dirtyFlags & 0x54L) != 0) {

                if (aAlbum != null) {
                    // read album.showEmptyView
                    isShowEmptyView = aAlbum.isShowEmptyView();
                }
                if (isShowEmptyView) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200L;
                }

                    // read album.showEmptyView ? View.GONE : View.VISIBLE
                    aAlbumShowEmptyViewViewGONEViewVISIBLE = ((isShowEmptyView) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read album.showEmptyView ? View.VISIBLE : View.GONE
                    aAlbumShowEmptyViewViewVISIBLEViewGONE = ((isShowEmptyView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // When showEmptyView is true, mboundView1 becomes VISIBLE while the sort view root and
        // emptyView become GONE; false gives the reverse.
        if ((0x54L & dirtyFlags) != 0) {

                this.sortView.getRoot().setVisibility(aAlbumShowEmptyViewViewGONEViewVISIBLE);
                this.mboundView1.setVisibility(aAlbumShowEmptyViewViewVISIBLEViewGONE);
                this.emptyView.setVisibility(aAlbumShowEmptyViewViewGONEViewVISIBLE);
        }
        // The sort view toggles are constant, so they are set only on a full refresh.
        if ((0x40L & dirtyFlags) != 0) {

                this.sortView.setIsGridSelect(true);
                this.sortView.setIsSortSelect(true);
        }
        // A new or wholly changed album, or a full refresh, is passed down to both included
        // bindings; the narrower field bits skip this step.
        if ((0x44L & dirtyFlags) != 0) {

                this.sortView.setAlbum(aAlbum);
                this.mboundView4.setAlbum(aAlbum);
        }
        if ((0x64L & dirtyFlags) != 0) {

                // The margin is the dimension resource when the tab or option bar is visible, and
                // 0f otherwise.
                BindingAdapters.setMarginBottom(this.contentView, contentViewBottomMarginFloatFloat);
        }
        // The included bindings run their own pending bindings after this binding's updates,
        // including the album just passed to them.
        executeBindingsOn(mboundView4);
        executeBindingsOn(sortView);
    }
}

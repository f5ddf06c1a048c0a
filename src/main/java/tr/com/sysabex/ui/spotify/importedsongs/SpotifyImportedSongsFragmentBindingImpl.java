/*
 * Binds the imported-songs screen to a presenter and an observable view object. Action mode,
 * selection count, empty state and name drive the delete button, the sort bar, the list, and the
 * toolbar menu and title. Setters and property callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings copies and clears those bits, recomputes only the affected values and
 * writes them to the views. The toolbar and sort view includes are contained bindings, so
 * invalidation, pending checks, the lifecycle owner and execution all pass through to them.
 */
package tr.com.sysabex.ui.spotify.importedsongs;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.SpotifyImportedSongsVo;

/**
 * Bits of mDirtyFlags: 0x1 means the toolbar binding changed and 0x2 the sort view binding. 0x4
 * means the view object was replaced or changed as a whole, 0x10 marks the field-3 property, and
 * 0x20 is a full refresh. Bits 0x40 to 0x200 appear only on the local copy inside executeBindings.
 */
public class SpotifyImportedSongsFragmentBindingImpl extends SpotifyImportedSongsFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: the root (slot 0) holds the toolbar include at slot 5, and
        // toolbarLayout (slot 1) holds the sort view include at slot 6. Slots 7 and 8 come from
        // the ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_with_back_and_dots"},
            new int[] {5},
            new int[] {R.layout.include_toolbar_with_back_and_dots});
        sIncludes.setIncludes(1, 
            new String[] {"include_sort_view"},
            new int[] {6},
            new int[] {R.layout.include_sort_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl_context, 7);
        sViewsWithIds.put(R.id.abl_songs, 8);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;
    @NonNull
    private final android.widget.TextView titleView;

    /**
     * mapBindings fills a 9-element array by tag, include and id before the private constructor
     * casts each slot.
     */
    public SpotifyImportedSongsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SpotifyImportedSongsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observed local fields: 0 is the toolbar, 1 the sort view and 2 the view
        // object.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (tr.com.sysabex.ui.main.SortAndAllocationViewBinding) bindings[6]
            , (tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithBackAndDotsBinding) bindings[5]
            , (tr.com.sysabex.ui.view.recycler.EndlessRecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            );
        this.btnDelete.setTag(null);
        setContainedBinding(this.includeSortView);
        setContainedBinding(this.includeToolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarLayout = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.toolbarLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[4];
        this.titleView.setTag(null);
        this.rvContainerMusic.setTag(null);
        this.setRootTag(root);
        // Schedules the first full bind, so the static font and hidden arrangement are applied
        // even before any variable is set.
        invalidateAll();
    }

    /**
     * Resets the dirty bits to the full-refresh bit 0x20, which the masks 0x34, 0x24 and 0x20 all
     * include, and invalidates both includes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * Id 291 goes to the presenter and 386 to the view object; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (291 == variableId) {
            setPresenter((tr.com.sysabex.ui.spotify.importedsongs.SpotifyImportedSongsPresenter) variable);
        }
        else if (386 == variableId) {
            setSpotifyImportedSongsVo((tr.com.sysabex.data.ui.SpotifyImportedSongsVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the presenter; no rebind follows, because no view value depends on it.
     */
    @Override
    public void setPresenter(@Nullable tr.com.sysabex.ui.spotify.importedsongs.SpotifyImportedSongsPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    /**
     * Re-registers the observer on local field 2 and sets 0x4 so every block that depends on the
     * view object reruns; a null object yields a null title and false flags.
     */
    @Override
    public void setSpotifyImportedSongsVo(@Nullable tr.com.sysabex.data.ui.SpotifyImportedSongsVo SpotifyImportedSongsVo) {
        updateRegistration(2, SpotifyImportedSongsVo);
        this.mSpotifyImportedSongsVo = SpotifyImportedSongsVo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(386);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
        this.includeSortView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithBackAndDotsBinding) object, fieldId);
            case 1 :
                return onChangeIncludeSortView((tr.com.sysabex.ui.main.SortAndAllocationViewBinding) object, fieldId);
            case 2 :
                return onChangeSpotifyImportedSongsVo((tr.com.sysabex.data.ui.SpotifyImportedSongsVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithBackAndDotsBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSortView(tr.com.sysabex.ui.main.SortAndAllocationViewBinding IncludeSortView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only field ids 0 and 3 are acted on. Field 0 sets 0x4, which reruns every block that depends
     * on the view object. Field 3 sets 0x10, which lies only in mask 0x34, so it refreshes the
     * delete button without re-reading the name or showEmpty.
     */
    private boolean onChangeSpotifyImportedSongsVo(tr.com.sysabex.data.ui.SpotifyImportedSongsVo SpotifyImportedSongsVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 3) {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        return false;
    }

    /**
     * Copies and clears the pending bits under the lock, so changes that arrive mid-pass are kept
     * for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean actionMode = false;
        java.lang.String spotifyImportedSongsVoName = null;
        boolean showEmpty = false;
        boolean menuVisible = false;
        boolean deleteVisible = false;
        int contentVisibility = 0;
        tr.com.sysabex.data.ui.SpotifyImportedSongsVo spotifyImportedSongsVo = mSpotifyImportedSongsVo;

        // Mask 0x34 covers a full refresh, a whole view object or the field-3 property; action
        // mode on sets local bit 0x80, so the selection count is read below.
        if ((dirtyFlags & 0x34L) != 0) {
                if (spotifyImportedSongsVo != null) {
                    // read spotifyImportedSongsVo.actionMode
                    actionMode = spotifyImportedSongsVo.isActionMode();
                }
                if(actionMode) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
        }
        // Mask 0x24 leaves out 0x10, so the name and showEmpty are re-read only on a full refresh
        // or a whole-object change. Example: showEmpty true hides both the sort bar and the list
        // and hides the toolbar menu.
        if ((dirtyFlags & 0x24L) != 0) {
                if (spotifyImportedSongsVo != null) {
                    // read spotifyImportedSongsVo.name
                    spotifyImportedSongsVoName = spotifyImportedSongsVo.getName();
                    // read spotifyImportedSongsVo.showEmpty
                    showEmpty = spotifyImportedSongsVo.isShowEmpty();
                }
                if(showEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // read !showEmpty
                menuVisible = !showEmpty;
                // read showEmpty ? View.GONE : View.VISIBLE
                contentVisibility = ((showEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Reached only when the action-mode branch above set 0x80; a null view object counts as 0
        // selected.
        if ((dirtyFlags & 0x80L) != 0) {
                // read spotifyImportedSongsVo.selectedCount > 0
                deleteVisible = (spotifyImportedSongsVo != null ? spotifyImportedSongsVo.getSelectedCount() : 0) > 0;
        }
        // Forces the delete flag off when the action-mode block did not run or action mode is off.
        // Example: action mode on with 3 selected shows delete, action mode off with 3 selected
        // hides it, and action mode on with 0 selected hides it.
        if ((dirtyFlags & 0x34L) == 0 || !actionMode) {
                deleteVisible = false;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The project's converter turns the boolean into the visibility value.
            this.btnDelete.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(deleteVisible));
        }
        // Applied only on a full refresh: the sort view hides its arrangement and the title view
        // gets its font.
        if ((dirtyFlags & 0x20L) != 0) {
            this.includeSortView.setHideArrangement(true);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.titleView, "SysabexSaturaReg", false);
        }
        // The sort bar and the list share one visibility, and the toolbar title follows the view
        // object's name.
        if ((dirtyFlags & 0x24L) != 0) {
            this.includeSortView.getRoot().setVisibility(contentVisibility);
            this.includeSortView.setSortVo(spotifyImportedSongsVo);
            this.includeToolbar.setIsMenuVisible(menuVisible);
            this.includeToolbar.setTitle(spotifyImportedSongsVoName);
            this.rvContainerMusic.setVisibility(contentVisibility);
        }
        // Runs the includes' pending bindings after the values above have been passed to them.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeSortView);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the imported-playlists screen to a presenter and an observable view object. The view
 * object's empty state, action mode and selection count decide whether the sort bar, the
 * empty-state layout and the delete button are shown, and whether the toolbar menu is visible.
 * Setters and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later copies and clears those bits under the object's lock and pushes only the affected values
 * to the views. The toolbar and sort view includes are contained bindings, so invalidation,
 * pending checks, the lifecycle owner and execution are all passed on to them.
 */
package tr.com.sysabex.ui.spotify.importedplaylists;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.SpotifyImportedPlaylistsVo;

/**
 * Bits of mDirtyFlags: 0x1 means the toolbar binding changed and 0x2 the sort view binding. 0x4
 * means the view object was replaced or changed as a whole, and 0x10 and 0x20 mark single
 * view-object properties. 0x40 is a full refresh. Higher bits are set only on the local copy
 * inside executeBindings, to record which branch was taken.
 */
public class SpotifyImportedPlaylistsFragmentBindingImpl extends SpotifyImportedPlaylistsFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots, matching the array passed to mapBindings. The root (slot 0)
        // contains the toolbar include, placed at slot 6, and toolbarLayout (slot 1) contains the
        // sort view include, placed at slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_with_back_and_dots"},
            new int[] {6},
            new int[] {R.layout.include_toolbar_with_back_and_dots});
        sIncludes.setIncludes(1, 
            new String[] {"include_sort_view"},
            new int[] {7},
            new int[] {R.layout.include_sort_view});
        // These views are found by id rather than by tag, each with the slot it lands in; the
        // constructor casts slots 8, 9 and 10 from these entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abl_playlists, 9);
        sViewsWithIds.put(R.id.srl_context, 8);
        sViewsWithIds.put(R.id.rv_container_music, 10);
    }
    /**
     * These views are reached only through tags and are private because only executeBindings
     * writes to them.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView subtitleView;

    /**
     * mapBindings walks the root view tree once and fills an 11-element array by tag, include and
     * id; the private constructor then casts each slot to its view type.
     */
    public SpotifyImportedPlaylistsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SpotifyImportedPlaylistsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed here is the number of observed local fields: 0 is the toolbar, 1 the sort
        // view and 2 the view object, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (tr.com.sysabex.ui.main.SortAndAllocationViewBinding) bindings[7]
            , (tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithBackAndDotsBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (tr.com.sysabex.ui.view.recycler.EndlessRecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            );
        // Clears the layout tags that were used to find these views, once the views are captured.
        this.btnDelete.setTag(null);
        setContainedBinding(this.includeSortView);
        setContainedBinding(this.includeToolbar);
        this.linearLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarLayout = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.toolbarLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[5];
        this.subtitleView.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        this.setRootTag(root);
        // Schedules the first full bind, so the static title, fonts and hidden arrangement are
        // applied even if no variable is ever set.
        invalidateAll();
    }

    /**
     * Resets the dirty bits to the full-refresh bit alone, which the masks 0x54, 0x64, 0x40 and
     * 0x44 all include. It also invalidates both includes before requesting a single rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        includeToolbar.invalidateAll();
        includeSortView.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or either include still has unapplied changes; the lock is held
     * only while mDirtyFlags is read.
     */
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
     * Id 291 goes to the presenter and 385 to the view object. Any other id is ignored and returns
     * false, and a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (291 == variableId) {
            setPresenter((tr.com.sysabex.ui.spotify.importedplaylists.SpotifyImportedPlaylistsPresenter) variable);
        }
        else if (385 == variableId) {
            setSpotifyImportedPlaylistsVo((tr.com.sysabex.data.ui.SpotifyImportedPlaylistsVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the presenter: it sets no dirty bit and requests no rebind, and no block in
     * executeBindings reads it.
     */
    @Override
    public void setPresenter(@Nullable tr.com.sysabex.ui.spotify.importedplaylists.SpotifyImportedPlaylistsPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    /**
     * Observes the new view object under local field 2, which drops the listener on any previous
     * object. It then sets bit 0x4 so every block that depends on the view object reruns, notifies
     * listeners and requests a rebind. Null is allowed; executeBindings then falls back to false
     * and zero.
     */
    @Override
    public void setSpotifyImportedPlaylistsVo(@Nullable tr.com.sysabex.data.ui.SpotifyImportedPlaylistsVo SpotifyImportedPlaylistsVo) {
        updateRegistration(2, SpotifyImportedPlaylistsVo);
        this.mSpotifyImportedPlaylistsVo = SpotifyImportedPlaylistsVo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(385);
        super.requestRebind();
    }

    /**
     * The includes receive the same lifecycle owner so that any lifecycle-aware data inside them
     * follows this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
        this.includeSortView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field reports a change; returning true asks for a rebind, and
     * an unknown local id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithBackAndDotsBinding) object, fieldId);
            case 1 :
                return onChangeIncludeSortView((tr.com.sysabex.ui.main.SortAndAllocationViewBinding) object, fieldId);
            case 2 :
                return onChangeSpotifyImportedPlaylistsVo((tr.com.sysabex.data.ui.SpotifyImportedPlaylistsVo) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole included binding changed; any other field id is ignored.
     */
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
     * Maps view-object changes to dirty bits. Field 0 (the whole object) sets 0x4, field 357 sets
     * 0x10, which feeds the empty-state block through mask 0x54, and field 3 sets 0x20, which
     * feeds the action-mode and delete blocks through mask 0x64.
     */
    private boolean onChangeSpotifyImportedPlaylistsVo(tr.com.sysabex.data.ui.SpotifyImportedPlaylistsVo SpotifyImportedPlaylistsVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 357) {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        else if (fieldId == 3) {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so changes that arrive during the pass set
     * fresh bits for the next pass; values are computed only for blocks whose masks match.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showEmpty = false;
        boolean spotifyImportedPlaylistsVoActionMode = false;
        boolean hasSelection = false;
        boolean deleteVisible = false;
        boolean menuVisible = false;
        int sortViewVisibility = 0;
        int emptyViewVisibility = 0;
        int btnDeleteVisibility = 0;
        tr.com.sysabex.data.ui.SpotifyImportedPlaylistsVo spotifyImportedPlaylistsVo = mSpotifyImportedPlaylistsVo;

        // Mask 0x54 covers a full refresh, a whole view object or the 0x10 property. Example:
        // showEmpty true gives a GONE sort bar, a VISIBLE empty layout and a hidden toolbar menu;
        // false gives the reverse. A null view object counts as not empty.
        if ((dirtyFlags & 0x54L) != 0) {
                if (spotifyImportedPlaylistsVo != null) {
                    // read spotifyImportedPlaylistsVo.showEmpty
                    showEmpty = spotifyImportedPlaylistsVo.getShowEmpty();
                }
                if(showEmpty) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                // read !spotifyImportedPlaylistsVo.showEmpty
                menuVisible = !showEmpty;
                // read showEmpty ? View.GONE : View.VISIBLE
                sortViewVisibility = ((showEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read showEmpty ? View.VISIBLE : View.GONE
                emptyViewVisibility = ((showEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x64 covers a full refresh, a whole view object or the 0x20 property; the
        // action-mode branch sets 0x4000, so the selection count is read only while action mode is
        // on.
        if ((dirtyFlags & 0x64L) != 0) {
                if (spotifyImportedPlaylistsVo != null) {
                    // read spotifyImportedPlaylistsVo.actionMode
                    spotifyImportedPlaylistsVoActionMode = spotifyImportedPlaylistsVo.isActionMode();
                }
                if(spotifyImportedPlaylistsVoActionMode) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
        }
        // Example: with action mode on and selectedCount 2, hasSelection becomes true; with action
        // mode off this block is skipped and hasSelection stays false.
        if ((dirtyFlags & 0x4000L) != 0) {
                // read spotifyImportedPlaylistsVo.selectedCount > 0
                hasSelection = (spotifyImportedPlaylistsVo != null ? spotifyImportedPlaylistsVo.getSelectedCount() : 0) > 0;
        }
        // The delete button shows only when action mode is on and at least one item is selected;
        // for instance, action mode on with 0 selected leaves it GONE.
        if ((dirtyFlags & 0x64L) != 0) {
                // read spotifyImportedPlaylistsVo.actionMode && spotifyImportedPlaylistsVo.selectedCount > 0
                deleteVisible = spotifyImportedPlaylistsVoActionMode && hasSelection;
                if(deleteVisible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                btnDeleteVisibility = ((deleteVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only after every value is computed, each under the same mask that
        // produced its value, so a change to one property leaves the other views untouched.
        if ((dirtyFlags & 0x64L) != 0) {
            this.btnDelete.setVisibility(btnDeleteVisibility);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            this.includeSortView.getRoot().setVisibility(sortViewVisibility);
            this.includeToolbar.setIsMenuVisible(menuVisible);
            this.linearLayout.setVisibility(emptyViewVisibility);
        }
        // Applied only on a full refresh: the sort view hides its arrangement, the toolbar title
        // comes from a string resource, and both text views get the same font.
        if ((dirtyFlags & 0x40L) != 0) {
            this.includeSortView.setHideArrangement(true);
            this.includeToolbar.setTitle(getRoot().getResources().getString(R.string.spotify_playlist_status_card));
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.titleView, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.subtitleView, "SysabexSaturaReg", false);
        }
        // The sort view receives the view object itself on a full refresh or when the object is
        // replaced, but not on single-property changes.
        if ((dirtyFlags & 0x44L) != 0) {
            this.includeSortView.setSortVo(spotifyImportedPlaylistsVo);
        }
        // Runs the includes' pending bindings after the values set above, such as the toolbar menu
        // flag and title, have been passed to them.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeSortView);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

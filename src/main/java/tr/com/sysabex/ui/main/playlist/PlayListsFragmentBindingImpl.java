/*
 * Concrete binding for the playlist layout. It maps the inflated views to fields, tracks pending
 * work in a bit mask, and in executeBindings passes the AlbumVo to the sort bar and the playlists
 * title to the toolbar. In mDirtyFlags, bit 1 is the toolbar, 2 the AlbumVo, 4 the sort view and 8
 * a full invalidate. Setters and change callbacks set bits under a lock, and executeBindings reads
 * and clears them in one locked step. Both included bindings are invalidated with this one, get
 * the same lifecycle owner and are executed in the same pass.
 */
package tr.com.sysabex.ui.main.playlist;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.AlbumVo;
import tr.com.sysabex.ui.main.SortAndAllocationViewBinding;
import tr.com.sysabex.ui.main.music.AlbumFragmentToolbarBinding;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;

public class PlayListsFragmentBindingImpl extends PlayListsFragmentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five bound slots: 0 the root, 1 the toolbar include, 2 the sort view include, 3 the
        // swipe refresh layout and 4 the recycler view. These indexes must match the casts in the
        // private constructor.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"include_album_toolbar", "include_sort_view"}, new int[]{1, 2}, new int[]{R.layout.include_album_toolbar, R.layout.include_sort_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_album, 3);
        sViewsWithIds.put(R.id.rv_album, 4);
    }

    /**
     * Starts with every bit set; the invalidateAll call in the constructor replaces it with 8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public PlayListsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PlayListsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the three ids that onFieldChange
        // handles.
        super(bindingComponent, root, 3, (SortAndAllocationViewBinding) bindings[2], (AlbumFragmentToolbarBinding) bindings[1], (EndlessRecyclerView) bindings[4], (SwipeRefreshLayout) bindings[3]);
        this.setContainedBinding(this.includeSortView);
        this.setContainedBinding(this.includeToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view after the root's own tag is cleared.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 8 alone drives both branches of executeBindings: the 0xA mask includes 8,
            // and the title branch tests 8.
            this.mDirtyFlags = 8;
        }

        this.includeToolbar.invalidateAll();
        this.includeSortView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if this binding has dirty bits or either included binding has
            // pending bindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        if (this.includeToolbar.hasPendingBindings()) {
            return true;
        } else if (this.includeSortView.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 14 is accepted. Any other id returns false, telling the caller nothing
        // was set.
        if (14 == variableId) {
            this.setAlbumVo((AlbumVo) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setAlbumVo(@Nullable AlbumVo albumVo) {
        // Registers the AlbumVo as observed field 1, so its property changes reach
        // onChangeAlbumVo. Setting a different object replaces the earlier registration.
        this.updateRegistration(1, albumVo);
        this.mAlbumVo = albumVo;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
        this.includeSortView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeIncludeToolbar((AlbumFragmentToolbarBinding) object, fieldId);
            case 1:
                return this.onChangeAlbumVo((AlbumVo) object, fieldId);
            case 2:
                return this.onChangeIncludeSortView((SortAndAllocationViewBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludeToolbar(AlbumFragmentToolbarBinding includeToolbar, int fieldId) {
        // Only fieldId 0 marks the toolbar dirty; any other property id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeAlbumVo(AlbumVo albumVo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeIncludeSortView(SortAndAllocationViewBinding includeSortView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot and resets it under the lock, so changes made while binding mark a
            // new pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        AlbumVo albumVo = this.mAlbumVo;
        // The title string is looked up only on a full invalidate; otherwise it stays null and is
        // not applied.
        String stringString0 = (dirtyFlags & 8) != 0L ? this.getRoot().getResources().getString(R.string.playlists) : null;
        // 0xA is 8 plus 2, so the sort view gets the AlbumVo after a full invalidate or after
        // setAlbumVo. For example, flags of 2 apply it, while flags of 1 or 4 alone do not.
        if ((dirtyFlags & 0xAL) != 0L) {
            this.includeSortView.setSortVo(albumVo);
        }

        if ((dirtyFlags & 8) != 0L) {
            this.includeToolbar.setTitle(stringString0);
        }

        // The included bindings run after their inputs are set, so they show the new AlbumVo and
        // title in this same pass.
        ViewDataBinding.executeBindingsOn(this.includeToolbar);
        ViewDataBinding.executeBindingsOn(this.includeSortView);
    }
}

/*
 * Binds a screen of music entries to its views: a selection header and a sort view from included
 * layouts, an empty-content panel and a list. Pending work is recorded as bits in mDirtyFlags
 * under a lock on this object. Setters, change callbacks from the observed MusicVo and
 * invalidateAll set bits and request a rebind. executeBindings later takes and clears the bits and
 * pushes to the views only the values whose bits are set. The included bindings are invalidated,
 * given the lifecycle owner and flushed along with this one.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class MusicBinding extends MusicListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: slot 0, the root, includes two layouts placed in slots 3 and 4, and
        // the map below places three views by id in slots 5, 7 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // layout resource ids of the included layouts
        sIncludes.setIncludes(0, 
            new String[] {"include_photo_selection", "include_sort_view"},
            new int[] {3, 4},
            new int[] {2131558792,
                2131558804});
        // view resource ids mapped to their binding indexes
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363389, 5);
        sViewsWithIds.put(2131363260, 7);
        sViewsWithIds.put(2131363688, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MusicBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the views under root and fills an eight-slot array, which the private
        // constructor hands out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MusicBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (IncludePhotoSelection) bindings[3]
            , (SortViewBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (tr.com.sysabex.ui.view.recycler.EndlessRecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        setContainedBinding(this.includeSelection);
        setContainedBinding(this.includeSortView);
        this.llEmptyContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.musicRecycler.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings, so each view update runs
                // on the next pass; the included bindings are invalidated too.
                mDirtyFlags = 0x100L;
        }
        includeSelection.invalidateAll();
        includeSortView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or either included binding still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeSelection.hasPendingBindings()) {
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
        // Any variable id other than the three handled here returns false, so the caller learns
        // the variable was not set.
        if (93 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (358 == variableId) {
            setMusic((tr.com.sysabex.data.ui.MusicVo) variable);
        }
        else if (421 == variableId) {
            setViewModel((MusicListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener CloseSelectionClickListener) {
        this.mClickListener = CloseSelectionClickListener;
        synchronized(this) {
            // Bit 0x8 drives only the push of the click listener to the selection header.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setMusic(@Nullable tr.com.sysabex.data.ui.MusicVo MusicVo) {
        // Registers for MusicVo change callbacks under local field id 0, which onFieldChange
        // routes to onChangeMusic; bit 0x1 then refreshes every value read from music.
        updateRegistration(0, MusicVo);
        this.mMusic = MusicVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(358);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MusicListViewModel Presenter) {
        // Only stores the view model: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read it.
        this.viewModel = Presenter;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to the included bindings so they follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeSelection.setLifecycleOwner(lifecycleOwner);
        includeSortView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the MusicVo, 1 the sort view binding and 2 the selection binding;
        // returning true means the change dirtied this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeMusic((tr.com.sysabex.data.ui.MusicVo) object, fieldId);
            case 1 :
                return onChangeIncludeSortView((SortViewBinding) object, fieldId);
            case 2 :
                return onChangeIncludeSelection((IncludePhotoSelection) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMusic(tr.com.sysabex.data.ui.MusicVo MusicVo, int fieldId) {
        // fieldId 0 marks the whole object changed. 471, 474 and 496 mark single properties by
        // setting 0x20, 0x40 and 0x80, which executeBindings tests for the selected count, the
        // selection mode and the empty state respectively.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 471) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 474) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 496) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSortView(SortViewBinding IncludeSortView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSelection(IncludePhotoSelection IncludeSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock, so changes arriving during the pass are kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        tr.com.sysabex.data.ui.MusicVo music = mMusic;
        int isSelectionModeIncludeSelectionRootViewAndroidViewVISIBLEIncludeSelectionRootViewAndroidViewINVISIBLE = 0;
        int musicIsEmptyViewVISIBLEViewGONE = 0;
        int musicIsEmptyViewGONEViewVISIBLE = 0;
        int musicSelectedFilesCount = 0;
        boolean musicIsSelectionMode = false;
        boolean musicIsEmpty = false;

        // 0x1e1 is the union of the three music-derived masks: 0x141 for selection mode, 0x121 for
        // selected count and 0x181 for empty state. Each mask is made of bit 0x1, bit 0x100 and
        // that property's own bit. Example: if only property 471 changed, the flags are 0x20, so
        // only the selected count is read and pushed.
        if ((dirtyFlags & 0x1e1L) != 0) {
            if ((dirtyFlags & 0x141L) != 0) {
                // With music null, the defaults stand: the header is INVISIBLE, the count is 0,
                // the empty panel is GONE and the list is VISIBLE.
                if (music != null) {
                    musicIsSelectionMode = music.isSelectionMode();
                }
                if ((dirtyFlags & 0x141L) != 0) {
                    if (musicIsSelectionMode) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                isSelectionModeIncludeSelectionRootViewAndroidViewVISIBLEIncludeSelectionRootViewAndroidViewINVISIBLE =
                        musicIsSelectionMode ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            if ((dirtyFlags & 0x121L) != 0) {
                if (music != null) {
                    musicSelectedFilesCount = music.getSelectedFilesCount();
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                if (music != null) {
                    musicIsEmpty = music.isEmpty();
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    if (musicIsEmpty) {
                        dirtyFlags |= 0x1000L | 0x4000L;
                    } else {
                        dirtyFlags |= 0x800L | 0x2000L;
                    }
                }
                musicIsEmptyViewGONEViewVISIBLE = musicIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                musicIsEmptyViewVISIBLEViewGONE = musicIsEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.includeSelection.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            this.includeSelection.setSelectedCount(musicSelectedFilesCount);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            this.includeSelection.getRoot().setVisibility(isSelectionModeIncludeSelectionRootViewAndroidViewVISIBLEIncludeSelectionRootViewAndroidViewINVISIBLE);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.includeSortView.setArrangeMode(musicIsEmpty);
            this.llEmptyContent.setVisibility(musicIsEmptyViewVISIBLEViewGONE);
            this.musicRecycler.setVisibility(musicIsEmptyViewGONEViewVISIBLE);
        }
        // Only a full invalidation reaches this, and it shows the sort view's more control.
        if ((dirtyFlags & 0x100L) != 0) {
            this.includeSortView.setMoreVisible(true);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            this.includeSortView.setSortAndAllocation(music);
        }
        // The included bindings are flushed after their inputs are set above.
        executeBindingsOn(includeSelection);
        executeBindingsOn(includeSortView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a TrashBinVo to the trash bin screen and passes it on to an included sort-view binding.
 * From showEmptyScreen and albumsFirstRequestFinished it decides whether the file list, the
 * empty-screen panel and the sort view are shown. The VO uses observable slot 0 and the included
 * binding uses slot 1; their changes set bits in mDirtyFlags. executeBindings consumes those bits,
 * updates the affected views, then runs the included binding's own pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach the included binding, so the two behave as
 * one unit.
 */
package tr.com.sysabex.ui.trash;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TrashBinFragmentBindingImpl extends TrashBinFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The layout at slot 1 includes include_sort_view, whose binding lands at slot 6 and
        // becomes includeSortView.
        sIncludes.setIncludes(1, 
            new String[] {"include_sort_view"},
            new int[] {6},
            new int[] {tr.com.sysabex.akillidepo.R.layout.include_sort_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.srl_context, 7);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.cl_container, 8);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.abl_trash_files, 9);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.fl_container_albums, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public TrashBinFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TrashBinFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, matching the cases in onFieldChange: 0 for the VO and 1 for
        // includeSortView.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (tr.com.sysabex.ui.main.SortAndAllocationViewBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (tr.com.sysabex.ui.view.recycler.EndlessRecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            );
        // Registers includeSortView as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.includeSortView);
        this.llEmptyScreen.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rvFiles.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x10, which the 0x1d mask includes, so the first pass computes all
        // visibilities and applies the constant icon and font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so a full refresh also redraws the sort view.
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
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it.
        if (includeSortView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 428: trashBinVo
        if (428 == variableId) {
            // Only id 428 is handled; any other id returns false.
            setTrashBinVo((tr.com.sysabex.data.ui.TrashBinVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrashBinVo(@Nullable tr.com.sysabex.data.ui.TrashBinVo TrashBinVo) {
        updateRegistration(0, TrashBinVo);
        this.mTrashBinVo = TrashBinVo;
        synchronized(this) {
            // Bit 0x1 is in both the 0x11 and 0x1d masks, so a new VO is pushed into the sort view
            // and every visibility is recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(428);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so both observe with one owner.
        includeSortView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTrashBinVo((tr.com.sysabex.data.ui.TrashBinVo) object, fieldId);
            case 1 :
                return onChangeIncludeSortView((tr.com.sysabex.ui.main.SortAndAllocationViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * showEmptyScreen sets 0x4 and albumsFirstRequestFinished sets 0x8. Both lead into the same
     * 0x1d block, because all three visibilities depend on both properties.
     */
    private boolean onChangeTrashBinVo(tr.com.sysabex.data.ui.TrashBinVo TrashBinVo, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 358: showEmptyScreen
        else if (fieldId == 358) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 15: albumsFirstRequestFinished
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change reported by the included binding sets 0x2; the included binding redraws itself
     * through executeBindingsOn.
     */
    private boolean onChangeIncludeSortView(tr.com.sysabex.ui.main.SortAndAllocationViewBinding IncludeSortView, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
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
        boolean trashBinVoShowEmptyScreen = false;
        boolean llEmptyScreenVisibleTrashBinVoAlbumsFirstRequestFinished = false;
        int includeSortViewGoneTrashBinVoAlbumsFirstRequestFinished = 0;
        boolean trashBinVoIsAlbumsFirstRequestFinished = false;
        boolean trashBinVoAlbumsFirstRequestFinished = false;
        boolean rvFileVisibleTrashBinVoAlbumsFirstRequestFinished = false;
        boolean trashBinVoShowEmptyScreen1 = false;
        tr.com.sysabex.data.ui.TrashBinVo trashBinVo = mTrashBinVo;

        // 0x1d = VO (0x1) | showEmptyScreen (0x4) | albumsFirstRequestFinished (0x8) | full
        // invalidation (0x10). A null VO leaves showEmptyScreen false.
        if ((dirtyFlags & 0x1dL) != 0) {


                if (trashBinVo != null) {
                    // read trashBinVo.showEmptyScreen
                    trashBinVoShowEmptyScreen = trashBinVo.isShowEmptyScreen();
                }
                if ((dirtyFlags & 0x1dL) != 0) {
                    // Records which branch the conditional expressions take; bits 0x20 and 0x100
                    // mean showEmptyScreen is true.
                    if(trashBinVoShowEmptyScreen) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            if((dirtyFlags & 0x1dL) != 0) {
                if(!trashBinVoShowEmptyScreen) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }



                // read !trashBinVo.showEmptyScreen
                trashBinVoShowEmptyScreen1 = !trashBinVoShowEmptyScreen;
        }
        // Mask 0x120 is set only when showEmptyScreen is true, so albumsFirstRequestFinished is
        // read only then. Otherwise both album values stay false and are never selected below.
        if ((dirtyFlags & 0x120L) != 0) {


                if (trashBinVo != null) {
                    // read trashBinVo.albumsFirstRequestFinished
                    trashBinVoIsAlbumsFirstRequestFinished = trashBinVo.isAlbumsFirstRequestFinished();
                }

                // read !trashBinVo.albumsFirstRequestFinished
                trashBinVoAlbumsFirstRequestFinished = !trashBinVoIsAlbumsFirstRequestFinished;
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Worked cases: showEmptyScreen false, or true with albums not finished, gives list
            // visible, empty panel hidden and sort view VISIBLE; true with albums finished gives
            // list hidden, empty panel shown and sort view GONE.
            rvFileVisibleTrashBinVoAlbumsFirstRequestFinished = trashBinVoShowEmptyScreen1 ? true : trashBinVoAlbumsFirstRequestFinished;
            llEmptyScreenVisibleTrashBinVoAlbumsFirstRequestFinished = trashBinVoShowEmptyScreen ? trashBinVoIsAlbumsFirstRequestFinished : false;
            if((dirtyFlags & 0x1dL) != 0) {
                if(llEmptyScreenVisibleTrashBinVoAlbumsFirstRequestFinished) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            includeSortViewGoneTrashBinVoAlbumsFirstRequestFinished = trashBinVoShowEmptyScreen ? (trashBinVoIsAlbumsFirstRequestFinished) ? View.GONE : View.VISIBLE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x11L) != 0) {

            // The VO itself is handed to the included binding as its sort VO when the VO changes
            // or on a full invalidation.
            this.includeSortView.setSortVo(trashBinVo);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The list and empty-panel booleans are turned into visibilities through
            // BindingConverters, while the sort view gets View.GONE or View.VISIBLE directly.
            this.includeSortView.getRoot().setVisibility(includeSortViewGoneTrashBinVoAlbumsFirstRequestFinished);
            this.llEmptyScreen.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(llEmptyScreenVisibleTrashBinVoAlbumsFirstRequestFinished));
            this.rvFiles.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(rvFileVisibleTrashBinVoAlbumsFirstRequestFinished));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Constant bindings, applied only on a full invalidation: setHideArrangement gets
            // false, and the empty-screen icon and text font are set.
            this.includeSortView.setHideArrangement(false);
            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.setSrcCompat(this.mboundView4, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView4.getContext(), tr.com.sysabex.akillidepo.R.drawable.ic_empty_trash));
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView5, "SysabexSaturaMed", false);
        }
        // Runs the included binding's pending pass after this one, so the setSortVo above takes
        // effect in the same pass.
        executeBindingsOn(includeSortView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trashBinVo
        flag 1 (0x2L): includeSortView
        flag 2 (0x4L): trashBinVo.showEmptyScreen
        flag 3 (0x8L): trashBinVo.albumsFirstRequestFinished
        flag 4 (0x10L): null
        flag 5 (0x20L), flag 6 (0x40L): !trashBinVo.showEmptyScreen ? true : !trashBinVo.albumsFirstRequestFinished
        flag 7 (0x80L), flag 8 (0x100L): trashBinVo.showEmptyScreen ? trashBinVo.albumsFirstRequestFinished : false
        flag 9 (0x200L), flag 10 (0x400L): (trashBinVo.showEmptyScreen ? trashBinVo.albumsFirstRequestFinished : false) ? View.GONE : View.VISIBLE
    flag mapping end*/
}

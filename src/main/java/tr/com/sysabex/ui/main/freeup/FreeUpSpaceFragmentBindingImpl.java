/*
 * Binds the free-up-space screen's state object to its views and drives two included child
 * layouts, a toolbar and a sort view. A setter or a property-change callback sets bits in a shared
 * dirty mask under a lock and schedules a rebind. executeBindings later takes and clears that
 * mask, then refreshes only the views whose bits are set. Invalidation, pending-binding checks,
 * lifecycle owners and binding passes all go to both child bindings, so the whole screen updates
 * together.
 */
package tr.com.sysabex.ui.main.freeup;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.util.android.databinding.BindingAdapters;

public class FreeUpSpaceFragmentBindingImpl extends FreeUpSpaceFragmentBinding  {

    /**
     * Describes which child layout sits in which binding slot: the root (index 0) hosts the
     * toolbar include in slot 5, and the collapsing toolbar (index 1) hosts the sort-view include
     * in slot 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_freeup_toolbar"},
            new int[] {5},
            new int[] {R.layout.include_freeup_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"include_sort_view"},
            new int[] {6},
            new int[] {R.layout.include_sort_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // The app bar has an id but no binding expression, so it is given its own slot, 7, so the
        // base constructor can receive it.
        sViewsWithIds.put(R.id.abl_photo, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FreeUpSpaceFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an 8-element array, slots 0 to 7, which the
        // private constructor hands out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FreeUpSpaceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields are declared: 0 for the toolbar include, 1 for the
        // sort-view include and 2 for the state object, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (tr.com.sysabex.ui.main.SortAndAllocationViewBinding) bindings[6]
            , (tr.com.sysabex.ui.main.freeup.FreeUpSpaceFragmentToolbarBinding) bindings[5]
            , (tr.com.sysabex.ui.view.recycler.EndlessRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Registering the includes as contained bindings ties them to this binding, so their
        // changes and rebinds follow this one.
        setContainedBinding(this.includeSortView);
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvPhotos.setTag(null);
        this.tvDuplicatesCount.setTag(null);
        setRootTag(root);
        // Runs a first full bind; it also replaces the all-ones initial mask with the single
        // full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 alone means full refresh: it is in every mask that executeBindings
                // tests, so all views are written on the next pass.
                mDirtyFlags = 0x80L;
        }
        includeToolbar.invalidateAll();
        includeSortView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either child also counts, because executeBindings runs the
            // children's bindings too.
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
        // Only variable ids 167 and 291 are accepted; any other id returns false so the caller
        // knows it was not taken.
        if (167 == variableId) {
            setFreeUpSpaceVo((tr.com.sysabex.data.ui.FreeUpSpaceVo) variable);
        }
        else if (291 == variableId) {
            setPresenter((tr.com.sysabex.ui.main.freeup.FreeUpSpacePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFreeUpSpaceVo(@Nullable tr.com.sysabex.data.ui.FreeUpSpaceVo FreeUpSpaceVo) {
        // Registers the new object as local field 2, so its property changes arrive in
        // onFieldChange, and stops observing the previous object.
        updateRegistration(2, FreeUpSpaceVo);
        this.mFreeUpSpaceVo = FreeUpSpaceVo;
        synchronized(this) {
            // Bit 0x4 is in every data mask, so a new state object refreshes the text, both
            // visibilities and the sort view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable tr.com.sysabex.ui.main.freeup.FreeUpSpacePresenter Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes hold their own observers, so each needs the same lifecycle owner as this
        // binding.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        includeSortView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((tr.com.sysabex.ui.main.freeup.FreeUpSpaceFragmentToolbarBinding) object, fieldId);
            case 1 :
                return onChangeIncludeSortView((tr.com.sysabex.ui.main.SortAndAllocationViewBinding) object, fieldId);
            case 2 :
                return onChangeFreeUpSpaceVo((tr.com.sysabex.data.ui.FreeUpSpaceVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(tr.com.sysabex.ui.main.freeup.FreeUpSpaceFragmentToolbarBinding IncludeToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeSortView(tr.com.sysabex.ui.main.SortAndAllocationViewBinding IncludeSortView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFreeUpSpaceVo(tr.com.sysabex.data.ui.FreeUpSpaceVo FreeUpSpaceVo, int fieldId) {
        // Field 0 means the whole object changed and marks 0x4; field ids 359, 115 and 356 each
        // mark one narrower bit, 0x10, 0x20 or 0x40, so only the views that depend on that
        // property are rewritten.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 359: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 115: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 356: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and brings on another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tr.com.sysabex.data.ui.FreeUpSpaceVo freeUpSpaceVo = mFreeUpSpaceVo;
        int emptyViewVisibility;
        int contentVisibility;
        int duplicatesCountVisibility;
        java.lang.String duplicatesCount;

        // 0xf4 is the union of all data bits (0x4, 0x10, 0x20, 0x40, 0x80); example: a change to
        // field 115 gives 0x20, which passes here and the 0xa4 test, but fails 0xc4 and 0x94, so
        // only the count text is rewritten.
        if ((dirtyFlags & 0xf4L) != 0) {

            if ((dirtyFlags & 0xa4L) != 0) {

                    // read freeUpSpaceVo != null ? freeUpSpaceVo.getDuplicatesCount() : 0
                    int freeUpSpaceVoDuplicatesCount = freeUpSpaceVo != null ? freeUpSpaceVo.getDuplicatesCount() : 0;
                    // The count is formatted into the duplicated_files_count string resource; with
                    // no state object the count is 0.
                    duplicatesCount = tvDuplicatesCount.getResources().getString(R.string.duplicated_files_count, Integer.valueOf(freeUpSpaceVoDuplicatesCount));
            }
            else {
                    duplicatesCount = null;
            }

            if ((dirtyFlags & 0xc4L) != 0) {

                    // A missing state object reads as false, so the count view is hidden with
                    // GONE.
                    boolean freeUpSpaceVoIsShowDuplicatedCountView = freeUpSpaceVo != null ? freeUpSpaceVo.isShowDuplicatedCountView() : false;
                    if (freeUpSpaceVoIsShowDuplicatedCountView) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                    duplicatesCountVisibility = freeUpSpaceVoIsShowDuplicatedCountView ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            else {
                    duplicatesCountVisibility = 0;
            }

            if ((dirtyFlags & 0x94L) != 0) {

                    // A missing state object reads as not empty, so the empty view is hidden and
                    // the sort view and list stay visible.
                    boolean freeUpSpaceVoIsShowEmptyView = freeUpSpaceVo != null ? freeUpSpaceVo.isShowEmptyView() : false;
                    if (freeUpSpaceVoIsShowEmptyView) {
                            dirtyFlags |= 0x200L | 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L | 0x400L;
                    }
                    // the empty view is shown in place of the sort view and the list
                    emptyViewVisibility = freeUpSpaceVoIsShowEmptyView ? android.view.View.VISIBLE : android.view.View.GONE;
                    contentVisibility = freeUpSpaceVoIsShowEmptyView ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            else {
                    contentVisibility = 0;
                    emptyViewVisibility = 0;
            }
        }
        else {
            // No data bit is set here, so these placeholders are never written to a view: every
            // later test except 0x94 is a subset of 0xf4, and 0x94 is as well.
            duplicatesCount = null;
            duplicatesCountVisibility = 0;
            contentVisibility = 0;
            emptyViewVisibility = 0;
        }
        if ((dirtyFlags & 0x94L) != 0) {

                // The sort view and the list always share one visibility, the opposite of the
                // empty text in mboundView2.
                includeSortView.getRoot().setVisibility(contentVisibility);
                this.mboundView2.setVisibility(emptyViewVisibility);
                this.rvPhotos.setVisibility(contentVisibility);
        }
        // Only a full refresh reaches here, so hiding the arrangement control and setting the
        // count font happen on the first bind and after invalidateAll, not on each data change.
        if ((dirtyFlags & 0x80L) != 0) {

            includeSortView.setHideArrangement(true);
            BindingAdapters.setFont(tvDuplicatesCount, "SysabexSaturaDem", false);
        }
        if ((dirtyFlags & 0x84L) != 0) {

                // The sort view takes the state object itself as its sort data, so a replaced
                // object or a full refresh pushes it down.
                includeSortView.setSortVo(freeUpSpaceVo);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuplicatesCount, duplicatesCount);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.tvDuplicatesCount.setVisibility(duplicatesCountVisibility);
        }
        // Children are bound after this binding's own views, within the same pass.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeSortView);
    }
}

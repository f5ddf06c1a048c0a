/*
 * Maps the story layout's views into slots and records changed inputs as bits in a mask. On each
 * rebind it pushes the story object into the list, sort view and empty view visibility and into
 * two nested bindings. Setters and change callbacks only set bits and request a rebind;
 * executeBindings then snapshots and clears the mask under the object lock and runs only the
 * blocks whose masks match. Both nested bindings share this binding's invalidation, pending check,
 * lifecycle owner and execution.
 */
package tr.com.sysabex.ui.main.story;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.util.android.databinding.BindingAdapters;

public class StoryFragmentBindingImpl extends StoryFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots in all: the toolbar include takes slot 6 under root slot 0, and the sort view
        // include takes slot 7 under slot 4, the collapsing toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_story"},
            new int[] {6},
            new int[] {R.layout.include_toolbar_story});
        sIncludes.setIncludes(4, 
            new String[] {"include_sort_view"},
            new int[] {7},
            new int[] {R.layout.include_sort_view});
        // Views found by resource id take slots 8 and 9; the constructor casts below fix which
        // view type each other slot holds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_story, 8);
        sViewsWithIds.put(R.id.abl_photo, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView4;

    public StoryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private StoryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the cases in onFieldChange: 0
        // toolbar include, 1 story object, 2 sort include.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (tr.com.sysabex.ui.main.SortAndAllocationViewBinding) bindings[7]
            , (tr.com.sysabex.ui.main.story.StoryToolbarFragmentBinding) bindings[6]
            , (tr.com.sysabex.ui.view.recycler.EndlessRecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        setContainedBinding(this.includeSortView);
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that let mapBindings find each bound view; setRootTag then links the root
        // view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rvStory.setTag(null);
        this.tvAddStories.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is the full-refresh bit and every mask in executeBindings includes it,
                // so it reruns visibility, include updates and fonts; the nested bindings are
                // invalidated too so they refresh as well.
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
        // Pending work in either include counts as pending here, because executeBindings runs
        // both.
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
        // Id 397 goes to the story setter and 291 to the presenter; any other id returns false so
        // the caller knows this layout has no such variable.
        if (397 == variableId) {
            setStoryVo((tr.com.sysabex.data.ui.StoryVo) variable);
        }
        else if (291 == variableId) {
            setPresenter((tr.com.sysabex.ui.main.story.StoryPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoryVo(@Nullable tr.com.sysabex.data.ui.StoryVo StoryVo) {
        // Registers the object in local field slot 1 so its change notifications reach
        // onFieldChange.
        updateRegistration(1, StoryVo);
        this.mStoryVo = StoryVo;
        synchronized(this) {
            // Bit 0x2 falls under both the 0x32 and 0x22 masks, so a new object recomputes
            // visibility and reaches both includes, but fonts are not reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(397);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable tr.com.sysabex.ui.main.story.StoryPresenter Presenter) {
        // Only stores the presenter: no bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mPresenter = Presenter;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        includeSortView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((tr.com.sysabex.ui.main.story.StoryToolbarFragmentBinding) object, fieldId);
            case 1 :
                return onChangeStoryVo((tr.com.sysabex.data.ui.StoryVo) object, fieldId);
            case 2 :
                return onChangeIncludeSortView((tr.com.sysabex.ui.main.SortAndAllocationViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(tr.com.sysabex.ui.main.story.StoryToolbarFragmentBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoryVo(tr.com.sysabex.data.ui.StoryVo StoryVo, int fieldId) {
        // A whole-object change (field 0) sets 0x2 just as the setter does; field 359 sets 0x10,
        // which only the 0x32 visibility mask reads, so that change shows or hides views without
        // re-sending the object to the includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 359) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSortView(tr.com.sysabex.ui.main.SortAndAllocationViewBinding IncludeSortView, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so that changes arriving during the pass mark a
            // fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int sortViewVisibility = 0;
        int emptyViewVisibility = 0;
        boolean showEmptyView = false;
        tr.com.sysabex.data.ui.StoryVo storyVo = mStoryVo;

        if ((dirtyFlags & 0x32L) != 0) {
                // read storyVo.showEmptyView
                showEmptyView = ((storyVo != null) ? storyVo.isShowEmptyView() : false);
            if((dirtyFlags & 0x32L) != 0) {
                if(showEmptyView) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
                // the empty view and the list with its sort view are shown alternately
                emptyViewVisibility = (showEmptyView) ? 0 : 8;
                sortViewVisibility = (showEmptyView) ? 8 : 0;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.includeSortView.getRoot().setVisibility(sortViewVisibility);
            this.mboundView1.setVisibility(emptyViewVisibility);
            this.rvStory.setVisibility(sortViewVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The toolbar include's setter, shown below, sets its own bit and requests its own
            // rebind.
            this.includeSortView.setSortVo(mStoryVo);
            this.includeToolbar.setStoryVo(mStoryVo);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The fonts depend on no variable, so they are applied only on a full refresh (bit
            // 0x20).
            BindingAdapters.setFont(this.mboundView2, "SysabexSaturaReg", false);
            BindingAdapters.setFont(this.tvAddStories, "SysabexSaturaBol", false);
        }
        // Runs after the includes have received the object above, so they bind the current value
        // in the same pass.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeSortView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

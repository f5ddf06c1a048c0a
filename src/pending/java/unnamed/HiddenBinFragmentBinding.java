/*
 * Binds a HiddenBinVo to a fragment layout that holds an included toolbar, two lists and a
 * reverse-order button. Setting the object, or a change in one of its observed properties, sets
 * bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock, works out visibilities and a bottom margin from the object, and writes only the
 * views whose inputs changed. The toolbar is a nested binding, so invalidation, pending checks,
 * the lifecycle owner and execution are all passed on to it.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import tr.com.sysabex.akillidepo.R;

public class HiddenBinFragmentBinding extends BaseEndlessListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes_;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 11 binding slots; the include at root index 0 puts the toolbar layout's
        // binding into slot 5, and sViewsWithIds maps id-only views to slots 6 to 10.
        sIncludes_ = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes_.setIncludes(0, 
            new String[] {"include_toolbar_with_back_and_plus"},
            new int[] {5},
            new int[] {R.layout.include_toolbar_with_back_and_plus});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewAvoidingKeyboardOnSearch, 6);
        sViewsWithIds.put(R.id.coordinatorLayout, 7);
        sViewsWithIds.put(R.id.appBarLayout, 8);
        sViewsWithIds.put(R.id.appBarContent, 9);
        sViewsWithIds.put(R.id.tvSearchResultsFor, 10);
    }
    // one bit per observed field and per resolved branch still to be applied
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public HiddenBinFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes_, sViewsWithIds));
    }
    private HiddenBinFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 is the toolbar and slot 1 is
        // HiddenBinVo, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (IncludeToolbarBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (tr.com.sysabex.ui.view.recycler.EndlessRecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        setContainedBinding(this.toolbar);
        // Tags set during inflation were only needed for mapBindings, so they are cleared on every
        // bound view.
        this.buttonReverseOrder.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.rvEndless.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings pass writes every view, not just changed ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x20 falls inside every mask that
                // executeBindings tests, so it alone forces a full recompute.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested toolbar counts as pending for this binding too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (260 == variableId) {
            setHiddenBinVo((tr.com.sysabex.data.ui.HiddenBinVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHiddenBinVo(@Nullable tr.com.sysabex.data.ui.HiddenBinVo HiddenBinVo) {
        // Moves observation in slot 1 to the new object, so its property changes reach
        // onChangeHiddenBinVo.
        updateRegistration(1, HiddenBinVo);
        this.hiddenBinVo = HiddenBinVo;
        synchronized(this) {
            // Bit 0x2 is in both the 0x32 and 0x2e masks, so a new object recomputes the margin
            // and the visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(260);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((IncludeToolbarBinding) object, fieldId);
            case 1 :
                return onChangeHiddenBinVo((tr.com.sysabex.data.ui.HiddenBinVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(IncludeToolbarBinding Toolbar, int fieldId) {
        // Field id 0 signals that the whole object changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHiddenBinVo(tr.com.sysabex.data.ui.HiddenBinVo HiddenBinVo, int fieldId) {
        // Bit map: 0x2 whole object, 0x4 field 178, 0x8 field 21, 0x10 field 474. Field 474 feeds
        // only the margin (0x32); fields 178 and 21 feed only the visibilities (0x2e).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 178) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 474) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock means changes that arrive while views are written set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float utilViewViewMarginBottom = 0f;
        boolean viewHiddenBinVoEmptyScreen = false;
        boolean viewHiddenBinVoAlbumsFirstRequestFinished = false;
        boolean utilViewVisible = false;
        int buttonReverseOrderVisibility = 0;
        int listVisibility = 0;
        tr.com.sysabex.data.ui.HiddenBinVo viewHiddenBinVo = hiddenBinVo;

        if ((dirtyFlags & 0x3eL) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {
                boolean viewHiddenBinVoSelectionMode = viewHiddenBinVo != null ? viewHiddenBinVo.isSelectionMode() : false;
                boolean tabBarOrOptionBarVisible = viewHiddenBinVo != null ? viewHiddenBinVo.isTabBarOrOptionBarVisible(recyclerView, viewHiddenBinVoSelectionMode) : false;
                if ((dirtyFlags & 0x32L) != 0) {
                    // Branch bits 0x80/0x40 record which outcome of tabBarOrOptionBarVisible was
                    // taken; when it is false the margin stays 0f.
                    dirtyFlags |= tabBarOrOptionBarVisible ? 0x80L : 0x40L;
                }
                if (tabBarOrOptionBarVisible) {
                    utilViewViewMarginBottom = recyclerView.getResources().getDimension(2131166267);
                }
            }
            if ((dirtyFlags & 0x2eL) != 0) {
                viewHiddenBinVoEmptyScreen = viewHiddenBinVo != null ? viewHiddenBinVo.isEmptyScreen() : false;
                if ((dirtyFlags & 0x2eL) != 0) {
                    // Bits 0x800 (empty) and 0x400 (not empty) let the next step read
                    // isAlbumsFirstRequestFinished only when the screen is empty.
                    dirtyFlags |= viewHiddenBinVoEmptyScreen ? 0x800L : 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x800L) != 0 && viewHiddenBinVo != null) {
            viewHiddenBinVoAlbumsFirstRequestFinished = viewHiddenBinVo.isAlbumsFirstRequestFinished();
        }
        if ((dirtyFlags & 0x2eL) != 0) {
            // The flag is true only when the screen is empty and the first request has finished.
            // For example, empty but not finished gives false, so the lists stay VISIBLE and the
            // button stays GONE.
            utilViewVisible = viewHiddenBinVoEmptyScreen?viewHiddenBinVoAlbumsFirstRequestFinished:false;
            if ((dirtyFlags & 0x2eL) != 0) {
                dirtyFlags |= utilViewVisible ? 0x2200L : 0x1100L;
            }
            buttonReverseOrderVisibility = utilViewVisible ? View.VISIBLE : View.GONE;
            listVisibility = utilViewVisible ? View.GONE : View.VISIBLE;
        }
        // The toolbar title is set only on a full invalidation, never on a property change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.toolbar.setTitle(getRoot().getResources().getString(2131952954));
        }
        if ((dirtyFlags & 0x2eL) != 0) {
            this.buttonReverseOrder.setVisibility(buttonReverseOrderVisibility);
            this.mboundView1.setVisibility(listVisibility);
            this.rvEndless.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Runs for a new object, field 474 or an invalidation, and writes 0f when the bar is
            // not visible, so an earlier margin is reset.
            BindingAdapters.setMarginBottom(recyclerView, utilViewViewMarginBottom);
        }
        // Runs after this binding's writes, flushing any toolbar bindings that are still pending.
        executeBindingsOn(toolbar);
    }
}

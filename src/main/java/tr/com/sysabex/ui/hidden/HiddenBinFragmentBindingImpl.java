/*
 * Binds the hidden-bin fragment layout to a HiddenBinVo and, on each pass, shows either the file
 * list with its sort bar or the empty-screen panel. The layout's views are mapped into slots, and
 * changed inputs are tracked as bits in mDirtyFlags. Setters and observable change callbacks only
 * set bits and request a rebind. executeBindings then takes and clears those bits, recomputes only
 * the values whose mask matches, and finally runs the included toolbar and sort-view bindings. Bit
 * 0x20 marks a full invalidation, which also applies the fixed toolbar title, menu flag,
 * empty-screen icon and font.
 */
package tr.com.sysabex.ui.hidden;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.akillidepo.R;

public class HiddenBinFragmentBindingImpl extends HiddenBinFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are twelve binding slots in all: the view in slot 0 includes the toolbar layout
        // into slot 6, and the view in slot 1 includes the sort layout into slot 7. The
        // constructor casts those slots to the matching included binding types.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"include_toolbar_with_back_and_dots"}, new int[]{6}, new int[]{tr.com.sysabex.akillidepo.R.layout.include_toolbar_with_back_and_dots});
        sIncludes.setIncludes(1, new String[]{"include_sort_view"}, new int[]{7}, new int[]{tr.com.sysabex.akillidepo.R.layout.include_sort_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id go to slots 8 through 11, which the constructor hands to the
        // superclass as the swipe layout, coordinator, app bar and album container.
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.srl_context, 8);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.cl_container, 9);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.abl_hidden_files, 10);
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.fl_container_albums, 11);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public HiddenBinFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 12-slot array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private HiddenBinFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields; ids 0, 1 and 2 match the toolbar,
        // HiddenBinVo and sort-view cases in onFieldChange.
        super(bindingComponent, root, 3
                , (com.google.android.material.appbar.AppBarLayout) bindings[10]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
                , (android.widget.FrameLayout) bindings[11]
                , (tr.com.sysabex.ui.main.SortAndAllocationViewBinding) bindings[7]
                , (tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithBackAndDotsBinding) bindings[6]
                , (android.widget.LinearLayout) bindings[3]
                , (tr.com.sysabex.ui.view.recycler.EndlessRecyclerView) bindings[2]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
        );
        // Links both included bindings to this one as their container.
        setContainedBinding(this.includeSortView);
        setContainedBinding(this.includeToolbar);
        // Clears the tags that mapBindings used to find these views.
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
        // Schedules the first binding pass; without it the views keep their layout defaults until
        // some input changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending partial bits are dropped. That is
            // harmless because 0x20 falls inside every mask executeBindings tests, so everything
            // is recomputed anyway.
            mDirtyFlags = 0x20L;
        }
        // Included bindings keep their own dirty state, so they must be invalidated separately.
        includeToolbar.invalidateAll();
        includeSortView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, because executeBindings is what
        // runs them.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeSortView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the HiddenBinVo variable id is recognised; returning false tells the caller that
        // this binding did not take the value.
        if (179 == variableId) {
            setHiddenBinVo((tr.com.sysabex.data.ui.HiddenBinVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHiddenBinVo(@Nullable tr.com.sysabex.data.ui.HiddenBinVo HiddenBinVo) {
        // Registers the value as observed local field 1, so its property changes arrive in
        // onFieldChange case 1.
        updateRegistration(1, HiddenBinVo);
        this.mHiddenBinVo = HiddenBinVo;
        synchronized (this) {
            // Bit 0x2 lies within the 0x3a mask, so the next pass recomputes all three
            // visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(179);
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
        switch (localFieldId) {
            case 0:
                return onChangeIncludeToolbar((tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithBackAndDotsBinding) object, fieldId);
            case 1:
                return onChangeHiddenBinVo((tr.com.sysabex.data.ui.HiddenBinVo) object, fieldId);
            case 2:
                return onChangeIncludeSortView((tr.com.sysabex.ui.main.SortAndAllocationViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeToolbar(tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithBackAndDotsBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHiddenBinVo(tr.com.sysabex.data.ui.HiddenBinVo HiddenBinVo, int fieldId) {
        // fieldId 0 means the whole object changed, so it marks the same bit as setting a new
        // value.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 125) {
            // The two property ids here set 0x8 and 0x10, both inside the 0x3a mask, so either one
            // reruns the visibility logic. Any other property returns false and causes no rebind.
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSortView(tr.com.sysabex.ui.main.SortAndAllocationViewBinding IncludeSortView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a change that arrives while
            // binding sets fresh bits and gets its own pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hiddenBinVoAlbumsFirstRequestFinished = false;
        tr.com.sysabex.data.ui.HiddenBinVo hiddenBinVo = mHiddenBinVo;
        boolean hiddenBinVoEmptyScreen = false;
        boolean hiddenBinVoEmptyScreenAlbumsFirstRequestFinished = false;
        int rvFilesAndroidVisibilityBooleanTrueRvFilesAndroidVisibilityBooleanFalse = 0;
        int llEmptyScreenAndroidVisibilityLlEmptyScreenAndroidVisibilityGone = 0;

        if ((dirtyFlags & 0x3aL) != 0) {



                // A null HiddenBinVo leaves emptyScreen false, which later resolves to showing the
                // list and hiding the empty panel.
                if (hiddenBinVo != null) {
                    // read hiddenBinVo.emptyScreen
                    hiddenBinVoEmptyScreen = hiddenBinVo.isEmptyScreen();
                }
            // Bits 0x40 and 0x80 only record which branch emptyScreen took in this pass; 0x80 then
            // gates the second read.
            if((dirtyFlags & 0x3aL) != 0) {
                if(hiddenBinVoEmptyScreen) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // albumsFirstRequestFinished is read only when emptyScreen is true, since the combined
        // result ignores it otherwise.
        if (((dirtyFlags & 0x80L) != 0)) {

                if (hiddenBinVo != null) {
                    // read hiddenBinVo.albumsFirstRequestFinished
                    hiddenBinVoAlbumsFirstRequestFinished = hiddenBinVo.isAlbumsFirstRequestFinished();
                }
        }

        // Worked cases: if emptyScreen and finished are both true, the result is true, so the
        // empty panel shows and the list and sort bar are GONE. If emptyScreen is true but
        // finished is false, or emptyScreen is false, the result is false and the list shows.
        if((dirtyFlags & 0x3aL) != 0) {

                // read hiddenBinVo.emptyScreen ? hiddenBinVo.albumsFirstRequestFinished : false
                hiddenBinVoEmptyScreenAlbumsFirstRequestFinished = hiddenBinVoEmptyScreen ? hiddenBinVoAlbumsFirstRequestFinished : false;

            if((dirtyFlags & 0x3aL) != 0) {
                if(hiddenBinVoEmptyScreenAlbumsFirstRequestFinished) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            // empty screen is shown only once the albums request finished with no content
            llEmptyScreenAndroidVisibilityLlEmptyScreenAndroidVisibilityGone = hiddenBinVoEmptyScreenAlbumsFirstRequestFinished ? View.VISIBLE : View.GONE;
            // sort view and file list are hidden while the empty screen is shown
            rvFilesAndroidVisibilityBooleanTrueRvFilesAndroidVisibilityBooleanFalse = hiddenBinVoEmptyScreenAlbumsFirstRequestFinished ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x3aL) != 0) {

            // The sort bar's root and the list share one visibility value, so they always show or
            // hide together, opposite to the empty panel.
            this.includeSortView.getRoot().setVisibility(rvFilesAndroidVisibilityBooleanTrueRvFilesAndroidVisibilityBooleanFalse);
            this.llEmptyScreen.setVisibility(llEmptyScreenAndroidVisibilityLlEmptyScreenAndroidVisibilityGone);
            this.rvFiles.setVisibility(rvFilesAndroidVisibilityBooleanTrueRvFilesAndroidVisibilityBooleanFalse);
        }
        // Only a full invalidation applies these fixed values; later variable changes leave them
        // untouched.
        if ((dirtyFlags & 0x20L) != 0) {

                this.includeSortView.setHideArrangement(true);
                this.includeToolbar.setIsMenuVisible(true);
            // The title string is read from the resources of the root view on every full
            // invalidation.
            this.includeToolbar.setTitle(getRoot().getResources().getString(R.string.hidden_title_hidden_bin));
                tr.com.sysabex.util.android.databinding.ImageBindingAdapters.setSrcCompat(this.mboundView4, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_empty_hidden));
                tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView5, "SysabexSaturaMed", false);
        }
        // The included bindings run after this binding's own views, and they run even when no
        // local bit was set, so their own pending changes are always flushed.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeSortView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Keeps the search screen's views in step with a SearchVo model. The constructor maps the inflated
 * views, and setSearchVo registers the model as an observable. Property changes reported through
 * onFieldChange set bits in a shared dirty mask. executeBindings then takes and clears that mask
 * under the object's lock and updates only the views whose inputs changed: the arrangement icon
 * and its clickability, the visibility of the results and the empty-result text, and the query
 * text.
 */
package tr.com.sysabex.ui.main.search;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.util.android.databinding.ImageBindingAdapters;

public class SearchFragmentBindingImpl extends SearchFragmentBinding {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expressions to their slots, 6 to 10, in the bindings
     * array; slots 0 to 5 hold the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.iv_back_search, 7);
        sViewsWithIds.put(R.id.iv_close, 8);
        sViewsWithIds.put(R.id.srl_content, 9);
        sViewsWithIds.put(R.id.abl_search, 10);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x40 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    public SearchFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot for each index 0 to 10 used by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; SearchVo is registered as local field 0.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[10]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (tr.com.sysabex.ui.view.recycler.EndlessRecyclerView) bindings[4]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
                , (androidx.appcompat.widget.Toolbar) bindings[6]
                , (android.widget.TextView) bindings[1]
        );
        // The bound views' tags are cleared once they have been mapped into the array.
        this.ivArrangement.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rvSearch.setTag(null);
        this.tvFile.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass, so the views reflect the initial null model
        // before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask that executeBindings tests, so a full invalidation
            // refreshes all bound views.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether 0x40, 0x1 or a single property bit, means a rebind is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids other than presenter (291) and searchVo (325), which tells the caller
     * that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // presenter
        if (291 == variableId) {
            setPresenter((tr.com.sysabex.ui.main.search.SearchPresenter) variable);
        }
        // searchVo
        else if (325 == variableId) {
            setSearchVo((tr.com.sysabex.data.ui.SearchVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable tr.com.sysabex.ui.main.search.SearchPresenter Presenter) {
        // Only stores the presenter and sets no dirty bit, since executeBindings reads nothing
        // from it.
        this.mPresenter = Presenter;
    }

    @Override
    public void setSearchVo(@Nullable tr.com.sysabex.data.ui.SearchVo SearchVo) {
        // Moves the listener at local field 0 to the new model, so changes on the previous model
        // stop reaching this binding.
        updateRegistration(0, SearchVo);
        this.mSearchVo = SearchVo;
        synchronized (this) {
            // 0x1 marks the whole model as replaced and is included in every mask tested in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(325);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchVo((tr.com.sysabex.data.ui.SearchVo) object, fieldId);
        }
        return false;
    }

    /**
     * Maps a changed property id to its own dirty bit and returns true so a rebind follows; an
     * unknown property id returns false and leaves the mask untouched. Bit 0x2 is never set here.
     */
    private boolean onChangeSearchVo(tr.com.sysabex.data.ui.SearchVo SearchVo, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // query
        else if (fieldId == 304) {
            // A query change sets 0x4, which only the tvFile text update tests.
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // emptySearch
        else if (fieldId == 126) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // actionMode
        else if (fieldId == 3) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // arrangementFiles
        else if (fieldId == 22) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the mask under the lock means a change that arrives during this
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDataBindingUtilGetBooleanSearchVoActionMode = false;
        boolean androidxDataBindingUtilInverseBinding = false;
        // Reads the field once, so every view in this pass uses the same model even if setSearchVo
        // runs meanwhile.
        tr.com.sysabex.data.ui.SearchVo SearchVo = mSearchVo;
        java.lang.String searchVoQuery = null;
        int androidxDataBindingUtilInverseInt0EmptySearch = 0;
        int androidxDataBindingUtilInverseInt8EmptySearch = 0;
        android.graphics.drawable.Drawable androidxAppCompatContentResResourcesGetDrawableIvArrangementContextArrangementFilesRIdShowListRIdShowGrid = null;
        boolean searchVoEmptySearch = false;
        int searchVoArrangementFiles = 0;

        // 0x7d is the union of the four masks below, so the reads are skipped when only 0x2 or no
        // bit is set.
        if ((dirtyFlags & 0x7dL) != 0) {

                // 0x51 combines 0x40, 0x10 (actionMode) and 0x1. A null model reads actionMode as
                // false, which leaves the icon clickable.
                if ((dirtyFlags & 0x51L) != 0) {
                        // read SearchVo.isActionMode()
                        androidxDataBindingUtilGetBooleanSearchVoActionMode = SearchVo != null ? SearchVo.isActionMode() : false;
                        // read !SearchVo.isActionMode()
                        androidxDataBindingUtilInverseBinding = !androidxDataBindingUtilGetBooleanSearchVoActionMode;
                }


                if ((dirtyFlags & 0x61L) != 0) {

                        // read SearchVo.getArrangementFiles()
                        searchVoArrangementFiles = SearchVo != null ? SearchVo.getArrangementFiles() : 0;
                        if((dirtyFlags & 0x61L) != 0) {
                                if(searchVoArrangementFiles == 1) {
                                        dirtyFlags |= 0x1000L;
                                }
                                else {
                                        dirtyFlags |= 0x800L;
                                }
                        }
                        // Example: arrangementFiles 1 selects ic_show_list; 0, a null model or any
                        // other value selects ic_show_grid.
                        if (searchVoArrangementFiles == 1)
                            androidxAppCompatContentResResourcesGetDrawableIvArrangementContextArrangementFilesRIdShowListRIdShowGrid = AppCompatResources.getDrawable(this.ivArrangement.getContext(), R.drawable.ic_show_list);
                        else
                            androidxAppCompatContentResResourcesGetDrawableIvArrangementContextArrangementFilesRIdShowListRIdShowGrid = AppCompatResources.getDrawable(this.ivArrangement.getContext(), R.drawable.ic_show_grid);
                }

                // 0x49 combines 0x40, 0x8 (emptySearch) and 0x1. An empty search gives VISIBLE for
                // the empty-result text and GONE for the results, and a non-empty one gives the
                // reverse; a null model counts as not empty.
                if ((dirtyFlags & 0x49L) != 0) {

                        // read SearchVo.isEmptySearch()
                        searchVoEmptySearch = SearchVo != null ? SearchVo.isEmptySearch() : false;
                        if((dirtyFlags & 0x49L) != 0) {
                                if(searchVoEmptySearch) {
                                        dirtyFlags |= 0x100L;
                                        dirtyFlags |= 0x400L;
                                }
                                else {
                                        dirtyFlags |= 0x80L;
                                        dirtyFlags |= 0x200L;
                                }
                        }


                        // read SearchVo.isEmptySearch() ? View.VISIBLE : View.GONE
                        androidxDataBindingUtilInverseInt0EmptySearch = searchVoEmptySearch ? android.view.View.VISIBLE : android.view.View.GONE;
                        // read SearchVo.isEmptySearch() ? View.GONE : View.VISIBLE
                        androidxDataBindingUtilInverseInt8EmptySearch = searchVoEmptySearch ? android.view.View.GONE : android.view.View.VISIBLE;
                }

                // 0x45 combines 0x40, 0x4 (query) and 0x1.
                if ((dirtyFlags & 0x45L) != 0) {

                        // With a null model searchVoQuery stays null, so tvFile is given null
                        // text.
                        if(SearchVo != null) {
                                // read SearchVo.getQuery()
                                searchVoQuery = SearchVo.getQuery();
                        }
                }
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The arrangement icon stops taking clicks while action mode is on.
            this.ivArrangement.setClickable(androidxDataBindingUtilInverseBinding);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            ImageBindingAdapters.setSrcCompat(this.ivArrangement, androidxAppCompatContentResResourcesGetDrawableIvArrangementContextArrangementFilesRIdShowListRIdShowGrid);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // mboundView2 and rvSearch take one value and mboundView5 the opposite, so these
            // bindings show either the results or the empty-result view, never both.
            this.mboundView2.setVisibility(androidxDataBindingUtilInverseInt8EmptySearch);
            this.mboundView5.setVisibility(androidxDataBindingUtilInverseInt0EmptySearch);
            this.rvSearch.setVisibility(androidxDataBindingUtilInverseInt8EmptySearch);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // Example: a pass with only 0x4 set skips the three blocks above and updates just this
            // text.
            TextViewBindingAdapter.setText(this.tvFile, searchVoQuery);
        }
    }
}

/*
 * Binds the favourites screen layout to a FavouriteVo. It holds the root swipe-refresh layout, the
 * app bar, the collapsing toolbar, the file list, the empty-screen views and an included sort view
 * binding, and it toggles their visibility from the VO's empty-screen state. Setters and
 * field-change callbacks only record bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and applies just the view updates they select. Invalidation,
 * pending checks, the lifecycle owner and execution are all passed on to the nested sort binding,
 * which also receives the same FavouriteVo as its sort VO.
 */
package tr.com.sysabex.ui.main.home.favourite;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FavouriteFragmentBindingImpl extends FavouriteFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots: 0 is the swipe-refresh root, 1 the app bar, 2 the
        // collapsing toolbar, 3 the file list, 4 and 5 the empty-screen layout and text, 6 the
        // included sort view and 7 the add-files text. The include_sort_view include sits inside
        // slot 2, and its binding lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"include_sort_view"},
            new int[] {6},
            new int[] {tr.com.sysabex.akillidepo.R.layout.include_sort_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_add_files is found by its resource id rather than by a binding tag, and it is stored
        // in slot 7.
        sViewsWithIds.put(tr.com.sysabex.akillidepo.R.id.tv_add_files, 7);
    }
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    private final android.widget.LinearLayout emptyScreenLayout;
    @NonNull
    private final android.widget.TextView emptyScreenText;

    public FavouriteFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FavouriteFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observed objects that onFieldChange
        // dispatches: id 0 is the FavouriteVo and id 1 is the included sort binding.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (tr.com.sysabex.ui.main.SortAndAllocationViewBinding) bindings[6]
            , (tr.com.sysabex.ui.view.recycler.EndlessRecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate each mapped view.
        this.ablPhoto.setTag(null);
        // Links the included sort binding to this binding as its container.
        setContainedBinding(this.includeSortView);
        this.collapsingToolbarLayout = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2];
        this.collapsingToolbarLayout.setTag(null);
        this.emptyScreenLayout = (android.widget.LinearLayout) bindings[4];
        this.emptyScreenLayout.setTag(null);
        this.emptyScreenText = (android.widget.TextView) bindings[5];
        this.emptyScreenText.setTag(null);
        this.rvFiles.setTag(null);
        this.srlContent.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation, so the first pass applies the visibility, the sort VO
        // and the font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. Bit 0x10 falls inside every mask that
                // executeBindings tests (0x19, 0x11 and 0x10), so this bit alone forces a full
                // pass.
                mDirtyFlags = 0x10L;
        }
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
        if (includeSortView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 151 goes to setFavoriteVo and id 291 goes to setPresenter. Any other id returns
        // false, which tells the caller the variable was not accepted.
        if (151 == variableId) {
            setFavoriteVo((tr.com.sysabex.data.ui.FavouriteVo) variable);
        }
        else if (291 == variableId) {
            setPresenter((tr.com.sysabex.ui.main.home.favourite.FavouritePresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFavoriteVo(@Nullable tr.com.sysabex.data.ui.FavouriteVo FavoriteVo) {
        // Observes the new VO under local field id 0, so its later property changes come back
        // through onFieldChange case 0.
        updateRegistration(0, FavoriteVo);
        this.mFavoriteVo = FavoriteVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with 151, the same id that setVariable maps to this setter.
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable tr.com.sysabex.ui.main.home.favourite.FavouritePresenter Presenter) {
        // The presenter is only stored here. No dirty bit is set and no rebind is requested, so
        // setting the presenter alone updates no view.
        this.mPresenter = Presenter;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeSortView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFavoriteVo((tr.com.sysabex.data.ui.FavouriteVo) object, fieldId);
            case 1 :
                return onChangeIncludeSortView((tr.com.sysabex.ui.main.SortAndAllocationViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFavoriteVo(tr.com.sysabex.data.ui.FavouriteVo FavoriteVo, int fieldId) {
        // A change to all properties sets 0x1, just as a new VO does, while field id 358 sets 0x8.
        // Both bits fall inside mask 0x19, so either one recomputes visibility. Only 0x1 falls
        // inside mask 0x11, so only it re-sends the VO to the sort view.
        if (fieldId == tr.com.sysabex.akillidepo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 358) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSortView(tr.com.sysabex.ui.main.SortAndAllocationViewBinding IncludeSortView, int fieldId) {
        // A change reported by the include as a whole sets 0x2, which none of the masks in
        // executeBindings test. The include still rebinds, because executeBindingsOn runs for it
        // on every pass.
        if (fieldId == tr.com.sysabex.akillidepo.BR._all) {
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
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // while views are being updated then sets fresh bits for the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int booleanVarReadFavoriteVoIsShowEmptyScreenViewGoneViewVisible = 0;
        boolean FavoriteVoIsShowEmptyScreen = false;
        int booleanVarReadFavoriteVoIsShowEmptyScreenView8View0 = 0;
        tr.com.sysabex.data.ui.FavouriteVo FavoriteVo = mFavoriteVo;

        if ((dirtyFlags & 0x19L) != 0) {



                // With a null VO the flag stays false. The app bar and the list are then shown and
                // the empty screen is hidden.
                if (FavoriteVo != null) {
                    // read FavoriteVo.isShowEmptyScreen
                    FavoriteVoIsShowEmptyScreen = FavoriteVo.isShowEmptyScreen();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(FavoriteVoIsShowEmptyScreen) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read FavoriteVo.isShowEmptyScreen ? View.GONE : View.VISIBLE
                booleanVarReadFavoriteVoIsShowEmptyScreenViewGoneViewVisible = ((FavoriteVoIsShowEmptyScreen) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read FavoriteVo.isShowEmptyScreen ? View.VISIBLE : View.GONE
                booleanVarReadFavoriteVoIsShowEmptyScreenView8View0 = ((FavoriteVoIsShowEmptyScreen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // For example, isShowEmptyScreen set to true makes the app bar and file list GONE and the
        // empty-screen layout VISIBLE; false gives the reverse. Both views use the same computed
        // value, so the app bar and the list always share one visibility.
        if ((dirtyFlags & 0x19L) != 0) {

            this.ablPhoto.setVisibility(booleanVarReadFavoriteVoIsShowEmptyScreenViewGoneViewVisible);
            this.emptyScreenLayout.setVisibility(booleanVarReadFavoriteVoIsShowEmptyScreenView8View0);
            this.rvFiles.setVisibility(booleanVarReadFavoriteVoIsShowEmptyScreenViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Runs when the VO is replaced or on a full invalidation, but not for a field-358
            // change on its own.
            this.includeSortView.setSortVo(FavoriteVo);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The font is applied only on a full invalidation, since 0x10 is set nowhere else.
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.emptyScreenText, "SysabexSaturaReg", false);
        }
        // Runs the include after its sort VO has been set above, so it binds the current value in
        // the same pass.
        executeBindingsOn(includeSortView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

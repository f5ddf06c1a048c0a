/*
 * Binds a FavouriteVo and a close-click listener to a RelativeLayout screen that holds three
 * included bindings (toolbar, photo selection and sort view), a sort container and list views.
 * Setters and change callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits and derives the visibilities and the selected count from the FavouriteVo.
 * It pushes those values into the views and included bindings, then runs the included bindings'
 * own pending work. Lifecycle owner, invalidation and pending checks are forwarded to the three
 * included bindings.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.data.ui.FavouriteVo;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;
import tr.com.sysabex.ui.main.home.favourite.FavouritePresenter;
import tr.com.sysabex.akillidepo.R;

public class FavouriteSelectionBinding extends FavouriteLayoutBinding {
    
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    
    @Nullable
    private static final android.util.SparseIntArray VIEWS;
    
    @NonNull
    private final android.widget.RelativeLayout layoutRoot;
    
    @NonNull
    private final android.widget.LinearLayout sortContainer;
    
    /**
     * 0x1 marks a new or wholly changed favourite, 0x10 a new listener, 0x40, 0x80 and 0x100 its
     * selected count, selection mode and empty-screen flag, and 0x200 a full refresh.
     */
    private long mDirtyFlags = ((long) (-1));
    
    /**
     * Only stores the presenter: no bit is set and no rebind is requested, and executeBindings
     * never reads mPresenter.
     */
    @Override
    public void setPresenter(@Nullable FavouritePresenter presenter) {
        this.mPresenter = presenter;
    }
    
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
        this.includeSelection.setLifecycleOwner(lifecycleOwner);
        this.includeSortView.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 215, 93 and 421 route to the favourite, listener and presenter setters; an unknown
        // id returns false.
        if (215 == variableId) {
            setFavourite(((FavouriteVo) (variable)));
        } else if (93 == variableId) {
            setCloseSelectionClickListener(((android.view.View.OnClickListener) (variable)));
        } else if (421 == variableId) {
            setPresenter(((FavouritePresenter) (variable)));
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    static {
        // The root at slot 0 includes three layouts, which mapBindings places at slots 3, 4 and 5
        // out of 8 slots in total.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(0,
                new String[]{"include_toolbar_with_back_and_plus", "include_photo_selection", "include_sort_view"},
                new int[]{3, 4, 5}, new int[]{2131558825, 2131558792, 2131558804});
        VIEWS = new android.util.SparseIntArray();
        // These two ids land in slots 6 and 7; the private constructor takes slots 1 and 2 as
        // endlessRecyclerView and sortContainer.
        VIEWS.put(R.id.item_selection_view, 6);
        VIEWS.put(R.id.item_recycler_view, 7);
    }
    
    public FavouriteSelectionBinding(@Nullable
    androidx.databinding.DataBindingComponent bindingComponent, @NonNull
    View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS));
    }
    private FavouriteSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed slots: the favourite at 0 and the three included
        // bindings at 1 to 3, as dispatched in onFieldChange.
        super(bindingComponent, root, 4, ((IncludePhotoSelection) (bindings[4])), ((SortViewBinding) (bindings[5])), ((IncludeToolbarBinding) (bindings[3])), ((androidx.recyclerview.widget.RecyclerView) (bindings[7])), ((EndlessRecyclerView) (bindings[1])), ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) (bindings[6])));
        setContainedBinding(includeSelection);
        setContainedBinding(includeSortView);
        setContainedBinding(includeToolbar);
        this.layoutRoot = ((android.widget.RelativeLayout) (bindings[0]));
        this.layoutRoot.setTag(null);
        this.sortContainer = ((android.widget.LinearLayout) (bindings[2]));
        this.sortContainer.setTag(null);
        this.endlessRecyclerView.setTag(null);
        setRootTag(root);
        // The first pass then sets every view, because each mask in executeBindings includes the
        // full-refresh bit.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 appears in every mask tested by executeBindings, so a full refresh recomputes
            // and sets all values.
            mDirtyFlags = 0x200;
        }
        // The included bindings are invalidated too, so their own work runs when executeBindingsOn
        // is called at the end of the next pass.
        includeToolbar.invalidateAll();
        includeSelection.invalidateAll();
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
        // The screen counts as pending while any included binding still has pending work, even if
        // this binding's own flags are clear.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeSelection.hasPendingBindings()) {
            return true;
        }
        if (includeSortView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    private boolean onChangeFavourite(FavouriteVo Favourite, int fieldId) {
        // Field id 0 sets 0x1, the same bit as a new favourite, so every favourite-derived value
        // is recomputed; ids 471, 474 and 496 set only the bit for the count, the selection mode
        // or the empty-screen flag.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        else if (fieldId == 471) {
            synchronized (this) {
                mDirtyFlags |= 0x40;
            }
            return true;
        }
        else if (fieldId == 474) {
            synchronized (this) {
                mDirtyFlags |= 0x80;
            }
            return true;
        }
        else if (fieldId == 496) {
            synchronized (this) {
                mDirtyFlags |= 0x100;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(IncludeToolbarBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSortView(SortViewBinding IncludeSortView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSelection(IncludePhotoSelection IncludeSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations: 0 is the favourite and 1 to 3 are the included
        // bindings; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFavourite(((FavouriteVo) (object)), fieldId);
            case 1 :
                return onChangeIncludeToolbar(((IncludeToolbarBinding) (object)), fieldId);
            case 2 :
                return onChangeIncludeSortView(((SortViewBinding) (object)), fieldId);
            case 3 :
                return onChangeIncludeSelection(((IncludePhotoSelection) (object)), fieldId);
        }
        return false;
    }
    
    @Override
    public void setFavourite(@Nullable
    FavouriteVo Favourite) {
        // Observation of slot 0 moves to the new object before it is stored, so its later property
        // changes reach onChangeFavourite.
        updateRegistration(0, Favourite);
        this.mFavourite = Favourite;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }
    @Override
    public void setCloseSelectionClickListener(@Nullable
    View.OnClickListener closeSelectionClickListener) {
        // The listener bit 0x10 is tested only by mask 0x210, so a new listener updates nothing
        // but the selection bar's close click.
        this.mCloseSelectionClickListener = closeSelectionClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the same lock the setters use, so bits set during
            // this pass stay set for the next one.
            mDirtyFlags = 0;
        }
        FavouriteVo favourite = this.mFavourite;
        View.OnClickListener closeSelectionClickListener = this.mCloseSelectionClickListener;
        int favouriteShowEmptyScreen2FavouriteStickyViewGone = 0;
        boolean favouriteShowEmptyScreen2 = false;
        int favouriteShowEmptyScreen2FavouriteStickyViewVisible = 0;
        int favouriteSelectionModeViewVisibleViewInvisible = 0;
        int favouriteSelectedFilesCount = 0;
        boolean favouriteIsSelectionMode = false;
        // 0x3c1 combines 0x1, 0x40, 0x80, 0x100 and 0x200, so the favourite is read only when
        // something that depends on it changed.
        if ((dirtyFlags & 0x3c1L) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                // A null favourite leaves the defaults: sort view and list visible, sort container
                // gone, count 0 and the selection bar invisible.
                if (favourite != null) {
                    favouriteShowEmptyScreen2 = favourite.isShowEmptyScreen2();
                }
                if ((dirtyFlags & 0x301L) != 0) {
                    if (favouriteShowEmptyScreen2) {
                        dirtyFlags = dirtyFlags | 0x2800L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1400L;
                    }
                }
                // A true empty-screen flag shows the sort container and hides both the included
                // sort view and the endless list; false does the reverse.
                favouriteShowEmptyScreen2FavouriteStickyViewGone = favouriteShowEmptyScreen2 ? android.view.View.GONE : android.view.View.VISIBLE;
                favouriteShowEmptyScreen2FavouriteStickyViewVisible = favouriteShowEmptyScreen2 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x241L) != 0) {
                if (favourite != null) {
                    // Read only for a new favourite, a count change (0x40) or a full refresh; a
                    // null favourite keeps the count at 0.
                    favouriteSelectedFilesCount = favourite.getSelectedFilesCount();
                }
            }
            if ((dirtyFlags & 0x281L) != 0) {
                if (favourite != null) {
                    favouriteIsSelectionMode = favourite.isSelectionMode();
                }
                if ((dirtyFlags & 0x281L) != 0) {
                    if (favouriteIsSelectionMode) {
                        dirtyFlags = dirtyFlags | 0x8000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x4000L;
                    }
                }
                // Leaving selection mode uses INVISIBLE rather than GONE, so the selection bar
                // keeps its space in the layout.
                favouriteSelectionModeViewVisibleViewInvisible = favouriteIsSelectionMode ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // The listener is forwarded only when it changed (0x10) or on a full refresh.
            this.includeSelection.setCloseClickListener(closeSelectionClickListener);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            this.includeSelection.setSelectedCount(favouriteSelectedFilesCount);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            this.includeSelection.getRoot().setVisibility(favouriteSelectionModeViewVisibleViewInvisible);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.includeSortView.getRoot().setVisibility(favouriteShowEmptyScreen2FavouriteStickyViewGone);
            this.sortContainer.setVisibility(favouriteShowEmptyScreen2FavouriteStickyViewVisible);
            this.endlessRecyclerView.setVisibility(favouriteShowEmptyScreen2FavouriteStickyViewGone);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Sort is enabled and the toolbar title is read from a string resource only on a full
            // refresh, since none of the inputs affect them.
            this.includeSortView.setSortEnabled(true);
            this.includeToolbar.setTitle(getRoot().getResources().getString(2131952628));
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // Mask 0x201 leaves out the property bits, so a change to one favourite property does
            // not resend the object to the sort view.
            this.includeSortView.setFavourite(favourite);
        }
        // Included bindings run after their inputs were set above, so they bind the values from
        // this pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeToolbar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeSelection);
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeSortView);
    }

}

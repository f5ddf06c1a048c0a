/*
 * Binds an album screen's views to an AlbumItemsVo: an included toolbar and sort view, an
 * empty-state text, an album list and a cards list. Setters and observable callbacks only OR bits
 * into dirtyFlags and request a rebind. executeBindings later snapshots and clears those bits,
 * derives the title, visibilities and bottom margin from the album, and pushes them to the views
 * before running the included bindings. Bit 0x1 is the toolbar, 0x2 the sort view, 0x4 the whole
 * album, 0x10, 0x20 and 0x40 single album fields, and 0x80 a full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import tr.com.sysabex.data.ui.AlbumItemsVo;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;

public class PhotoAlbumBinding extends AlbumBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final LinearLayout linearContainer;
    @NonNull
    private final TextView emptyView;

    @NonNull
    private final RelativeLayout containerLayout;

    private long dirtyFlags = -1;


    static {
        // Nine slots: the root, four tagged views, two included bindings and the two id-mapped
        // views.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        // The toolbar layout is included under slot 0 and its binding lands in slot 5; the sort
        // layout is included under slot 1 and lands in slot 6.
        includedLayouts.setIncludes(0, new String[]{"include_toolbar_with_back_and_plus"}, new int[]{5}, new int[]{R.layout.include_toolbar_with_back_and_plus});
        includedLayouts.setIncludes(1, new String[]{"include_sort_view"}, new int[]{6}, new int[]{R.layout.include_sort_view});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.frame_top_custom, 7);
        viewIdMap.put(R.id.appbar_layout, 8);
    }

    public PhotoAlbumBinding(@Nullable DataBindingComponent c, @NonNull View root) {
        this(c, root, mapBindings(c, root, 9, includedLayouts, viewIdMap));
    }

    private PhotoAlbumBinding(DataBindingComponent c, View root, Object[] bindings) {
        // Three observed fields: local id 0 is the toolbar, 1 the sort view and 2 the album, as
        // onFieldChange dispatches them.
        super(c, root, 3, (AppBarLayout) bindings[8], (SortViewBinding) bindings[6], (IncludeToolbarBinding) bindings[5], (EndlessRecyclerView) bindings[3], (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[7]);
        // Registering the included bindings ties them to this binding as their parent.
        setContainedBinding(this.sortView);
        setContainedBinding(this.toolbarView);
        this.containerLayout = (RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.linearContainer = (LinearLayout) bindings[1];
        this.linearContainer.setTag(null);
        this.emptyView = (TextView) bindings[2];
        this.emptyView.setTag(null);
        this.albumRecycler.setTag(null);
        this.cardsRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x80 is set, yet every mask tested in executeBindings contains it, so one
            // pass recomputes and applies everything.
            dirtyFlags = 0x80L;
        }
        // Included bindings are invalidated too, because their own state is not covered by this
        // binding's flags.
        this.toolbarView.invalidateAll();
        this.sortView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock first; the included bindings guard their own
            // state.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarView.hasPendingBindings()) {
            return true;
        }
        if (this.sortView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (421 == variableId) {
            setViewModel((AlbumPresenter) variable);
        } else if (18 == variableId) {
            setAlbum((AlbumItemsVo) variable);
        } else {
            // Any id other than the two handled returns false, telling the caller this layout does
            // not use that variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AlbumPresenter viewModel) {
        // This only stores the presenter; no dirty bit is set and no rebind is requested.
        this.viewModel = viewModel;
    }

    @Override
    public void setAlbum(@Nullable AlbumItemsVo album) {
        // Registering under local id 2 routes later field changes on the album into onFieldChange,
        // and so into onAlbumItemsChange.
        updateRegistration(2, album);
        this.album = album;
        synchronized (this) {
            // Bit 0x4 sits in every album-derived mask, so a new album, or null, refreshes the
            // title, visibilities, margin and sort view.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * @return {@code true} if the changed field is tracked by this binding, {@code false} otherwise.
     */
    private boolean onAlbumItemsChange(AlbumItemsVo observable, int fieldId) {
        // Field id 0 stands for the whole object, so it sets the broad album bit instead of a
        // single-field bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 233) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 495) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 474) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * @return {@code true} if the changed field is tracked by this binding, {@code false} otherwise.
     */
    private boolean onToolbarChange(IncludeToolbarBinding observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local ids return false and leave the flags untouched.
        switch (localFieldId) {
            case 2:
                return onAlbumItemsChange((AlbumItemsVo) object, fieldId);
            case 0:
                return onToolbarChange((IncludeToolbarBinding) object, fieldId);
            case 1:
                return onSortViewChange((SortViewBinding) object, fieldId);
        }
        return false;
    }

    /**
     * @return {@code true} if the changed field is tracked by this binding, {@code false} otherwise.
     */
    private boolean onSortViewChange(SortViewBinding observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the included bindings can observe lifecycle-aware data as
        // well.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarView.setLifecycleOwner(lifecycleOwner);
        this.sortView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, and the work happens outside it; a
            // change made during binding sets fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int albumItemsShowEmptyViewVISIBLEGONE = 0;
        java.lang.String albumItemsFolderName = null;
        boolean albumItemsIsSelectionMode = false;
        float cardsRecyclerMarginBottom = 0;
        AlbumItemsVo album = this.album;
        boolean albumItemsShowEmpty = false;
        boolean albumItemsIsTabBarOrOptionBarVisible = false;
        int albumItemsShowEmptyViewGONEVISIBLE = 0;

        // 0xf4 covers every album bit plus 0x80, so album values are read only when one of them
        // changed.
        if ((dirtyFlags & 0xf4L) != 0) {

            if ((dirtyFlags & 0xc4L) != 0) {

                // With a null album every derived value keeps its default: not empty, no tab bar,
                // margin 0 and title null.
                if (album != null) {
                    albumItemsIsSelectionMode = album.isSelectionMode();
                }

                if (album != null) {
                    albumItemsIsTabBarOrOptionBarVisible = album.isTabBarOrOptionBarVisible(this.cardsRecycler, albumItemsIsSelectionMode);
                }

                if ((dirtyFlags & 0xc4L) != 0) {
                    if (albumItemsIsTabBarOrOptionBarVisible) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                if (albumItemsIsTabBarOrOptionBarVisible) {
                    // The extra bottom margin applies only while the album reports a tab or option
                    // bar over the cards list.
                    cardsRecyclerMarginBottom = this.cardsRecycler.getResources().getDimension(R.dimen.cards_recycler_margin_bottom_tabbar);
                } else {
                    cardsRecyclerMarginBottom = 0;
                }
            }

            if ((dirtyFlags & 0xa4L) != 0) {

                if (album != null) {
                    albumItemsShowEmpty = album.isShowEmpty();
                }

                if ((dirtyFlags & 0xa4L) != 0) {
                    if (albumItemsShowEmpty) {
                        dirtyFlags |= 0x2200L;
                    } else {
                        dirtyFlags |= 0x1100L;
                    }
                }


                // The two visibilities are opposites: an empty album shows the empty text and
                // hides the sort view and the album list.
                albumItemsShowEmptyViewGONEVISIBLE = ((albumItemsShowEmpty) ? (View.GONE) : (View.VISIBLE));


                albumItemsShowEmptyViewVISIBLEGONE = ((albumItemsShowEmpty) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x94L) != 0) {

                if (album != null) {
                    albumItemsFolderName = album.getFolderName();
                }
            }
        }

        // Example: field 495 sets 0x20, and 0x20 & 0xa4 is non-zero, so the visibilities are
        // applied, while 0x20 & 0x94 and 0x20 & 0xc4 are zero, so the title and margin are
        // skipped.
        if ((dirtyFlags & 0xa4L) != 0) {

            this.sortView.getRoot().setVisibility(albumItemsShowEmptyViewGONEVISIBLE);
            this.emptyView.setVisibility(albumItemsShowEmptyViewVISIBLEGONE);
            this.albumRecycler.setVisibility(albumItemsShowEmptyViewGONEVISIBLE);
        }
        // Bit 0x80 comes only from invalidateAll, so these fixed settings are applied on the first
        // bind and after each full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {

                    this.sortView.setArrangeMode(true);
                    this.sortView.setMoreVisible(true);
                    this.sortView.setSortVisible(false);
                    this.toolbarView.setPlusVisible(true);
        }
        if ((dirtyFlags & 0x84L) != 0) {

                    // The sort view receives the album even when it is null.
                    this.sortView.setSortAndAllocation(album);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            this.toolbarView.setTitle(albumItemsFolderName);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                BindingAdapters.setMarginBottom(this.cardsRecycler, cardsRecyclerMarginBottom);
        }
        // The included bindings run after this binding has pushed its values into them.
        executeBindingsOn(toolbarView);
        executeBindingsOn(sortView);
    }

}

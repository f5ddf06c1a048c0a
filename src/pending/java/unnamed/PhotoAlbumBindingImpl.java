/*
 * Binds a photo album screen's views to a PhotoAlbumQuickScrollVo and a close-selection listener.
 * Setters and observed property changes each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, computes only the values whose masks
 * match, and pushes them to its own views and to the three included bindings for the toolbar,
 * photo selection and sorting. invalidateAll sets bit 0x400, which every mask includes, so the
 * first pass after construction refreshes everything. Lifecycle owner, pending-binding checks and
 * invalidation are passed on to the included bindings.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.data.ui.PhotoAlbumQuickScrollVo;

public class PhotoAlbumBindingImpl extends PhotoAlbumBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twelve binding slots. Root slot 0 hosts the toolbar include at slot 8, view
        // slot 1 hosts the photo selection include at slot 9, and view slot 2 hosts the sort
        // include at slot 10; the last int arrays hold the layout resource ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_with_back_and_plus"},
            new int[] {8},
            new int[] {2131558825});
        sIncludes.setIncludes(1, 
            new String[] {"include_photo_selection"},
            new int[] {9},
            new int[] {2131558792});
        sIncludes.setIncludes(2, 
            new String[] {"include_sort_view"},
            new int[] {10},
            new int[] {2131558804});
        sViewsWithIds = new android.util.SparseIntArray();
        // The swipe refresh layout is found by its id rather than by a tag and takes the last
        // slot, 11.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 11);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final IncludePhotoSelectionBinding photoSelectionView;
    @NonNull
    private final LinearLayout tabLayout;
    @NonNull
    private final TextView tvSortTitle;

    public PhotoAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 12-element array by slot; the private
        // constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PhotoAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observable slots 0 to 2, matching the cases onFieldChange handles: album
        // items, the toolbar binding and the sorting binding.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (tr.com.sysabex.ui.view.recyclerviewfastscroll.FastScroller) bindings[7]
            , (IncludeSortViewBinding) bindings[10]
            , (IncludeToolbarWithBackAndPlusBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (tr.com.sysabex.ui.view.recycler.GridRecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        // Views that were tagged only for slot lookup have their tags cleared once mapped, and
        // setContainedBinding links each include to this binding as its parent.
        this.appBarLayout.setTag(null);
        this.fastScroller.setTag(null);
        setContainedBinding(this.layoutSorting);
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photoSelectionView = (IncludePhotoSelectionBinding) bindings[9];
        setContainedBinding(this.photoSelectionView);
        this.tabLayout = (android.widget.LinearLayout) bindings[2];
        this.tabLayout.setTag(null);
        this.tvSortTitle = (android.widget.TextView) bindings[3];
        this.tvSortTitle.setTag(null);
        this.videosRv.setTag(null);
        this.videos.setTag(null);
        this.contentText.setTag(null);
        // invalidateAll must come last, after every field is assigned, because it calls into the
        // included bindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned, not ORed: 0x400 alone passes every mask in executeBindings,
                // so any earlier bits would add nothing.
                mDirtyFlags = 0x400L;
        }
        layoutToolbar.invalidateAll();
        photoSelectionView.invalidateAll();
        layoutSorting.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own dirty bits are checked under the lock first; after that, any include
        // with pending work also counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (photoSelectionView.hasPendingBindings()) {
            return true;
        }
        if (layoutSorting.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the two known variable ids are applied; any other id returns false, so the caller
        // can tell it was not handled here.
        boolean variableSet = true;
        if (93 == variableId) {
            setCloseSelectionClickListener((View.OnClickListener) variable);
        }
        else if (18 == variableId) {
            setAlbumItems((PhotoAlbumQuickScrollVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCloseSelectionClickListener(@Nullable View.OnClickListener CloseSelectionClickListener) {
        this.mCloseSelectionClickListener = CloseSelectionClickListener;
        // Bit 0x8 is tested only by mask 0x408, so changing the listener rebinds just the photo
        // selection view's close listener.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setAlbumItems(@Nullable PhotoAlbumQuickScrollVo AlbumItems) {
        // Re-registers observation at local slot 0, so property changes on the new object reach
        // onChangeAlbumItems; bit 0x1 is in every album-dependent mask.
        updateRegistration(0, AlbumItems);
        this.mAlbumItems = AlbumItems;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so any lifecycle-aware values inside them
        // follow this screen.
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        photoSelectionView.setLifecycleOwner(lifecycleOwner);
        layoutSorting.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the observable registrations; an unknown slot returns false, which
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAlbumItems((PhotoAlbumQuickScrollVo) object, fieldId);
            case 1 :
                return onChangeLayoutToolbar((IncludeToolbarWithBackAndPlusBinding) object, fieldId);
            case 2 :
                return onChangeLayoutSorting((IncludeSortViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlbumItems(PhotoAlbumQuickScrollVo AlbumItems, int fieldId) {
        // Each recognised property sets the bit its mask tests: 360 sets 0x10 (title, mask 0x411),
        // 471 sets 0x20 (selected count, 0x421), 474 sets 0x40 (selection mode and margins, 0x441
        // and 0x4c1), 495 sets 0x80 (empty state, 0x481), 419 sets 0x100 (album label, 0x501) and
        // 459 sets 0x200 (fast scroller, 0x681). A whole-object change sets 0x1, which all of
        // those masks share.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 360) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        else if (fieldId == 495) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 419) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 459) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(IncludeToolbarWithBackAndPlusBinding LayoutToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSorting(IncludeSortViewBinding LayoutSorting, int fieldId) {
        if (fieldId == BR._all) {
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
        // The flags are snapshotted and cleared under the lock, so a setter running during binding
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once, so every computation in this pass sees the same listener and
        // album object.
        View.OnClickListener closeSelectionClickListener = mCloseSelectionClickListener;
        PhotoAlbumQuickScrollVo albumItems = mAlbumItems;
        float fastScrollerMarginBottom = 0f;
        String defaultTitle = null;
        int goneVisibility = 8;
        int photoSelectionVisibility;
        boolean notSelectionMode;
        boolean albumTypeActive;
        int albumItemsSelectedFilesCount;
        String albumLabel;
        String name;
        boolean nameEmpty;
        boolean showEmpty;
        boolean notShowEmpty;
        float videosRvMarginBottom;
        int contentTextVisibility;
        int tvSortTitleVisibility;
        int videosVisibility;

        // 0x7f1 is the union of 0x400 and every album-related bit. If none of them is set, the
        // else branch supplies neutral defaults and no album getter is called.
        if ((dirtyFlags & 0x7f1L) != 0) {
            if ((dirtyFlags & 0x4c1L) != 0) {
                boolean selectionMode;
                // With albumItems null, every getter is skipped and selection mode counts as
                // false, so the selection bar is GONE while the sorting bar and the content stay
                // shown.
                if (albumItems != null) {
                    selectionMode = albumItems.isSelectionMode();
                } else {
                    selectionMode = false;
                }
                if ((dirtyFlags & 0x441L) != 0) {
                    // The higher bits ORed into dirtyFlags from here on record which branch a
                    // derived value took. They all sit above 0x7ff, so they never match the masks;
                    // of them, only 0x4000000 and 0x40000000 are read again below.
                    dirtyFlags |= selectionMode ? 0x10000000L : 0x8000000L;
                }
                long selectionFlags = dirtyFlags & 0x441L;
                if (selectionFlags != 0) {
                    boolean tabBarOrOptionBarVisible;
                    if (albumItems != null) {
                        // The bar check takes the RecyclerView and the current selection mode.
                        // When it reports a visible bar, the RecyclerView gets a bottom margin
                        // from a dimension resource; otherwise the margin is 0f.
                        tabBarOrOptionBarVisible = albumItems.isTabBarOrOptionBarVisible(videosRv, selectionMode);
                    } else {
                        tabBarOrOptionBarVisible = false;
                    }
                    if (selectionFlags != 0) {
                        dirtyFlags |= tabBarOrOptionBarVisible ? 0x40000L : 0x20000L;
                    }
                    // 0 is View.VISIBLE and 8 is View.GONE, so the selection bar shows only in
                    // selection mode.
                    photoSelectionVisibility = selectionMode ? 0 : 8;
                    if (tabBarOrOptionBarVisible) {
                        videosRvMarginBottom = videosRv.getResources().getDimension(2131166267);
                    } else {
                        videosRvMarginBottom = 0f;
                    }
                } else {
                    photoSelectionVisibility = 0;
                    videosRvMarginBottom = 0f;
                }
                notSelectionMode = !selectionMode;
                if ((dirtyFlags & 0x4c1L) != 0) {
                    if (!selectionMode) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            } else {
                photoSelectionVisibility = 0;
                notSelectionMode = false;
                videosRvMarginBottom = 0f;
            }
            long albumTypeFlags = dirtyFlags & 0x401L;
            if (albumTypeFlags != 0) {
                boolean tabBarVisible;
                AlbumType albumType;
                if (albumItems != null) {
                    albumType = albumItems.getAlbumType();
                    // The fast scroller follows the same pattern: its bottom margin is the
                    // dimension resource only when the tab bar is reported visible, and it stays
                    // 0f otherwise.
                    tabBarVisible = albumItems.isTabBarVisible(fastScroller);
                } else {
                    tabBarVisible = false;
                    albumType = null;
                }
                if (albumTypeFlags != 0) {
                    dirtyFlags |= tabBarVisible ? 0x4000L : 0x2000L;
                }
                // The toolbar's album-type flag is true only for AlbumType.ALBUM_TYPE; a null
                // albumItems gives a null type and therefore false.
                albumTypeActive = albumType == AlbumType.ALBUM_TYPE;
                if (tabBarVisible) {
                    fastScrollerMarginBottom = fastScroller.getResources().getDimension(2131166267);
                }
            } else {
                albumTypeActive = false;
            }
            albumItemsSelectedFilesCount = (dirtyFlags & 0x421L) != 0 && albumItems != null ? albumItems.getSelectedFilesCount() : 0;
            if ((dirtyFlags & 0x501L) != 0) {
                // The label text depends on whether preparation is in progress, so both values are
                // recomputed under mask 0x501.
                boolean preparationInProgress = albumItems != null ? albumItems.isPreparationInProgress() : false;
                if (albumItems != null) {
                    albumLabel = albumItems.getAlbumLabel(getRoot().getContext(), preparationInProgress);
                } else {
                    albumLabel = null;
                }
            } else {
                albumLabel = null;
            }
            long nameFlags = dirtyFlags & 0x411L;
            if (nameFlags != 0) {
                if (albumItems != null) {
                    name = albumItems.getName();
                } else {
                    name = null;
                }
                if (name != null) {
                    // Only an empty string counts as empty; a null name leaves nameEmpty false.
                    nameEmpty = name.equals("");
                } else {
                    nameEmpty = false;
                }
                if (nameFlags != 0) {
                    dirtyFlags |= nameEmpty ? 0x100000L : 0x80000L;
                }
            } else {
                nameEmpty = false;
                name = null;
            }
            if ((dirtyFlags & 0x681L) != 0) {
                if (albumItems != null) {
                    showEmpty = albumItems.isShowEmpty();
                } else {
                    showEmpty = false;
                }
                if ((dirtyFlags & 0x481L) != 0) {
                    if (showEmpty) {
                        dirtyFlags |= 0x401000L;
                    } else {
                        dirtyFlags |= 0x200800L;
                    }
                }
                long showEmptyFlags = dirtyFlags & 0x481L;
                if (showEmptyFlags != 0) {
                    // The empty state swaps visibility. If showEmpty is true, tvSortTitle shows
                    // and videos and contentText are hidden; if it is false, the reverse happens.
                    tvSortTitleVisibility = showEmpty ? 0 : 8;
                    videosVisibility = showEmpty ? 8 : 0;
                } else {
                    tvSortTitleVisibility = 0;
                    videosVisibility = 0;
                }
                notShowEmpty = !showEmpty;
                if (showEmptyFlags != 0) {
                    if (!showEmpty) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x681L) != 0) {
                    if (!showEmpty) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x481L) != 0) {
                    contentTextVisibility = !showEmpty ? 0 : 8;
                } else {
                    contentTextVisibility = 0;
                }
            } else {
                showEmpty = false;
                notShowEmpty = false;
                contentTextVisibility = 0;
                tvSortTitleVisibility = 0;
                videosVisibility = 0;
            }
        } else {
            albumTypeActive = false;
            albumItemsSelectedFilesCount = 0;
            photoSelectionVisibility = 0;
            notSelectionMode = false;
            showEmpty = false;
            nameEmpty = false;
            notShowEmpty = false;
            contentTextVisibility = 0;
            tvSortTitleVisibility = 0;
            videosVisibility = 0;
            fastScrollerMarginBottom = 0f;
            videosRvMarginBottom = 0f;
            albumLabel = null;
            name = null;
        }
        // Title example: name "" gives the string resource, "Trip" gives "Trip", and null gives
        // null. Outside mask 0x411 the title is never set.
        String title = (dirtyFlags & 0x411L) != 0 ? nameEmpty ? getRoot().getResources().getString(2131951677) : name : defaultTitle;
        // Bit 0x4000000 marks non-selection mode. showEmpty is re-read here because if only bit
        // 0x40 is dirty, mask 0x681 did not run and notShowEmpty would stay false, which would
        // wrongly hide the sorting bar.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (albumItems != null) {
                showEmpty = albumItems.isShowEmpty();
            }
            if ((dirtyFlags & 0x481L) != 0) {
                if (showEmpty) {
                    dirtyFlags |= 0x401000L;
                } else {
                    dirtyFlags |= 0x200800L;
                }
            }
            notShowEmpty = !showEmpty;
            if ((dirtyFlags & 0x481L) != 0) {
                if (!showEmpty) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x681L) != 0) {
                if (!showEmpty) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
        }
        long sortingFlags = dirtyFlags & 0x4c1L;
        int layoutSortingVisibility;
        if (sortingFlags != 0) {
            boolean showSorting;
            // The sorting bar shows only outside selection mode and with content present;
            // otherwise it is GONE.
            if (notSelectionMode) {
                showSorting = notShowEmpty;
            } else {
                showSorting = false;
            }
            if (sortingFlags != 0) {
                dirtyFlags |= showSorting ? 0x10000L : 0x8000L;
            }
            layoutSortingVisibility = showSorting ? 0 : goneVisibility;
        } else {
            layoutSortingVisibility = 0;
        }
        // The fast scroller shows only when content is not empty and getScrolledToTop3 reports
        // false. With a null album, notShowEmpty is true and the scrolled check reads false, so
        // the scroller becomes visible.
        boolean fastScrollerVisible = (dirtyFlags & 0x40000000L) != 0 ? !(albumItems != null ? albumItems.getScrolledToTop3() : false) : false;
        long fastScrollerFlags = dirtyFlags & 0x681L;
        if (fastScrollerFlags == 0 || !notShowEmpty) {
            fastScrollerVisible = false;
        }
        if (fastScrollerFlags != 0) {
                fastScroller.setVisibility(AndroidBindingUtils.toVisibility(fastScrollerVisible));
        }
        // The sorting include receives the album object, and the toolbar's album-type flag and the
        // fast scroller's margin are refreshed, whenever the album bit or the invalidation bit is
        // set.
        if ((dirtyFlags & 0x401L) != 0) {

                BindingAdapters.setMarginBottom(fastScroller, fastScrollerMarginBottom);
                layoutSorting.setAlbumItems(albumItems);
                layoutToolbar.setAlbumTypeActive(albumTypeActive);
        }
        // The fixed toolbar settings are pushed only on full invalidation, bit 0x400.
        if ((dirtyFlags & 0x400L) != 0) {

                layoutToolbar.setBackEnabled(true);
                layoutToolbar.setPlusEnabled(true);
                layoutToolbar.setTitleEnabled(false);
        }
        if ((dirtyFlags & 0x4c1L) != 0) {

                layoutSorting.getRoot().setVisibility(layoutSortingVisibility);
        }
        if ((dirtyFlags & 0x411L) != 0) {

                layoutToolbar.setTitle(title);
        }
        if ((dirtyFlags & 0x408L) != 0) {

                photoSelectionView.setCloseSelectionClickListener(closeSelectionClickListener);
        }
        if ((dirtyFlags & 0x421L) != 0) {
                // Example: a change to property 471 alone leaves dirtyFlags at 0x20. 0x20 & 0x421
                // is nonzero, so only the count is pushed, while 0x441, 0x481 and the other masks
                // skip their views.
                photoSelectionView.setSelectedCount(albumItemsSelectedFilesCount);
        }
        if ((dirtyFlags & 0x441L) != 0) {

                photoSelectionView.getRoot().setVisibility(photoSelectionVisibility);
                BindingAdapters.setMarginBottom(videosRv, videosRvMarginBottom);
        }
        if ((dirtyFlags & 0x501L) != 0) {

                TextViewBindingAdapter.setText(tvSortTitle, albumLabel);
        }

        if ((dirtyFlags & 0x481L) != 0) {
                tvSortTitle.setVisibility(tvSortTitleVisibility);
                videos.setVisibility(videosVisibility);
                contentText.setVisibility(contentTextVisibility);
        }


        // The included bindings execute last, after receiving the values set above, so they render
        // in the same pass.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(photoSelectionView);
        executeBindingsOn(layoutSorting);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x400.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a photos screen layout to a PhotosVo, a DevicePermissionsVo and three click listeners, and
 * pushes the derived values into its own views and nine included layouts. The constructor maps the
 * view tree into numbered slots, hands them to the superclass, registers the includes, tags the
 * root and calls invalidateAll. Setters and observable callbacks only store values and OR bits
 * into dirtyFlags, and requestRebind schedules a pass. executeBindings takes and clears both masks
 * under the lock, recomputes only the values whose mask bits are set, writes only the matching
 * views, and then runs each include's pending bindings. dirtyFlags and extraDirtyFlags are the
 * shared state, and every access to the fields goes through synchronized (this).
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import tr.com.sysabex.data.ui.DevicePermissionsVo;
import tr.com.sysabex.data.ui.PhotosVo;
import tr.com.sysabex.ui.view.recycler.GridRecyclerView;
import tr.com.sysabex.ui.view.recyclerviewfastscroll.FastScroller;
import tr.com.sysabex.ui.main.photos.item.PhotosPresenter;
import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.util.android.databinding.ImageBindingAdapters;

/**
 * Extends PhotoGalleryBinding, which holds the shared view fields, so this class only wires the
 * includes and computes the bound values.
 */
public class PhotosScreenBinding
        extends PhotoGalleryBinding {

    /**
     * Maps a view id to its slot in the bindings array, for id-only views that have no include
     * entry. It is filled once in the static block and passed to mapBindings by the public
     * constructor.
     */
    @Nullable
    private static final SparseIntArray viewIdToIndex;
    /**
     * Records, for each parent binding index, which include layouts sit under it and which slots
     * they fill. The 24 must equal the slot count passed to mapBindings, or the casts in the
     * private constructor would index past the array.
     */
    @Nullable
    private static final IncludedLayouts includedLayouts = new IncludedLayouts(24);

    static {
        // Includes nested under binding index 1 take slots 13 to 16 of the bindings array, and the
        // constructor casts those slots to the matching include binding types.
        includedLayouts.setIncludes(1, new String[]{
                        "include_sync_type_filter",
                        "include_photo_selection",
                        "include_auto_sync_disabled_banner",
                        "include_device_settings_banner"},
                new int[]{13, 14, 15, 16},
                new int[]{R.layout.include_sync_type_filter,
                        R.layout.include_photo_selection,
                        R.layout.include_auto_sync_disabled_banner,
                        R.layout.include_device_settings_banner});
        // The toolbar and warning banner hang under index 2 and land in slots 11 and 12.
        includedLayouts.setIncludes(2,
                new String[]{"layout_toolbar_main", "include_photos_warning_banner"},
                new int[]{11, 12},
                new int[]{R.layout.layout_toolbar_main, R.layout.include_photos_warning_banner});
        // The gallery access empty screen is included under index 10 and lands in slot 17.
        includedLayouts.setIncludes(10,
                new String[]{"include_gallery_access_empty_screen"},
                new int[]{17},
                new int[]{R.layout.include_gallery_access_empty_screen});
        // Includes placed directly under the root (index 0) fill slots 18 and 19.
        includedLayouts.setIncludes(0,
                new String[]{"include_bottom_horizontal_floating_button", "include_ai_select_mode"},
                new int[]{18, 19},
                new int[]{R.layout.include_bottom_horizontal_floating_button, R.layout.include_ai_select_mode});
        // Views with ids but no binding expressions get slots 20 to 23, which keeps the total at
        // the 24 passed to mapBindings.
        viewIdToIndex = new SparseIntArray();
        // The constructor casts slot 20 to CoordinatorLayout, so this id must belong to that view.
        viewIdToIndex.put(2131362112, 20);
        // Slots 21, 22 and 23 are cast to CollapsingToolbarLayout, SwipeRefreshLayout and
        // RecyclerView in the private constructor, in that order.
        viewIdToIndex.put(R.id.collapsingToolbarLayout, 21);
        viewIdToIndex.put(R.id.swipeRefreshLayout, 22);
        viewIdToIndex.put(R.id.rvPhotos, 23);
    }

    /**
     * Slot 0, the view that parent index 0 in the static block refers to. Its tag is cleared in
     * the constructor.
     */
    @NonNull
    private final ConstraintLayout constraintLayout;
    /**
     * Slot 2, the parent index under which the toolbar and warning banner includes are registered.
     */
    @NonNull
    private final LinearLayout contentLayout;
    /**
     * Slot 7. executeBindings sets its drawable from the sync type icon whenever the 0x800000 bit,
     * a photos replacement or a full invalidation is pending.
     */
    @NonNull
    private final ImageView statusImage;
    /**
     * Slot 9. It receives the filter subtitle text and is made visible only when that subtitle is
     * non-null.
     */
    @NonNull
    private final TextView subtitleText;
    /**
     * Slot 13. It receives the menu listener, pinned state, icon, active flag, title and its own
     * root visibility in executeBindings.
     */
    @Nullable
    private final SyncTypeBinding syncTypeFilter;
    /**
     * Slot 14. It receives the close-selection listener, the selected count and its root
     * visibility.
     */
    @Nullable
    private final IncludePhotoSelection photoSelection;
    /**
     * Slot 18. It gets the whole PhotosVo, the floating button listener and a root visibility that
     * follows whether photos returns a floating button.
     */
    @Nullable
    private final PhotosBinding bottomFloatingButton;
    /**
     * Both masks start all set, so any rebind that runs before invalidateAll treats every
     * expression as dirty.
     */
    private long dirtyFlags = -1;
    /**
     * Second mask. executeBindings copies it into a local and clears the field; the outcome bits
     * it adds later go into that local only, so they steer the current pass and are gone
     * afterwards.
     */
    private long extraDirtyFlags = -1L;

    /**
     * Takes a root that has already been inflated from the matching layout, since mapBindings
     * looks up the ids and include tags from the static tables.
     */
    public PhotosScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 24-slot array indexed as in the static
        // block above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includedLayouts, viewIdToIndex));
    }

    /**
     * The fields used below, such as appBarLayout and fastScroller, are assigned by the superclass
     * from the casts in the super call, so they are only usable after it returns.
     */
    private PhotosScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots that onFieldChange switches over (localFieldId 0
        // to 8). The slot indices cast here must match the static tables.
        super(bindingComponent, root, 9,
                (AppBarLayout) bindings[1],
                (AiBannerBinding) bindings[19],
                (AutoSyncBanner) bindings[15],
                (CoordinatorLayout) bindings[20],
                (CollapsingToolbarLayout) bindings[21],
                (DeviceSettingsBanner) bindings[16],
                (FastScroller) bindings[5],
                (GalleryAccessEmptyScreenBinding) bindings[17],
                (LinearLayout) bindings[6],
                (NestedScrollView) bindings[10],
                (RecyclerView) bindings[23],
                (GridRecyclerView) bindings[3],
                (SwipeRefreshLayout) bindings[22],
                (MainToolbar) bindings[11],
                (TextView) bindings[8],
                (TextView) bindings[4],
                (PhotosWarningBanner) bindings[12]);

        // Clearing the tags stops these views from being mapped again as binding placeholders.
        this.appBarLayout.setTag(null);
        // aiSelectLayout was cast from slot 19, one of the includes placed directly under the
        // root.
        setContainedBinding(this.aiSelectLayout);
        setContainedBinding(this.autoSyncDisabledBanner);
        setContainedBinding(this.deviceSettingsBanner);
        // The scroller carries a binding expression (its visibility), so its tag is cleared like
        // the other bound views.
        this.fastScroller.setTag(null);
        setContainedBinding(this.galleryAccessEmptyScreen);
        this.emptyScreenLayout.setTag(null);
        // Slot 0 is the root view itself, the parent for the floating button and AI select
        // includes.
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        // Slot 18 is the first of the two includes registered under index 0 in the static block.
        this.bottomFloatingButton = (PhotosBinding) bindings[18];
        // Each include must be registered as contained so its changes propagate up and its
        // lifecycle follows this binding.
        setContainedBinding(this.bottomFloatingButton);
        // Slots 13 and 14 are the first two includes under index 1, in the order their layout
        // names are listed.
        this.syncTypeFilter = (SyncTypeBinding) bindings[13];
        setContainedBinding(this.syncTypeFilter);
        // The cast type must match the include layout registered for slot 14.
        this.photoSelection = (IncludePhotoSelection) bindings[14];
        setContainedBinding(this.photoSelection);
        // Slot 2 is also a parent index in the static block, so its includes are mapped before
        // this line runs.
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.statusImage = (ImageView) bindings[7];
        this.statusImage.setTag(null);
        this.subtitleText = (TextView) bindings[9];
        this.subtitleText.setTag(null);
        // galleryAccessScroll is the NestedScrollView cast from slot 10, which is also the parent
        // of the gallery access empty screen include.
        this.galleryAccessScroll.setTag(null);
        // photoRecyclerView is the GridRecyclerView from slot 3. Its visibility and bottom margin
        // are written in executeBindings.
        this.photoRecyclerView.setTag(null);
        setContainedBinding(this.mainToolbar);
        this.emptyDescription.setTag(null);
        this.photoStickyHeader.setTag(null);
        setContainedBinding(this.warningBanner);
        // setRootTag must run before invalidateAll so the root is associated with this binding
        // when the first rebind is scheduled.
        setRootTag(root);
        // Queues the first full pass. Every mask in executeBindings contains bit 0x80000000000, so
        // that pass writes every bound view once.
        invalidateAll();
    }

    /**
     * Resets this binding's masks, resets each include, then schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the "invalidate all" bit; every executeBindings mask includes it, so every
            // expression is recomputed once. Recomputed expressions add further bits of their own.
            dirtyFlags = 0x80000000000L;
            // The outcome bits in the second mask are rebuilt inside executeBindings, so a full
            // invalidation needs none of them set here.
            extraDirtyFlags = 0L;
        }
        // Children are invalidated separately because their dirty state is not part of these
        // masks.
        mainToolbar.invalidateAll();
        // The order matches the order the includes are run at the end of executeBindings.
        warningBanner.invalidateAll();
        syncTypeFilter.invalidateAll();
        photoSelection.invalidateAll();
        autoSyncDisabledBanner.invalidateAll();
        deviceSettingsBanner.invalidateAll();
        galleryAccessEmptyScreen.invalidateAll();
        bottomFloatingButton.invalidateAll();
        aiSelectLayout.invalidateAll();
        // Only schedules the pass; no view is written until executeBindings runs.
        requestRebind();
    }

    /**
     * Reports pending work from this binding's own flags first, then from each include in turn.
     */
    @Override
    public boolean hasPendingBindings() {
        // Only the two masks are read under the lock. The include checks below run outside it
        // because each include keeps its own state.
        synchronized (this) {
            if (dirtyFlags != 0 || extraDirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first include that reports pending work, so later includes are not
        // queried once one returns true.
        if (mainToolbar.hasPendingBindings()) {
            return true;
        }
        if (warningBanner.hasPendingBindings()) {
            return true;
        }
        if (syncTypeFilter.hasPendingBindings()) {
            return true;
        }
        if (photoSelection.hasPendingBindings()) {
            return true;
        }
        if (autoSyncDisabledBanner.hasPendingBindings()) {
            return true;
        }
        if (deviceSettingsBanner.hasPendingBindings()) {
            return true;
        }
        if (galleryAccessEmptyScreen.hasPendingBindings()) {
            return true;
        }
        if (bottomFloatingButton.hasPendingBindings()) {
            return true;
        }
        if (aiSelectLayout.hasPendingBindings()) {
            return true;
        }
        // Reached only when both masks are zero and no include has pending work.
        return false;
    }

    /**
     * Passes the same owner to every include so each of them observes with it, not only this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainToolbar.setLifecycleOwner(lifecycleOwner);
        warningBanner.setLifecycleOwner(lifecycleOwner);
        syncTypeFilter.setLifecycleOwner(lifecycleOwner);
        photoSelection.setLifecycleOwner(lifecycleOwner);
        autoSyncDisabledBanner.setLifecycleOwner(lifecycleOwner);
        deviceSettingsBanner.setLifecycleOwner(lifecycleOwner);
        galleryAccessEmptyScreen.setLifecycleOwner(lifecycleOwner);
        bottomFloatingButton.setLifecycleOwner(lifecycleOwner);
        aiSelectLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each id matches the one the related setter passes to notifyPropertyChanged, for example 411
     * for setPhotos. A value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Becomes false only for an id not handled here, so the caller can tell that this binding
        // has no such variable.
        boolean variableSet = true;
        if (93 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (421 == variableId) {
            // setStatus only stores the value. It sets no dirty bit and requests no rebind, so
            // nothing bound refreshes when it changes.
            setStatus((PhotosPresenter) variable);
        } else if (223 == variableId) {
            setMenuClickListener((View.OnClickListener) variable);
        } else if (228 == variableId) {
            setFloatingButtonClickListener((PhotosVo.FloatingButtonClickListener) variable);
        } else if (151 == variableId) {
            setDevicePermissions((DevicePermissionsVo) variable);
        } else if (411 == variableId) {
            setPhotos((PhotosVo) variable);
        } else {
            // Unknown ids are ignored without changing any state.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * localFieldId is the slot passed to updateRegistration: 2 for the gallery access VO, 4 for
     * devicePermissions and 8 for photos. For a whole-object change (fieldId 0) each handler sets
     * bit 1 << localFieldId; slot 8, for example, sets 0x100.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onDeviceSettingsBannerChanged((DeviceSettingsBanner) object, fieldId);
            case 1:
                return onToolbarChanged((MainToolbar) object, fieldId);
            case 2:
                return onGalleryAccessEmptyScreenChanged((PhotosVo.GalleryAccessEmptyScreenVo) object, fieldId);
            case 3:
                return onGalleryAccessEmptyChanged((GalleryAccessEmptyScreenBinding) object, fieldId);
            case 4:
                return onDevicePermissionsChanged((DevicePermissionsVo) object, fieldId);
            case 5:
                return onAutoSyncBannerChanged((AutoSyncBanner) object, fieldId);
            case 6:
                return onAiSelectLayoutChanged((AiBannerBinding) object, fieldId);
            case 7:
                return onPhotosWarningBannerChanged((PhotosWarningBanner) object, fieldId);
            case 8:
                return onPhotosVoChanged((PhotosVo) object, fieldId);
        }
        // A slot outside 0 to 8 sets no bit and reports no change.
        return false;
    }

    /**
     * A fieldId of 0 means the whole observable changed; other property ids are ignored here.
     */
    private boolean onPhotosWarningBannerChanged(PhotosWarningBanner warningBanner, int fieldId) {
        // Bit 0x80 is slot 7 shifted into place, the same rule every handler follows for a
        // whole-object change.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each property id sets the bits of the expressions that read it. Composite masks such as
     * 0x110800000 also dirty the derived values that depend on that property.
     */
    private boolean onPhotosVoChanged(PhotosVo photosVo, int fieldId) {
        // fieldId 0 sets 0x100, the same bit setPhotos uses, so every photos-derived value is
        // recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 49) {
            synchronized (this) {
                dirtyFlags |= 0x200000L;
            }
            return true;
        } else if (fieldId == 13) {
            synchronized (this) {
                dirtyFlags |= 0x400000L;
            }
            return true;
        } else if (fieldId == 544) {
            synchronized (this) {
                // Marks one derived expression and the filter text block together, so a change to
                // this property refreshes both.
                dirtyFlags |= 0x110800000L;
            }
            return true;
        } else if (fieldId == 116) {
            synchronized (this) {
                dirtyFlags |= 0x111000000L;
            }
            return true;
        } else if (fieldId == 474) {
            synchronized (this) {
                dirtyFlags |= 0x102000000L;
            }
            return true;
        } else if (fieldId == 471) {
            synchronized (this) {
                dirtyFlags |= 0x4000000L;
            }
            return true;
        } else if (fieldId == 43) {
            synchronized (this) {
                dirtyFlags |= 0x8000000L;
            }
            return true;
        } else if (fieldId == 253) {
            synchronized (this) {
                dirtyFlags |= 0x10000000L;
            }
            return true;
        } else if (fieldId == 248) {
            synchronized (this) {
                dirtyFlags |= 0x10000000L;
            }
            return true;
        } else if (fieldId == 153) {
            synchronized (this) {
                dirtyFlags |= 0x10000000L;
            }
            return true;
        } else if (fieldId == 44) {
            synchronized (this) {
                dirtyFlags |= 0x110000000L;
            }
            return true;
        } else if (fieldId == 152) {
            synchronized (this) {
                dirtyFlags |= 0x10000000L;
            }
            return true;
        } else if (fieldId == 251) {
            synchronized (this) {
                dirtyFlags |= 0x10000000L;
            }
            return true;
        } else if (fieldId == 374) {
            synchronized (this) {
                dirtyFlags |= 0x20000000L;
            }
            return true;
        } else if (fieldId == 531) {
            synchronized (this) {
                dirtyFlags |= 0x20000000L;
            }
            return true;
        } else if (fieldId == 497) {
            synchronized (this) {
                dirtyFlags |= 0x140000000L;
            }
            return true;
        } else if (fieldId == 459) {
            synchronized (this) {
                dirtyFlags |= 0x80000000L;
            }
            return true;
        } else if (fieldId == 419) {
            synchronized (this) {
                dirtyFlags |= 0x100000000L;
            }
            return true;
        } else if (fieldId == 227) {
            synchronized (this) {
                dirtyFlags |= 0x100000000L;
            }
            return true;
        } else if (fieldId == 115) {
            synchronized (this) {
                dirtyFlags |= 0x100000000L;
            }
            return true;
        } else if (fieldId == 586) {
            synchronized (this) {
                dirtyFlags |= 0x100000000L;
            }
            return true;
        } else if (fieldId == 12) {
            synchronized (this) {
                dirtyFlags |= 0x200000000L;
            }
            return true;
        }
        // Property ids not listed leave the masks unchanged and report no change.
        return false;
    }

    private boolean onAutoSyncBannerChanged(AutoSyncBanner autoSyncDisabledBanner, int fieldId) {
        // Bit 0x20 is slot 5 shifted into place.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every individual permission property collapses onto 0x8000, the bit that drives the device
     * settings banner.
     */
    private boolean onDevicePermissionsChanged(DevicePermissionsVo devicePermissionsVo, int fieldId) {
        // fieldId 0 sets 0x10, the same bit setDevicePermissions uses.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 108) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == 514) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == 407) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == 62) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == 382) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == 23) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1 is slot 0 shifted into place.
     */
    private boolean onDeviceSettingsBannerChanged(DeviceSettingsBanner deviceSettingsBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 is slot 3 shifted into place.
     */
    private boolean onGalleryAccessEmptyChanged(GalleryAccessEmptyScreenBinding includeGalleryAccessEmptyScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * A changed message or visibility on the nested VO dirties 0x2000, which the gallery
     * visibility branches include.
     */
    private boolean onGalleryAccessEmptyScreenChanged(PhotosVo.GalleryAccessEmptyScreenVo photosVoGalleryAccessEmptyScreenVo, int fieldId) {
        // fieldId 0 sets 0x4, which also makes executeBindings fetch the VO again and pass it to
        // the gallery include.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 608) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 243) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 is slot 1 shifted into place.
     */
    private boolean onToolbarChanged(MainToolbar toolbarMain, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 is slot 6 shifted into place.
     */
    private boolean onAiSelectLayoutChanged(AiBannerBinding aiSelectLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * The listener is handed to photoSelection as its close-selection listener in executeBindings.
     */
    @Override
    public void setClickListener(@Nullable View.OnClickListener closeSelectionClickListener) {
        this.clickListener = closeSelectionClickListener;
        synchronized (this) {
            // Bit 0x200 is read only by the close-selection listener write.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(93);
        // The rebind is what delivers the new listener; storing the field alone changes no view.
        super.requestRebind();
    }

    /**
     * Only the field is assigned here.
     */
    @Override
    public void setStatus(@Nullable PhotosPresenter presenter) {

        this.status = presenter;
    }

    /**
     * The listener reaches the view as syncTypeFilter's filter click listener.
     */
    @Override
    public void setMenuClickListener(@Nullable View.OnClickListener filterClickListener) {
        this.menuClickListener = filterClickListener;
        synchronized (this) {
            // Bit 0x800 guards only that listener write.
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    /**
     * Stored and forwarded to bottomFloatingButton in executeBindings.
     */
    @Override
    public void setFloatingButtonClickListener(@Nullable PhotosVo.FloatingButtonClickListener floatingButtonClickListener) {
        this.floatingButtonClickListener = floatingButtonClickListener;
        synchronized (this) {
            // Bit 0x1000 guards only the forwarding to bottomFloatingButton.
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }

    @Override
    public void setDevicePermissions(@Nullable DevicePermissionsVo devicePermissions) {
        // Re-registers the observer on the new object so changes to the old one stop marking this
        // binding dirty.
        updateRegistration(4, devicePermissions);
        this.devicePermissions = devicePermissions;
        synchronized (this) {
            // Bit 0x10 is in the permission-read mask and the device settings mask, so both are
            // recomputed with the new object.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public void setPhotos(@Nullable PhotosVo photos) {
        // Same re-registration rule for photos, in slot 8. A null value simply unregisters.
        updateRegistration(8, photos);
        this.photos = photos;
        synchronized (this) {
            // Every photos-derived mask includes 0x100. For example, 0xfffffe0e114 & 0x100 is
            // non-zero, so the whole photos block runs.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(411);
        super.requestRebind();
    }

    /**
     * Runs on the pass that requestRebind schedules. It computes all values first, then writes
     * views, then runs the includes, so no include runs before its inputs are set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long extraDirtyFlags;
        // Taking and clearing the masks in one locked step means a change that arrives during the
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
            extraDirtyFlags = this.extraDirtyFlags;
            this.extraDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works from one set of values even if
        // a setter runs meanwhile.
        View.OnClickListener clickListener = this.clickListener;
        View.OnClickListener menuClickListener = this.menuClickListener;
        PhotosVo.FloatingButtonClickListener floatingButtonClickListener = this.floatingButtonClickListener;
        DevicePermissionsVo devicePermissions = this.devicePermissions;
        PhotosVo photos = this.photos;

        // permission flags are read so that their changes are tracked
        if ((0x800001f0010L & dirtyFlags) != 0) {
            if ((0x80000020010L & dirtyFlags) != 0 && devicePermissions != null) {
                devicePermissions.isMediaAccessGranted();
            }
            if ((0x80000100010L & dirtyFlags) != 0 && devicePermissions != null) {
                devicePermissions.isNotificationAccessGranted();
            }
            if ((0x80000010010L & dirtyFlags) != 0 && devicePermissions != null) {
                devicePermissions.isBackgroundDataAllowed();
            }
            if ((0x80000040010L & dirtyFlags) != 0 && devicePermissions != null) {
                devicePermissions.isBatteryOptimizationIgnored();
            }
            if ((0x80000080010L & dirtyFlags) != 0 && devicePermissions != null) {
                devicePermissions.isLocationAccessGranted();
            }
        }

        // Stays 0 unless the filter is pinned, which gives the recycler no bottom margin.
        float photoRecyclerViewMarginBottom = 0;
        PhotosVo.GalleryAccessEmptyScreenVo galleryAccessEmptyScreenVo = null;
        // Held as Object because only its nullness is used: non-null shows the floating button
        // include and null hides it.
        Object floatingButton = null;
        boolean fastScrollerVisible = false;
        // Each local declared here is assigned on every path through the next block, from photos
        // when its bit is set and from a default otherwise.
        boolean deviceSettingsBannerAllowed;
        int selectedFilesCount;
        boolean notSelectionMode;
        int floatingButtonVisibility;
        int galleryAccessScrollVisibility;
        Drawable syncTypeIcon;
        String toolbarTitle;
        int stickyHeaderAlpha;
        int photoSelectionVisibility;
        boolean aiSelectMode;
        boolean showEmptyView;
        boolean hasSubtitle;
        boolean filterPinned;
        boolean galleryAccessVisible;
        Drawable filterIcon;
        int autoSyncBannerVisibility;
        int bottomOffset;
        boolean notShowEmptyView;
        boolean galleryAccessHidden;
        String emptyDescriptionText;
        String subtitle;
        String filterTitle;
        boolean filterActive;

        // This mask covers every bit that any photos-derived value depends on. When none is set,
        // the else branch falls back to defaults that are never applied.
        if ((0xfffffe0e114L & dirtyFlags) != 0) {
            if ((dirtyFlags & 0xc0000000100L) != 0 && photos != null) {
                photos.isBottomBarVisible();
            }
            // showEmptyView feeds the empty layout, sticky header and fast scroller. Its outcome
            // sets bits that the later branch logic reads.
            long showEmptyViewDirty = dirtyFlags & 0x800c0002104L;
            // With photos null, showEmptyView is false, so the list side is taken and the empty
            // layout stays hidden.
            if (showEmptyViewDirty != 0) {
                if (photos != null) {
                    showEmptyView = photos.isShowEmptyView();
                } else {
                    showEmptyView = false;
                }
                if ((dirtyFlags & 0x80040002104L) != 0) {
                    // 512 or 256 in extraDirtyFlags records which side of showEmptyView was taken,
                    // for the gallery re-read below.
                    extraDirtyFlags |= showEmptyView ? 512L : 256L;
                }
                // The negation is kept because the sticky header and fast scroller branches below
                // test the not-empty side.
                notShowEmptyView = !showEmptyView;
                if (showEmptyViewDirty != 0) {
                    // Bit 1 << 45 marks the not-empty side and is what later lets
                    // fastScrollerAllowed be read from isListEmpty.
                    if (!showEmptyView) {
                        dirtyFlags |= 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }
                // Bit 1 << 51 marks the not-empty side for the gallery re-read after this block.
                if ((dirtyFlags & 0x80040002104L) != 0) {
                    if (!showEmptyView) {
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
            } else {
                showEmptyView = false;
                notShowEmptyView = false;
            }
            // The VO is fetched when it was replaced (0x4), when its message or visibility changed
            // (0x2000), or when photos changed or everything was invalidated.
            if ((dirtyFlags & 0x80000006104L) != 0) {
                if (photos != null) {
                    galleryAccessEmptyScreenVo = photos.getGalleryAccessEmptyScreenVo();
                } else {
                    galleryAccessEmptyScreenVo = null;
                }
                // Registers slot 2 on whatever VO photos now returns. Null clears the observer,
                // and a new instance is tracked instead of the old one.
                updateRegistration(2, galleryAccessEmptyScreenVo);
                if ((dirtyFlags & 0x80000004104L) != 0 && galleryAccessEmptyScreenVo != null) {
                    galleryAccessEmptyScreenVo.getMessage();
                }
                // Visibility of the gallery VO decides whether the gallery screen or the photo
                // list is shown.
                long galleryAccessDirty = dirtyFlags & 0x80000002104L;
                if (galleryAccessDirty != 0) {
                    if (galleryAccessEmptyScreenVo != null) {
                        galleryAccessVisible = galleryAccessEmptyScreenVo.isVisible();
                    } else {
                        galleryAccessVisible = false;
                    }
                    if (galleryAccessDirty != 0) {
                        if (galleryAccessVisible) {
                            dirtyFlags |= 0x20000000000000L;
                        } else {
                            dirtyFlags |= 0x10000000000000L;
                        }
                    }
                    // Hidden is kept as its own value because the sticky header, filter bar, fast
                    // scroller and recycler all require the gallery screen to be hidden.
                    galleryAccessHidden = !galleryAccessVisible;
                    // 0 is View.VISIBLE and 8 is View.GONE, as with the other visibility ints in
                    // this method.
                    galleryAccessScrollVisibility = galleryAccessVisible ? 0 : 8;
                } else {
                    galleryAccessHidden = false;
                    galleryAccessVisible = false;
                    galleryAccessScrollVisibility = 0;
                }
            } else {
                galleryAccessEmptyScreenVo = null;
                galleryAccessHidden = false;
                galleryAccessVisible = false;
                galleryAccessScrollVisibility = 0;
            }
            if ((dirtyFlags & 0x80400000100L) != 0 && photos != null) {
                photos.isAutoSyncEnabled();
            }
            // Bits 0x800000 and 0x1000000 both lead here; only 0x800000 also refreshes the status
            // icon.
            if ((dirtyFlags & 0x80001800100L) != 0) {
                int contentType;
                int syncType;
                if (photos != null) {
                    // Both values are read once and passed to every filter getter below, so title,
                    // subtitle, icon and description all describe the same filter state.
                    contentType = photos.getContentType();
                    syncType = photos.getSyncType();
                } else {
                    // A null photos uses 0 for both sync and content type, and every filter text
                    // and icon below becomes null.
                    contentType = 0;
                    syncType = 0;
                }
                if (photos != null) {
                    filterActive = photos.isFilterActive(syncType, contentType);
                    // The root view's context is used so these getters can resolve localized
                    // strings and drawables.
                    subtitle = photos.getFilterSubtitle(getRoot().getContext(), syncType, contentType);
                    filterIcon = photos.getFilterIcon(getRoot().getContext(), syncType, contentType);
                    filterTitle = photos.getFilterTitle(getRoot().getContext(), syncType, contentType);
                    emptyDescriptionText = photos.getEmptyDescription(getRoot().getContext(), syncType, contentType);
                } else {
                    filterTitle = null;
                    emptyDescriptionText = null;
                    filterIcon = null;
                    subtitle = null;
                    filterActive = false;
                }
                // A null subtitle hides the subtitle text view rather than showing it empty.
                hasSubtitle = subtitle != null;
                // The icon depends on sync type alone, and is only re-read when 0x800000, 0x100 or
                // the invalidate-all bit is set.
                if ((dirtyFlags & 0x80000800100L) != 0 && photos != null) {
                    syncTypeIcon = photos.getSyncTypeIcon(getRoot().getContext(), syncType);
                } else {
                    syncTypeIcon = null;
                }
            } else {
                syncTypeIcon = null;
                emptyDescriptionText = null;
                filterIcon = null;
                subtitle = null;
                filterTitle = null;
                hasSubtitle = false;
                filterActive = false;
            }
            if ((dirtyFlags & 0x82000000100L) != 0 && photos != null) {
                photos.getHasQuotaLimit();
            }
            // The banner is driven by bit 0x8000000, by a photos replacement or by a full
            // invalidation.
            long autoSyncBannerDirty = dirtyFlags & 0x80008000100L;
            if (autoSyncBannerDirty != 0) {
                boolean autoSyncBannerShown;
                if (photos != null) {
                    autoSyncBannerShown = photos.isAutoSyncBannerVisible();
                } else {
                    autoSyncBannerShown = false;
                }
                // Bits 63 and 62 record the banner outcome; each branch sets exactly one of them.
                if (autoSyncBannerDirty != 0) {
                    // The top two bits of the long record which way the banner flag went;
                    // Long.MIN_VALUE is bit 63.
                    dirtyFlags |= autoSyncBannerShown ? Long.MIN_VALUE : 4611686018427387904L;
                }
                // Visible (0) only when photos says the banner is shown; false or a null photos
                // gives 8.
                if (!autoSyncBannerShown) {
                    autoSyncBannerVisibility = 8;
                } else {
                    autoSyncBannerVisibility = 0;
                }
            } else {
                autoSyncBannerVisibility = 0;
            }
            if ((dirtyFlags & 0x88000000100L) != 0 && photos != null) {
                photos.isQuotaExceeded();
            }
            // Derived from both photos and devicePermissions (bit 0x10), so a change in either
            // recomputes the banner.
            long deviceSettingsAllowedDirty = dirtyFlags & 0x80010008110L;
            // Allowed means photos permits the banner. Whether it appears also depends on
            // hasMissingPermissions below.
            if (deviceSettingsAllowedDirty != 0) {
                if (photos != null) {
                    deviceSettingsBannerAllowed = photos.isDeviceSettingsBannerVisible();
                } else {
                    deviceSettingsBannerAllowed = false;
                }
                if (deviceSettingsAllowedDirty != 0) {
                    if (deviceSettingsBannerAllowed) {
                        // Extra bit 0x80 is what lets hasMissingPermissions be called after this
                        // block; 0x40 marks the denied side.
                        extraDirtyFlags |= 0x80L;
                    } else {
                        extraDirtyFlags |= 0x40L;
                    }
                }
            } else {
                deviceSettingsBannerAllowed = false;
            }
            // The offset has no property bit of its own; it is re-read only when photos is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x80000000100L) != 0 && photos != null) {
                bottomOffset = photos.getBottomOffset(getRoot().getContext());
            } else {
                bottomOffset = 0;
            }
            // False when neither 0x200000000, 0x100 nor the invalidate-all bit is set, or when
            // photos is null.
            aiSelectMode = (dirtyFlags & 0x80200000100L) != 0 && photos != null ? photos.isAiSelectMode() : false;
            if ((dirtyFlags & 0x90000000100L) != 0 && photos != null) {
                photos.isPreparationInProgress();
            }
            if ((dirtyFlags & 0xa0000000100L) != 0 && photos != null) {
                photos.isUploading();
            }
            // A null photos yields a count of 0 for the selection include.
            selectedFilesCount = (dirtyFlags & 0x80004000100L) != 0 && photos != null ? photos.getSelectedFilesCount() : 0;
            // A null photos gives the toolbar a null title.
            toolbarTitle = (dirtyFlags & 0x80000200100L) != 0 && photos != null ? photos.getToolbarTitle() : null;
            if ((dirtyFlags & 0x80800000100L) != 0 && photos != null) {
                photos.isSyncTypeFilterEnabled();
            }
            // The int is written to the sticky header with setAlpha, which takes a float, so the
            // value is widened.
            stickyHeaderAlpha = (dirtyFlags & 0x80020000100L) != 0 && photos != null ? photos.getHeaderAlpha() : 0;
            // Driven by 0x100000000, the bit shared by many photos properties, plus 0x100 and the
            // invalidate-all bit.
            long floatingButtonDirty = dirtyFlags & 0x80100000100L;
            if (floatingButtonDirty != 0) {
                if (photos != null) {
                    floatingButton = photos.getFloatingButton();
                }
                // With photos null, floatingButton keeps its initial null and the include root is
                // hidden (8).
                boolean hasFloatingButton = floatingButton != null;
                if (floatingButtonDirty != 0) {
                    dirtyFlags |= hasFloatingButton ? 2305843009213693952L : 1152921504606846976L;
                }
                if (!hasFloatingButton) {
                    floatingButtonVisibility = 8;
                } else {
                    floatingButtonVisibility = 0;
                }
            } else {
                floatingButtonVisibility = 0;
            }
            long filterPinnedDirty = dirtyFlags & 0x80000400100L;
            // A null photos counts as not pinned, so the recycler margin stays 0.
            if (filterPinnedDirty != 0) {
                if (photos != null) {
                    filterPinned = photos.isFilterPinned();
                } else {
                    filterPinned = false;
                }
                if (filterPinnedDirty != 0) {
                    extraDirtyFlags |= filterPinned ? 32L : 16L;
                }
                if (filterPinned) {
                    // The margin is applied only while the filter is pinned. Otherwise the
                    // recycler margin stays 0.
                    photoRecyclerViewMarginBottom = this.photoRecyclerView.getResources().getDimension(2131165269);
                }
            } else {
                filterPinned = false;
            }
            long selectionDirty = dirtyFlags & 0x80002002104L;
            // This block runs for selection changes (0x2000000) and also for gallery changes
            // (0x2000, 0x4), because the filter bar uses notSelectionMode together with the
            // gallery state.
            if (selectionDirty != 0) {
                boolean selectionMode;
                if (photos != null) {
                    selectionMode = photos.isSelectionMode();
                } else {
                    selectionMode = false;
                }
                // Narrower mask: only a selection or photos change, not a gallery change, may
                // decide the selection bar's visibility.
                long selectionModeDirty = dirtyFlags & 0x80002000100L;
                if (selectionModeDirty != 0) {
                    extraDirtyFlags |= selectionMode ? 2L : 1L;
                }
                // Used with galleryAccessHidden to decide the filter bar; in selection mode the
                // filter bar is hidden.
                notSelectionMode = !selectionMode;
                if (selectionDirty != 0) {
                    extraDirtyFlags |= !selectionMode ? 8L : 4L;
                }
                // Hidden only when selection itself is dirty and the list is not in selection
                // mode. Otherwise it stays 0 (visible).
                photoSelectionVisibility = selectionModeDirty != 0 && !selectionMode ? 8 : 0;
            } else {
                photoSelectionVisibility = 0;
                notSelectionMode = false;
            }
            if ((dirtyFlags & 0x81000000100L) != 0 && photos != null) {
                photos.isFloatingButtonEnabled();
            }
            if ((dirtyFlags & 0x84000000100L) != 0 && photos != null) {
                photos.isUploadAllowed();
            }
        } else {
            // Defaults for a pass with no photos-related bit set. The writes below use masks built
            // from the same bits, so these defaults are not written to any view.
            photoRecyclerViewMarginBottom = 0;
            filterIcon = null;
            subtitle = null;
            emptyDescriptionText = null;
            syncTypeIcon = null;
            toolbarTitle = null;
            floatingButtonVisibility = 0;
            bottomOffset = 0;
            filterPinned = false;
            autoSyncBannerVisibility = 0;
            filterActive = false;
            aiSelectMode = false;
            hasSubtitle = false;
            showEmptyView = false;
            notShowEmptyView = false;
            galleryAccessHidden = false;
            galleryAccessVisible = false;
            deviceSettingsBannerAllowed = false;
            photoSelectionVisibility = 0;
            selectedFilesCount = 0;
            notSelectionMode = false;
            galleryAccessScrollVisibility = 0;
            stickyHeaderAlpha = 0;
            filterTitle = null;
        }

        // the gallery access state is also needed when only a dependent expression changed
        if ((dirtyFlags & 0x8000000000000L) != 0 || (extraDirtyFlags & 0x208L) != 0) {
            // Reached when the list side of showEmptyView was taken (bit 1 << 51), when the empty
            // side was taken (extra 512) or when selection mode is off (extra 8), so
            // galleryAccessHidden is current for the branches below.
            if (photos != null) {
                galleryAccessEmptyScreenVo = photos.getGalleryAccessEmptyScreenVo();
            }
            // Keeps slot 2 observing the VO that photos currently returns, as in the photos block
            // above.
            updateRegistration(2, galleryAccessEmptyScreenVo);
            if (galleryAccessEmptyScreenVo != null) {
                galleryAccessVisible = galleryAccessEmptyScreenVo.isVisible();
            }
            // Repeats the outcome bits for gallery visibility so later reads see the value fetched
            // here.
            if ((dirtyFlags & 0x80000002104L) != 0) {
                if (galleryAccessVisible) {
                    dirtyFlags |= 0x20000000000000L;
                } else {
                    dirtyFlags |= 0x10000000000000L;
                }
            }
            galleryAccessHidden = !galleryAccessVisible;
        }
        // Stays false unless the banner was found allowed in this pass.
        boolean missingPermissions;
        // The permission check runs only after the banner was found allowed (extra bit 0x80), so
        // denied banners skip the call.
        if ((extraDirtyFlags & 0x80L) != 0 && devicePermissions != null) {
            // Asked only when extra bit 0x80 is set; a null devicePermissions leaves it false.
            missingPermissions = devicePermissions.hasMissingPermissions();
        } else {
            missingPermissions = false;
        }
        boolean fastScrollerAllowed;
        // Bit 1 << 45 is set only on the not-empty side of showEmptyView. Example: isShowEmptyView
        // false and isListEmpty false give fastScrollerAllowed true.
        if ((dirtyFlags & 0x200000000000L) != 0) {
            // A null photos counts as a non-empty list, so the scroller stays allowed.
            fastScrollerAllowed = !(photos != null ? photos.isListEmpty() : false);
        } else {
            fastScrollerAllowed = false;
        }
        // Uses the same mask as showEmptyView, so the scroller is re-decided whenever the empty
        // state could have changed.
        long emptyViewDirty = dirtyFlags & 0x800c0002104L;
        if (emptyViewDirty != 0) {
            // Showing the empty view always disables the fast scroller, whatever the list state.
            if (!notShowEmptyView) {
                // This is the only place that clears fastScrollerAllowed when the empty view is
                // shown.
                fastScrollerAllowed = false;
            }
            if (emptyViewDirty != 0) {
                // Bit 1 << 49 marks allowed and triggers the gallery re-read further down; 1 << 48
                // marks not allowed.
                dirtyFlags |= fastScrollerAllowed ? 562949953421312L : 281474976710656L;
            }
        } else {
            fastScrollerAllowed = false;
        }
        // Same mask as the lines that set bit 1 << 51 earlier, so the sticky header and empty
        // layout move together.
        long stickyHeaderDirty = dirtyFlags & 0x80040002104L;
        int stickyHeaderVisibility;
        int emptyScreenLayoutVisibility;
        if (stickyHeaderDirty != 0) {
            boolean stickyHeaderShown;
            // The sticky header needs both a non-empty view and no gallery access screen. The
            // empty layout needs an empty view and no gallery screen.
            if (notShowEmptyView) {
                // Example: list not empty and gallery screen hidden give a visible header (0);
                // with the gallery screen showing it becomes 8.
                stickyHeaderShown = galleryAccessHidden;
            } else {
                stickyHeaderShown = false;
            }
            boolean emptyScreenShown;
            if (showEmptyView) {
                emptyScreenShown = galleryAccessHidden;
            } else {
                emptyScreenShown = false;
            }
            // Bits 47 and 46 record the sticky header outcome, and bits 55 and 54 the empty layout
            // outcome below.
            if (stickyHeaderDirty != 0) {
                dirtyFlags |= stickyHeaderShown ? 140737488355328L : 70368744177664L;
            }
            if ((dirtyFlags & 0x80040002104L) != 0) {
                dirtyFlags |= emptyScreenShown ? 36028797018963968L : 18014398509481984L;
            }
            // Exactly one of the sticky header and empty layout can be visible, since they test
            // opposite sides of showEmptyView.
            stickyHeaderVisibility = stickyHeaderShown ? 0 : 8;
            emptyScreenLayoutVisibility = emptyScreenShown ? 0 : 8;
        } else {
            stickyHeaderVisibility = 0;
            emptyScreenLayoutVisibility = 0;
        }
        // Uses the selection mask so a selection or gallery change re-decides the filter bar.
        long syncTypeFilterDirty = dirtyFlags & 0x80002002104L;
        int syncTypeFilterVisibility;
        if (syncTypeFilterDirty != 0) {
            boolean syncTypeFilterShown;
            // The filter bar shows only outside selection mode and while the gallery access screen
            // is hidden.
            if (notSelectionMode) {
                syncTypeFilterShown = galleryAccessHidden;
            } else {
                syncTypeFilterShown = false;
            }
            // Bits 57 and 56 record whether the filter bar is shown.
            if (syncTypeFilterDirty != 0) {
                dirtyFlags |= syncTypeFilterShown ? 144115188075855872L : 72057594037927936L;
            }
            // Example: not in selection mode with the gallery screen hidden gives 0; either in
            // selection mode or with the gallery screen visible gives 8.
            syncTypeFilterVisibility = syncTypeFilterShown ? 0 : 8;
        } else {
            syncTypeFilterVisibility = 0;
        }
        // Same mask as the allowed value computed from photos, so both inputs are fresh when this
        // runs.
        long deviceSettingsDirty = dirtyFlags & 0x80010008110L;
        int deviceSettingsBannerVisibility;
        if (deviceSettingsDirty != 0) {
            // If photos does not allow the banner, missing permissions never show it. Both
            // conditions must hold for 0 (visible).
            if (!deviceSettingsBannerAllowed) {
                // This makes the banner need both conditions: photos allows it and permissions are
                // missing.
                missingPermissions = false;
            }
            if (deviceSettingsDirty != 0) {
                // Bits 59 and 58 record whether the device settings banner is shown.
                dirtyFlags |= missingPermissions ? 576460752303423488L : 288230376151711744L;
            }
            // Example: allowed true and missing permissions true give 0; allowed false forces 8
            // whatever permissions return.
            deviceSettingsBannerVisibility = missingPermissions ? 0 : 8;
        } else {
            deviceSettingsBannerVisibility = 0;
        }
        // Bit 1 << 49 is set only when the fast scroller was found allowed, so galleryAccessHidden
        // is refreshed just before it decides the scroller's visibility.
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            if (photos != null) {
                galleryAccessEmptyScreenVo = photos.getGalleryAccessEmptyScreenVo();
            }
            // Kept in step with the other registrations of slot 2 so a replaced VO keeps being
            // observed.
            updateRegistration(2, galleryAccessEmptyScreenVo);
            if (galleryAccessEmptyScreenVo != null) {
                galleryAccessVisible = galleryAccessEmptyScreenVo.isVisible();
            }
            if ((dirtyFlags & 0x80000002104L) != 0) {
                if (galleryAccessVisible) {
                    dirtyFlags |= 0x20000000000000L;
                } else {
                    dirtyFlags |= 0x10000000000000L;
                }
            }
            galleryAccessHidden = !galleryAccessVisible;
        }
        // The scroller is written only in passes where the empty state was dirty.
        boolean fastScrollerDirty = (dirtyFlags & 0x800c0002104L) != 0;
        // The scroller becomes visible only when it is allowed and the gallery access screen is
        // hidden. Otherwise it stays false (gone).
        if (fastScrollerDirty && fastScrollerAllowed) {
            // When allowed, visibility follows galleryAccessHidden; otherwise fastScrollerVisible
            // keeps its initial false.
            fastScrollerVisible = galleryAccessHidden;
        }

        // Each write below is guarded by the same mask as its computation, so unchanged views are
        // not touched.
        if ((dirtyFlags & 0x80200000100L) != 0) {
            // The AI select include gets the mode only when its own bit, a photos replacement or a
            // full invalidation is pending.
            aiSelectLayout.setAiSelectMode(aiSelectMode);
        }
        // Writes the include's root visibility, not a variable on the include.
        if ((dirtyFlags & 0x80008000100L) != 0) {
            autoSyncDisabledBanner.getRoot().setVisibility(autoSyncBannerVisibility);
        }
        // Uses the same mask as the computation, so a permission change alone (0x10 or 0x8000)
        // still updates the banner.
        if ((dirtyFlags & 0x80010008110L) != 0) {
            deviceSettingsBanner.getRoot().setVisibility(deviceSettingsBannerVisibility);
        }
        // fastScrollerVisible is turned into a view visibility by the helper.
        if (fastScrollerDirty) {
            fastScroller.setVisibility(VisibilityUtils.toVisibility(fastScrollerVisible));
        }
        // The include gets the VO when it was replaced (0x4), when photos changed or on a full
        // invalidation.
        if ((dirtyFlags & 0x80000000104L) != 0) {
            galleryAccessEmptyScreen.setGalleryAccessEmptyScreenVo(galleryAccessEmptyScreenVo);
        }
        // Both views share one mask, so a pass that updates one always updates the other.
        if ((dirtyFlags & 0x80040002104L) != 0) {
            emptyScreenLayout.setVisibility(emptyScreenLayoutVisibility);
            photoStickyHeader.setVisibility(stickyHeaderVisibility);
        }
        if ((dirtyFlags & 0x80000000100L) != 0) {
            // The bottom offset goes to the empty layout's margin and is refreshed with any photos
            // change or full invalidation.
            LayoutBindingAdapters.setMarginBottom(emptyScreenLayout, bottomOffset);
            // The include receives the whole PhotosVo and reads what it needs during its own
            // executeBindings below.
            bottomFloatingButton.setPhotos(photos);
        }
        // Only bit 0x1000 or a full invalidation forwards the listener.
        if ((dirtyFlags & 0x80000001000L) != 0) {
            bottomFloatingButton.setFloatingButtonClickListener(floatingButtonClickListener);
        }
        if ((dirtyFlags & 0x80100000100L) != 0) {
            bottomFloatingButton.getRoot().setVisibility(floatingButtonVisibility);
        }
        // The menu listener is exposed on the filter bar as its filter click listener.
        if ((dirtyFlags & 0x80000000800L) != 0) {
            syncTypeFilter.setFilterClickListener(menuClickListener);
        }
        // The pinned flag and the recycler margin are written together, so the margin always
        // matches the pinned state shown.
        if ((dirtyFlags & 0x80000400100L) != 0) {
            syncTypeFilter.setPinned(filterPinned);
            LayoutBindingAdapters.setMarginBottom(photoRecyclerView, photoRecyclerViewMarginBottom);
        }
        // Text views receive null text when photos is null, and the subtitle view is hidden in
        // that case.
        if ((dirtyFlags & 0x80001800100L) != 0) {
            syncTypeFilter.setIcon(filterIcon);
            syncTypeFilter.setActive(filterActive);
            syncTypeFilter.setTitle(filterTitle);
            TextViewBindingAdapter.setText(subtitleText, subtitle);
            subtitleText.setVisibility(VisibilityUtils.toVisibility(hasSubtitle));
            TextViewBindingAdapter.setText(emptyDescription, emptyDescriptionText);
        }
        // Shares its mask with the selection computation, so gallery or selection changes both
        // reach the filter bar.
        if ((dirtyFlags & 0x80002002104L) != 0) {
            syncTypeFilter.getRoot().setVisibility(syncTypeFilterVisibility);
        }
        // Bit 0x200 comes only from setClickListener.
        if ((dirtyFlags & 0x80000000200L) != 0) {
            photoSelection.setCloseSelectionClickListener(clickListener);
        }
        // The count shown by the selection include comes from photos; a null photos shows 0.
        if ((dirtyFlags & 0x80004000100L) != 0) {
            photoSelection.setSelectedCount(selectedFilesCount);
        }
        // Same mask as the value computed at the selection block, so the defaulted 0 is never
        // written.
        if ((dirtyFlags & 0x80002000100L) != 0) {
            photoSelection.getRoot().setVisibility(photoSelectionVisibility);
        }
        // A null icon is passed through when photos is null.
        if ((dirtyFlags & 0x80000800100L) != 0) {
            ImageBindingAdapters.setImageDrawable(statusImage, syncTypeIcon);
        }
        // The gallery screen and the recycler are written in one step, so exactly one of them
        // depends on galleryAccessHidden being false.
        if ((dirtyFlags & 0x80000002104L) != 0) {
            galleryAccessScroll.setVisibility(galleryAccessScrollVisibility);
            photoRecyclerView.setVisibility(VisibilityUtils.toVisibility(galleryAccessHidden));
        }
        // The title is forwarded to the toolbar include, which applies it during its own pass
        // below.
        if ((dirtyFlags & 0x80000200100L) != 0) {
            mainToolbar.setTitle(toolbarTitle);
        }
        // setAlpha requires API 11, so older builds skip the header alpha.
        if ((dirtyFlags & 0x80020000100L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            // Written only when the alpha bit, a photos replacement or a full invalidation is
            // pending.
            photoStickyHeader.setAlpha(stickyHeaderAlpha);
        }
        // Includes run their own pending bindings after this one, so the values set above are
        // applied in the same pass.
        ViewDataBinding.executeBindingsOn(mainToolbar);
        // Each call runs that include's pass only if it has pending bindings.
        ViewDataBinding.executeBindingsOn(warningBanner);
        ViewDataBinding.executeBindingsOn(syncTypeFilter);
        ViewDataBinding.executeBindingsOn(photoSelection);
        ViewDataBinding.executeBindingsOn(autoSyncDisabledBanner);
        ViewDataBinding.executeBindingsOn(deviceSettingsBanner);
        ViewDataBinding.executeBindingsOn(galleryAccessEmptyScreen);
        ViewDataBinding.executeBindingsOn(bottomFloatingButton);
        // The AI select include runs last, after it received its mode above.
        ViewDataBinding.executeBindingsOn(aiSelectLayout);
    }

}

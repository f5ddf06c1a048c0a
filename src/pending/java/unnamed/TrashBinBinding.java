/*
 * Binds a trash-bin screen to a TrashBinVo, a close-selection click listener and two included
 * bindings, a photo-selection bar and a sort toolbar. Setters and observable callbacks only OR
 * bits into dirtyFlags and request a rebind. executeBindings later snapshots those bits, reads the
 * TrashBinVo values that depend on them, pushes the results into views and includes, and then runs
 * the includes' own passes. Bit 0x1 marks the sort include, 0x2 the TrashBinVo object, 0x4 the
 * selection include, 0x8 the listener, 0x10 to 0x80 single TrashBinVo fields, and 0x100 a full
 * invalidation. Higher bits are set only inside executeBindings, to record which branch a boolean
 * took.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import tr.com.sysabex.data.ui.TrashBinVo;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;

public class TrashBinBinding extends BaseDataBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long dirtyFlags;
    @NonNull
    private final RelativeLayout container;
    @NonNull
    private final ImageView icon;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        // The root container in slot 0 includes two layouts whose bindings land in slots 4 and 5
        // of the array that mapBindings fills.
        INCLUDES.setIncludes(0, new String[]{"include_photo_selection", "include_toolbar_trash_bin"}, new int[]{4, 5}, new int[]{2131558792, 2131558823});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Views that have ids but no expressions take slots 6 to 10; the constructor casts each
        // slot to a view type, so the slot numbers here and there must agree.
        VIEWS_WITH_IDS.put(2131363393, 6);
        VIEWS_WITH_IDS.put(2131362112, 7);
        VIEWS_WITH_IDS.put(2131361825, 8);
        VIEWS_WITH_IDS.put(2131362405, 9);
        VIEWS_WITH_IDS.put(2131363260, 10);
    }

    public TrashBinBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an 11-slot array, the same count given to
        // INCLUDES.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    private TrashBinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local slots: 0 sort include, 1 TrashBinVo, 2 selection
        // include, matching the dispatch in onFieldChange.
        super(bindingComponent, root, 3, (AppBarLayout)bindings[8], (CoordinatorLayout)bindings[7], (FrameLayout)bindings[9], (IncludePhotoSelectionBinding)bindings[4], (IncludeToolbarTrashBinBinding)bindings[5], (LinearLayout)bindings[2], (RecyclerView)bindings[10], (EndlessRecyclerView)bindings[1], (SwipeRefreshLayout)bindings[6]);
        dirtyFlags = -1L;
        // Registers both includes as children so their changes and lifecycle reach this binding.
        setContainedBinding(includePhotoSelection);
        setContainedBinding(includeSortView);
        linearLayout.setTag((Object)null);
        container = (RelativeLayout)bindings[0];
        container.setTag((Object)null);
        icon = (ImageView)bindings[3];
        icon.setTag((Object)null);
        recyclerView.setTag((Object)null);
        setRootTag(root);
        // invalidateAll replaces the -1 set above with 0x100, so the first pass runs every block
        // gated on that bit, including the static icon.
        invalidateAll();
    }

    /**
     * Only field 0, the include object as a whole, queues work; other ids return false, so no
     * rebind is requested.
     */
    private boolean onIncludeSelectionChange(IncludePhotoSelectionBinding includeSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4;
                return true;
            }
        }

        return false;
    }

    private boolean onIncludeSortChange(IncludeToolbarTrashBinBinding includeSortView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
                return true;
            }
        }

        return false;
    }

    /**
     * Each known field id sets its own bit so executeBindings recomputes only what depends on it;
     * for example field 474 sets 0x20, which falls in masks 0x1f2 and 0x122, so only selection
     * mode, the selection-bar visibility and sort enabling are redone.
     */
    private boolean onTrashBinChange(TrashBinVo trashBinVo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2;
                return true;
            }
        } else if (fieldId == 471) {
            synchronized (this) {
                dirtyFlags |= 0x10;
                return true;
            }
        } else if (fieldId == 474) {
            synchronized (this) {
                dirtyFlags |= 0x20;
                return true;
            }
        } else if (fieldId == 496) {
            synchronized (this) {
                dirtyFlags |= 0x40;
                return true;
            }
        } else if (fieldId == 21) {
            synchronized (this) {
                dirtyFlags |= 0x80;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Snapshot and clear under the lock, so bits set by other threads during this pass stay
        // for the next pass instead of being lost.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        android.view.View.OnClickListener closeListener = closeSelectionClickListener;
        TrashBinVo trashBinVo = trashBin;
        int selectedCount;
        boolean sortEnabled;
        boolean showEmptyScreen;
        boolean notShowEmptyScreen;
        int emptyViewVisibility;
        int selectionVisibility;
        // 0x1f2 joins every bit that a TrashBinVo-derived value here depends on; when none is set
        // the values keep their defaults, and the view blocks below skip them through their own
        // masks.
        if ((dirty & 0x1f2L) != 0L) {
            // The count is read on 0x112 (full invalidation, a new TrashBinVo, or field 471); a
            // null TrashBinVo yields 0.
            if ((dirty & 0x112L) != 0L && trashBinVo != null) {
                selectedCount = trashBinVo.getSelectedFilesCount();
            } else {
                selectedCount = 0;
            }

            long selectionDirty = dirty & 0x122L;
            if (selectionDirty != 0L) {
                boolean selectionMode;
                if (trashBinVo != null) {
                    selectionMode = trashBinVo.isSelectionMode();
                } else {
                    selectionMode = false;
                }

                if (selectionDirty != 0L) {
                    if (selectionMode) {
                        dirty |= 16384L;
                    } else {
                        dirty |= 8192L;
                    }
                }

                sortEnabled = !selectionMode;
                // The selection bar is VISIBLE (0) in selection mode and INVISIBLE (4) otherwise,
                // so it keeps its space; sorting is enabled exactly when not selecting.
                if (selectionMode) {
                    selectionVisibility = 0;
                } else {
                    selectionVisibility = 4;
                }
            } else {
                sortEnabled = false;
                selectionVisibility = 0;
            }

            // 0x1c2 covers full invalidation, a new TrashBinVo and fields 496 and 21; the
            // empty-screen flag feeds both the empty view (under the 0x142 subset) and the list
            // and sort-view visibility.
            if ((dirty & 0x1c2L) != 0L) {
                if (trashBinVo != null) {
                    showEmptyScreen = trashBinVo.isShowEmptyScreen();
                } else {
                    showEmptyScreen = false;
                }

                if ((dirty & 0x142L) != 0L) {
                    if (showEmptyScreen) {
                        dirty |= 4096L;
                    } else {
                        dirty |= 2048L;
                    }
                }

                if ((dirty & 0x1c2L) != 0L) {
                    if (showEmptyScreen) {
                        dirty |= 262144L;
                    } else {
                        dirty |= 131072L;
                    }
                }

                notShowEmptyScreen = !showEmptyScreen;
                if ((dirty & 0x1c2L) != 0L) {
                    if (!showEmptyScreen) {
                        dirty |= 65536L;
                    } else {
                        dirty |= 32768L;
                    }
                }

                // The empty view is VISIBLE when showEmptyScreen is true and GONE (8) otherwise.
                if ((dirty & 0x142L) != 0L) {
                    if (showEmptyScreen) {
                        emptyViewVisibility = 0;
                    } else {
                        emptyViewVisibility = 8;
                    }
                } else {
                    emptyViewVisibility = 0;
                }
            } else {
                showEmptyScreen = false;
                notShowEmptyScreen = false;
                emptyViewVisibility = 0;
            }
        } else {
            selectedCount = 0;
            sortEnabled = false;
            selectionVisibility = 0;
            showEmptyScreen = false;
            notShowEmptyScreen = false;
            emptyViewVisibility = 0;
        }

        boolean firstRequestFinished;
        boolean listVisible;
        // 0x48000 is 262144 plus 32768, and both bits are set above only when showEmptyScreen is
        // true, so firstRequestFinished is read only while the empty screen is requested.
        if ((dirty & 0x48000L) != 0L) {
            if (trashBinVo != null) {
                firstRequestFinished = trashBinVo.isFirstRequestFinished();
            } else {
                firstRequestFinished = false;
            }

            if ((dirty & 32768L) != 0L) {
                listVisible = !firstRequestFinished;
            } else {
                listVisible = false;
            }
        } else {
            firstRequestFinished = false;
            listVisible = false;
        }

        long listDirty = dirty & 0x1c2L;
        int sortViewVisibility;
        // Net result: the list stays visible unless showEmptyScreen and firstRequestFinished are
        // both true; with the empty screen requested but the first request pending, listVisible is
        // true and the sort view is VISIBLE, while both true hide the list and make the sort view
        // GONE.
        if (listDirty != 0L) {
            if (notShowEmptyScreen) {
                listVisible = true;
            }

            if (!showEmptyScreen) {
                firstRequestFinished = false;
            }

            if (listDirty != 0L) {
                if (firstRequestFinished) {
                    dirty |= 1024L;
                } else {
                    dirty |= 512L;
                }
            }

            if (firstRequestFinished) {
                sortViewVisibility = 8;
            } else {
                sortViewVisibility = 0;
            }
        } else {
            sortViewVisibility = 0;
            listVisible = false;
        }

        // Each block below runs only when one of its source bits is dirty; 264 is 0x100 plus 0x8,
        // so the close listener is pushed on full invalidation or when it is replaced.
        if ((dirty & 264L) != 0L) {
            includePhotoSelection.setCloseSelectionClickListener(closeListener);
        }

        if ((dirty & 274L) != 0L) {
            includePhotoSelection.setSelectedCount(selectedCount);
        }

        if ((dirty & 290L) != 0L) {
            includePhotoSelection.getRoot().setVisibility(selectionVisibility);
            includeSortView.setSortEnabled(sortEnabled);
        }

        if ((dirty & 450L) != 0L) {
            includeSortView.getRoot().setVisibility(sortViewVisibility);
            recyclerView.setVisibility(VisibilityUtils.toVisibility(listVisible));
        }

        // Runs only on full invalidation, so the sort toolbar's icon flag and this drawable are
        // set once and never changed by later passes.
        if ((dirty & 256L) != 0L) {
            includeSortView.setIconEnabled(false);
            ImageViewBindingAdapters.setImageDrawable(icon, AppCompatResources.getDrawable(icon.getContext(), 2131231811));
        }

        // 258 is 0x100 plus 0x2, so the sort toolbar gets the TrashBinVo only when the object
        // itself is replaced, not when one of its fields changes.
        if ((dirty & 258L) != 0L) {
            includeSortView.setTrashBin(trashBinVo);
        }

        if ((dirty & 322L) != 0L) {
            linearLayout.setVisibility(emptyViewVisibility);
        }

        // The includes run their own pending work after the values above have been pushed into
        // them.
        executeBindingsOn(includePhotoSelection);
        executeBindingsOn(includeSortView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return includePhotoSelection.hasPendingBindings() || includeSortView.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR: 0x100 is part of every view block's mask, so pending
        // bits need not be kept.
        synchronized (this) {
            dirtyFlags = 256L;
        }

        includePhotoSelection.invalidateAll();
        includeSortView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                } else {
                    return this.onIncludeSelectionChange((IncludePhotoSelectionBinding)object, fieldId);
                }
            } else {
                return this.onTrashBinChange((TrashBinVo)object, fieldId);
            }
        } else {
            return this.onIncludeSortChange((IncludeToolbarTrashBinBinding)object, fieldId);
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on so both includes follow the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includePhotoSelection.setLifecycleOwner(lifecycleOwner);
        includeSortView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 93 and 572 are the ids that notifyPropertyChanged reports in the setters below;
        // unknown ids return false so callers can tell the variable is not part of this layout.
        if (93 == variableId) {
            this.setCloseSelectionClickListener((android.view.View.OnClickListener)variable);
            return true;
        } else if (572 == variableId) {
            this.setTrashBin((TrashBinVo)variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setCloseSelectionClickListener(@Nullable android.view.View.OnClickListener listener) {
        closeSelectionClickListener = listener;
        synchronized (this) {
            dirtyFlags |= 0x8;
        }

        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setTrashBin(@Nullable TrashBinVo trashBinVo) {
        // Registering in slot 1 swaps the observed object, so later field changes of the new
        // TrashBinVo arrive through onTrashBinChange.
        updateRegistration(1, trashBinVo);
        trashBin = trashBinVo;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }

        notifyPropertyChanged(572);
        super.requestRebind();
    }
}

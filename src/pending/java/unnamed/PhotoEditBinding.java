/*
 * Binds the photo-edit screen layout to a PhotoEditViewModel and an AdjustFilterViewModel using
 * Android data binding. Setters and change callbacks only OR bits into a shared dirty-flag word
 * under this object's lock and request a rebind. executeBindings later takes and clears that word,
 * reads from the view model only the values whose bits are set, and pushes them to views and four
 * included bindings. onFieldChange routes callbacks by registration slot to small handlers, and
 * invalidateAll sets a bit contained in every mask that guards a view update, forcing a full pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import jp.co.cyberagent.android.gpuimage.GPUImageView;
import com.yalantis.ucrop.view.UCropView;

import tr.com.sysabex.stickerview.widget.StickerView;
import tr.com.sysabex.ui.photoedit.PhotoEditViewModel;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;

public class PhotoEditBinding extends PhotoEditBindingBase {
    /**
     * Describes which slot of the mapped view array hosts each include, plus that include's tag
     * name and layout resource. It is built once in the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids that carry no binding expression to fixed slots 17 to 21, so the constructor
     * can still reach those views.
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    /**
     * Holds one bit per observed source, plus internal bits derived during a pass. It is read and
     * written only inside synchronized (this), and executeBindings clears it when consuming
     * pending changes.
     */
    private long dirtyFlags;
    @NonNull
    private final CoordinatorLayout rootLayout;

    static {
        // Twenty-two slots: 0 is the root, 1 to 12 are tagged views, 13 to 16 are included
        // bindings, and 17 to 21 are the views listed in VIEW_IDS.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(22);
        INCLUDES = includedLayouts;
        // The root in slot 0 hosts three includes, which land in slots 14, 15 and 16. The name,
        // slot and layout arrays must stay aligned index by index.
        includedLayouts.setIncludes(0, new String[]{"include_filter_controls_photo_edit", "include_bottom_sheet_adjust_controls", "include_bottom_sheet_save_and_reset"}, new int[]{14, 15, 16}, new int[]{R.layout.include_filter_controls_photo_edit, R.layout.include_bottom_sheet_adjust_controls, R.layout.include_bottom_sheet_save_and_reset});
        // The view in slot 10 hosts one more include, stored in slot 13.
        includedLayouts.setIncludes(10, new String[]{"include_photo_edit_bottom_sheet_main_buttons"}, new int[]{13}, new int[]{R.layout.include_photo_edit_bottom_sheet_main_buttons});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.bottomLineScanProgressing, 17);
        sparseIntArray.put(R.id.ivNextPage, 18);
        sparseIntArray.put(R.id.ivPrevPage, 19);
        sparseIntArray.put(R.id.recyclerViewOriginals, 20);
        sparseIntArray.put(R.id.recyclerViewTagViewOriginals, 21);
    }

    public PhotoEditBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and returns 22 entries, a size that must
        // match INCLUDES and VIEW_IDS.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 22, INCLUDES, VIEW_IDS));
    }

    private PhotoEditBinding(DataBindingComponent dataBindingComponent, View root, Object[] objArr) {
        // The 10 matches the ten registration slots, 0 to 9, that onFieldChange handles. Each
        // array entry is cast to its view or binding type, so a layout that disagrees fails here
        // with ClassCastException.
        super(dataBindingComponent, root, 10, (View) objArr[11], (LinearLayout) objArr[10], (LinearLayout) objArr[12], (ConstraintLayout) objArr[17], (UCropView) objArr[5], (GPUImageView) objArr[6], (IncludeBottomSheetAdjustControls) objArr[15], (AdjustFilterBinding) objArr[14], (IncludeBottomSheetSaveAndResetMenu) objArr[16], (ImageControlsBinding) objArr[13], (ImageView) objArr[19], (ImageView) objArr[18], (RecyclerView) objArr[20], (RecyclerView) objArr[21], (EndlessRecyclerView) objArr[9], (RecyclerView) objArr[8], (StickerView) objArr[7], (TabLayout) objArr[1], (Toolbar) objArr[2], (TextView) objArr[3], (TextView) objArr[4]);
        // Marks everything dirty until invalidateAll at the end of the constructor replaces this
        // with the full-rebind bit.
        this.dirtyFlags = -1L;
        // The layout tags were only needed for mapBindings to find these views, so each one is
        // reset to null once mapped.
        this.filterBarView.setTag(null);
        this.adjustBottomSheet.setTag(null);
        this.filterBottomSheet.setTag(null);
        this.photoEditLayout.setTag(null);
        this.cropView.setTag(null);
        // Registers each included binding as a child of this one. The parent also forwards
        // executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner to them
        // explicitly.
        setContainedBinding(this.adjustControls);
        setContainedBinding(this.filterControls);
        setContainedBinding(this.saveAndResetMenu);
        setContainedBinding(this.commonMainButtons);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) objArr[0];
        this.rootLayout = coordinatorLayout;
        coordinatorLayout.setTag(null);
        this.funScreenView.setTag(null);
        this.bottomBarView.setTag(null);
        this.topBarView.setTag(null);
        this.progressView.setTag(null);
        this.loadingView.setTag(null);
        this.nextPageView.setTag(null);
        this.previousPageView.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Requests a full first pass, so the views show view-model state as soon as bindings
        // execute.
        invalidateAll();
    }

    /**
     * Slot 9 handler. For the whole-object notification, property id 0, it sets bit 0x200 and
     * returns true to request a rebind. Any other property id is ignored and returns false.
     */
    private boolean onFilterItemChanged(AdjustFilterViewModel adjustFilterViewModel, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    /**
     * Slots 1, 2, 6 and 8 are the included bindings, with bits 2, 4, 64 and 256. None of these
     * bits appears in a mask in executeBindings, so they only cause a rebind, and the included
     * bindings are re-executed at its end anyway.
     */
    private boolean onAdjustControlsChanged(IncludeBottomSheetAdjustControls includeBottomSheetAdjustControls, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onFilterControlsChanged(AdjustFilterBinding adjustFilterBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onSaveAndResetChanged(IncludeBottomSheetSaveAndResetMenu includeBottomSheetSaveAndResetMenu, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    private boolean onCommonMainButtonsChanged(ImageControlsBinding imageControlsBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 observes the bottom-sheet state object. Id 0, the whole object, sets bit 1, which
     * every bottom-sheet mask contains. Each specific property id sets only the bits of the views
     * that depend on it.
     */
    private boolean onBottomSheetStateChanged(ViewModelBottomSheetStateVo viewModelBottomSheetStateVo, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i == 564) {
            synchronized (this) {
                this.dirtyFlags |= 2048;
            }
            return true;
        } else if (i == 98) {
            synchronized (this) {
                this.dirtyFlags |= 4096;
            }
            return true;
        } else if (i == 222) {
            synchronized (this) {
                this.dirtyFlags |= 8192;
            }
            return true;
        } else if (i == 10) {
            synchronized (this) {
                this.dirtyFlags |= 16384;
            }
            return true;
        } else if (i == 437) {
            synchronized (this) {
                this.dirtyFlags |= 163840;
            }
            return true;
        } else if (i == 456) {
            synchronized (this) {
                this.dirtyFlags |= 98304;
            }
            return true;
        } else if (i == 65) {
            synchronized (this) {
                this.dirtyFlags |= 32768;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * LiveData slots 3, 4, 5 and 7 set bits 0x8, 0x10, 0x20 and 0x80 respectively. These bits
     * drive the adjust, change-count, fun-screen and bars branches of executeBindings.
     */
    private boolean onAdjustEnabledChanged(MutableLiveData<Boolean> mutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onFunScreenEnabledChanged(MutableLiveData<Boolean> mutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onTopAndBottomBarsChanged(MutableLiveData<Boolean> mutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    private boolean onTotalChangesChanged(MutableLiveData<Integer> mutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long flags;
        // Takes and clears the pending bits in one locked step. A change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both variables are read once into locals. A null view model leaves every derived value
        // at its default.
        AdjustFilterViewModel filterItem = this.filterItem;
        PhotoEditViewModel viewModel = this.viewModel;
        int saveAndResetState;
        boolean filterBarVisible;
        int adjustControlsState;
        int filterControlsState;
        int filterBottomSheetState;
        boolean adjustEnabled;
        boolean adjustDisabled;
        boolean adjustDisabledUnboxed;
        boolean unchanged;
        boolean changed;
        LiveData showBarsData;
        Boolean showBarsValue;
        boolean showBars;
        int loadingVisibility;
        int adjustBottomSheetState;
        int barsVisibility;
        // 0x7fcb9 is the union of all view-model-dependent bits. When none is set, the else branch
        // gives every derived value its default and no view-model getter runs.
        if ((0x7fcb9L & flags) != 0L) {
            // Bottom-sheet values are recomputed on a new view model (0x400), on a full rebind
            // (0x40000), on a whole-object change (0x1), or when one of their property bits from
            // 0x800 to 0x20000 is set.
            if ((flags & 0x7fc01L) != 0L) {
                ViewModelBottomSheetStateVo bottomSheetState;
                if (viewModel != null) {
                    bottomSheetState = viewModel.getBottomSheetStateVo();
                } else {
                    bottomSheetState = null;
                }
                // Re-registers slot 0 on the current bottom-sheet object, so later property
                // changes on it reach onBottomSheetStateChanged.
                updateRegistration(0, bottomSheetState);
                // Each value is read only when its own mask matches, and otherwise stays 0 or
                // false. For example, a change to property 564 sets only 0x800, so only
                // loadingVisibility is read from the object on that pass.
                saveAndResetState = (flags & 0x50401L) != 0L && bottomSheetState != null ? bottomSheetState.getSaveAndResetState() : 0;
                filterBarVisible = (flags & 0x48401L) != 0L && bottomSheetState != null ? bottomSheetState.isFilterBarVisible() : false;
                loadingVisibility = (flags & 0x40c01L) != 0L && bottomSheetState != null ? bottomSheetState.getLoadingVisibility() : 0;
                adjustBottomSheetState = (flags & 0x41401L) != 0L && bottomSheetState != null ? bottomSheetState.getAdjustBottomSheetState() : 0;
                adjustControlsState = (flags & 0x44401L) != 0L && bottomSheetState != null ? bottomSheetState.getAdjustControlsState() : 0;
                filterControlsState = (flags & 0x42401L) != 0L && bottomSheetState != null ? bottomSheetState.getFilterControlsState() : 0;
                filterBottomSheetState = (flags & 0x60401L) != 0L && bottomSheetState != null ? bottomSheetState.getFilterBottomSheetState() : 0;
            } else {
                filterBottomSheetState = 0;
                saveAndResetState = 0;
                filterBarVisible = false;
                loadingVisibility = 0;
                adjustBottomSheetState = 0;
                adjustControlsState = 0;
                filterControlsState = 0;
            }
            // Adjust state is needed for bit 0x8, its own LiveData, and also for 0x20 and 0x80,
            // because the fun-screen and bar logic further down combines with it.
            long adjustDirtyFlags = flags & 0x404a8L;
            if (adjustDirtyFlags != 0L) {
                LiveData adjustEnabledData;
                if (viewModel != null) {
                    adjustEnabledData = viewModel.isAdjustEnabled();
                } else {
                    adjustEnabledData = null;
                }
                // Slot 3 observes isAdjustEnabled, so a new value calls onAdjustEnabledChanged and
                // sets bit 0x8.
                updateLiveDataRegistration(3, adjustEnabledData);
                // safeUnbox turns a missing LiveData or a null value into false.
                adjustEnabled = ViewDataBinding.safeUnbox(adjustEnabledData != null ? (Boolean) adjustEnabledData.getValue() : null);
                adjustDisabled = !adjustEnabled;
                // When adjust mode is off, bit 0x4000000 is set. The later block then loads the
                // bars value even if only adjust bits changed in this pass.
                if (adjustDirtyFlags != 0L) {
                    if (!adjustEnabled) {
                        flags |= 0x4000000L;
                    } else {
                        flags |= 0x2000000L;
                    }
                }
                // adjustDisabledUnboxed is only used by the crop view and top bar, whose update is
                // guarded by 0x40408.
                if ((flags & 0x40408L) != 0L) {
                    adjustDisabledUnboxed = ViewDataBinding.safeUnbox(Boolean.valueOf(adjustDisabled));
                } else {
                    adjustDisabledUnboxed = false;
                }
            } else {
                adjustEnabled = false;
                adjustDisabled = false;
                adjustDisabledUnboxed = false;
            }
            // The change count is read for bit 0x10, a new view model or a full rebind. changed is
            // the negation of unchanged, so with a null view model unchanged is false and changed
            // becomes true.
            if ((flags & 0x40410L) != 0L) {
                LiveData totalChangesData;
                if (viewModel != null) {
                    totalChangesData = viewModel.getTotalChanges();
                } else {
                    totalChangesData = null;
                }
                updateLiveDataRegistration(4, totalChangesData);
                // safeUnbox turns a null count into 0 before it is passed to hasNoChanges.
                int totalChanges = ViewDataBinding.safeUnbox(totalChangesData != null ? (Integer) totalChangesData.getValue() : null);
                if (viewModel != null) {
                    unchanged = viewModel.hasNoChanges(totalChanges);
                } else {
                    unchanged = false;
                }
                changed = !unchanged;
            } else {
                unchanged = false;
                changed = false;
            }
            // The bars LiveData in slot 7 is read for bit 0x80, a new view model or a full rebind.
            // A null value counts as hidden.
            long barsDirtyFlags = flags & 0x40480L;
            if (barsDirtyFlags != 0L) {
                if (viewModel != null) {
                    showBarsData = viewModel.getShowTopAndBottomBars();
                } else {
                    showBarsData = null;
                }
                updateLiveDataRegistration(7, showBarsData);
                if (showBarsData != null) {
                    showBarsValue = (Boolean) showBarsData.getValue();
                } else {
                    showBarsValue = null;
                }
                if (showBarsValue != null) {
                    showBars = showBarsValue;
                } else {
                    showBars = false;
                }
                if (barsDirtyFlags != 0L) {
                    if (showBars) {
                        flags |= 0x100000L;
                    } else {
                        flags |= 0x80000L;
                    }
                }
                // Gives 0 (View.VISIBLE) or 8 (View.GONE) for the three included bottom-sheet
                // roots.
                barsVisibility = showBars ? 0 : 8;
            } else {
                showBarsData = null;
                showBarsValue = null;
                showBars = false;
                barsVisibility = 0;
            }
        } else {
            showBarsData = null;
            showBarsValue = null;
            adjustEnabled = false;
            filterBottomSheetState = 0;
            saveAndResetState = 0;
            adjustDisabled = false;
            adjustDisabledUnboxed = false;
            unchanged = false;
            changed = false;
            loadingVisibility = 0;
            adjustBottomSheetState = 0;
            filterBarVisible = false;
            adjustControlsState = 0;
            filterControlsState = 0;
            showBars = false;
            barsVisibility = 0;
        }
        // showAdjustBars needs the bars value whenever adjust mode is off. If the bars branch
        // above was skipped, showBarsData is still null here, so it is fetched and slot 7 is
        // registered now.
        if ((flags & 0x4000000L) != 0L) {
            if (viewModel != null) {
                showBarsData = viewModel.getShowTopAndBottomBars();
            }
            updateLiveDataRegistration(7, showBarsData);
            if (showBarsData != null) {
                showBarsValue = (Boolean) showBarsData.getValue();
            }
            if (showBarsValue != null) {
                showBars = showBarsValue;
            }
            if ((flags & 0x40480L) != 0L) {
                if (showBars) {
                    flags |= 0x100000L;
                } else {
                    flags |= 0x80000L;
                }
            }
        }
        boolean showAdjustBars;
        int progressVisibility;
        // showAdjustBars is true only when adjust mode is off and the bars are shown. For example,
        // adjust off with bars hidden gives false, so the progress view becomes INVISIBLE (4) and
        // both fun-screen flags end up false.
        if ((flags & 0x404a8L) != 0L) {
            if (adjustDisabled) {
                showAdjustBars = showBars;
            } else {
                showAdjustBars = false;
            }
            if ((flags & 0x40488L) != 0L) {
                flags |= showAdjustBars ? 4194304L : 2097152L;
            }
            // Setting 0x11000000 is what lets the fun-screen block below run. Otherwise the
            // fun-screen LiveData is neither read nor registered in this pass.
            if ((flags & 0x404a8L) != 0L) {
                if (showAdjustBars) {
                    flags |= 0x11000000L;
                } else {
                    flags |= 0x8800000L;
                }
            }
            if ((flags & 0x40488L) != 0L && !showAdjustBars) {
                progressVisibility = 4;
            } else {
                progressVisibility = 0;
            }
        } else {
            showAdjustBars = false;
            progressVisibility = 0;
        }
        boolean funScreenDisabled;
        boolean funScreenEnabled;
        if ((flags & 0x11000000L) != 0L) {
            LiveData funScreenData;
            if (viewModel != null) {
                funScreenData = viewModel.isFunScreenEnable();
            } else {
                funScreenData = null;
            }
            updateLiveDataRegistration(5, funScreenData);
            funScreenEnabled = ViewDataBinding.safeUnbox(funScreenData != null ? (Boolean) funScreenData.getValue() : null);
            // funScreenDisabled is computed only under 0x1000000, which is always set together
            // with 0x10000000, so both fun-screen flags come from the same read.
            if ((flags & 0x1000000L) != 0L) {
                funScreenDisabled = !funScreenEnabled;
            } else {
                funScreenDisabled = false;
            }
        } else {
            funScreenEnabled = false;
            funScreenDisabled = false;
        }
        // Both fun-screen flags are forced to false unless showAdjustBars holds, so neither the
        // fun-screen view nor the bottom bar is shown outside that case. When no adjust-related
        // bit is set, both views are left untouched.
        long funScreenDirtyFlags = flags & 0x404a8L;
        if (funScreenDirtyFlags != 0L) {
            if (!showAdjustBars) {
                funScreenDisabled = false;
            }
            if (!showAdjustBars) {
                funScreenEnabled = false;
            }
        } else {
            funScreenDisabled = false;
            funScreenEnabled = false;
        }
        // Each block below touches its views only when one of its input bits is set. Views whose
        // inputs did not change keep their current state.
        if ((flags & 0x48401L) != 0L) {
            this.filterBarView.setVisibility(VisibilityConverter.toVisibility(filterBarVisible));
        }
        if ((flags & 0x41401L) != 0L) {
            ViewBindingAdapters.setBottomSheetState(this.adjustBottomSheet, adjustBottomSheetState);
        }
        // Bars visibility drives the adjust sheet through the converter, and the three included
        // roots through the precomputed 0 or 8 value.
        if ((flags & 0x40480L) != 0L) {
            this.adjustBottomSheet.setVisibility(VisibilityConverter.toVisibility(showBars));
            this.adjustControls.getRoot().setVisibility(barsVisibility);
            this.filterControls.getRoot().setVisibility(barsVisibility);
            this.saveAndResetMenu.getRoot().setVisibility(barsVisibility);
        }
        if ((flags & 0x60401L) != 0L) {
            ViewBindingAdapters.setBottomSheetState(this.filterBottomSheet, filterBottomSheetState);
        }
        // Adjust mode shows the photo-edit layout and hides the crop view and top bar; when adjust
        // mode is off, the reverse applies.
        if ((flags & 0x40408L) != 0L) {
            this.photoEditLayout.setVisibility(VisibilityConverter.toVisibility(adjustEnabled));
            this.cropView.setVisibility(VisibilityConverter.toVisibility(adjustDisabledUnboxed));
            this.topBarView.setVisibility(VisibilityConverter.toVisibility(adjustDisabledUnboxed));
        }
        if ((flags & 0x44401L) != 0L) {
            this.adjustControls.setState(adjustControlsState);
        }
        if ((flags & 0x42401L) != 0L) {
            this.filterControls.setState(filterControlsState);
        }
        // The filter item reaches the filter controls binding on its own bit 0x200 or on a full
        // rebind, independently of the view model.
        if ((0x40200L & flags) != 0L) {
            this.filterControls.setFilterItem(filterItem);
        }
        if ((flags & 0x50401L) != 0L) {
            this.saveAndResetMenu.setState(saveAndResetState);
        }
        // With a view model present, the next-page and previous-page views always receive opposite
        // flags, taken from changed and unchanged.
        if ((flags & 0x40410L) != 0L) {
            this.saveAndResetMenu.setHasChanges(changed);
            this.nextPageView.setVisibility(VisibilityConverter.toVisibility(changed));
            this.previousPageView.setVisibility(VisibilityConverter.toVisibility(unchanged));
        }
        if (funScreenDirtyFlags != 0L) {
            this.funScreenView.setVisibility(VisibilityConverter.toVisibility(funScreenEnabled));
            this.bottomBarView.setVisibility(VisibilityConverter.toVisibility(funScreenDisabled));
        }
        if ((flags & 0x40488L) != 0L) {
            this.progressView.setVisibility(progressVisibility);
        }
        if ((flags & 0x40c01L) != 0L) {
            this.loadingView.setVisibility(loadingVisibility);
        }
        // Included bindings are executed on every pass, whichever bits were set, and only after
        // this binding's own views are updated.
        ViewDataBinding.executeBindingsOn(this.commonMainButtons);
        ViewDataBinding.executeBindingsOn(this.filterControls);
        ViewDataBinding.executeBindingsOn(this.adjustControls);
        ViewDataBinding.executeBindingsOn(this.saveAndResetMenu);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Own pending bits are checked under the lock. Failing that, pending work in any of the
        // four included bindings also counts.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.commonMainButtons.hasPendingBindings() || this.filterControls.hasPendingBindings() || this.adjustControls.hasPendingBindings() || this.saveAndResetMenu.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 0x40000 appears in every mask that guards a view update, so this value alone forces
            // a full refresh. It overwrites rather than ORs, dropping finer bits it already
            // covers.
            this.dirtyFlags = 262144L;
        }
        // The included bindings are invalidated as well before a rebind is scheduled for this one.
        this.commonMainButtons.invalidateAll();
        this.filterControls.invalidateAll();
        this.adjustControls.invalidateAll();
        this.saveAndResetMenu.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int fieldId, Object obj, int bindingIdentifier) {
        // fieldId is the registration slot given to updateRegistration or
        // updateLiveDataRegistration. Slot 0 is the bottom sheet, slots 3, 4, 5 and 7 are
        // LiveData, slot 9 is the filter item, and slots 1, 2, 6 and 8 are the included bindings.
        switch (fieldId) {
            case 0:
                return onBottomSheetStateChanged((ViewModelBottomSheetStateVo) obj, bindingIdentifier);
            case 1:
                return onCommonMainButtonsChanged((ImageControlsBinding) obj, bindingIdentifier);
            case 2:
                return onAdjustControlsChanged((IncludeBottomSheetAdjustControls) obj, bindingIdentifier);
            case 3:
                return onAdjustEnabledChanged((MutableLiveData) obj, bindingIdentifier);
            case 4:
                return onTotalChangesChanged((MutableLiveData) obj, bindingIdentifier);
            case 5:
                return onFunScreenEnabledChanged((MutableLiveData) obj, bindingIdentifier);
            case 6:
                return onFilterControlsChanged((AdjustFilterBinding) obj, bindingIdentifier);
            case 7:
                return onTopAndBottomBarsChanged((MutableLiveData) obj, bindingIdentifier);
            case 8:
                return onSaveAndResetChanged((IncludeBottomSheetSaveAndResetMenu) obj, bindingIdentifier);
            case 9:
                return onFilterItemChanged((AdjustFilterViewModel) obj, bindingIdentifier);
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the included bindings, so their LiveData observation follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.commonMainButtons.setLifecycleOwner(lifecycleOwner);
        this.filterControls.setLifecycleOwner(lifecycleOwner);
        this.adjustControls.setLifecycleOwner(lifecycleOwner);
        this.saveAndResetMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // 225 and 606 are the variable ids this layout accepts, for the filter item and the view
        // model. Any other id returns false so the caller knows it was not handled.
        if (225 == i) {
            setFilterItem((AdjustFilterViewModel) obj);
            return true;
        } else if (606 != i) {
            return false;
        } else {
            setViewModel((PhotoEditViewModel) obj);
            return true;
        }
    }

    @Override
    public void setFilterItem(@Nullable AdjustFilterViewModel adjustFilterViewModel) {
        // Registers the filter item on slot 9 before storing it, so its changes route to
        // onFilterItemChanged and bit 0x200.
        updateRegistration(9, adjustFilterViewModel);
        this.filterItem = adjustFilterViewModel;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        // Notifies observers of this binding about the variable change, then schedules
        // executeBindings.
        notifyPropertyChanged(225);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PhotoEditViewModel photoEditViewModel) {
        this.viewModel = photoEditViewModel;
        synchronized (this) {
            // Bit 0x400 is in every mask that reads from the view model, so all of its values and
            // LiveData registrations are refreshed on the next pass.
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(606);
        super.requestRebind();
    }
}

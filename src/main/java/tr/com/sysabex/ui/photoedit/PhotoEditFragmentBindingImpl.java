/*
 * Binds the photo-edit screen layout to a PhotoEditViewModel and a PhotoEditFilterItemVo, keeping
 * a bit set of dirty flags so each pass rewrites only the view properties whose inputs changed.
 * Setters and the per-field change handlers reached through onFieldChange OR bits into mDirtyFlags
 * while holding the object's lock, then ask for a rebind. executeBindings takes a snapshot of the
 * flags and clears them, reads the bottom-sheet state object and LiveData values from the view
 * model, and pushes visibilities and sheet states onto the views and the four included
 * sub-bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to those four
 * included bindings as well.
 */
package tr.com.sysabex.ui.photoedit;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.akillidepo.R;

public class PhotoEditFragmentBindingImpl extends PhotoEditFragmentBinding  {

    /**
     * Describes which binding slots hold included layouts: root slot 0 includes three layouts at
     * slots 11, 12 and 13, and slot 7 (the common-controls LinearLayout) includes one at slot 10.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 14 to 19, for views that are found by id rather than through
     * binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 20 to match the slot count passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"include_filter_controls_photo_edit", "include_bottom_sheet_adjust_controls", "include_bottom_sheet_save_and_reset"},
            new int[] {11, 12, 13},
            new int[] {tr.com.sysabex.akillidepo.R.layout.include_filter_controls_photo_edit,
                tr.com.sysabex.akillidepo.R.layout.include_bottom_sheet_adjust_controls,
                tr.com.sysabex.akillidepo.R.layout.include_bottom_sheet_save_and_reset});
        sIncludes.setIncludes(7, 
            new String[] {"include_photo_edit_bottom_sheet_main_buttons"},
            new int[] {10},
            new int[] {tr.com.sysabex.akillidepo.R.layout.include_photo_edit_bottom_sheet_main_buttons});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 14);
        sViewsWithIds.put(R.id.tabLayout, 15);
        sViewsWithIds.put(R.id.iv_toolbar_back, 16);
        sViewsWithIds.put(R.id.iv_more, 17);
        sViewsWithIds.put(R.id.rv_controls, 18);
        sViewsWithIds.put(R.id.rv_ratio_controls, 19);
    }
    /**
     * Root view from slot 0, held here because the superclass constructor does not take it.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * Kept only so the font can be applied to it during a full invalidation.
     */
    @NonNull
    private final android.widget.TextView tvHeader;

    public PhotoEditFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 20-slot array that the private constructor unpacks by index, so slot
        // numbers here and in the static block must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private PhotoEditFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of observable local fields, and it must match the cases 0 to 7 that
        // onFieldChange handles.
        super(bindingComponent, root, 8
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.yalantis.ucrop.view.UCropView) bindings[4]
            , (jp.co.cyberagent.android.gpuimage.GPUImageView) bindings[5]
            , (tr.com.sysabex.ui.photoedit.AdjustControlsBinding) bindings[12]
            , (tr.com.sysabex.ui.photoedit.AdjustFilterBinding) bindings[11]
            , (tr.com.sysabex.ui.photoedit.SaveAndResetMenuBinding) bindings[13]
            , (tr.com.sysabex.akillidepo.databinding.IncludePhotoEditBottomSheetMainButtonsBinding) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Views that take binding expressions have their tag cleared here, while the slots found
        // through sViewsWithIds are left alone.
        this.bottomSheetBackground.setTag(null);
        this.bottomSheetCommonControls.setTag(null);
        this.bottomSheetRatioControls.setTag(null);
        this.cropView.setTag(null);
        this.gpuImageView.setTag(null);
        // Registers each included binding so that its own changes come back through onFieldChange
        // (cases 1, 3, 4 and 5).
        setContainedBinding(this.includeBottomSheetAdjustControls);
        setContainedBinding(this.includeBottomSheetFilterControls);
        setContainedBinding(this.includeBottomSheetSaveAndResetMenu);
        setContainedBinding(this.includeCommonMainButtons);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.tvHeader = (android.widget.TextView) bindings[2];
        this.tvHeader.setTag(null);
        this.rvTools.setTag(null);
        this.toolbar.setTag(null);
        this.tvSave.setTag(null);
        // invalidateAll is called last, after every view field has been assigned, because the
        // first rebind touches all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x10000 is part of every mask tested in
                // executeBindings, so this one bit forces the whole pass to run.
                mDirtyFlags = 0x10000L;
        }
        includeCommonMainButtons.invalidateAll();
        includeBottomSheetFilterControls.invalidateAll();
        includeBottomSheetAdjustControls.invalidateAll();
        includeBottomSheetSaveAndResetMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags under the lock first, then asks each included
            // binding in turn, stopping at the first one that has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeCommonMainButtons.hasPendingBindings()) {
            return true;
        }
        if (includeBottomSheetFilterControls.hasPendingBindings()) {
            return true;
        }
        if (includeBottomSheetAdjustControls.hasPendingBindings()) {
            return true;
        }
        if (includeBottomSheetSaveAndResetMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 158 is the id that setFilterItemVo notifies under and 454 the one setViewModel notifies
        // under. Any other id returns false, telling the caller this layout does not use that
        // variable.
        if (158 == variableId) {
            setFilterItemVo((tr.com.sysabex.ui.photoedit.PhotoEditFilterItemVo) variable);
        }
        else if (454 == variableId) {
            setViewModel((tr.com.sysabex.ui.photoedit.PhotoEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterItemVo(@Nullable tr.com.sysabex.ui.photoedit.PhotoEditFilterItemVo FilterItemVo) {
        // Observes the new item in local field 7, so a later change inside it reaches
        // onChangeFilterItemVo and sets the same 0x80 bit.
        updateRegistration(7, FilterItemVo);
        this.mFilterItemVo = FilterItemVo;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable tr.com.sysabex.ui.photoedit.PhotoEditViewModel ViewModel) {
        // Unlike the filter item, the view model itself is not registered; only the state object
        // and LiveData it returns are observed, and that happens during executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(454);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeCommonMainButtons.setLifecycleOwner(lifecycleOwner);
        includeBottomSheetFilterControls.setLifecycleOwner(lifecycleOwner);
        includeBottomSheetAdjustControls.setLifecycleOwner(lifecycleOwner);
        includeBottomSheetSaveAndResetMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, updateLiveDataRegistration or
        // setContainedBinding, and each slot routes to its own handler. An unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAdjustFilterEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIncludeBottomSheetFilterControls((tr.com.sysabex.ui.photoedit.AdjustFilterBinding) object, fieldId);
            case 2 :
                return onChangeViewModelBottomSheetStateVo((tr.com.sysabex.ui.photoedit.PhotoEditBottomSheetStateVo) object, fieldId);
            case 3 :
                return onChangeIncludeBottomSheetSaveAndResetMenu((tr.com.sysabex.ui.photoedit.SaveAndResetMenuBinding) object, fieldId);
            case 4 :
                return onChangeIncludeCommonMainButtons((tr.com.sysabex.akillidepo.databinding.IncludePhotoEditBottomSheetMainButtonsBinding) object, fieldId);
            case 5 :
                return onChangeIncludeBottomSheetAdjustControls((tr.com.sysabex.ui.photoedit.AdjustControlsBinding) object, fieldId);
            case 6 :
                return onChangeViewModelIsAdjustEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeFilterItemVo((tr.com.sysabex.ui.photoedit.PhotoEditFilterItemVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAdjustFilterEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAdjustFilterEnabled, int fieldId) {
        // fieldId 0 means the whole LiveData changed; any other id is ignored and false is
        // returned.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBottomSheetFilterControls(tr.com.sysabex.ui.photoedit.AdjustFilterBinding IncludeBottomSheetFilterControls, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomSheetStateVo(tr.com.sysabex.ui.photoedit.PhotoEditBottomSheetStateVo ViewModelBottomSheetStateVo, int fieldId) {
        // fieldId 0 marks the whole state object as changed, and bit 0x4 sits in every state mask,
        // so all state-driven views refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 422) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 320) {
            synchronized(this) {
                    // 0x4400 sets both the save-and-restore bit (0x400) and the background bit
                    // (0x4000), so the background visibility is recomputed together with the menu.
                    mDirtyFlags |= 0x4400L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 157) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 305) {
            synchronized(this) {
                    // For example, a change under id 305 yields 0xc000, which matches both the
                    // ratio mask 0x18104 and the background mask 0x14104, so both are rewritten.
                    mDirtyFlags |= 0xc000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBottomSheetSaveAndResetMenu(tr.com.sysabex.ui.photoedit.SaveAndResetMenuBinding IncludeBottomSheetSaveAndResetMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCommonMainButtons(tr.com.sysabex.akillidepo.databinding.IncludePhotoEditBottomSheetMainButtonsBinding IncludeCommonMainButtons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBottomSheetAdjustControls(tr.com.sysabex.ui.photoedit.AdjustControlsBinding IncludeBottomSheetAdjustControls, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAdjustEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAdjustEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterItemVo(tr.com.sysabex.ui.photoedit.PhotoEditFilterItemVo FilterItemVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears it under the lock, so that a change arriving during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tr.com.sysabex.ui.photoedit.PhotoEditFilterItemVo filterItemVo = mFilterItemVo;
        tr.com.sysabex.ui.photoedit.PhotoEditViewModel viewModel = mViewModel;
        tr.com.sysabex.ui.photoedit.PhotoEditBottomSheetStateVo viewModelBottomSheetStateVo = null;
        int viewModelBottomSheetStateVoToolbarVisibility = 0;
        int viewModelBottomSheetStateVoCommonControlsState = 0;
        int viewModelBottomSheetStateVoSaveAndRestoreMenuState = 0;
        int viewModelBottomSheetStateVoAdjustControlsState = 0;
        boolean viewModelBottomSheetStateVoBottomSheetBackgroundVisible = false;
        int viewModelBottomSheetStateVoFilterAdjustingState = 0;
        int viewModelBottomSheetStateVoRatioControlsState = 0;
        boolean viewModelIsAdjustEnabledValue = false;
        boolean notViewModelIsAdjustEnabled = false;
        boolean gpuImageViewVisible = false;

        // 0x1ff45 is the union of every input that needs a read from the view model: the two
        // LiveData bits, the state object, the view model and the state-property bits. Any local
        // left unread keeps its default of 0 or false.
        if ((dirtyFlags & 0x1ff45L) != 0) {
            // Each getter below is called only if its own property bit, the state object bit, the
            // view model bit or the full-invalidation bit is set, and only if the view model and
            // state object are not null.
            if ((dirtyFlags & 0x1ff04L) != 0) {
                if (viewModel != null) {
                    viewModelBottomSheetStateVo = viewModel.getBottomSheetStateVo();
                }
                // Renews observation of the state object in slot 2 on every pass, so if the view
                // model hands back a different object, the new one is the one watched.
                updateRegistration(2, viewModelBottomSheetStateVo);

                if ((dirtyFlags & 0x10304L) != 0 && viewModelBottomSheetStateVo != null) {
                    viewModelBottomSheetStateVoToolbarVisibility = viewModelBottomSheetStateVo.getToolbarVisibility();
                }
                if ((dirtyFlags & 0x10904L) != 0 && viewModelBottomSheetStateVo != null) {
                    viewModelBottomSheetStateVoCommonControlsState = viewModelBottomSheetStateVo.getCommonControlsState();
                }
                if ((dirtyFlags & 0x10504L) != 0 && viewModelBottomSheetStateVo != null) {
                    viewModelBottomSheetStateVoSaveAndRestoreMenuState = viewModelBottomSheetStateVo.getSaveAndRestoreMenuState();
                }
                if ((dirtyFlags & 0x12104L) != 0 && viewModelBottomSheetStateVo != null) {
                    viewModelBottomSheetStateVoAdjustControlsState = viewModelBottomSheetStateVo.getAdjustControlsState();
                }
                if ((dirtyFlags & 0x14104L) != 0 && viewModelBottomSheetStateVo != null) {
                    viewModelBottomSheetStateVoBottomSheetBackgroundVisible = viewModelBottomSheetStateVo.isBottomSheetBackgroundVisible();
                }
                if ((dirtyFlags & 0x11104L) != 0 && viewModelBottomSheetStateVo != null) {
                    viewModelBottomSheetStateVoFilterAdjustingState = viewModelBottomSheetStateVo.getFilterAdjustingState();
                }
                if ((dirtyFlags & 0x18104L) != 0 && viewModelBottomSheetStateVo != null) {
                    viewModelBottomSheetStateVoRatioControlsState = viewModelBottomSheetStateVo.getRatioControlsState();
                }
            }
            // 0x10545 covers every input of rvTools visibility: adjust enabled (0x40),
            // adjust-filter enabled (0x1), the menu state (0x400, 0x4) and the view model.
            if ((dirtyFlags & 0x10545L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAdjustEnabled = null;
                if (viewModel != null) {
                    viewModelIsAdjustEnabled = viewModel.isAdjustEnabled();
                }
                updateLiveDataRegistration(6, viewModelIsAdjustEnabled);
                // safeUnbox turns a missing or null LiveData value into false, so a null view
                // model counts as adjust disabled.
                viewModelIsAdjustEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAdjustEnabled != null ? viewModelIsAdjustEnabled.getValue() : null);
                notViewModelIsAdjustEnabled = !viewModelIsAdjustEnabledValue;
                // remember which branch was taken so the dependent reads below follow it
                if (notViewModelIsAdjustEnabled) {
                        // These branch bits are set only on the local copy of the flags. 0x40000
                        // makes the adjust-filter LiveData get read below, and 0x20000 skips that
                        // read.
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                if ((dirtyFlags & 0x10140L) != 0) {
                    // The GPU image view is shown exactly when the crop view is hidden, because
                    // the two views use opposite values of the same flag.
                    gpuImageViewVisible = notViewModelIsAdjustEnabled;
                }
            }
        }

        boolean rvToolsVisible = true;
        boolean notViewModelIsAdjustFilterEnabled;
        // The adjust-filter flag matters only when adjust is disabled, so its LiveData is read and
        // observed only in that branch.
        if ((dirtyFlags & 0x40000L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAdjustFilterEnabled = null;
            if (viewModel != null) {
                viewModelIsAdjustFilterEnabled = viewModel.isAdjustFilterEnabled();
            }
            updateLiveDataRegistration(0, viewModelIsAdjustFilterEnabled);
            notViewModelIsAdjustFilterEnabled = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAdjustFilterEnabled != null ? viewModelIsAdjustFilterEnabled.getValue() : null);
        }
        else {
            notViewModelIsAdjustFilterEnabled = false;
        }
        if ((dirtyFlags & 0x10545L) != 0) {
            // Applies the AND with "adjust disabled" to the value read above. If adjust is
            // enabled, rvTools can never be shown.
            if (!notViewModelIsAdjustEnabled) {
                notViewModelIsAdjustFilterEnabled = false;
            }
            if (notViewModelIsAdjustFilterEnabled) {
                    // 0x100000 means both adjust and adjust-filter are disabled, and only then is
                    // the menu state needed to decide about rvTools.
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
        }
        else {
            notViewModelIsAdjustFilterEnabled = false;
        }
        // The state object may not have been fetched yet. For example, if only 0x1 changed, mask
        // 0x1ff04 missed above, so viewModelBottomSheetStateVo is still null here and has to be
        // fetched again.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (viewModel != null) {
                viewModelBottomSheetStateVo = viewModel.getBottomSheetStateVo();
            }
            updateRegistration(2, viewModelBottomSheetStateVo);
            if (viewModelBottomSheetStateVo != null) {
                viewModelBottomSheetStateVoSaveAndRestoreMenuState = viewModelBottomSheetStateVo.getSaveAndRestoreMenuState();
            }
            // Traced: adjust disabled, adjust-filter disabled and menu state 3 leaves
            // rvToolsVisible false; with menu state 0 it stays true.
            if (viewModelBottomSheetStateVoSaveAndRestoreMenuState == 3) {
                rvToolsVisible = false;
            }
        }
        else {
            // If adjust or adjust-filter is enabled, the menu state is not read and rvTools is
            // hidden.
            rvToolsVisible = false;
        }
        long rvToolsDirtyFlags = dirtyFlags & 0x10545L;
        // Final guard: with none of the rvTools inputs dirty, or with the combined condition
        // false, the visible default of true is cancelled.
        if (rvToolsDirtyFlags == 0 || !notViewModelIsAdjustFilterEnabled) {
            rvToolsVisible = false;
        }

        // From here on, each view is written only if one of its own input bits is in the snapshot.
        if ((dirtyFlags & 0x14104L) != 0) {
            this.bottomSheetBackground.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(viewModelBottomSheetStateVoBottomSheetBackgroundVisible));
        }
        if ((dirtyFlags & 0x10904L) != 0) {
            tr.com.sysabex.util.android.databinding.BindingAdapters.setBottomSheetState(this.bottomSheetCommonControls, viewModelBottomSheetStateVoCommonControlsState);
        }
        if ((dirtyFlags & 0x18104L) != 0) {
            tr.com.sysabex.util.android.databinding.BindingAdapters.setBottomSheetState(this.bottomSheetRatioControls, viewModelBottomSheetStateVoRatioControlsState);
        }
        // Both views are written in one block so that their opposite visibilities never get out of
        // step.
        if ((dirtyFlags & 0x10140L) != 0) {
            this.cropView.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(viewModelIsAdjustEnabledValue));
            this.gpuImageView.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(gpuImageViewVisible));
        }
        if ((dirtyFlags & 0x12104L) != 0) {
            // Pushes the sheet state into the included binding as a variable; that binding renders
            // it when executeBindingsOn runs below.
            this.includeBottomSheetAdjustControls.setBottomSheetAdjustControlsState(viewModelBottomSheetStateVoAdjustControlsState);
        }
        if ((dirtyFlags & 0x11104L) != 0) {
            this.includeBottomSheetFilterControls.setBottomSheetFilterAdjustingState(viewModelBottomSheetStateVoFilterAdjustingState);
        }
        if ((dirtyFlags & 0x10080L) != 0) {
            this.includeBottomSheetFilterControls.setFilterItemVo(filterItemVo);
        }
        if ((dirtyFlags & 0x10504L) != 0) {
            this.includeBottomSheetSaveAndResetMenu.setBottomSheetSaveAndRestoreMenuState(viewModelBottomSheetStateVoSaveAndRestoreMenuState);
        }
        // Depends on no variable, so the fonts are applied only on a full invalidation.
        if ((dirtyFlags & 0x10000L) != 0) {
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvHeader, "SysabexSaturaDem", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvSave, "SysabexSaturaDem", false);
        }
        // The mask was saved before the branch bits were ORed in, so a change only to unrelated
        // inputs leaves rvTools untouched.
        if (rvToolsDirtyFlags != 0) {
            this.rvTools.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(rvToolsVisible));
        }
        if ((dirtyFlags & 0x10304L) != 0) {
            // The int from the state object is passed to setVisibility unchanged, so it has to be
            // one of the View visibility constants.
            this.toolbar.setVisibility(viewModelBottomSheetStateVoToolbarVisibility);
        }
        // Runs after the values above have been handed to the included bindings, so they show
        // those values in the same pass.
        executeBindingsOn(includeCommonMainButtons);
        executeBindingsOn(includeBottomSheetFilterControls);
        executeBindingsOn(includeBottomSheetAdjustControls);
        executeBindingsOn(includeBottomSheetSaveAndResetMenu);
    }
    // bit set of bindings that still need to be re-evaluated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

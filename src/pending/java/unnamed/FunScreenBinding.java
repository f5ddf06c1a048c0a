/*
 * Connects a StickerViewModel to the fun screen layout: four LiveData values from the view model
 * drive the visibility of the app bar, the mode label and the bottom bar shadow, plus values
 * handed to two included layout bindings. setViewModel and LiveData callbacks routed through
 * onFieldChange only set bits in mDirtyFlags. executeBindings takes and clears those bits,
 * re-reads and re-registers just the LiveData those bits call for, pushes the results to views and
 * included bindings, then runs the included bindings' own passes. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are each forwarded to both included bindings so the
 * three act as one unit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;

import tr.com.sysabex.stickerview.widget.StickerView;
import tr.com.sysabex.ui.sticker.StickerViewModel;
import tr.com.sysabex.akillidepo.R;

/**
 * An implementation of {@link FunScreenBindingBase} using data binding.
 */
public class FunScreenBinding extends FunScreenBindingBase implements ClickForwarder.Listener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 9 matches the slot count; the two included layouts are declared under the view in slot 0
        // and fill slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"include_fun_control_button", "include_fun_bottom_tab"},
            new int[] {5, 6},
            new int[] {tr.com.sysabex.stickerview.R.layout.include_fun_control_button, tr.com.sysabex.stickerview.R.layout.include_fun_bottom_tab});
        // Slots 7 and 8 are found by view id; slots 0 to 4 are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.albumImage, 7);
        sViewsWithIds.put(R.id.stickerView, 8);
    }
    // views
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final AppBarLayout appBarLayout;
    @NonNull
    private final LinearLayout linearLayout;
    // listeners
    @Nullable
    private final View.OnClickListener clickCallback;
    // dirty flags: 0x1 totalChanges, 0x2 bottom tab include, 0x4 funScreenType,
    // 0x8 showTopAndBottomBars, 0x10 control button include, 0x20 currentChanges,
    // 0x40 viewModel, 0x80 full rebind
    private  long mDirtyFlags = -1L;

    public FunScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 must exceed the largest slot index (8, stickerView).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FunScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 local fields: ids 0, 2, 3 and 5 are the observed LiveData and 1 and 4 the two included
        // bindings, matching the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (IncludeFunBottomTabBinding) bindings[6]
            , (IncludeFunControlButtonBinding) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (StickerView) bindings[8]
            , (TextView) bindings[3]
            );
        // Makes this binding the container of each included binding, so a rebind either of them
        // requests runs through this binding's pass, which ends by executing theirs.
        setContainedBinding(this.includeFunBottomTab);
        setContainedBinding(this.includeFunControlButton);
        // Clears the binding tags that mapBindings used to locate these views.
        this.bottomBarShadow.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[2];
        this.linearLayout.setTag(null);
        this.modeLabel.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new ClickForwarder(this, 1);
        // Sets 0x80, which is in every mask executeBindings tests, so the first pass binds every
        // view and included layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; since 0x80 is in every mask, any bits it replaces are
                // covered anyway.
                mDirtyFlags = 0x80L;
        }
        // The included bindings keep their own dirty state and must be invalidated separately.
        includeFunControlButton.invalidateAll();
        includeFunBottomTab.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for this one.
        if (includeFunControlButton.hasPendingBindings()) {
            return true;
        }
        if (includeFunBottomTab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 606 is the generated id of the viewModel variable; other ids return false.
        if (606 == variableId) {
            setViewModel((StickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StickerViewModel viewModel) {
        // The view model itself is not registered for callbacks; bit 0x40 makes the next pass
        // re-read all four LiveData and re-register them against the new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(606);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData observation follows the lifecycle owner, so the included bindings get the same
        // owner for their own LiveData.
        includeFunControlButton.setLifecycleOwner(lifecycleOwner);
        includeFunBottomTab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id maps to a dirty bit as 0→0x1, 1→0x2, 2→0x4, 3→0x8, 4→0x10, 5→0x20; an
        // unknown id requests no rebind.
        switch (localFieldId) {
            case 1 :
                return onChangeIncludeFunBottomTab((IncludeFunBottomTabBinding) object, fieldId);
            case 0 :
                return onChangeViewModelTotalChanges((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelFunScreenType((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelShowTopAndBottomBars((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeIncludeFunControlButton((IncludeFunControlButtonBinding) object, fieldId);
            case 5 :
                return onChangeViewModelCurrentChanges((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalChanges(MutableLiveData<Integer> object, int fieldId) {
        // LiveData reports each change with field id 0; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFunScreenType(MutableLiveData<Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTopAndBottomBars(MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentChanges(MutableLiveData<Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeFunBottomTab(IncludeFunBottomTabBinding object, int fieldId) {
        // Returning true requests a rebind, but no mask in executeBindings tests 0x2 or 0x10, so
        // that pass reaches the included binding only through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeFunControlButton(IncludeFunControlButtonBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a bit set during the pass schedules another pass
            // rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelTotalChangesGetValue = null;
        java.lang.Integer viewModelCurrentChangesGetValue = null;
        java.lang.Integer viewModelFunScreenTypeGetValue = null;
        java.lang.Boolean viewModelShowTopAndBottomBarsGetValue = null;
        boolean isTypeNone = false;
        boolean isSelectingFirst = false;
        boolean isMediaWithSelection = false;
        boolean viewModelShowTopAndBottomBarsGetValueUnbox = false;
        int viewModelTotalChangesGetValueUnboxInteger = 0;
        int viewModelCurrentChangesGetValueUnboxInteger = 0;
        int viewModelFunScreenTypeGetValueUnboxInteger = 0;
        int funScreenTypeStateTabView = 0;
        LiveData<Integer> viewModelTotalChanges = null;
        LiveData<Integer> viewModelCurrentChanges = null;
        LiveData<Integer> viewModelFunScreenType = null;
        LiveData<Boolean> viewModelShowTopAndBottomBars = null;
        StickerViewModel viewModel = mViewModel;

        // 0xed is every bit except the included-layout bits 0x2 and 0x10; with only those set, no
        // view-model value is read.
        if ((dirtyFlags & 0xedL) != 0) {
            // 0xc5 is full rebind, viewModel, funScreenType and totalChanges: totalChanges is
            // re-read when it changes or when funScreenType, its partner in isSelectingFirst,
            // does.
            if ((dirtyFlags & 0xc5L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalChanges
                        viewModelTotalChanges = viewModel.getTotalCountLive();
                    }
                // Re-points observer slot 0 at the current LiveData, or drops it when that is
                // null, so replacing the view model moves the observation.
                updateLiveDataRegistration(0, viewModelTotalChanges);

                // With no view model or no value yet, safeUnbox turns null into 0.
                if (viewModelTotalChanges != null) {
                        // read viewModel.totalChanges.getValue()
                        viewModelTotalChangesGetValue = viewModelTotalChanges.getValue();
                }

                    // read safeUnbox(viewModel.totalChanges.getValue())
                    viewModelTotalChangesGetValueUnboxInteger = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTotalChangesGetValue);
            }
            // 0xe5 adds currentChanges to 0xc5 because isMediaWithSelection below also needs the
            // funScreenType value.
            if ((dirtyFlags & 0xe5L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.funScreenType
                        viewModelFunScreenType = viewModel.getTabTypeLive();
                    }
                updateLiveDataRegistration(2, viewModelFunScreenType);

                if (viewModelFunScreenType != null) {
                        // read viewModel.funScreenType.getValue()
                        viewModelFunScreenTypeGetValue = viewModelFunScreenType.getValue();
                }

                    // read safeUnbox(viewModel.funScreenType.getValue())
                    viewModelFunScreenTypeGetValueUnboxInteger = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFunScreenTypeGetValue);

                // Uses the totalChanges value read above, fresh only under a 0xc5 bit; otherwise
                // isSelectingFirst stays false, and modeLabel is untouched because its update also
                // tests 0xc5.
                if ((dirtyFlags & 0xc5L) != 0 && viewModel != null) {
                    isSelectingFirst = viewModel.isSelectingFirst(viewModelFunScreenTypeGetValueUnboxInteger, viewModelTotalChangesGetValueUnboxInteger);
                }
                // 0xc4 is funScreenType, viewModel or full rebind. Example: isTypeNone true gives
                // tab value 3, false gives 4; with no view model isTypeNone stays false, giving 4.
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            isTypeNone = viewModel.isTypeNone(viewModelFunScreenTypeGetValueUnboxInteger);
                        }
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(isTypeNone) {
                                // Bits 0x200 and 0x100 record the branch in the local copy only.
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                        // read isTypeNone ? 3 : 4
                        funScreenTypeStateTabView = ((isTypeNone) ? (3) : (4));
                }
            }
            // 0xc8 is showTopAndBottomBars, viewModel or full rebind; a missing value unboxes to
            // false.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showTopAndBottomBars
                        viewModelShowTopAndBottomBars = viewModel.getEnabledLive();
                    }
                updateLiveDataRegistration(3, viewModelShowTopAndBottomBars);

                if (viewModelShowTopAndBottomBars != null) {
                        // read viewModel.showTopAndBottomBars.getValue()
                        viewModelShowTopAndBottomBarsGetValue = viewModelShowTopAndBottomBars.getValue();
                }

                    // read safeUnbox(viewModel.showTopAndBottomBars.getValue())
                    viewModelShowTopAndBottomBarsGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTopAndBottomBarsGetValue);
            }
            // 0xe4 covers currentChanges and funScreenType because isMediaWithSelection takes
            // both. Example: if only currentChanges changed (0x20), the 0xe5 block re-reads
            // funScreenType, this block reads the selected count, and only bottomBarShadow is
            // updated below.
            if ((dirtyFlags & 0xe4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentChanges
                        viewModelCurrentChanges = viewModel.getSelectedCountLive();
                    }
                updateLiveDataRegistration(5, viewModelCurrentChanges);

                if (viewModelCurrentChanges != null) {
                        // read viewModel.currentChanges.getValue()
                        viewModelCurrentChangesGetValue = viewModelCurrentChanges.getValue();
                }

                    // read safeUnbox(viewModel.currentChanges.getValue())
                    viewModelCurrentChangesGetValueUnboxInteger = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentChangesGetValue);

                if (viewModel != null) {
                    isMediaWithSelection = viewModel.isMediaWithSelection(viewModelFunScreenTypeGetValueUnboxInteger, viewModelCurrentChangesGetValueUnboxInteger);
                }
            }
        }
        // Each update below tests the same mask its inputs were computed under, so a view is
        // rewritten only when one of its inputs may have changed.
        if ((dirtyFlags & 0xc4L) != 0) {
            this.includeFunBottomTab.setFunScreenTypeStateTabView(funScreenTypeStateTabView);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.includeFunBottomTab.setShowTopAndBottomBars(viewModelShowTopAndBottomBarsGetValueUnbox);
            // One boolean feeds both the bottom tab binding and the app bar visibility, so the
            // bars show or hide together.
            this.appBarLayout.setVisibility(VisibilityUtils.toVisibility(viewModelShowTopAndBottomBarsGetValueUnbox));
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Handed on whenever the model is replaced or on a full rebind.
            this.includeFunControlButton.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xe4L) != 0) {
            this.bottomBarShadow.setVisibility(VisibilityUtils.toVisibility(isMediaWithSelection));
        }
        if ((dirtyFlags & 0x80L) != 0) {
            this.linearLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0xc5L) != 0) {
            this.modeLabel.setVisibility(VisibilityUtils.toVisibility(isSelectingFirst));
        }
        // Runs after the values above are set, so the included bindings apply them in this same
        // pass.
        executeBindingsOn(includeFunControlButton);
        executeBindingsOn(includeFunBottomTab);
    }

    @Override
    public final void onItemClick(int flag, View viewClickedOn) {
    }
}

/*
 * Binds the sticker screen to a StickerViewModel: toolbar views, an undo icon, a save button and
 * two nested bindings for the control bar and bottom tab. Six observed slots feed onFieldChange,
 * which only sets bits in mDirtyFlags; setViewModel and invalidateAll set their own bits.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach both nested bindings.
 * executeBindings takes the bits, rereads only the LiveData values they touch, sets visibility and
 * sheet state, passes the view model down to the control bar, and last runs both nested bindings.
 * The bits are 0x1 total changes, 0x2 bottom tab, 0x4 screen type, 0x8 bar visibility, 0x10
 * control bar, 0x20 current changes, 0x40 view model and 0x80 full refresh.
 */
package tr.com.sysabex.ui.sticker;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.generated.callback.OnClickListener;

public class StickerFragmentBindingImpl extends StickerFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all; the root at slot 0 holds two included layouts, the control bar in
        // slot 5 and the bottom tab in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_fun_control_button", "include_fun_bottom_tab"},
            new int[] {5, 6},
            new int[] {R.layout.include_fun_control_button,
                R.layout.include_fun_bottom_tab});
        // The toolbar back icon and sticker view go to slots 7 and 8; slots 1 to 4 (app bar, save
        // container, save text, undo icon) have no id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_toolbar_back, 7);
        sViewsWithIds.put(R.id.stickerView, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    private final android.widget.LinearLayout llSave;
    /**
     * Click handler with source id 1; it is attached to the save container only on a full refresh
     * (bit 0x80).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public StickerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private StickerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 matches cases 0 to 5 in onFieldChange, and each argument picks a public view from
        // its slot, e.g. the control bar binding from slot 5.
        super(bindingComponent, root, 6
            , (tr.com.sysabex.ui.sticker.FunBottomTabBinding) bindings[6]
            , (tr.com.sysabex.ui.sticker.FunControlButtonBinding) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (tr.com.sysabex.stickerview.widget.StickerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Marks both nested bindings as contained in this one, so their rebind requests go through
        // this binding.
        setContainedBinding(this.includeFunBottomTab);
        setContainedBinding(this.includeFunControlButton);
        this.ivUndo.setTag(null);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        this.llSave = (android.widget.LinearLayout) bindings[2];
        this.llSave.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the all-ones field value with 0x80 for the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask executeBindings tests, so every value is recomputed. Both
                // nested bindings are invalidated too, so their views refresh in the same pass.
                mDirtyFlags = 0x80L;
        }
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
        // Pending if this binding or either nested binding still has changes to bind.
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
        // Only the view model id is taken; other ids return false.
        if (454 == variableId) {
            setViewModel((tr.com.sysabex.ui.sticker.StickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tr.com.sysabex.ui.sticker.StickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every mask except the full-refresh one, so a new model reruns all reads,
            // moves all four LiveData observers and reaches the control bar at the 0xc0 check.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(454);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both nested bindings, so their LiveData fields are observed under
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeFunControlButton.setLifecycleOwner(lifecycleOwner);
        includeFunBottomTab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 2, 3 and 5 are LiveData fields registered in executeBindings; 1 and 4 carry the
        // nested bindings. Bits 0x2 and 0x10 lie outside every mask in executeBindings, so they
        // recompute no value here.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalChanges((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeIncludeFunBottomTab((tr.com.sysabex.ui.sticker.FunBottomTabBinding) object, fieldId);
            case 2 :
                return onChangeViewModelFunScreenType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelShowTopAndBottomBars((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeIncludeFunControlButton((tr.com.sysabex.ui.sticker.FunControlButtonBinding) object, fieldId);
            case 5 :
                return onChangeViewModelCurrentChanges((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalChanges(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTotalChanges, int fieldId) {
        // Only fieldId 0 sets a bit and reports a change; the five handlers below follow the same
        // rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeFunBottomTab(tr.com.sysabex.ui.sticker.FunBottomTabBinding IncludeFunBottomTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFunScreenType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFunScreenType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTopAndBottomBars(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowTopAndBottomBars, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeFunControlButton(tr.com.sysabex.ui.sticker.FunControlButtonBinding IncludeFunControlButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentChanges(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCurrentChanges, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so changes arriving during the pass set new bits for
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowTopAndBottomBarsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFunScreenType = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTotalChanges = null;
        java.lang.Integer viewModelTotalChangesGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCurrentChanges = null;
        int viewModelTotalChangesUnbox = 0;
        boolean viewModelIsSaveVisible = false;
        boolean viewModelShowTopAndBottomBarsUnbox = false;
        int tabBottomSheetState = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowTopAndBottomBars = null;
        tr.com.sysabex.ui.sticker.StickerViewModel viewModel = mViewModel;
        java.lang.Integer viewModelCurrentChangesGetValue = null;
        java.lang.Integer viewModelFunScreenTypeGetValue = null;
        int viewModelCurrentChangesUnbox = 0;
        boolean viewModelFunScreenTypeIsShowTabViewModelFunScreen_Type = false;
        int viewModelFunScreenTypeUnbox = 0;
        boolean viewModelIsUndoVisible = false;

        // 0xed is the union of every read mask below. Example: a current changes update alone
        // gives 0x20. It passes 0xe5 and 0xe4, so the screen type and current changes are reread
        // and isUndoVisible is recomputed. It fails 0xc5, 0xc4 and 0xc8, so the save text, tab
        // state and bars stay as they are.
        if ((dirtyFlags & 0xedL) != 0) {


            // Total changes feeds only isSaveVisible, so it is read under that mask: model,
            // refresh, screen type and total changes.
            if ((dirtyFlags & 0xc5L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalChanges
                        viewModelTotalChanges = viewModel.getTotalChanges();
                    }
                    updateLiveDataRegistration(0, viewModelTotalChanges);


                    if (viewModelTotalChanges != null) {
                        // read viewModel.totalChanges.getValue()
                        viewModelTotalChangesGetValue = viewModelTotalChanges.getValue();
                    }


                    // read safeUnbox(viewModel.totalChanges.getValue())
                    viewModelTotalChangesUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTotalChangesGetValue);
            }

            // The screen type is an argument of isSaveVisible, isShowTab and isUndoVisible, so it
            // is reread whenever any of them will run; null unboxes to 0.
            if ((dirtyFlags & 0xe5L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.funScreenType
                        viewModelFunScreenType = viewModel.getFunScreenType();
                    }
                    // Runs even with null, so slot 2 does not keep observing a LiveData from a
                    // replaced model.
                    updateLiveDataRegistration(2, viewModelFunScreenType);


                    if (viewModelFunScreenType != null) {
                        // read viewModel.funScreenType.getValue()
                        viewModelFunScreenTypeGetValue = viewModelFunScreenType.getValue();
                    }


                    // read safeUnbox(viewModel.funScreenType.getValue())
                    viewModelFunScreenTypeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFunScreenTypeGetValue);
                // Uses the same mask as the total changes read. On a pass with only 0x20, total
                // changes is still its default 0, so isSaveVisible is skipped.
                if((dirtyFlags & 0xc5L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isSaveVisible(safeUnbox(viewModel.funScreenType.getValue()), safeUnbox(viewModel.totalChanges.getValue()))
                        viewModelIsSaveVisible = viewModel.isSaveVisible(viewModelFunScreenTypeUnbox, viewModelTotalChangesUnbox);
                    }
                }
                // The tab sheet state becomes 3 when isShowTab is true and 4 otherwise, including
                // with a null model.
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isShowTab(safeUnbox(viewModel.funScreenType.getValue()))
                            viewModelFunScreenTypeIsShowTabViewModelFunScreen_Type = viewModel.isShowTab(viewModelFunScreenTypeUnbox);
                        }
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(viewModelFunScreenTypeIsShowTabViewModelFunScreen_Type) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read viewModel.isShowTab(safeUnbox(viewModel.funScreenType.getValue())) ? 3 : 4
                        tabBottomSheetState = ((viewModelFunScreenTypeIsShowTabViewModelFunScreen_Type) ? (3) : (4));
                }
            }
            // A null model or value unboxes to false, and that false is passed to both the bottom
            // tab and the app bar.
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showTopAndBottomBars
                        viewModelShowTopAndBottomBars = viewModel.getShowTopAndBottomBars();
                    }
                    updateLiveDataRegistration(3, viewModelShowTopAndBottomBars);


                    if (viewModelShowTopAndBottomBars != null) {
                        // read viewModel.showTopAndBottomBars.getValue()
                        viewModelShowTopAndBottomBarsGetValue = viewModelShowTopAndBottomBars.getValue();
                    }


                    // read safeUnbox(viewModel.showTopAndBottomBars.getValue())
                    viewModelShowTopAndBottomBarsUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTopAndBottomBarsGetValue);
            }
            // Every bit of 0xe4 is also in 0xe5, so the screen type passed to isUndoVisible has
            // always been read in this pass.
            if ((dirtyFlags & 0xe4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.currentChanges
                        viewModelCurrentChanges = viewModel.getCurrentChanges();
                    }
                    updateLiveDataRegistration(5, viewModelCurrentChanges);


                    if (viewModelCurrentChanges != null) {
                        // read viewModel.currentChanges.getValue()
                        viewModelCurrentChangesGetValue = viewModelCurrentChanges.getValue();
                    }


                    // read safeUnbox(viewModel.currentChanges.getValue())
                    viewModelCurrentChangesUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentChangesGetValue);
                if ((dirtyFlags & 0xe4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isUndoVisible(safeUnbox(viewModel.funScreenType.getValue()), safeUnbox(viewModel.currentChanges.getValue()))
                        viewModelIsUndoVisible = viewModel.isUndoVisible(viewModelFunScreenTypeUnbox, viewModelCurrentChangesUnbox);
                    }
                }
            }
        }
        // The setters use the same masks as the reads, so each view is set only from values
        // computed in this pass.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.includeFunBottomTab.setBottomSheetApplyChangesState(tabBottomSheetState);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.includeFunBottomTab.setVisibility(viewModelShowTopAndBottomBarsUnbox);
            this.appBarLayout.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(viewModelShowTopAndBottomBarsUnbox));
        }
        // The model is passed to the control bar only when it changed or on a full refresh; that
        // binding then sets its own flags and observers.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.includeFunControlButton.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xe4L) != 0) {

            this.ivUndo.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(viewModelIsUndoVisible));
        }
        // The listener and font are applied only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {

            this.llSave.setOnClickListener(mCallback1);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvSave, "SysabexSaturaMed", false);
        }
        if ((dirtyFlags & 0xc5L) != 0) {

            this.tvSave.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(viewModelIsSaveVisible));
        }
        // Runs after this binding's own setters, so the control bar binds with the view model
        // passed above in the same pass.
        executeBindingsOn(includeFunControlButton);
        executeBindingsOn(includeFunBottomTab);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Keeps a small control bar in step with a StickerViewModel: a container LinearLayout and a title
 * TextView, plus three views handed to the base class. Changes arrive three ways: through
 * setViewModel, through the two observed LiveData fields (screen type and bar visibility) via
 * onFieldChange, and through invalidateAll. Each of these only sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the lock, rereads just the
 * model values the set bits touch, and pushes them into the views. The bits are 0x1 for screen
 * type, 0x2 for bar visibility, 0x4 for the view model and 0x8 for a full refresh.
 */
package tr.com.sysabex.ui.sticker;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.generated.callback.OnClickListener;

public class FunControlButtonBindingImpl extends FunControlButtonBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts the three id'd views in slots 2 to 4 of the bindings array; slots 0 and 1, read
        // back as the container and title, have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_stickers, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.iv_save, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llContainer;
    @NonNull
    private final android.widget.TextView tvTitle;
    /**
     * Click handler built with source id 1; it is attached to the container only on a full refresh
     * (bit 0x8).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FunControlButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 5 covers slots 0 to 4, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FunControlButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots, matching slots 0 and 1 in onFieldChange and in
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (tr.com.sysabex.ui.view.recycler.EndlessRecyclerView) bindings[2]
            );
        this.llContainer = (android.widget.LinearLayout) bindings[0];
        this.llContainer.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that with
        // 0x8 for the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x8 alone passes the 0xd, 0xe and 0x8 checks in
                // executeBindings, so every view is set again.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x4 from setViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model id is accepted; any other id returns false so the caller can tell
        // the variable was not taken.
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
            // Bit 0x4 is in both masks 0xd and 0xe, so the next pass rereads both LiveData fields
            // from the new model and moves the observers to them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(454);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 is the
        // screen type and 1 is bar visibility. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFunScreenType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelShowTopAndBottomBars((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFunScreenType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFunScreenType, int fieldId) {
        // Only fieldId 0 marks the screen type dirty and returns true; other ids leave the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTopAndBottomBars(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowTopAndBottomBars, int fieldId) {
        // Same rule as for the screen type, but it sets bit 0x2.
        if (fieldId == 0) {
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
        // Copies and clears under the lock, so a change that lands mid-pass sets fresh bits for
        // another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelFunScreenTypeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFunScreenType = null;
        java.lang.Boolean viewModelShowTopAndBottomBarsGetValue = null;
        int viewModelFunScreenTypeUnbox = 0;
        int controlBottomSheetState = 0;
        java.lang.String viewModelGetControlTitleViewModelFunScreenType = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowTopAndBottomBars = null;
        tr.com.sysabex.ui.sticker.StickerViewModel viewModel = mViewModel;
        boolean viewModelShowTopAndBottomBarsUnbox = false;
        boolean viewModelFunScreenTypeIsShowControlViewModelFunScreen_Type = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers the view model, a full refresh and the screen type. Example: a screen
            // type change alone gives 0x1, which passes 0xd but not 0xe, so only the title and
            // sheet state are recomputed and visibility is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.funScreenType
                        viewModelFunScreenType = viewModel.getFunScreenType();
                    }
                    // Runs even with null, so slot 0 does not keep observing a LiveData from a
                    // replaced model.
                    updateLiveDataRegistration(0, viewModelFunScreenType);


                    if (viewModelFunScreenType != null) {
                        // read viewModel.funScreenType.getValue()
                        viewModelFunScreenTypeGetValue = viewModelFunScreenType.getValue();
                    }


                    // read safeUnbox(viewModel.funScreenType.getValue())
                    viewModelFunScreenTypeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFunScreenTypeGetValue);
                // A null value has already been unboxed to 0, so both calls get an int. With a
                // null model the title stays null and isShowControl stays false, which makes the
                // sheet state 4.
                if (viewModel != null) {
                    // read viewModel.getControlTitle(context, safeUnbox(viewModel.funScreenType.getValue()))
                    viewModelGetControlTitleViewModelFunScreenType = viewModel.getControlTitle(getRoot().getContext(), viewModelFunScreenTypeUnbox);

                    // read viewModel.isShowControl(safeUnbox(viewModel.funScreenType.getValue()))
                    viewModelFunScreenTypeIsShowControlViewModelFunScreen_Type = viewModel.isShowControl(viewModelFunScreenTypeUnbox);
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelFunScreenTypeIsShowControlViewModelFunScreen_Type) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.isShowControl(safeUnbox(viewModel.funScreenType.getValue())) ? 3 : 4
                    controlBottomSheetState = ((viewModelFunScreenTypeIsShowControlViewModelFunScreen_Type) ? (3) : (4));
            }

            // 0xe covers the view model, a full refresh and bar visibility; a null model or value
            // unboxes to false.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showTopAndBottomBars
                        viewModelShowTopAndBottomBars = viewModel.getShowTopAndBottomBars();
                    }
                    updateLiveDataRegistration(1, viewModelShowTopAndBottomBars);


                    if (viewModelShowTopAndBottomBars != null) {
                        // read viewModel.showTopAndBottomBars.getValue()
                        viewModelShowTopAndBottomBarsGetValue = viewModelShowTopAndBottomBars.getValue();
                    }


                    // read safeUnbox(viewModel.showTopAndBottomBars.getValue())
                    viewModelShowTopAndBottomBarsUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTopAndBottomBarsGetValue);
            }
        }
        // Bit 0x8 comes only from invalidateAll, so the click listener and font are applied on a
        // full refresh, not on every change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.llContainer.setOnClickListener(mCallback2);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvTitle, "SysabexSaturaMed", false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Uses the unboxed bar flag, which is false when the model or value is null.
            this.llContainer.setVisibility(tr.com.sysabex.util.android.databinding.BindingConverters.convertBooleanToVisibility(viewModelShowTopAndBottomBarsUnbox));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The sheet state is 3 when isShowControl is true and 4 otherwise, and it is set
            // together with the title from the same screen type.
            tr.com.sysabex.util.android.databinding.BindingAdapters.setBottomSheetState(this.llContainer, controlBottomSheetState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelGetControlTitleViewModelFunScreenType);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

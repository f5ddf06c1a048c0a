/*
 * Concrete binding for the adjust-controls sheet. The constructor maps the inflated view tree into
 * an index-addressed array, casts each slot into the base fields, registers the included buttons
 * binding as a child and marks a full pass dirty. State changes come in through
 * setBottomSheetAdjustControlsState or setVariable, which set a dirty bit under the object's lock
 * and request a rebind. executeBindings later takes and clears the bits and applies only the
 * updates whose mask matches, then runs the child's bindings.
 */
package tr.com.sysabex.ui.photoedit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tr.com.sysabex.akillidepo.R;

public class AdjustControlsBindingImpl extends AdjustControlsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0, included buttons 1, ratio image 2, seek bar 3, rotate image 4; these
        // indexes must agree with sViewsWithIds and with the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits under the root (index 0) and its binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_photo_edit_bottom_sheet_main_buttons"},
            new int[] {1},
            new int[] {R.layout.include_photo_edit_bottom_sheet_main_buttons});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_ratio, 2);
        sViewsWithIds.put(R.id.sb_rotate, 3);
        sViewsWithIds.put(R.id.iv_rotate, 4);
    }

    public AdjustControlsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdjustControlsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 3 are passed in that order because the base constructor takes ivRotate
        // before sbRotate, while sViewsWithIds put sb_rotate at 3 and iv_rotate at 4;
        // localFieldCount 1 covers the included binding as observed field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (tr.com.sysabex.akillidepo.databinding.IncludePhotoEditBottomSheetMainButtonsBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (tr.com.sysabex.ui.view.PhotoEditRotateImageView) bindings[4]
            , (tr.com.sysabex.ui.view.PhotoEditRotateSeekBar) bindings[3]
            );
        // Clears the tag used to find this view during mapping; setRootTag then attaches this
        // binding to the root so a later bind on the same view can find it.
        this.bottomSheetAdjustControls.setTag(null);
        setContainedBinding(this.includeAdjustMainButtons);
        setRootTag(root);
        // Leaves only bit 0x4 set, so the first executeBindings pushes both the sheet state and
        // the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces pending bits with the full-pass bit 0x4,
                // which every mask in executeBindings includes, so nothing is skipped.
                mDirtyFlags = 0x4L;
        }
        includeAdjustMainButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding also counts, so a caller waiting on this binding
        // waits for the buttons too.
        if (includeAdjustMainButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is also the id passed to notifyPropertyChanged in the setter; any other id returns
        // false so the caller knows nothing was applied here, while a null variable still sets the
        // state to null.
        if (39 == variableId) {
            setBottomSheetAdjustControlsState((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBottomSheetAdjustControlsState(@Nullable Integer BottomSheetAdjustControlsState) {
        this.mBottomSheetAdjustControlsState = BottomSheetAdjustControlsState;
        synchronized(this) {
            // Bit 0x2 marks the state dirty; requestRebind only schedules the pass, so several
            // setter calls before it run fold into one update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeAdjustMainButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding registered by setContainedBinding; any
                // other id is ignored and returns false.
                return onChangeIncludeAdjustMainButtons((tr.com.sysabex.akillidepo.databinding.IncludePhotoEditBottomSheetMainButtonsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeAdjustMainButtons(tr.com.sysabex.akillidepo.databinding.IncludePhotoEditBottomSheetMainButtonsBinding IncludeAdjustMainButtons, int fieldId) {
        // Only fieldId 0 records the change as bit 0x1; returning true tells the base class a
        // change was recorded.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock the setters use means a change made during
            // this pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer bottomSheetAdjustControlsState = mBottomSheetAdjustControlsState;
        int bottomSheetAdjustControlsStateJavaLangObjectNullBottomSheetHiddenViewInt0 = 0;

        // 0x6 is the state bit 0x2 plus the full-pass bit 0x4; for example after invalidateAll the
        // flags are 0x4, and 0x4 & 0x6 = 0x4, so the state is applied.
        if ((dirtyFlags & 0x6L) != 0) {
            // a null state unboxes to 0
            bottomSheetAdjustControlsStateJavaLangObjectNullBottomSheetHiddenViewInt0 = safeUnbox(bottomSheetAdjustControlsState);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            tr.com.sysabex.util.android.databinding.BindingAdapters.setBottomSheetState(this.bottomSheetAdjustControls, bottomSheetAdjustControlsStateJavaLangObjectNullBottomSheetHiddenViewInt0);
        }
        // The title is a fixed string resource, so it is set only on the full pass and not on
        // later state changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.includeAdjustMainButtons.setTitle(getRoot().getResources().getString(R.string.photo_edit_tool_adjust));
        }
        // Runs the included binding's pending work now, so the title set above shows in this same
        // pass.
        executeBindingsOn(includeAdjustMainButtons);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeAdjustMainButtons
        flag 1 (0x2L): bottomSheetAdjustControlsState
        flag 2 (0x4L): null
    flag mapping end*/
}

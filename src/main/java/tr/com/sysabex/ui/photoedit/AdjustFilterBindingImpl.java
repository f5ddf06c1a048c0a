/*
 * Concrete binding for the filter-adjusting sheet. The constructor maps the view tree into four
 * slots, registers the included buttons as a child and marks a full pass dirty. Changes reach it
 * from the two setters, from setVariable, and from change notices of the observed filter item
 * through onFieldChange; each sets a dirty bit under the object's lock and requests a rebind.
 * executeBindings takes and clears the bits and uses masks so that a sheet state change, a
 * replaced item, and a progress change each refresh only their own views. Seek bar moves are
 * forwarded to the item through a reused listener adapter.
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

public class AdjustFilterBindingImpl extends AdjustFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, value text 1, seek bar 2, included buttons 3; sViewsWithIds is null
        // because every needed view is a bound view or the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_photo_edit_bottom_sheet_main_buttons"},
            new int[] {3},
            new int[] {R.layout.include_photo_edit_bottom_sheet_main_buttons});
        sViewsWithIds = null;
    }
    /**
     * Created on the first pass that has a non-null item and reused afterwards; setValue points it
     * at the current item.
     */
    private OnProgressChangedImpl mProgressChangedListener;

    public AdjustFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdjustFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2: field 0 is the included buttons, field 1 the filter item registered
        // in setFilterItemVo.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (tr.com.sysabex.akillidepo.databinding.IncludePhotoEditBottomSheetMainButtonsBinding) bindings[3]
            , (tr.com.sysabex.ui.view.PhotoEditSeekBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.bottomSheetAdjustFilter.setTag(null);
        setContainedBinding(this.includeFilterMainButtons);
        this.sbAdjustFilter.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        // Leaves only the full-pass bit 0x10, which every mask in executeBindings includes, so the
        // first pass sets state, title, listener, progress, text and font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x10; no update is lost because
                // each mask covers that bit.
                mDirtyFlags = 0x10L;
        }
        includeFilterMainButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (includeFilterMainButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match those given to notifyPropertyChanged in the setters; an unknown id
        // returns false and changes nothing.
        if (43 == variableId) {
            setBottomSheetFilterAdjustingState((Integer) variable);
        }
        else if (158 == variableId) {
            setFilterItemVo((PhotoEditFilterItemVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBottomSheetFilterAdjustingState(@Nullable Integer BottomSheetFilterAdjustingState) {
        this.mBottomSheetFilterAdjustingState = BottomSheetFilterAdjustingState;
        synchronized(this) {
            // Bit 0x4 marks only the sheet state, so item-driven views are not recomputed for a
            // state change.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setFilterItemVo(@Nullable PhotoEditFilterItemVo FilterItemVo) {
        // Moves observed field 1 from the old item to this one, so the old item's notices stop
        // arriving; with null the old observation is dropped and none is added.
        updateRegistration(1, FilterItemVo);
        this.mFilterItemVo = FilterItemVo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeFilterMainButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeFilterMainButtons((tr.com.sysabex.akillidepo.databinding.IncludePhotoEditBottomSheetMainButtonsBinding) object, fieldId);
            case 1 :
                return onChangeFilterItemVo((tr.com.sysabex.ui.photoedit.PhotoEditFilterItemVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeFilterMainButtons(tr.com.sysabex.akillidepo.databinding.IncludePhotoEditBottomSheetMainButtonsBinding IncludeFilterMainButtons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterItemVo(PhotoEditFilterItemVo FilterItemVo, int fieldId) {
        // fieldId 0 means the whole item changed and reuses bit 0x2, the same bit as replacing it;
        // fieldId 300 sets only 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 300) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer bottomSheetFilterAdjustingState = mBottomSheetFilterAdjustingState;
        int bottomSheetFilterAdjustingStateJavaLangObjectNullBottomSheetHiddenViewInt0 = 0;
        java.lang.String filterItemVoProgressString = null;
        java.lang.String filterItemVoTitle = null;
        int filterItemVoProgress = 0;
        tr.com.sysabex.ui.photoedit.PhotoEditFilterItemVo filterItemVo = mFilterItemVo;
        tr.com.sysabex.ui.photoedit.AdjustFilterBindingImpl.OnProgressChangedImpl filterItemVoOnValueChangedAndroidWidgetSeekBarIntBoolean = null;

        // 0x14 is the state bit 0x4 plus the full-pass bit 0x10.
        if ((dirtyFlags & 0x14L) != 0) {
            // a null state unboxes to 0
            bottomSheetFilterAdjustingStateJavaLangObjectNullBottomSheetHiddenViewInt0 = safeUnbox(bottomSheetFilterAdjustingState);
        }
        // 0x1a covers the item bit 0x2, bit 0x8 and the full pass 0x10; the inner 0x12 check drops
        // 0x8, so a notice with fieldId 300 gives flags 0x8, and 0x8 & 0x12 = 0 skips title and
        // listener.
        if ((dirtyFlags & 0x1aL) != 0) {


            if ((dirtyFlags & 0x12L) != 0) {

                    if (filterItemVo != null) {
                        // The adapter is allocated only once and then reused, instead of one new
                        // listener per pass.
                        filterItemVoOnValueChangedAndroidWidgetSeekBarIntBoolean = ((mProgressChangedListener) == (null)) ? (mProgressChangedListener = new tr.com.sysabex.ui.photoedit.AdjustFilterBindingImpl.OnProgressChangedImpl()) : mProgressChangedListener;
                        filterItemVoOnValueChangedAndroidWidgetSeekBarIntBoolean = filterItemVoOnValueChangedAndroidWidgetSeekBarIntBoolean.setValue(((filterItemVo) == (null)) ? (null) : (filterItemVo));
                        // read filterItemVo.getTitle()
                        filterItemVoTitle = filterItemVo.getTitle();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (filterItemVo != null) {
                    // read filterItemVo.getProgress()
                    filterItemVoProgress = filterItemVo.getProgress();
                }
                // read String.valueOf(filterItemVo.getProgress())
                filterItemVoProgressString = java.lang.String.valueOf(filterItemVoProgress);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            tr.com.sysabex.util.android.databinding.BindingAdapters.setBottomSheetState(this.bottomSheetAdjustFilter, bottomSheetFilterAdjustingStateJavaLangObjectNullBottomSheetHiddenViewInt0);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.includeFilterMainButtons.setTitle(filterItemVoTitle);
            // Only the progress callback is wired; start, stop and inverse listeners are null, and
            // with a null item the progress listener is null too.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.sbAdjustFilter, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, filterItemVoOnValueChangedAndroidWidgetSeekBarIntBoolean, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The same int feeds the seek bar and its label, so the two always show one value
            // after a pass.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.sbAdjustFilter, filterItemVoProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, filterItemVoProgressString);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The font is fixed, so it is applied only on the full pass.
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvValue, "SysabexSaturaMed", false);
        }
        // Runs the included binding's pending work now so the title set above shows in this pass.
        executeBindingsOn(includeFilterMainButtons);
    }
    /**
     * Forwards seek bar progress callbacks unchanged (seek bar, progress, fromUser flag) to the
     * current item's onValueChanged.
     */
    public static class OnProgressChangedImpl implements androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged{
        private PhotoEditFilterItemVo value;
        public OnProgressChangedImpl setValue(PhotoEditFilterItemVo value) {
            this.value = value;
            // Returning null for a null item makes the binding install no listener, so
            // onProgressChanged is never reached with a null value.
            return value == null ? null : this;
        }
        @Override
        public void onProgressChanged(android.widget.SeekBar arg0, int arg1, boolean arg2) {
            this.value.onValueChanged(arg0, arg1, arg2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeFilterMainButtons
        flag 1 (0x2L): filterItemVo
        flag 2 (0x4L): bottomSheetFilterAdjustingState
        flag 3 (0x8L): progress
        flag 4 (0x10L): null
    flag mapping end*/
}

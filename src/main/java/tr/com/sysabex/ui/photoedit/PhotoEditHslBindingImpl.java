/*
 * Binds one hue/saturation/lightness slider row: a PhotoEditHslItemVo drives a
 * PhotoEditHslSeekBar, a title TextView and a value TextView. setItemVo and property-change
 * callbacks from the observed item set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes those bits, clears them and pushes only the affected values to the views. Bit 0x1 is
 * the item itself, 0x2 its progress, 0x4 its default progress and 0x8 a full refresh from
 * invalidateAll, and each view update is guarded by a mask built from these bits.
 */
package tr.com.sysabex.ui.photoedit;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds one observed variable, the item, registered as local field 0.
 */
public class PhotoEditHslBindingImpl extends PhotoEditHslBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnProgressChangedImpl mItemVoOnValueChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged;

    public PhotoEditHslBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four views of the layout into an array: index 0 is the root, 1
        // the slider, 2 the title and 3 the value text, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PhotoEditHslBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the item uses one, at id 0.
        super(bindingComponent, root, 1
            , (tr.com.sysabex.ui.view.PhotoEditHslSeekBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on the bound views removes the layout markers that mapBindings used to
        // find them.
        this.mboundView0.setTag(null);
        this.seekBar.setTag(null);
        this.tvTitle.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        // Starts with flag 0x8 so the first executeBindings applies every value, including the
        // fonts that are set only on a full refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x8 alone is enough because every update mask (0xb,
                // 0xd, 0x9 and 0x8) contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one executeBindings has not consumed yet, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 210 is accepted; any other id returns false so the caller knows this
        // binding does not hold it.
        if (210 == variableId) {
            setItemVo((tr.com.sysabex.ui.photoedit.PhotoEditHslItemVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemVo(@Nullable tr.com.sysabex.ui.photoedit.PhotoEditHslItemVo ItemVo) {
        // Moves observation on local field 0 to the new item so its property changes reach
        // onFieldChange.
        updateRegistration(0, ItemVo);
        this.mItemVo = ItemVo;
        synchronized(this) {
            // 0x1 falls inside the 0x9, 0xb and 0xd masks, so a new item refreshes the title,
            // gradient, listener, progress, value text and default in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemVo((tr.com.sysabex.ui.photoedit.PhotoEditHslItemVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemVo(tr.com.sysabex.ui.photoedit.PhotoEditHslItemVo ItemVo, int fieldId) {
        // Field id 0 means all properties of the item changed, so it is handled like a new item.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 300) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 102) {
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
        // The bits are read and zeroed under the lock, so a change that arrives while the views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep these defaults when the item is null, so a null item shows progress 0 with
        // text "0", a null gradient and no progress listener.
        int progress=0;
        tr.com.sysabex.ui.photoedit.PhotoEditHslItemVo itemVo = mItemVo;
        kotlin.Pair<java.lang.Integer, java.lang.Integer> itemVoGradientColors = null;
        tr.com.sysabex.ui.photoedit.PhotoEditHslBindingImpl.OnProgressChangedImpl itemVoOnValueChanged = null;
        int itemVoTitle = 0;
        java.lang.String tvValueAndroidStringTextItemVoProgress = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemVoDefaultProgress = 0;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0x9 is the item bit or the full refresh. Example: setItemVo sets 0x1, and 0x1 &
                // 0x9 = 0x1, so this block runs; a progress-only change (0x2) skips it.
                if ((dirtyFlags & 0x9L) != 0) {
                    // The listener object is created once and reused; setValue points it at the
                    // current item, and the slider's progress callback then goes to that item's
                    // onValueChanged.
                    if (itemVo != null) {
                        // read itemVo.hslGradientColors
                        itemVoGradientColors = itemVo.getHslGradientColors();
                        // read itemVo::onValueChanged
                        itemVoOnValueChanged = ((mItemVoOnValueChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged == null) ? (mItemVoOnValueChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = new tr.com.sysabex.ui.photoedit.PhotoEditHslBindingImpl.OnProgressChangedImpl()) : mItemVoOnValueChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged).setValue(itemVo);
                        // read itemVo.title
                        itemVoTitle = itemVo.getTitle();
                    }
                }


                // 0xb = 0x8|0x2|0x1, so the progress and its text are recomputed for a new item, a
                // progress change or a full refresh.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (itemVo != null) {
                            // read itemVo.progress
                            progress = itemVo.getProgress();
                        }
                    // read String.valueOf(itemVo.progress)
                    tvValueAndroidStringTextItemVoProgress = java.lang.String.valueOf(progress);
                }
                // 0xd = 0x8|0x4|0x1 covers the default progress in the same way.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (itemVo != null) {
                            // read itemVo.defaultProgress
                            androidxDatabindingViewDataBindingSafeUnboxItemVoDefaultProgress = itemVo.getDefaultProgress();
                        }
                }
        }
        // Slider and value text are set from the same progress read, so both show the same number.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, progress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, tvValueAndroidStringTextItemVoProgress);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.seekBar.setDefaultValue(androidxDatabindingViewDataBindingSafeUnboxItemVoDefaultProgress);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.seekBar.setGradientColors(itemVoGradientColors);
            // Only the progress callback is installed; the start-tracking, stop-tracking and
            // inverse listeners are passed as null.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, itemVoOnValueChanged, (androidx.databinding.InverseBindingListener)null);
            this.tvTitle.setText(itemVoTitle);
        }
        // The fonts are fixed values, so they are applied only on a full refresh (0x8) and not on
        // item or property changes.
        if ((dirtyFlags & 0x8L) != 0) {

            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvTitle, "SysabexSaturaMed", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvValue, "SysabexSaturaMed", false);
        }
    }
    // Listener Stub Implementations
    public static class  OnProgressChangedImpl implements androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged{
        private tr.com.sysabex.ui.photoedit.PhotoEditHslItemVo value;
        /**
         * Returns null for a null item, so the caller installs no listener rather than one with no
         * item to forward to.
         */
        public OnProgressChangedImpl setValue(tr.com.sysabex.ui.photoedit.PhotoEditHslItemVo value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean fromUser) {
            // value is whatever setValue last stored, since this single instance is reused across
            // items.
            this.value.onValueChanged(seekBar, progress, fromUser);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemVo
        flag 1 (0x2L): itemVo.progress
        flag 2 (0x4L): itemVo.defaultProgress
        flag 3 (0x8L): null
    flag mapping end*/
}

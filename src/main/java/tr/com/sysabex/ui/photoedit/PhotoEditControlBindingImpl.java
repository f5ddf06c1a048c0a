/*
 * Keeps a seek bar and two text views in step with a PhotoEditControlItemVo. setItemVo registers
 * the object for change events and sets bit 0x1, onFieldChange turns each reported field id into
 * bit 0x1, 0x2 or 0x4, and invalidateAll sets 0x8. requestRebind then leads to executeBindings,
 * which takes and clears the bits under the lock and rewrites only the views whose mask meets
 * them. Seek bar movement flows back to the item through a reused listener that calls
 * onValueChanged.
 */
package tr.com.sysabex.ui.photoedit;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PhotoEditControlBindingImpl extends PhotoEditControlBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Created on first use and afterwards only retargeted with setValue, so the seek bar keeps
     * getting the same listener instance across item changes.
     */
    private OnProgressChangedImpl mItemVoOnProgressChanged;

    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PhotoEditControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 is the root ConstraintLayout, and slots 1 to 3 are the seek bar, the
        // title and the value view. No ids are looked up because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PhotoEditControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (tr.com.sysabex.ui.view.PhotoEditSeekBar) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seekBar.setTag(null);
        this.tvTitle.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone meets every mask in executeBindings (0xb, 0xd, 0x9 and 0x8), so a full
            // invalidation rewrites every view, including the fonts, which no other bit reaches.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (210 == variableId) {
            setItemVo((PhotoEditControlItemVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemVo(@Nullable PhotoEditControlItemVo ItemVo) {
        // Moves the observation in slot 0 to the new object, so its change notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ItemVo);
        this.mItemVo = ItemVo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemVo((PhotoEditControlItemVo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemVo(PhotoEditControlItemVo ItemVo, int fieldId) {
        // Field id 0 stands for the whole object and sets bit 0x1, which every mask includes. Ids
        // 300 and 102 set only 0x2 or 0x4. For example, 300 gives 0x2, which meets 0xb but not 0xd
        // or 0x9, so only the seek bar progress and the value text are rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 300) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 102) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared in one locked step, so a change reported while the
            // views are being updated sets fresh bits for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        int ItemVoProgress = 0;
        int ItemVoDefaultProgress = 0;
        java.lang.String ItemVoProgressTvValueAndroidTextJavaLangStringInt = null;
        OnProgressChangedImpl ItemVoOnProgressChanged = null;
        tr.com.sysabex.ui.photoedit.PhotoEditControlItemVo itemVo = mItemVo;
        int ItemVoTitle = 0;

        // 0xf is the union of all four bits, so this block runs whenever any flag is set.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                // With a null item the locals keep their defaults, so the seek bar gets 0 and the
                // value text gets "0"; a progress of 35 shows "35".
                if (itemVo != null) {
                    // read itemVo.progress
                    ItemVoProgress = itemVo.getProgress();
                }


                // read String.valueOf(itemVo.progress)
                ItemVoProgressTvValueAndroidTextJavaLangStringInt = java.lang.String.valueOf(ItemVoProgress);
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (itemVo != null) {
                    // read itemVo.defaultProgress
                    ItemVoDefaultProgress = itemVo.getDefaultProgress();
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {

                // When the item is null this read is skipped, so the listener handed to the seek
                // bar below stays null.
                if (itemVo != null) {
                    // read itemVo::onValueChanged
                    ItemVoOnProgressChanged = (((mItemVoOnProgressChanged == null) ? (mItemVoOnProgressChanged = new OnProgressChangedImpl()) : mItemVoOnProgressChanged).setValue(itemVo));
                }
                if (itemVo != null) {
                    // read itemVo.title
                    ItemVoTitle = itemVo.getTitle();
                }


            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, ItemVoProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, ItemVoProgressTvValueAndroidTextJavaLangStringInt);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.seekBar.setDefaultValue(ItemVoDefaultProgress);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Only the progress callback is supplied; the start, stop and inverse-binding
            // callbacks are passed as null.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch) null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch) null, ItemVoOnProgressChanged, (androidx.databinding.InverseBindingListener) null);
            this.tvTitle.setText(ItemVoTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Reached only under bit 0x8, which only invalidateAll and the starting flag value
            // set, so fonts are applied per full invalidation rather than per item change.
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvTitle, "SysabexSaturaMed", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvValue, "SysabexSaturaMed", false);
        }
    }
    // Listener Stub Implementations

    public static class OnProgressChangedImpl implements androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged {
        private PhotoEditControlItemVo value;

        public OnProgressChangedImpl setValue(PhotoEditControlItemVo value) {
            this.value = value;
            // A null item yields a null listener rather than one pointing at nothing.
            return value == null ? null : this;
        }

        @Override
        public void onProgressChanged(android.widget.SeekBar arg0, int arg1, boolean arg2) {
            // Forwards the seek bar, the new progress and the user flag unchanged to the item
            // given to the last setValue.
            this.value.onValueChanged(arg0, arg1, arg2);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemVo
        flag 1 (0x2L): itemVo.progress
        flag 2 (0x4L): itemVo.defaultProgress
        flag 3 (0x8L): null
        flag mapping end*/
}

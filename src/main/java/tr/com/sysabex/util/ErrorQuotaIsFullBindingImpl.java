/*
 * Writes the bound ErrorDialogVo's title, message and two button labels into the quota dialog's
 * TextViews and applies their fonts, tracking pending work as bits in mDirtyFlags.
 * setErrorDialogVo and property callbacks from the value set bits and request a rebind.
 * executeBindings takes and clears the bits under the lock, calls only the getters whose bits are
 * set, and then updates the matching views. Bit 0x20, set by invalidateAll, is in every mask, so
 * the first pass after construction fills all four TextViews and sets their fonts.
 */
package tr.com.sysabex.util;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.ErrorDialogVo;
import tr.com.sysabex.util.android.databinding.BindingAdapters;

public class ErrorQuotaIsFullBindingImpl extends ErrorQuotaIsFullBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_close and iv_quota_full receive no data, so mapBindings finds them by id and puts
        // them in slots 5 and 6, after the four tagged TextViews in slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_close, 5);
        sViewsWithIds.put(R.id.iv_quota_full, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ErrorQuotaIsFullBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root ConstraintLayout, 1 to 4 are the tagged TextViews, and
        // 5 and 6 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ErrorQuotaIsFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in reverse: tvTitleQuotaFull is slot 1, tvTextQuotaFull 2,
        // tvExpandStorage 3 and tvDeleteFiles 4. Reordering these arguments would bind the wrong
        // view to each field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views have their tags cleared; ivQuotaFull and tvClose were located by
        // id.
        this.tvDeleteFiles.setTag(null);
        this.tvExpandStorage.setTag(null);
        this.tvTextQuotaFull.setTag(null);
        this.tvTitleQuotaFull.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every text mask and of the font check, so one pass after this
                // rewrites every bound view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so callers learn the layout has no such variable.
        if (132 == variableId) {
            setErrorDialogVo((ErrorDialogVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorDialogVo(@Nullable ErrorDialogVo ErrorDialogVo) {
        // Moves the change listener to the new value, so later property changes on it arrive
        // through onFieldChange as local field 0.
        updateRegistration(0, ErrorDialogVo);
        this.mErrorDialogVo = ErrorDialogVo;
        synchronized(this) {
            // Bit 0x1 appears in all four text masks, so replacing the value rereads every label
            // but does not reapply the fonts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorDialogVo((ErrorDialogVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorDialogVo(ErrorDialogVo ErrorDialogVo, int fieldId) {
        // Each field id sets one bit: 0 marks the whole value, 417 sets 0x2 (title mask 0x23), 235
        // sets 0x4 (message mask 0x25), 296 sets 0x8 (primary label mask 0x29) and 326 sets 0x10
        // (secondary label mask 0x31). Other ids return false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 417) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 235) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 296) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 326) {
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
        // Swapping the flags out under the lock lets a change during this pass set new bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String errorDialogVoTitle = null;
        java.lang.String errorDialogVoPrimaryButtonText = null;
        java.lang.String errorDialogVoMessage = null;
        ErrorDialogVo errorDialogVo = mErrorDialogVo;
        java.lang.String errorDialogVoSecondaryButtonText = null;

        // 0x3f covers all six bits, so the getters are reached whenever any flag is set. With a
        // null value every string stays null.
        if ((dirtyFlags & 0x3fL) != 0) {



                // Example: a secondary label change sets 0x10. 0x10 & 0x31 is nonzero, but 0x10 &
                // 0x29, 0x23 and 0x25 are all zero, so only that label is read and only
                // tvDeleteFiles is rewritten.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (errorDialogVo != null) {
                        // read errorDialogVo.getSecondaryButtonText()
                        errorDialogVoSecondaryButtonText = errorDialogVo.getSecondaryButtonText();
                    }
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    if (errorDialogVo != null) {
                        // read errorDialogVo.getPrimaryButtonText()
                        errorDialogVoPrimaryButtonText = errorDialogVo.getPrimaryButtonText();
                    }
                }
                if ((dirtyFlags & 0x23L) != 0) {
                    if (errorDialogVo != null) {
                        // read errorDialogVo.getTitle()
                        errorDialogVoTitle = errorDialogVo.getTitle();
                    }
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    if (errorDialogVo != null) {
                        // read errorDialogVo.getMessage()
                        errorDialogVoMessage = errorDialogVo.getMessage();
                    }
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeleteFiles, errorDialogVoSecondaryButtonText);
        }
        // Fonts use fixed names and no variable, so they are set only when bit 0x20 from
        // invalidateAll is present.
        if ((dirtyFlags & 0x20L) != 0) {

            BindingAdapters.setFont(this.tvDeleteFiles, "SysabexSaturaBol", false);
            BindingAdapters.setFont(this.tvExpandStorage, "SysabexSaturaBol", false);
            BindingAdapters.setFont(this.tvTextQuotaFull, "SysabexSaturaReg", false);
            BindingAdapters.setFont(this.tvTitleQuotaFull, "SysabexSaturaDem", false);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpandStorage, errorDialogVoPrimaryButtonText);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTextQuotaFull, errorDialogVoMessage);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleQuotaFull, errorDialogVoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorDialogVo
        flag 1 (0x2L): errorDialogVo.title
        flag 2 (0x4L): errorDialogVo.message
        flag 3 (0x8L): errorDialogVo.primaryButtonText
        flag 4 (0x10L): errorDialogVo.secondaryButtonText
        flag 5 (0x20L): null
    flag mapping end*/
}

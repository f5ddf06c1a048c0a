/*
 * Copies the bound dialog value's title and message into the storage warning's two unnamed
 * TextViews and applies fonts to all four TextViews, queuing work as bits in mDirtyFlags.
 * setDialogVo and property callbacks from the value set bits and request a rebind. executeBindings
 * takes and clears the bits under the lock and refreshes only the views whose masks match.
 * invalidateAll, called at the end of construction, sets bit 0x8, which triggers both reads and
 * the fonts on the first pass.
 */
package tr.com.sysabex.util;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.ErrorDialogVo;
import tr.com.sysabex.util.android.databinding.BindingAdapters;

public class QuotaIsFullPercentageWiseBindingImpl extends QuotaIsFullPercentageWiseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public QuotaIsFullPercentageWiseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the title and message TextViews, tvExpandStorage and tvSkip. None
        // are located by id, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QuotaIsFullPercentageWiseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvExpandStorage is slot 3 and tvSkip is slot 4. The 1 counts the single observed
        // variable at local index 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvExpandStorage.setTag(null);
        this.tvSkip.setTag(null);
        // Attaches this binding to the root view so bind can return it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Only id 104 is accepted, the same id setDialogVo notifies with; every other id returns
        // false.
        if (104 == variableId) {
            setDialogVo((ErrorDialogVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogVo(@Nullable ErrorDialogVo DialogVo) {
        // Moves the listener from the old value to the new one, so its property changes reach
        // onFieldChange as local field 0.
        updateRegistration(0, DialogVo);
        this.mDialogVo = DialogVo;
        synchronized(this) {
            // Bit 0x1 is in both masks 0xb and 0xd, so a new value rereads the title and message
            // without reapplying the fonts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDialogVo((ErrorDialogVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogVo(ErrorDialogVo DialogVo, int fieldId) {
        // Field id 0 marks the whole value as changed. Id 417 sets 0x2, checked only by the title
        // mask 0xb, and 235 sets 0x4, checked only by the message mask 0xd. Other ids return
        // false.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock keeps changes that land mid-pass
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dialogVoMessage = null;
        java.lang.String dialogVoTitle = null;
        ErrorDialogVo dialogVo = mDialogVo;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xb is 0x8|0x2|0x1. Example: a title change sets 0x2, which passes this test but
                // not 0xd, so only the title view is rewritten. A null value leaves the string
                // null, and null is written to the view.
                if ((dirtyFlags & 0xbL) != 0) {
                    if (dialogVo != null) {
                        // read dialogVo.getTitle()
                        dialogVoTitle = dialogVo.getTitle();
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (dialogVo != null) {
                        // read dialogVo.getMessage()
                        dialogVoMessage = dialogVo.getMessage();
                    }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dialogVoTitle);
        }
        // Fonts take no variable, so they are reapplied only after invalidateAll sets 0x8.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.setFont(this.mboundView1, "SysabexSaturaDem", false);
            BindingAdapters.setFont(this.mboundView2, "SysabexSaturaReg", false);
            BindingAdapters.setFont(this.tvExpandStorage, "SysabexSaturaBol", false);
            BindingAdapters.setFont(this.tvSkip, "SysabexSaturaBol", false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dialogVoMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogVo
        flag 1 (0x2L): dialogVo.title
        flag 2 (0x4L): dialogVo.message
        flag 3 (0x8L): null
    flag mapping end*/
}

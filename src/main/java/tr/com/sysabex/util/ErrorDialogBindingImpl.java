/*
 * Keeps the dialog's title, message and fonts in step with the bound ErrorDialogVo by recording
 * what changed as bits and applying only those parts on the next rebind. setErrorDialogVo and
 * property-change callbacks from the value (routed through onFieldChange) set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears the bits under the object's lock
 * and writes the affected views. invalidateAll sets only bit 0x8, which is in every mask, so the
 * first pass after construction does everything.
 */
package tr.com.sysabex.util;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.ErrorDialogVo;
import tr.com.sysabex.util.android.databinding.BindingAdapters;

public class ErrorDialogBindingImpl extends ErrorDialogBinding  {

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

    public ErrorDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: the root layout, the title and message TextViews, and tvConfirm.
        // No views are found by id, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ErrorDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single ErrorDialogVo
        // registered at index 0 in setErrorDialogVo.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvConfirm.setTag(null);
        // Stores this binding on the root view so a later bind call on that view can return it.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x8 and schedules the first pass.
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
        // Any other id returns false, which tells the caller this layout has no such variable.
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
        // Moves the property-change listener from the previous value to the new one, so changes
        // inside the value come back through onFieldChange with local id 0.
        updateRegistration(0, ErrorDialogVo);
        this.mErrorDialogVo = ErrorDialogVo;
        synchronized(this) {
            // Bit 0x1 is in both text masks, so a new value (or null) rereads the title and
            // message but leaves the fonts alone.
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
        // Field id 0 marks the whole value as changed. Id 417 sets 0x2, which only the title mask
        // 0xb checks, and 235 sets 0x4, which only the message mask 0xd checks. Unknown ids return
        // false and schedule nothing.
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
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String errorDialogVoMessage = null;
        java.lang.String errorDialogVoTitle = null;
        ErrorDialogVo errorDialogVo = mErrorDialogVo;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is 0x8|0x4|0x1, so the message is reread after invalidateAll, a message
                // change or a new value. With a null value the strings stay null, and null is
                // written to the views.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (errorDialogVo != null) {
                            // read errorDialogVo.getMessage()
                            errorDialogVoMessage = errorDialogVo.getMessage();
                        }
                }
                if ((dirtyFlags & 0xbL) != 0) {

                        if (errorDialogVo != null) {
                            // read errorDialogVo.getTitle()
                            errorDialogVoTitle = errorDialogVo.getTitle();
                        }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, errorDialogVoTitle);
        }
        // Fonts depend on no variable, so they are applied only on passes that include bit 0x8,
        // which means after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.setFont(this.mboundView1, "SysabexSaturaDem", false);
            BindingAdapters.setFont(this.mboundView2, "SysabexSaturaReg", false);
            BindingAdapters.setFont(this.tvConfirm, "SysabexSaturaBol", false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, errorDialogVoMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorDialogVo
        flag 1 (0x2L): errorDialogVo.title
        flag 2 (0x4L): errorDialogVo.message
        flag 3 (0x8L): null
    flag mapping end*/
}

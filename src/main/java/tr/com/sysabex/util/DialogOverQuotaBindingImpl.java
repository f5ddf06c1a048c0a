/*
 * Binds an ErrorDialogVo to the over-quota dialog layout: its title and message go into two text
 * views, and fonts are set on the checkbox and four text views during a full rebind. Changes are
 * tracked as bits in mDirtyFlags. setDialogVo sets 0x1, change callbacks from the observed object
 * set 0x1, 0x2 or 0x4, and invalidateAll sets 0x8. Each of these then requests a rebind, and
 * executeBindings takes and clears the bits and updates only the views whose masks they hit.
 */
package tr.com.sysabex.util;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public class DialogOverQuotaBindingImpl extends DialogOverQuotaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression; iv_close goes to slot 6 of the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 6);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Starts at -1, with all bits set, so the binding reports pending work even before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public DialogOverQuotaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, indices 0 to 6, from the layout's tagged views and
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogOverQuotaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observable local field, slot 0, matches the updateRegistration(0, ...) call
        // in setDialogVo. The casts must follow the slot order, where slot 6 is the close
        // ImageView and slot 3 the checkbox.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the tags that mapBindings used to locate each view.
        this.cbNeverShowAgain.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDeleteFiles.setTag(null);
        this.tvExpandStorage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 rather than OR-ing it in is enough, because both text masks, 0xb and
            // 0xd, include 0x8, so the title and message are reread as well.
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
        // Any other id returns false, telling the caller that this layout has no such variable.
        boolean variableSet = true;
        // binding variable id of dialogVo
        if (104 == variableId) {
            setDialogVo((tr.com.sysabex.data.ui.ErrorDialogVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialogVo(@Nullable tr.com.sysabex.data.ui.ErrorDialogVo DialogVo) {
        // Moves the change listener in slot 0 over to the new object before it is stored, so field
        // callbacks come from the current dialogVo.
        updateRegistration(0, DialogVo);
        this.mDialogVo = DialogVo;
        synchronized (this) {
            // Bit 0x1 lies in both text masks, so a new dialogVo rereads both the title and the
            // message.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDialogVo((tr.com.sysabex.data.ui.ErrorDialogVo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDialogVo(tr.com.sysabex.data.ui.ErrorDialogVo dialogVo, int fieldId) {
        // Field id 0 stands for every property and sets 0x1. 417 sets 0x2, which only the title
        // mask 0xb contains, and 235 sets 0x4, which only the message mask 0xd contains. Any other
        // id returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 417) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 235) {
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
        // The bits are read and cleared together under the lock, so a change arriving during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dialogVoMessage = null;
        tr.com.sysabex.data.ui.ErrorDialogVo dialogVo = mDialogVo;
        java.lang.String dialogVoTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x1|0x2|0x8. With flags of 0x4 alone, 0x4 & 0xb is 0 and the title is
            // skipped, while 0x4 & 0xd is 4 and the message is reread.
            if ((dirtyFlags & 0xbL) != 0) {
                    // With a null dialogVo the value stays null, and setText then receives null.
                    if (dialogVo != null) {
                        // read dialogVo.title
                        dialogVoTitle = dialogVo.getTitle();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    if (dialogVo != null) {
                        // read dialogVo.message
                        dialogVoMessage = dialogVo.getMessage();
                    }
            }
        }
        // Fonts are applied only during a full rebind (0x8), not when dialogVo or its fields
        // change.
        if ((dirtyFlags & 0x8L) != 0) {

            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.cbNeverShowAgain, "SysabexSaturaDem", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView1, "SysabexSaturaDem", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView2, "SysabexSaturaReg", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvDeleteFiles, "SysabexSaturaBol", false);
            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.tvExpandStorage, "SysabexSaturaBol", false);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dialogVoTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dialogVoMessage);
        }
    }
}

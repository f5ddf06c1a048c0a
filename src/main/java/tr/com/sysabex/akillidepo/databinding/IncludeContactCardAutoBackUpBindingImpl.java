/*
 * Fills the auto-backup card from a ContactsSyncResultVo: the two fixed labels and tvAutoBackUp
 * get fonts, and tvAutoBackUp shows a status text that the model builds from the context and the
 * backup period. Setting the model, or a change notification from it, marks dirty bits;
 * executeBindings reads and clears them and decides what to refresh. Fonts are applied only on the
 * full pass that invalidateAll requests at construction.
 */
package tr.com.sysabex.akillidepo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.data.ui.ContactsSyncResultVo;
import tr.com.sysabex.util.android.databinding.BindingAdapters;

public class IncludeContactCardAutoBackUpBindingImpl extends IncludeContactCardAutoBackUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public IncludeContactCardAutoBackUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are found: the card at index 0, the two labels at 1 and 2, and tvAutoBackUp
        // at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IncludeContactCardAutoBackUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
        );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAutoBackUp.setTag(null);
        setRootTag(root);
        // 0x4 is the full-pass bit; it covers both the font block and the text block, whose mask
        // 0x7 includes it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Only variable id 76 is accepted; other ids return false and store nothing.
        if (76 == variableId) {
            setContactsSyncResultVo((ContactsSyncResultVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContactsSyncResultVo(@Nullable ContactsSyncResultVo contactsSyncResultVo) {
        // Registers slot 0 for the new model's notifications before storing it, replacing any
        // subscription to a previous model.
        updateRegistration(0, contactsSyncResultVo);
        this.mContactsSyncResultVo = contactsSyncResultVo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContactsSyncResultVo((ContactsSyncResultVo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContactsSyncResultVo(ContactsSyncResultVo contactsSyncResultVo, int fieldId) {
        // Field id 0 means every property changed; id 34 sets its own bit, and because 0x7 covers
        // both bits, either change rebuilds the status text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 34) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        Integer mContactsSyncResultVoBackupPeriod = null;
        int mContactsSyncResultVoBackupPeriodJavaLangIntegerUnboxed = 0;
        ContactsSyncResultVo mContactsSyncResultVo = this.mContactsSyncResultVo;
        String autoBackupStatusText = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (mContactsSyncResultVo != null) {
                mContactsSyncResultVoBackupPeriod = mContactsSyncResultVo.getBackupPeriod();
            }


            // A null period, whether from a null model or a null getter result, becomes 0 here, so
            // the model always receives an int.
            mContactsSyncResultVoBackupPeriodJavaLangIntegerUnboxed = ViewDataBinding.safeUnbox(mContactsSyncResultVoBackupPeriod);
            // Without a model the text stays null and the view is cleared.
            if (mContactsSyncResultVo != null) {
                autoBackupStatusText = mContactsSyncResultVo.getAutoBackupStatusText(getRoot().getContext(), mContactsSyncResultVoBackupPeriodJavaLangIntegerUnboxed);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapters.setFont(this.mboundView1, "SysabexSaturaDem", false);
            BindingAdapters.setFont(this.mboundView2, "SysabexSaturaReg", false);
            BindingAdapters.setFont(this.tvAutoBackUp, "SysabexSaturaDem", false);
        }
        // The text is rewritten on the model bit, the property-34 bit or a full pass: 0x7 =
        // 0x4|0x2|0x1.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.tvAutoBackUp, autoBackupStatusText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactsSyncResultVo
        flag 1 (0x2L): contactsSyncResultVo property 34
        flag 2 (0x4L): null
    flag mapping end*/
}

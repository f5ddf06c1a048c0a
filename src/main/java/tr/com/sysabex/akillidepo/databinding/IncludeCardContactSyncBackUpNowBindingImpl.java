/*
 * Binds the contacts-sync card's action row to an observable ContactsSyncVo. The backup and
 * see-contacts buttons stop being clickable while a sync is in progress, and the auto-backup line
 * shows the status text the object builds from its backup period. The object is registered as
 * observed field 0, so a new object or a whole-object change on the current one sets bit 0x1 and
 * schedules a pass. invalidateAll's bit 0x2 forces the same pass.
 */
package tr.com.sysabex.akillidepo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for the contact sync card; the views and the variable field come from the base
 * class, while the dirty flags are kept here.
 */
public class IncludeCardContactSyncBackUpNowBindingImpl extends IncludeCardContactSyncBackUpNowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include or id map, so every view, the root included, is found by its binding tag,
        // which the constructor then clears.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public IncludeCardContactSyncBackUpNowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root in 0 and the three text views in 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeCardContactSyncBackUpNowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the slot that updateRegistration uses for the observed ContactsSyncVo.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAutoBackUp.setTag(null);
        this.tvBackup.setTag(null);
        this.tvSeeContacts.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (77 == variableId) {
            setContactsSyncVo((tr.com.sysabex.data.ui.ContactsSyncVo) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setContactsSyncVo(@Nullable tr.com.sysabex.data.ui.ContactsSyncVo ContactsSyncVo) {
        // Registering before storing moves the observer from any old object to the new one;
        // passing null stops observing.
        updateRegistration(0, ContactsSyncVo);
        this.mContactsSyncVo = ContactsSyncVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContactsSyncVo((tr.com.sysabex.data.ui.ContactsSyncVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContactsSyncVo(tr.com.sysabex.data.ui.ContactsSyncVo ContactsSyncVo, int fieldId) {
        // Field id 0 stands for a change of the whole object, so property changes with other ids
        // do not trigger a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tr.com.sysabex.data.ui.ContactsSyncVo contactsSyncVo = mContactsSyncVo;
        // These defaults apply when the object is null: both buttons stay clickable and the status
        // text is null.
        boolean contactsSyncVoInProgress = false;
        java.lang.String contactsSyncVoAutoBackupStatusText = null;
        if ((dirtyFlags & 0x3L) != 0) {

                if (contactsSyncVo != null) {
                    // read contactsSyncVo.inProgress
                    contactsSyncVoInProgress = contactsSyncVo.isInProgress();
                    // read contactsSyncVo.getAutoBackupStatusText(context, contactsSyncVo.backupPeriod); no period yet means off (-1)
                    java.lang.Integer backupPeriod = contactsSyncVo.getBackupPeriod();
                    // Uses the root view's context, and unboxes the period only after the null
                    // check, so a missing period does not throw.
                    contactsSyncVoAutoBackupStatusText = contactsSyncVo.getAutoBackupStatusText(getRoot().getContext(), backupPeriod != null ? backupPeriod : -1);
                }
        }
        // Example: with inProgress true, both buttons are set not clickable; once the object
        // reports a whole-object change with inProgress false, the next pass makes them clickable
        // again.
        if ((dirtyFlags & 0x3L) != 0) {

            // A backup is not started twice, and the list is not opened while one runs.
            this.tvBackup.setClickable(!contactsSyncVoInProgress);
            this.tvSeeContacts.setClickable(!contactsSyncVoInProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAutoBackUp, contactsSyncVoAutoBackupStatusText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactsSyncVo
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds a ContactsSyncResultVo to a card layout and fills statusText with the auto-backup status
 * text for its backup period. setContactsSyncResult and property-change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under a lock.
 * If any of the three bits is set, it reads backupPeriod and asks the result object for the text.
 * The object is registered as observable in slot 0, so changes to it or to its backupPeriod come
 * back through onFieldChange.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AutoBackupStatusBinding extends AutoBackupStatusBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public AutoBackupStatusBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 2 views: the root card at index 0 and statusText at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AutoBackupStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots and matches slot 0 used in updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tags used for view lookup once the views are held in fields.
        this.mboundView0.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to no property, but it still matches the 0x7 mask in
                // executeBindings, so invalidating forces a full rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock because setters and callbacks may change the flags from other
        // threads.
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
        // Any id other than 110 is not handled here and returns false, so the caller knows the
        // variable was not set.
        if (110 == variableId) {
            setContactsSyncResult((tr.com.sysabex.data.ui.ContactsSyncResultVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContactsSyncResult(@Nullable tr.com.sysabex.data.ui.ContactsSyncResultVo ContactsSyncResult) {
        // Moves the change listener from the previous object to the new one in slot 0 before the
        // field is replaced.
        updateRegistration(0, ContactsSyncResult);
        this.mContactsSyncResult = ContactsSyncResult;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observable slot, so every other id reports no change.
                return onChangeContactsSyncResult((tr.com.sysabex.data.ui.ContactsSyncResultVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContactsSyncResult(tr.com.sysabex.data.ui.ContactsSyncResultVo ContactsSyncResult, int fieldId) {
        // fieldId 0 means the whole object changed; 53 is the property the flag map ties to
        // backupPeriod. Returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a change that arrives during binding
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactsSyncResultGetAutoBackupStatusTextAndroidContentContextContactsSyncResultBackupPeriodUnboxed = null;
        tr.com.sysabex.data.ui.ContactsSyncResultVo contactsSyncResult = mContactsSyncResult;
        java.lang.Integer contactsSyncResultBackupPeriod = null;
        int contactsSyncResultBackupPeriodUnboxed = 0;

        // 0x7 covers all three flags, so any change rebuilds the text from scratch.
        if ((dirtyFlags & 0x7L) != 0) {



                if (contactsSyncResult != null) {
                    // read contactsSyncResult.backupPeriod
                    contactsSyncResultBackupPeriod = contactsSyncResult.getBackupPeriod();
                }


                // read safeUnbox(contactsSyncResult.backupPeriod)
                contactsSyncResultBackupPeriodUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(contactsSyncResultBackupPeriod);


                // With a null result the text stays null, and statusText is set to null below.
                if (contactsSyncResult != null) {
                    // read contactsSyncResult.getAutoBackupStatusText(getRoot().getContext(), safeUnbox(contactsSyncResult.backupPeriod))
                    contactsSyncResultGetAutoBackupStatusTextAndroidContentContextContactsSyncResultBackupPeriodUnboxed = contactsSyncResult.getAutoBackupStatusText(getRoot().getContext(), contactsSyncResultBackupPeriodUnboxed);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, contactsSyncResultGetAutoBackupStatusTextAndroidContentContextContactsSyncResultBackupPeriodUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactsSyncResult
        flag 1 (0x2L): contactsSyncResult.backupPeriod
        flag 2 (0x4L): null
    flag mapping end*/
}

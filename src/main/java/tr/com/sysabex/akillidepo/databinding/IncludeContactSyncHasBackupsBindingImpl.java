/*
 * Concrete binding for the has-backups layout: it maps the root LinearLayout and three included
 * card bindings, keeps a bitmask of pending changes, and on a rebind forwards its ContactsSyncVo
 * to all three cards before running their own bindings. Setting the VO, or a change notice from
 * it, marks bit 0x8; invalidateAll marks 0x10 and also invalidates each card. executeBindings
 * copies and clears the mask under a lock, so a change arriving during a pass lands in a fresh
 * mask and schedules another pass.
 */
package tr.com.sysabex.akillidepo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public class IncludeContactSyncHasBackupsBindingImpl extends IncludeContactSyncHasBackupsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the included layouts occupy slots 1, 2 and 3 as back-up-now,
        // last-backup and delete-duplicates, which the private constructor's casts depend on.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_card_contact_sync_back_up_now", "include_card_contact_sync_last_backup", "include_card_contact_sync_delete_duplicates"},
            new int[] {1, 2, 3},
            new int[] {R.layout.include_card_contact_sync_back_up_now, R.layout.include_card_contact_sync_last_backup, R.layout.include_card_contact_sync_delete_duplicates});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public IncludeContactSyncHasBackupsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 entries: the root layout at 0 and the card bindings at 1
        // to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeContactSyncHasBackupsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 1 is back-up-now, slot 3
        // delete-duplicates, slot 2 last-backup, matching the superclass parameters.
        super(bindingComponent, root, 4
            , (tr.com.sysabex.akillidepo.databinding.IncludeCardContactSyncBackUpNowBinding) bindings[1]
            , (tr.com.sysabex.akillidepo.databinding.IncludeCardContactSyncDeleteDuplicatesBinding) bindings[3]
            , (tr.com.sysabex.akillidepo.databinding.IncludeCardContactSyncLastBackupBinding) bindings[2]
            );
        // Marks each card as contained in this binding, so their rebinds are driven from here.
        setContainedBinding(this.includeCardContactSyncBackUpNow);
        setContainedBinding(this.includeCardContactSyncDeleteDuplicates);
        setContainedBinding(this.includeCardContactSyncLastBackup);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initialiser leaves every mask bit set; this call narrows the mask to 0x10 and
        // invalidates the three cards, which must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x10 alone already makes executeBindings
                // push the VO, as its 0x18 test shows.
                mDirtyFlags = 0x10L;
        }
        includeCardContactSyncBackUpNow.invalidateAll();
        includeCardContactSyncLastBackup.invalidateAll();
        includeCardContactSyncDeleteDuplicates.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeCardContactSyncBackUpNow.hasPendingBindings()) {
            return true;
        }
        if (includeCardContactSyncLastBackup.hasPendingBindings()) {
            return true;
        }
        if (includeCardContactSyncDeleteDuplicates.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 77 is the only variable id this layout accepts; any other id returns false and changes
        // nothing.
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
        // Moves the observer on local field 3 to the new VO, so its later change notices reach
        // onFieldChange case 3.
        updateRegistration(3, ContactsSyncVo);
        this.mContactsSyncVo = ContactsSyncVo;
        synchronized(this) {
            // Bit 0x8 makes the next executeBindings hand the value to all three cards.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each card so they observe with this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeCardContactSyncBackUpNow.setLifecycleOwner(lifecycleOwner);
        this.includeCardContactSyncLastBackup.setLifecycleOwner(lifecycleOwner);
        this.includeCardContactSyncDeleteDuplicates.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id the object was registered under; each handler returns
        // true only for fieldId 0 and then sets its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeCardContactSyncLastBackup((tr.com.sysabex.akillidepo.databinding.IncludeCardContactSyncLastBackupBinding) object, fieldId);
            case 1 :
                return onChangeIncludeCardContactSyncDeleteDuplicates((tr.com.sysabex.akillidepo.databinding.IncludeCardContactSyncDeleteDuplicatesBinding) object, fieldId);
            case 2 :
                return onChangeIncludeCardContactSyncBackUpNow((tr.com.sysabex.akillidepo.databinding.IncludeCardContactSyncBackUpNowBinding) object, fieldId);
            case 3 :
                return onChangeContactsSyncVo((tr.com.sysabex.data.ui.ContactsSyncVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeCardContactSyncLastBackup(tr.com.sysabex.akillidepo.databinding.IncludeCardContactSyncLastBackupBinding IncludeCardContactSyncLastBackup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCardContactSyncDeleteDuplicates(tr.com.sysabex.akillidepo.databinding.IncludeCardContactSyncDeleteDuplicatesBinding IncludeCardContactSyncDeleteDuplicates, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCardContactSyncBackUpNow(tr.com.sysabex.akillidepo.databinding.IncludeCardContactSyncBackUpNowBinding IncludeCardContactSyncBackUpNow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContactsSyncVo(tr.com.sysabex.data.ui.ContactsSyncVo ContactsSyncVo, int fieldId) {
        if (fieldId == 0) {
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
            // Copying and clearing under the lock keeps bits set by other threads during the pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tr.com.sysabex.data.ui.ContactsSyncVo contactsSyncVo = mContactsSyncVo;
        // 0x18 covers a new VO (0x8) or a full invalidation (0x10); for example, after
        // setContactsSyncVo the mask is 0x8, so each card receives the value, while a mask of only
        // 0x1 leaves the cards' VO untouched.
        if ((dirtyFlags & 0x18L) != 0) {

            this.includeCardContactSyncBackUpNow.setContactsSyncVo(contactsSyncVo);
            this.includeCardContactSyncDeleteDuplicates.setContactsSyncVo(contactsSyncVo);
            this.includeCardContactSyncLastBackup.setContactsSyncVo(contactsSyncVo);
        }
        // Runs on every pass even when nothing here was dirty, so each card flushes its own
        // pending changes.
        executeBindingsOn(includeCardContactSyncBackUpNow);
        executeBindingsOn(includeCardContactSyncLastBackup);
        executeBindingsOn(includeCardContactSyncDeleteDuplicates);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeCardContactSyncLastBackup
        flag 1 (0x2L): includeCardContactSyncDeleteDuplicates
        flag 2 (0x4L): includeCardContactSyncBackUpNow
        flag 3 (0x8L): contactsSyncVo
        flag 4 (0x10L): null
    flag mapping end*/
}

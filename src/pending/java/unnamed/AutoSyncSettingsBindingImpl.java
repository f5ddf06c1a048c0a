/*
 * Android data binding for the auto sync settings layout. It maps the root view tree into two
 * plain layouts and three included child bindings, then pushes the autoSync, devicePermissions and
 * contactsAutoBackup values into those children. Setters and observed change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits and
 * forwards only the changed values. The included bindings share the parent's lifecycle owner,
 * invalidation and pending state, and run their own bindings right after the parent.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class AutoSyncSettingsBindingImpl extends SyncSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Layout index 0 hosts the toolbar include at binding slot 2. Index 1 hosts the sync card
        // and device permissions card at slots 3 and 4. The 5 sizes this table for binding slots 0
        // to 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_with_back_and_plus"},
            new int[] {2},
            new int[] {R.layout.include_toolbar_with_back_and_plus});
        sIncludes.setIncludes(1, 
            new String[] {"include_auto_sync_settings_sync_card", "include_auto_sync_settings_device_permissions_card"},
            new int[] {3, 4},
            new int[] {R.layout.include_auto_sync_settings_sync_card, R.layout.include_auto_sync_settings_device_permissions_card});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.LinearLayout cardsLayout;

    public AutoSyncSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array from the view tree: slots 0 and 1 are the two
        // LinearLayouts, and slots 2 to 4 are the included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AutoSyncSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable local field ids, matching cases 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (DevicePermissionsBinding) bindings[4]
            , (AutoSyncLayoutBinding) bindings[3]
            , (IncludeToolbarBinding) bindings[2]
            );
        // Must run after super has assigned the include fields; it links each child to this parent
        // binding.
        setContainedBinding(this.devicePermissionsCard);
        setContainedBinding(this.syncCard);
        setContainedBinding(this.toolbar);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to locate this view.
        this.contentLayout.setTag(null);
        this.cardsLayout = (android.widget.LinearLayout) bindings[1];
        this.cardsLayout.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first executeBindings sets every child value and the toolbar
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 0x40 instead of ORing into them. executeBindings
                // treats this bit as push everything: it matches the 0x42, 0x41 and 0x60 masks and
                // is the only bit that sets the title.
                mDirtyFlags = 0x40L;
        }
        toolbar.invalidateAll();
        syncCard.invalidateAll();
        devicePermissionsCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or any included child still has dirty flags;
            // its own flags are checked first, under the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (syncCard.hasPendingBindings()) {
            return true;
        }
        if (devicePermissionsCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the same ids the setters pass to notifyPropertyChanged. An unknown id
        // changes nothing and returns false, so the caller knows the variable does not belong to
        // this layout.
        boolean variableSet = true;
        if (46 == variableId) {
            setAutoSync((tr.com.sysabex.data.ui.AutoSyncVo) variable);
        }
        else if (151 == variableId) {
            setDevicePermissions((tr.com.sysabex.data.ui.DevicePermissionsVo) variable);
        }
        else if (103 == variableId) {
            setContactsAutoBackup((tr.com.sysabex.data.ui.ContactsAutoBackupVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAutoSync(@Nullable tr.com.sysabex.data.ui.AutoSyncVo autoSync) {
        // Registers the new value under local id 0 so later change callbacks reach
        // onChangeAutoSync. The field is stored before dirty bit 0x1 is set, so the following
        // rebind reads the new value.
        updateRegistration(0, autoSync);
        this.mAutoSync = autoSync;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setDevicePermissions(@Nullable tr.com.sysabex.data.ui.DevicePermissionsVo devicePermissions) {
        // Same pattern as setAutoSync, with local id 1 and dirty bit 0x2.
        updateRegistration(1, devicePermissions);
        this.mDevicePermissions = devicePermissions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setContactsAutoBackup(@Nullable tr.com.sysabex.data.ui.ContactsAutoBackupVo contactsAutoBackup) {
        // Same pattern, with local id 5 and dirty bit 0x20.
        updateRegistration(5, contactsAutoBackup);
        this.mContactsAutoBackup = contactsAutoBackup;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to every included binding so each child uses the same owner as the
        // parent.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        syncCard.setLifecycleOwner(lifecycleOwner);
        devicePermissionsCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered observable, by its local id, to the handler that sets
        // the matching dirty bit. A true result means a rebind is needed; unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeAutoSync((tr.com.sysabex.data.ui.AutoSyncVo) object, fieldId);
            case 1 :
                return onChangeDevicePermissions((tr.com.sysabex.data.ui.DevicePermissionsVo) object, fieldId);
            case 2 :
                return onChangeDevicePermissionsCard((DevicePermissionsBinding) object, fieldId);
            case 3 :
                return onChangeToolbar((IncludeToolbarBinding) object, fieldId);
            case 4 :
                return onChangeSyncCard((AutoSyncLayoutBinding) object, fieldId);
            case 5 :
                return onChangeContactsAutoBackup((tr.com.sysabex.data.ui.ContactsAutoBackupVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAutoSync(tr.com.sysabex.data.ui.AutoSyncVo AutoSync, int fieldId) {
        // Only field id 0 marks the object dirty; a change reported with any other field id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDevicePermissions(tr.com.sysabex.data.ui.DevicePermissionsVo DevicePermissions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDevicePermissionsCard(DevicePermissionsBinding DevicePermissionsCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(IncludeToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSyncCard(AutoSyncLayoutBinding SyncCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContactsAutoBackup(tr.com.sysabex.data.ui.ContactsAutoBackupVo ContactsAutoBackup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step, so changes arriving while this method
        // runs set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
         tr.com.sysabex.data.ui.AutoSyncVo autoSync = mAutoSync;
         tr.com.sysabex.data.ui.DevicePermissionsVo devicePermissions = mDevicePermissions;
         tr.com.sysabex.data.ui.ContactsAutoBackupVo contactsAutoBackup = mContactsAutoBackup;

        // Each mask pairs a value bit with the full-rebind bit 0x40. Example: after
        // setDevicePermissions the flags are 0x2, which hits only 0x42, so just the permissions
        // card is updated. After invalidateAll the flags are 0x40 and all four branches run.
        if ((dirtyFlags & 0x42L) != 0) {
            this.devicePermissionsCard.setDevicePermissions(devicePermissions);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.syncCard.setAutoSync(autoSync);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.syncCard.setContactsAutoBackup(contactsAutoBackup);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only on a full rebind, since the title comes from a fixed string resource
            // rather than a variable.
            this.toolbar.setTitle(getRoot().getResources().getString(2131951863));
        }
        // Runs the children after their inputs are set, so they render the values pushed above in
        // this same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(syncCard);
        executeBindingsOn(devicePermissionsCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): autoSync
        flag 1 (0x2L): devicePermissions
        flag 2 (0x4L): devicePermissionsCard
        flag 3 (0x8L): toolbar
        flag 4 (0x10L): syncCard
        flag 5 (0x20L): contactsAutoBackup
        flag 6 (0x40L): null
    flag mapping end*/
}

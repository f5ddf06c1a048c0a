/*
 * Abstract data binding for auto_sync_layout, exposing its two switches, four included
 * SyncItemBinding children and two bindable state objects. Every static bind and inflate method
 * ends in ViewDataBinding.bind or inflateInternal with that layout id. Each uses either the
 * default component from DataBindingUtil or one the caller passes, then casts the result to this
 * type. Subclasses implement the two setters, and the getters return whatever value the protected
 * fields hold.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.AutoSyncVo;
import tr.com.sysabex.data.ui.ContactsAutoBackupVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class AutoSyncLayoutBinding extends ViewDataBinding {
    @NonNull
    public final SyncItemBinding contactBackupPeriod;
    @NonNull
    public final SyncItemBinding photosSyncType;
    
    @NonNull
    public final SwitchCompat swContactSync;
    @NonNull
    public final SwitchCompat switchAutoSync;
    @NonNull
    public final SyncItemBinding syncAlbums;
    @NonNull
    public final SyncItemBinding videosSyncType;
    @Bindable
    protected AutoSyncVo autoSync;

    @Bindable
    protected ContactsAutoBackupVo contactsAutoBackup;

    protected AutoSyncLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, SyncItemBinding contactBackupPeriod, SyncItemBinding photosSyncType, SwitchCompat swContactSync, SwitchCompat switchAutoSync, SyncItemBinding syncAlbums, SyncItemBinding videosSyncType) {
        // Child bindings and views arrive already resolved, so these final fields are set once
        // here and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.contactBackupPeriod = contactBackupPeriod;
        this.photosSyncType = photosSyncType;
        this.swContactSync = swContactSync;
        this.switchAutoSync = switchAutoSync;
        this.syncAlbums = syncAlbums;
        this.videosSyncType = videosSyncType;
    }

    public static AutoSyncLayoutBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
 
    @Deprecated
    public static AutoSyncLayoutBinding bindWithComponent(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast holds only when the view's binding is of this type; any other binding makes it
        // throw ClassCastException.
        return (AutoSyncLayoutBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.auto_sync_layout);
    }

    @NonNull
    public static AutoSyncLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
 
    @NonNull
    public static AutoSyncLayoutBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
 
    @Deprecated
    @NonNull
    public static AutoSyncLayoutBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // A non-null root with attachToRoot false lets the inflater take layout parameters from
        // the root without adding the view to it.
        return (AutoSyncLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.auto_sync_layout, root, attachToRoot, _bindingComponent);
    }
 
    @NonNull
    @Deprecated
    public static AutoSyncLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // With no root, the inflated view gets no layout parameters from a parent and is not
        // attached anywhere.
        return (AutoSyncLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.auto_sync_layout, null, false, _bindingComponent);
    }
 
    public abstract void setAutoSync(@Nullable AutoSyncVo autoSync);

 
    @Nullable
    public AutoSyncVo getAutoSync() {
        // Returns the protected bindable field, which stays null until a subclass setter assigns
        // it.
        return autoSync;
    }

    public abstract void setContactsAutoBackup(@Nullable ContactsAutoBackupVo contactsAutoBackup);

 
    @Nullable
    public ContactsAutoBackupVo getContactsAutoBackup() {
        return contactsAutoBackup;
    }

}

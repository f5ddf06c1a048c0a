/*
 * Abstract data-binding class for the sync settings layout, holding three included child bindings
 * and three bindable value objects. Subclasses implement the setters, while the getters just
 * return the protected fields. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default component and delegate to the overloads that take one. Those overloads
 * call ViewDataBinding's inflateInternal or bind with the same layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.AutoSyncVo;
import tr.com.sysabex.data.ui.ContactsAutoBackupVo;
import tr.com.sysabex.data.ui.DevicePermissionsVo;
import java.lang.Deprecated;

public abstract class SyncSettingsBinding extends ViewDataBinding {
  @NonNull
  public final DevicePermissionsBinding devicePermissionsCard;

  @NonNull
  public final AutoSyncLayoutBinding syncCard;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @Bindable
  protected AutoSyncVo autoSync;

  @Bindable
  protected ContactsAutoBackupVo contactsAutoBackup;

  @Bindable
  protected DevicePermissionsVo devicePermissions;

  protected SyncSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DevicePermissionsBinding includeDevicePermissionsCard, AutoSyncLayoutBinding includeSyncCard,
      IncludeToolbarBinding includeToolbar) {
    // _localFieldCount is passed through unchanged and tells the base class how many observable
    // fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // The included bindings are fixed at construction and stay final for the binding's lifetime.
    this.devicePermissionsCard = includeDevicePermissionsCard;
    this.syncCard = includeSyncCard;
    this.toolbar = includeToolbar;
  }

  /**
   * Implemented by the subclass; getAutoSync below only reads the protected field that the setter
   * is expected to store.
   */
  public abstract void setAutoSync(@Nullable AutoSyncVo autoSync);

  @Nullable
  public AutoSyncVo getAutoSync() {
    return autoSync;
  }

  public abstract void setContactsAutoBackup(@Nullable ContactsAutoBackupVo contactsAutoBackup);

  @Nullable
  public ContactsAutoBackupVo getContactsAutoBackup() {
    return contactsAutoBackup;
  }

  public abstract void setDevicePermissions(@Nullable DevicePermissionsVo devicePermissions);

  @Nullable
  public DevicePermissionsVo getDevicePermissions() {
    return devicePermissions;
  }

  @NonNull
  public static SyncSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SyncSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SyncSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows the LayoutInflater convention: when attachToRoot is false, root only supplies layout
    // parameters and the view is not added to it.
    return ViewDataBinding.<SyncSettingsBinding>inflateInternal(inflater, 2131558689, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SyncSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated detached from any hierarchy.
    return ViewDataBinding.<SyncSettingsBinding>inflateInternal(inflater, 2131558689, null, false, component);
  }

  public static SyncSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyncSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against this layout id and casts the result, so the view must
    // come from that layout.
    return (SyncSettingsBinding)ViewDataBinding.bind(component, view, 2131558689);
  }
}

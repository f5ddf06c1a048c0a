/*
 * Declares the binding for the layout shown when contact backups exist. It exposes bindings for
 * three included card layouts and holds one ContactsSyncVo, which the concrete subclass passes
 * down to those cards. Callers get an instance from inflate or bind, then call setContactsSyncVo.
 * getContactsSyncVo returns whatever the last setter call stored, or null before any call.
 */
package tr.com.sysabex.akillidepo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.ContactsSyncVo;

public abstract class IncludeContactSyncHasBackupsBinding extends ViewDataBinding {
  @NonNull
  public final IncludeCardContactSyncBackUpNowBinding includeCardContactSyncBackUpNow;

  @NonNull
  public final IncludeCardContactSyncDeleteDuplicatesBinding includeCardContactSyncDeleteDuplicates;

  @NonNull
  public final IncludeCardContactSyncLastBackupBinding includeCardContactSyncLastBackup;

  @Bindable
  protected ContactsSyncVo mContactsSyncVo;

  /**
   * The three card bindings are final and fixed here; the subclass takes them out of its mapped
   * view array and passes them in this parameter order.
   */
  protected IncludeContactSyncHasBackupsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeCardContactSyncBackUpNowBinding includeCardContactSyncBackUpNow,
      IncludeCardContactSyncDeleteDuplicatesBinding includeCardContactSyncDeleteDuplicates,
      IncludeCardContactSyncLastBackupBinding includeCardContactSyncLastBackup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeCardContactSyncBackUpNow = includeCardContactSyncBackUpNow;
    this.includeCardContactSyncDeleteDuplicates = includeCardContactSyncDeleteDuplicates;
    this.includeCardContactSyncLastBackup = includeCardContactSyncLastBackup;
  }

  public abstract void setContactsSyncVo(@Nullable ContactsSyncVo contactsSyncVo);

  @Nullable
  public ContactsSyncVo getContactsSyncVo() {
    return mContactsSyncVo;
  }

  /**
   * Uses the default binding component; with a non-null root and attachToRoot false, the root view
   * gets layout params from root without being added to it.
   */
  @NonNull
  public static IncludeContactSyncHasBackupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeContactSyncHasBackupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeContactSyncHasBackupsBinding>inflateInternal(inflater, R.layout.include_contact_sync_has_backups, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and has no layout params from a
   * parent.
   */
  @NonNull
  public static IncludeContactSyncHasBackupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeContactSyncHasBackupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeContactSyncHasBackupsBinding>inflateInternal(inflater, R.layout.include_contact_sync_has_backups, null, false, component);
  }

  /**
   * Binds to a view already inflated from include_contact_sync_has_backups; the result is cast to
   * this type.
   */
  public static IncludeContactSyncHasBackupsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeContactSyncHasBackupsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeContactSyncHasBackupsBinding)bind(component, view, R.layout.include_contact_sync_has_backups);
  }
}

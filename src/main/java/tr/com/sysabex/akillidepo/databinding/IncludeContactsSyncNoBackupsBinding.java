/*
 * Declares the binding for the no-backups layout, which exposes one TextView, tvBackup, and holds
 * a ContactsSyncVo. The concrete subclass turns the VO's state into that view's look and
 * clickability. Instances come from the inflate overloads, or from bind on an existing view.
 * setContactsSyncVo is implemented in the subclass, which stores the value and registers for its
 * changes.
 */
package tr.com.sysabex.akillidepo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.ContactsSyncVo;

public abstract class IncludeContactsSyncNoBackupsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBackup;

  /**
   * Stored by the subclass setter; getContactsSyncVo returns it, or null if none was set.
   */
  @Bindable
  protected ContactsSyncVo mContactsSyncVo;

  /**
   * tvBackup is fixed here from the view that the subclass found in the layout.
   */
  protected IncludeContactsSyncNoBackupsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBackup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBackup = tvBackup;
  }

  public abstract void setContactsSyncVo(@Nullable ContactsSyncVo contactsSyncVo);

  @Nullable
  public ContactsSyncVo getContactsSyncVo() {
    return mContactsSyncVo;
  }

  /**
   * Uses the default component; the root only supplies layout params unless attachToRoot is true.
   */
  @NonNull
  public static IncludeContactsSyncNoBackupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeContactsSyncNoBackupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeContactsSyncNoBackupsBinding>inflateInternal(inflater, R.layout.include_contacts_sync_no_backups, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static IncludeContactsSyncNoBackupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeContactsSyncNoBackupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeContactsSyncNoBackupsBinding>inflateInternal(inflater, R.layout.include_contacts_sync_no_backups, null, false, component);
  }

  /**
   * Expects a view inflated from include_contacts_sync_no_backups; the result is cast to this
   * type.
   */
  public static IncludeContactsSyncNoBackupsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeContactsSyncNoBackupsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeContactsSyncNoBackupsBinding)bind(component, view, R.layout.include_contacts_sync_no_backups);
  }
}

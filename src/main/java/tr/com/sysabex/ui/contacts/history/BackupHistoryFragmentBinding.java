/*
 * Abstract data-binding holder for the backup-history screen layout. It exposes the included
 * toolbar binding, the history list, the two action text views and a nullable backupVo variable,
 * whose setter is left to subclasses. Every static factory uses the fragment_backup_history
 * layout. The non-deprecated overloads fill in DataBindingUtil's default component and delegate to
 * the deprecated ones, which hand the work to ViewDataBinding and cast the result to this type.
 */
package tr.com.sysabex.ui.contacts.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding;
import tr.com.sysabex.data.ui.contacts.BackupHistoryVo;

public abstract class BackupHistoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarWithHomeButtonBinding includeToolbar;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvDeleteBackup;

  @NonNull
  public final TextView tvRestoreBackup;

  /**
   * Holds the value last passed to setBackupVo; getBackupVo returns it as stored, so it is null
   * until a value is set.
   */
  @Bindable
  protected BackupHistoryVo mBackupVo;

  /**
   * The view arguments go into final public fields. _localFieldCount tells the base class how many
   * observable slots to track for change callbacks.
   */
  protected BackupHistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarWithHomeButtonBinding includeToolbar, RecyclerView rvHistory,
      TextView tvDeleteBackup, TextView tvRestoreBackup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.rvHistory = rvHistory;
    this.tvDeleteBackup = tvDeleteBackup;
    this.tvRestoreBackup = tvRestoreBackup;
  }

  public abstract void setBackupVo(@Nullable BackupHistoryVo backupVo);

  @Nullable
  public BackupHistoryVo getBackupVo() {
    return mBackupVo;
  }

  @NonNull
  public static BackupHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BackupHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, LayoutInflater takes layout params from the parent
    // without adding the view to it; with true, the inflated root is attached to that parent.
    return ViewDataBinding.<BackupHistoryFragmentBinding>inflateInternal(inflater, R.layout.fragment_backup_history, root, attachToRoot, component);
  }

  @NonNull
  public static BackupHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BackupHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<BackupHistoryFragmentBinding>inflateInternal(inflater, R.layout.fragment_backup_history, null, false, component);
  }

  public static BackupHistoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BackupHistoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_backup_history instead of inflating a new one.
    return (BackupHistoryFragmentBinding)bind(component, view, R.layout.fragment_backup_history);
  }
}

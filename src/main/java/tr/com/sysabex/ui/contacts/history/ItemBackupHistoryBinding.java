/*
 * Abstract binding for one row of the backup-history list, built from the
 * item_backup_history_contact layout. It carries three bindable variables: the row's item, a click
 * listener and a selection flag. Subclasses supply the setters, while the getters return the
 * stored fields. The static inflate and bind factories add DataBindingUtil's default component in
 * their non-deprecated overloads and pass through to ViewDataBinding with this layout id.
 */
package tr.com.sysabex.ui.contacts.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.contacts.BackupHistoryItemVo;

public abstract class ItemBackupHistoryBinding extends ViewDataBinding {
  @Bindable
  protected BackupHistoryItemVo mBackupHistoryItemVo;

  @Bindable
  protected BackupHistoryItemClickListener mListener;

  /**
   * Stays false until setIsSelected is called. Unlike the other two variables it is a primitive,
   * so it is never null.
   */
  @Bindable
  protected boolean mIsSelected;

  /**
   * No view fields are exposed here; the concrete subclass keeps the row's views private.
   */
  protected ItemBackupHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBackupHistoryItemVo(@Nullable BackupHistoryItemVo backupHistoryItemVo);

  @Nullable
  public BackupHistoryItemVo getBackupHistoryItemVo() {
    return mBackupHistoryItemVo;
  }

  public abstract void setListener(@Nullable BackupHistoryItemClickListener listener);

  @Nullable
  public BackupHistoryItemClickListener getListener() {
    // Returns null until a listener has been set.
    return mListener;
  }

  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static ItemBackupHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBackupHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the row takes layout params from that parent but is
    // not added to it.
    return ViewDataBinding.<ItemBackupHistoryBinding>inflateInternal(inflater, R.layout.item_backup_history_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBackupHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBackupHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBackupHistoryBinding>inflateInternal(inflater, R.layout.item_backup_history_contact, null, false, component);
  }

  public static ItemBackupHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemBackupHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing row view instead of inflating a new one; the result is cast to this type.
    return (ItemBackupHistoryBinding)bind(component, view, R.layout.item_backup_history_contact);
  }
}

/*
 * Gives typed access to the contacts sync card layout that shows the last backup. It holds the
 * root card, the last backup text view and the ContactsSyncVo variable. Its static inflate and
 * bind methods create the binding for this layout; those without a component argument pass the
 * default component to the overloads that take one. The subclass implements the setter and stores
 * the value in the protected field that the getter returns.
 */
package tr.com.sysabex.akillidepo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.ContactsSyncVo;

/**
 * Binding of the last backup card of the contacts sync screen; the card opens the backup history.
 */
public abstract class IncludeCardContactSyncLastBackupBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout card;

  /**
   * Set once by the constructor; the implementing class fills its text from the variable.
   */
  @NonNull
  public final TextView tvLastBackup;

  @Bindable
  protected ContactsSyncVo mContactsSyncVo;

  /**
   * The subclass finds both views and passes them in, together with its count of observed
   * variables.
   */
  protected IncludeCardContactSyncLastBackupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout card,
      TextView tvLastBackup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.tvLastBackup = tvLastBackup;
  }

  public abstract void setContactsSyncVo(@Nullable ContactsSyncVo ContactsSyncVo);

  @Nullable
  public ContactsSyncVo getContactsSyncVo() {
    return mContactsSyncVo;
  }

  /**
   * This inflates include_card_contact_sync_last_backup with the default DataBindingComponent. Use
   * attachToRoot false inside adapters that add the view themselves.
   */
  @NonNull
  public static IncludeCardContactSyncLastBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCardContactSyncLastBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource through ViewDataBinding and returns its binding, attached to
    // root only when attachToRoot is true.
    return ViewDataBinding.<IncludeCardContactSyncLastBackupBinding>inflateInternal(inflater, R.layout.include_card_contact_sync_last_backup, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCardContactSyncLastBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCardContactSyncLastBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root has no layout params from a parent;
    // the caller adds it itself.
    return ViewDataBinding.<IncludeCardContactSyncLastBackupBinding>inflateInternal(inflater, R.layout.include_card_contact_sync_last_backup, null, false, component);
  }

  public static IncludeCardContactSyncLastBackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCardContactSyncLastBackupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for this layout resource around a view that was already inflated from it.
    return (IncludeCardContactSyncLastBackupBinding)bind(component, view, R.layout.include_card_contact_sync_last_backup);
  }
}

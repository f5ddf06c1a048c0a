/*
 * Gives typed access to the views of the fragment_contacts_auto_backup layout and to the
 * ContactsAutoBackupVo they display. The static inflate and bind methods build an instance for
 * that layout through ViewDataBinding. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones. A subclass supplies setContactAutoBackupVo, which
 * stores the object that getContactAutoBackupVo reads back.
 */
package tr.com.sysabex.ui.contacts.autobackup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding;
import tr.com.sysabex.data.ui.ContactsAutoBackupVo;

public abstract class ContactsAutoBackupFragmentBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout, so the toolbar's own views and variables are reached
   * through this object.
   */
  @NonNull
  public final IncludeToolbarWithHomeButtonBinding includeToolbar;

  @NonNull
  public final RadioButton rbDailyPeriod;

  @NonNull
  public final RadioButton rbMonthlyPeriod;

  @NonNull
  public final RadioButton rbWeeklyPeriod;

  @NonNull
  public final SwitchCompat swAutoSync;

  @Bindable
  protected ContactsAutoBackupVo mContactAutoBackupVo;

  /**
   * Receives views the subclass has already located; _localFieldCount tells ViewDataBinding how
   * many observable slots to track.
   */
  protected ContactsAutoBackupFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeToolbarWithHomeButtonBinding includeToolbar,
      RadioButton rbDailyPeriod, RadioButton rbMonthlyPeriod, RadioButton rbWeeklyPeriod,
      SwitchCompat swAutoSync) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.rbDailyPeriod = rbDailyPeriod;
    this.rbMonthlyPeriod = rbMonthlyPeriod;
    this.rbWeeklyPeriod = rbWeeklyPeriod;
    this.swAutoSync = swAutoSync;
  }

  public abstract void setContactAutoBackupVo(@Nullable ContactsAutoBackupVo contactAutoBackupVo);

  @Nullable
  public ContactsAutoBackupVo getContactAutoBackupVo() {
    return mContactAutoBackupVo;
  }

  @NonNull
  public static ContactsAutoBackupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactsAutoBackupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactsAutoBackupFragmentBinding>inflateInternal(inflater, R.layout.fragment_contacts_auto_backup, root, attachToRoot, component);
  }

  @NonNull
  public static ContactsAutoBackupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactsAutoBackupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ContactsAutoBackupFragmentBinding>inflateInternal(inflater, R.layout.fragment_contacts_auto_backup, null, false, component);
  }

  public static ContactsAutoBackupFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactsAutoBackupFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_contacts_auto_backup; the cast relies on the
    // view coming from that layout.
    return (ContactsAutoBackupFragmentBinding)bind(component, view, R.layout.fragment_contacts_auto_backup);
  }
}

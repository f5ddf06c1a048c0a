/*
 * Holds the four period rows of the dialog_periodic_contact_sync layout, and creates or attaches
 * that binding. Each inflate and bind overload without a component fetches DataBindingUtil's
 * default one and delegates to the deprecated overload that takes it. Those overloads end in
 * ViewDataBinding's inflateInternal or bind with the same layout id.
 */
package tr.com.sysabex.ui.contacts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

/**
 * Binding of the periodic contact backup sheet: one row per period (off, daily, weekly, monthly).
 */
public abstract class PeriodicContactSyncDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPeriodicSyncDaily;

  @NonNull
  public final LinearLayout llPeriodicSyncMonthly;

  @NonNull
  public final LinearLayout llPeriodicSyncOff;

  @NonNull
  public final LinearLayout llPeriodicSyncWeekly;

  /**
   * Subclasses pass the rows in the order daily, monthly, off, weekly, which differs from their
   * order on screen; each field is set once here and never reassigned.
   */
  protected PeriodicContactSyncDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llPeriodicSyncDaily, LinearLayout llPeriodicSyncMonthly,
      LinearLayout llPeriodicSyncOff, LinearLayout llPeriodicSyncWeekly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPeriodicSyncDaily = llPeriodicSyncDaily;
    this.llPeriodicSyncMonthly = llPeriodicSyncMonthly;
    this.llPeriodicSyncOff = llPeriodicSyncOff;
    this.llPeriodicSyncWeekly = llPeriodicSyncWeekly;
  }

  @NonNull
  public static PeriodicContactSyncDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PeriodicContactSyncDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params and the caller adds the view.
    return ViewDataBinding.<PeriodicContactSyncDialogBinding>inflateInternal(inflater, R.layout.dialog_periodic_contact_sync, root, attachToRoot, component);
  }

  @NonNull
  public static PeriodicContactSyncDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PeriodicContactSyncDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // the caller must add it, e.g. as a dialog's content.
    return ViewDataBinding.<PeriodicContactSyncDialogBinding>inflateInternal(inflater, R.layout.dialog_periodic_contact_sync, null, false, component);
  }

  public static PeriodicContactSyncDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PeriodicContactSyncDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PeriodicContactSyncDialogBinding)bind(component, view, R.layout.dialog_periodic_contact_sync);
  }
}

/*
 * Abstract data binding for the dialog_mobile_payment_disable layout, with no bindable variables
 * and no exposed views. It offers only factories that inflate the layout or bind an existing view
 * of it, and the overloads without a component use DataBindingUtil's default component.
 */
package tr.com.sysabex.ui.settings.permissions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;

public abstract class MobilePaymentDisableDialogBinding extends ViewDataBinding {
  /**
   * Passes the local field count through unchanged; the generated subclass supplies 0 because it
   * observes nothing.
   */
  protected MobilePaymentDisableDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MobilePaymentDisableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MobilePaymentDisableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_mobile_payment_disable; when attachToRoot is true the view is added to root,
    // otherwise root only shapes its layout parameters.
    return ViewDataBinding.<MobilePaymentDisableDialogBinding>inflateInternal(inflater, R.layout.dialog_mobile_payment_disable, root, attachToRoot, component);
  }

  @NonNull
  public static MobilePaymentDisableDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MobilePaymentDisableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MobilePaymentDisableDialogBinding>inflateInternal(inflater, R.layout.dialog_mobile_payment_disable, null, false, component);
  }

  public static MobilePaymentDisableDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MobilePaymentDisableDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated; the cast relies on that view coming from
    // dialog_mobile_payment_disable.
    return (MobilePaymentDisableDialogBinding)bind(component, view, R.layout.dialog_mobile_payment_disable);
  }
}

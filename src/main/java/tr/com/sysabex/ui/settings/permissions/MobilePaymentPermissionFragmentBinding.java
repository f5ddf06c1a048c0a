/*
 * Abstract data binding for the fragment_mobile_payment_permission layout. It exposes the agree
 * checkbox, the EULA text view and the included toolbar's binding, and keeps a
 * MobilePaymentPermissionViewModel in a bindable field. The subclass implements setViewModel,
 * which stores the model and schedules a rebind, and the getter returns the stored field. Static
 * inflate and bind factories create instances, and those without a component pass
 * DataBindingUtil's default one.
 */
package tr.com.sysabex.ui.settings.permissions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding;
import tr.com.sysabex.ui.settings.mobilepayment.MobilePaymentPermissionViewModel;

public abstract class MobilePaymentPermissionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final IncludeToolbarWithHomeButtonBinding includeToolbar;

  @NonNull
  public final TextView tvEula;

  /**
   * Null until setViewModel runs; the click and check callbacks read this field and do nothing
   * while it is null.
   */
  @Bindable
  protected MobilePaymentPermissionViewModel mViewModel;

  /**
   * The three views come from the subclass's mapped bindings array, so these public fields are
   * final and set once construction ends.
   */
  protected MobilePaymentPermissionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAgree, IncludeToolbarWithHomeButtonBinding includeToolbar,
      TextView tvEula) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.includeToolbar = includeToolbar;
    this.tvEula = tvEula;
  }

  public abstract void setViewModel(@Nullable MobilePaymentPermissionViewModel viewModel);

  @Nullable
  public MobilePaymentPermissionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MobilePaymentPermissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MobilePaymentPermissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_mobile_payment_permission; attachToRoot decides whether the view is added
    // to root or root only supplies layout parameters.
    return ViewDataBinding.<MobilePaymentPermissionFragmentBinding>inflateInternal(inflater, R.layout.fragment_mobile_payment_permission, root, attachToRoot, component);
  }

  @NonNull
  public static MobilePaymentPermissionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MobilePaymentPermissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MobilePaymentPermissionFragmentBinding>inflateInternal(inflater, R.layout.fragment_mobile_payment_permission, null, false, component);
  }

  public static MobilePaymentPermissionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MobilePaymentPermissionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast depends on the view having been inflated
    // from fragment_mobile_payment_permission.
    return (MobilePaymentPermissionFragmentBinding)bind(component, view, R.layout.fragment_mobile_payment_permission);
  }
}

/*
 * Declares the binding for the environment flavor layout, holding one bindable DebugMenu variable
 * whose setter a subclass supplies. Its static inflate and bind entry points all target
 * view_environment_flavor. Overloads without a component pass DataBindingUtil's default one, and
 * those taking a parent use attachToRoot to decide whether the inflated view is added to it.
 */
package tr.com.sysabex.ui.custom;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.util.debugmenu.DebugMenu;

public abstract class EnvironmentFlavorViewBinding extends ViewDataBinding {
  /**
   * Returned by getDebugMenu; only the subclass setter writes it.
   */
  @Bindable
  protected DebugMenu mDebugMenu;

  /**
   * Passes no view fields, so the layout is reachable only through the binding's root.
   */
  protected EnvironmentFlavorViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDebugMenu(@Nullable DebugMenu debugMenu);

  @Nullable
  public DebugMenu getDebugMenu() {
    return mDebugMenu;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. Otherwise root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static EnvironmentFlavorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnvironmentFlavorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EnvironmentFlavorViewBinding>inflateInternal(inflater, R.layout.view_environment_flavor, root, attachToRoot, component);
  }

  @NonNull
  public static EnvironmentFlavorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnvironmentFlavorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EnvironmentFlavorViewBinding>inflateInternal(inflater, R.layout.view_environment_flavor, null, false, component);
  }

  /**
   * Wraps an existing view; the cast assumes that it was inflated from view_environment_flavor.
   */
  public static EnvironmentFlavorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnvironmentFlavorViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (EnvironmentFlavorViewBinding)bind(component, view, R.layout.view_environment_flavor);
  }
}
